/*
 * Draws a cover with a right-aligned heading and a left-aligned info block after the inherited
 * drawing. The name in 0x80d5cf and the labelled first job intention in 0x212121 are
 * ALIGN_OPPOSITE at x 555.32684. The school, phone and e-mail lines are then handed to
 * drawInfoArray at x 158.66481. Each item is added only when its data exists, and the info block
 * is skipped when none does.
 */
package com.obvalia.zhinengjianli.Tab.Template.Cover;

import android.graphics.PointF;
import android.text.Layout;

import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Template.TemplateList.TemplatePDFBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.resume.model.ResumeStyle;

import app.util2.AppHelper;

public class JLForeskin_21 extends JLForeskinBase {

    @Override
    public void drawCover(TemplatePDFBase parentPdf, CoverBean coverBean) {
        super.drawCover(parentPdf, coverBean);
        if (null == parentPdf.resumeBean) {
            return;
        }

        try {
            if (parentPdf.resumeBean.basicInfoBeans() != null && !AppHelper.isEmptyString(parentPdf.resumeBean.basicInfoBeans().getName())) {
                // On a page 842 high the name's y is 230.0072; the intention is 33.99963 lower
                // (645.99243 minus 611.9928).
                parentPdf.drawText(parentPdf.resumeBean.basicInfoBeans().getName(), new PointF(555.32684f, parentPdf.pageSize.getHeight() - 611.9928f), ResumeStyle.toRgbColor(0x80d5cf),
                        parentPdf.getFont_big(), Layout.Alignment.ALIGN_OPPOSITE);
            }

            if (parentPdf.resumeBean.intentionBeans() != null && !parentPdf.resumeBean.intentionBeans().isEmpty()) {

                parentPdf.drawText(getResumeString(R.string.求职意向1) + parentPdf.resumeBean.intentionBeans().get(0).getPostionAndJobType(), new PointF(555.32684f, parentPdf.pageSize.getHeight() - 645.99243f),
                        ResumeStyle.toRgbColor(0x212121),
                        parentPdf.getFont_head(), Layout.Alignment.ALIGN_OPPOSITE);
            }

            // School, phone and e-mail lines below the job intention
            List<String> infoArray = new ArrayList<>();
            // Only the school of the first education entry is used; list order is school, phone,
            // e-mail.
            if (parentPdf.resumeBean.educationBeans() != null && !parentPdf.resumeBean.educationBeans().isEmpty()) {
                infoArray.add(getResumeString(R.string.毕业学校1) + parentPdf.resumeBean.educationBeans().get(0).getSchoolName());
            }
            // Phone and e-mail depend on basic info being present, but the school line does not,
            // so a resume without basic info can still show its school.
            if (parentPdf.resumeBean.basicInfoBeans() != null) {
                String phone = parentPdf.resumeBean.basicInfoBeans().getPhone();
                if (!AppHelper.isEmptyString(phone)) {
                    infoArray.add(getResumeString(R.string.联系电话1) + phone);
                }

                String email = parentPdf.resumeBean.basicInfoBeans().getEmail();
                if (!AppHelper.isEmptyString(email)) {
                    infoArray.add(getResumeString(R.string.邮箱1) + email);
                }
            }


            // This guard keeps drawInfoArray from receiving an empty list.
            if (infoArray.size() > 0) {
                drawInfoArray(infoArray, 158.66481f, parentPdf.pageSize.getHeight() - 696.9918f, ResumeStyle.toRgbColor(0x666666), 5.6666f, false);
            }


        } catch (IOException e) {
            // An IOException from any call ends the drawing early; it is printed, not propagated.
            e.printStackTrace();
        }

    }

}
