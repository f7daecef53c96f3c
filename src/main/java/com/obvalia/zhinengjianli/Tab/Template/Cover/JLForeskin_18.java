/*
 * Draws a cover page by running the inherited cover drawing and then writing the name, the
 * labelled first job intention and a block of school, phone and e-mail lines, all left-aligned at
 * x 101.9988. Each piece is drawn only when its source data is present, so a missing section
 * leaves a gap rather than an error. Every y is page height minus a fixed offset, so the vertical
 * layout follows the page height.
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

public class JLForeskin_18 extends JLForeskinBase {

    @Override
    public void drawCover(TemplatePDFBase parentPdf, CoverBean coverBean) {
        // The base drawing runs before the resumeBean check, so a cover with no resume data still
        // gets the base drawing and nothing more.
        super.drawCover(parentPdf, coverBean);
        if (null == parentPdf.resumeBean) {
            return;
        }

        try {
            // The name needs both the basic-info bean and a non-empty name; on a page 842 high it
            // lands at y 604.00279.
            if (parentPdf.resumeBean.basicInfoBeans() != null && !AppHelper.isEmptyString(parentPdf.resumeBean.basicInfoBeans().getName())) {
                parentPdf.drawText(parentPdf.resumeBean.basicInfoBeans().getName(), new PointF(101.9988f, parentPdf.pageSize.getHeight() - 237.99721f), parentPdf.font_color_body,
                        parentPdf.getFont_big(), Layout.Alignment.ALIGN_NORMAL);
            }

            if (parentPdf.resumeBean.intentionBeans() != null && !parentPdf.resumeBean.intentionBeans().isEmpty()) {

                // Only the first intention is shown, after the 求职意向1 string, in 0x666666 with the
                // head font, 39.66621 lower than the name.
                parentPdf.drawText(getResumeString(R.string.求职意向1) + parentPdf.resumeBean.intentionBeans().get(0).getPostionAndJobType(), new PointF(101.9988f, parentPdf.pageSize.getHeight() - 277.66342f),
                        ResumeStyle.toRgbColor(0x666666),
                        parentPdf.getFont_head(), Layout.Alignment.ALIGN_NORMAL);
            }

            // School, phone and e-mail lines below the job intention
            List<String> infoArray = new ArrayList<>();
            // Only the first education entry is used; entries are appended in the order school,
            // phone, e-mail, which is the order drawInfoArray receives.
            if (parentPdf.resumeBean.educationBeans() != null && !parentPdf.resumeBean.educationBeans().isEmpty()) {
                infoArray.add(getResumeString(R.string.毕业学校1) + parentPdf.resumeBean.educationBeans().get(0).getSchoolName());
            }
            if (parentPdf.resumeBean.basicInfoBeans() != null) {
                String phone = parentPdf.resumeBean.basicInfoBeans().getPhone();
                // Phone and e-mail are tested separately, so either can appear without the other.
                if (!AppHelper.isEmptyString(phone)) {
                    infoArray.add(getResumeString(R.string.联系电话1) + phone);
                }

                String email = parentPdf.resumeBean.basicInfoBeans().getEmail();
                if (!AppHelper.isEmptyString(email)) {
                    infoArray.add(getResumeString(R.string.邮箱1) + email);
                }
            }


            // The size check keeps drawInfoArray from being called with an empty list when there
            // is no school, phone or e-mail.
            if (infoArray.size() > 0) {
                drawInfoArray(infoArray, 101.9988f, parentPdf.pageSize.getHeight() - 328.6628f, ResumeStyle.toRgbColor(0x666666), 5.6666f, false);
            }


        } catch (IOException e) {
            // Some call in the try declares IOException; when one is thrown, the rest of the cover
            // is skipped and the error is only printed, not rethrown.
            e.printStackTrace();
        }

    }

}
