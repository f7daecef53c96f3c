/*
 * Paints the background, then the centred two-column name, school, phone and email block with its
 * lower row at y 90.6656. It then draws a standard ID photo at x 524.1605, y page height minus
 * 271.99683. A printed IOException does not stop the photo.
 */
package com.obvalia.zhinengjianli.Tab.Template.Cover;

import android.graphics.PointF;
import android.text.Layout;

import com.obvalia.zhinengjianli.Tab.Template.TemplateList.TemplatePDFBase;

import java.io.IOException;

import color.RgbColor;

import app.resume.model.ResumeStyle;

public class JLForeskin_1 extends JLForeskinBase {
    @Override
    public void drawCover(TemplatePDFBase context, CoverBean bean) {
        super.drawCover(context, bean);
        try {
            drawFourImportInfo(0,90.6656f);
        } catch (IOException e) {
            e.printStackTrace();
        }
        context.drawIDPhoto(new PointF(524.1605f,context.pageSize.getHeight()-271.99683f),
                ResumeStyle.pageSizeStandard,0, 5.6666f,
                RgbColor.DEFAULT,
                Layout.Alignment.ALIGN_OPPOSITE);
    }
}
