/*
 * Adds two lines after the inherited cover drawing: the name and the labelled first job intention,
 * both ALIGN_OPPOSITE at x 538.327 so they share one edge. The intention sits 45.3328 further down
 * than the name (725.3248 minus 679.992).
 */
package com.obvalia.zhinengjianli.Tab.Template.Cover;

import android.graphics.PointF;
import android.text.Layout;

import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Template.TemplateList.TemplatePDFBase;

import java.io.IOException;

import app.resume.model.ResumeStyle;

import app.util2.AppHelper;

public class JLForeskin_19 extends JLForeskinBase {

    @Override
    public void drawCover(TemplatePDFBase parentPdf, CoverBean coverBean) {
        super.drawCover(parentPdf, coverBean);
        if (null == parentPdf.resumeBean) {
            return;
        }

        try {
            // Skipped when basic info is missing or the name is empty; the intention line below is
            // tested on its own.
            if (parentPdf.resumeBean.basicInfoBeans() != null && !AppHelper.isEmptyString(parentPdf.resumeBean.basicInfoBeans().getName())) {
                parentPdf.drawText(parentPdf.resumeBean.basicInfoBeans().getName(), new PointF(538.327f, parentPdf.pageSize.getHeight() - 679.992f), parentPdf.font_color_body,
                        parentPdf.getFont_big(), Layout.Alignment.ALIGN_OPPOSITE);
            }

            if (parentPdf.resumeBean.intentionBeans() != null && !parentPdf.resumeBean.intentionBeans().isEmpty()) {
                parentPdf.drawText(getResumeString(R.string.求职意向1) + parentPdf.resumeBean.intentionBeans().get(0).getPostionAndJobType(), new PointF(538.327f, parentPdf.pageSize.getHeight() - 725.3248f),
                        ResumeStyle.toRgbColor(0x666666),
                        parentPdf.getFont_head(), Layout.Alignment.ALIGN_OPPOSITE);
            }


        } catch (IOException e) {
            // An IOException ends the drawing early and is only printed.
            e.printStackTrace();
        }

    }

}
