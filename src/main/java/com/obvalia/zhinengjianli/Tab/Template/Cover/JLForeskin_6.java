/*
 * Draws the base cover, then calls drawImportInfo with 339.996, 56.666, the body font colour and
 * 11.3332; any IOException is only printed.
 */
package com.obvalia.zhinengjianli.Tab.Template.Cover;

import com.obvalia.zhinengjianli.Tab.Template.TemplateList.TemplatePDFBase;

import java.io.IOException;

public class JLForeskin_6 extends JLForeskinBase {

    @Override
    public void drawCover(TemplatePDFBase parentPdf, CoverBean coverBean) {
        super.drawCover(parentPdf, coverBean);
        try {
            drawImportInfo(339.996f, 56.666f, parentPdf.font_color_body, 11.3332f);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
