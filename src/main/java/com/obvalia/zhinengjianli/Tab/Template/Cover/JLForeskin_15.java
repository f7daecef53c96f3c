/*
 * Paints the background, then the labelled name, phone and email list left-aligned at x 84.999
 * from y 124.66521 in ResumeStyle.toRgbColor(-1), then the extra-large ID photo centred
 * horizontally. A missing resume or basic info skips only the list, but an IOException from it
 * also skips the photo.
 */
package com.obvalia.zhinengjianli.Tab.Template.Cover;

import android.graphics.PointF;
import android.text.Layout;

import com.obvalia.zhinengjianli.Tab.Template.TemplateList.TemplatePDFBase;

import java.io.IOException;

import color.RgbColor;

import app.resume.model.ResumeStyle;

public class JLForeskin_15 extends JLForeskinBase{
    @Override
    public void drawCover(TemplatePDFBase context, CoverBean bean) {
        super.drawCover(context, bean);
        try {
            drawImportInfo(84.999f,124.66521f, ResumeStyle.toRgbColor(-1),5.6666f);
            //头像
            context.drawIDPhoto(new PointF(context.pageSize.getWidth()/2,context.pageSize.getHeight()-124.66521f),
                    ResumeStyle.pageSizeExtraLarge,ResumeStyle.pageSizeExtraLarge.getWidth()/2, 2.8333f,
                    RgbColor.DEFAULT,
                    Layout.Alignment.ALIGN_CENTER);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
