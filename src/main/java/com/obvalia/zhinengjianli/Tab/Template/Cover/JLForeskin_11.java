/*
 * Paints the background, then a centred list of labelled name, phone and email starting at y
 * 96.33221 with 5.6666 gaps in the body colour.
 */
package com.obvalia.zhinengjianli.Tab.Template.Cover;

import com.obvalia.zhinengjianli.Tab.Template.TemplateList.TemplatePDFBase;

import java.io.IOException;

public class JLForeskin_11 extends JLForeskinBase {
    @Override
    public void drawCover(TemplatePDFBase context, CoverBean bean) {
        super.drawCover(context, bean);
        try {
            drawImportInfo(0,96.33221f,context.font_color_body,5.6666f);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
