/*
 * Paints the background and the centred two-column name, school, phone and email block with its
 * lower row at y 147.3316; an IOException is only printed.
 */
package com.obvalia.zhinengjianli.Tab.Template.Cover;

import com.obvalia.zhinengjianli.Tab.Template.TemplateList.TemplatePDFBase;

import java.io.IOException;

public class JLForeskin_12 extends JLForeskinBase {
    @Override
    public void drawCover(TemplatePDFBase context, CoverBean bean) {
        super.drawCover(context, bean);
        try {
            drawFourImportInfo(0,147.3316f);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
