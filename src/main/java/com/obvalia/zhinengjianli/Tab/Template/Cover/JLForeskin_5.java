/*
 * Draws the base cover, then calls the inherited drawFourImportInfo with 141.66501 and 56.666; an
 * IOException from that call is only printed.
 */
package com.obvalia.zhinengjianli.Tab.Template.Cover;

import com.obvalia.zhinengjianli.Tab.Template.TemplateList.TemplatePDFBase;

import java.io.IOException;

public class JLForeskin_5 extends JLForeskinBase {

    @Override
    public void drawCover(TemplatePDFBase parentPdf, CoverBean coverBean) {
        super.drawCover(parentPdf, coverBean);
        try {
            drawFourImportInfo(141.66501f, 56.666f);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
