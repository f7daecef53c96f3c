/*
 * Draws the base cover, then calls drawFourImportInfo with 56.666 and 147.3316; a thrown
 * IOException is printed and not rethrown.
 */
package com.obvalia.zhinengjianli.Tab.Template.Cover;

import com.obvalia.zhinengjianli.Tab.Template.TemplateList.TemplatePDFBase;

import java.io.IOException;

public class JLForeskin_9 extends JLForeskinBase {

    @Override
    public void drawCover(TemplatePDFBase parentPdf, CoverBean coverBean) {
        super.drawCover(parentPdf, coverBean);
        try {
            drawFourImportInfo(56.666f, 147.3316f);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
