/*
 * After the inherited drawing, calls drawImportInfo with 0, 152.9982, the body font colour and
 * 8.499901. It then draws a standard-size ID photo with zero corner radius, centered at page
 * height minus 337.16272.
 */
package com.obvalia.zhinengjianli.Tab.Template.Cover;

import android.graphics.PointF;
import android.text.Layout;

import com.obvalia.zhinengjianli.Tab.Template.TemplateList.TemplatePDFBase;

import java.io.IOException;

import colors.CoverColors;

import app.resume.model.ResumeStyle;

public class JLForeskin_3 extends JLForeskinBase {

    @Override
    public void drawCover(TemplatePDFBase parentPdf, CoverBean coverBean) {
        super.drawCover(parentPdf, coverBean);
        try {
            // drawImportInfo runs first, and both calls share one try, so an IOException from it
            // means the photo is never drawn.
            drawImportInfo(0.00000f, 152.9982f, parentPdf.font_color_body, 8.499901f);
            parentPdf.drawIDPhoto(new PointF(parentPdf.pageSize.getWidth() / 2f, parentPdf.pageSize.getHeight() - 337.16272f), ResumeStyle.pageSizeStandard, 0.00000f, 5.6666f, CoverColors.textColor, Layout.Alignment.ALIGN_CENTER);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
