/*
 * Same layout as JLForeskin_12: the background image, then the centred two-column contact block
 * whose lower row sits at y 147.3316.
 */
package com.obvalia.zhinengjianli.Tab.Template.Cover;

import com.obvalia.zhinengjianli.Tab.Template.TemplateList.TemplatePDFBase;

import java.io.IOException;

public class JLForeskin_13 extends JLForeskinBase {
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
