/*
 * Draws the base cover, then calls drawFourImportInfo with 0 and 90.6656; an IOException from that
 * call is printed and not rethrown.
 */
package com.obvalia.zhinengjianli.Tab.Template.Cover;

import com.obvalia.zhinengjianli.Tab.Template.TemplateList.TemplatePDFBase;

import java.io.IOException;

public class JLForeskin_7 extends JLForeskinBase {

    @Override
    public void drawCover(TemplatePDFBase parentPdf, CoverBean coverBean) {
        super.drawCover(parentPdf, coverBean);
        try {
            drawFourImportInfo(0.00000f, 90.6656f);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
