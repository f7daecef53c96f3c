/*
 * Draws a centered cover after the inherited drawing: a round ID photo, the name, the labelled
 * first job intention, and one line of labelled phone, e-mail and city, each centered at half the
 * page width. The photo comes before the resume checks, so it is drawn even without resume data.
 * Name, intention and contact line all stop at the basic-info check. The city comes from the first
 * intention, not from basic info.
 */
package com.obvalia.zhinengjianli.Tab.Template.Cover;

import android.graphics.PointF;
import android.text.Layout;
import android.text.TextUtils;

import com.obvalia.zhinengjianli.Bean.BasicInfoBean;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Template.TemplateList.TemplatePDFBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import colors.CoverColors;

import app.resume.model.ResumeStyle;

import app.util2.AppHelper;

public class JLForeskin_22 extends JLForeskinBase {

    @Override
    public void drawCover(TemplatePDFBase parentPdf, CoverBean coverBean) {
        super.drawCover(parentPdf, coverBean);
        // Round photo: corner radius is half the photo width
        parentPdf.drawIDPhoto(new PointF(parentPdf.pageSize.getWidth() / 2f, parentPdf.pageSize.getHeight() - 396.66202f), ResumeStyle.pageSizeExtraLarge, ResumeStyle.pageSizeExtraLarge.getWidth() / 2f, 5.6666f, CoverColors.textColor, Layout.Alignment.ALIGN_CENTER);

        if (null == parentPdf.resumeBean) {
            return;
        }
        try {
            BasicInfoBean basicInfoBean = parentPdf.resumeBean.basicInfoBeans();
            // Returning here leaves only the base drawing and the photo.
            if (null == basicInfoBean) {
                return;
            }
            if (!AppHelper.isEmptyString(parentPdf.resumeBean.basicInfoBeans().getName())) {
                // The name sits at page height minus 611.9928, for example 230.0072 on a page 842
                // high, in 0x212121.
                parentPdf.drawText(parentPdf.resumeBean.basicInfoBeans().getName(), new PointF(parentPdf.pageSize.getWidth() / 2f, parentPdf.pageSize.getHeight() - 611.9928f), ResumeStyle.toRgbColor(0x212121),
                        parentPdf.getFont_big(), Layout.Alignment.ALIGN_CENTER);
            }
            // The intention line is 33.99963 below the name and uses only the first intention.
            if (parentPdf.resumeBean.intentionBeans() != null && parentPdf.resumeBean.intentionBeans().size() > 0) {
                parentPdf.drawText(getResumeString(R.string.求职意向1) + parentPdf.resumeBean.intentionBeans().get(0).getPostionAndJobType(), new PointF(parentPdf.pageSize.getWidth() / 2f, parentPdf.pageSize.getHeight() - 645.99243f),
                        ResumeStyle.toRgbColor(0x666666),
                        parentPdf.getFont_head(), Layout.Alignment.ALIGN_CENTER);
            }


            // Contact entries are kept in the fixed order phone, e-mail, city; phone and e-mail
            // are left out when empty.
            List<String> titleArray = new ArrayList<>();
            if (!TextUtils.isEmpty(basicInfoBean.getPhone())) {
                titleArray.add(getResumeString(R.string.手机1) + basicInfoBean.getPhone());
            }
            if (!TextUtils.isEmpty(basicInfoBean.getEmail())) {
                titleArray.add(getResumeString(R.string.邮箱1) + basicInfoBean.getEmail());
            }

            // The city entry is added whenever an intention exists, without testing the city
            // itself, so an empty city still yields its label.
            if (null != parentPdf.resumeBean.intentionBeans() && parentPdf.resumeBean.intentionBeans().size() > 0) {
                titleArray.add(getResumeString(R.string.所在城市1) + parentPdf.resumeBean.intentionBeans().get(0).getCity());
            }


            // Entries are joined with four spaces; with no phone, no e-mail and no intention the
            // list is empty, and an empty string is drawn.
            parentPdf.drawText(TextUtils.join("    ", titleArray), new PointF(parentPdf.pageSize.getWidth() / 2f, parentPdf.pageSize.getHeight() - 753.65784f), ResumeStyle.toRgbColor(0x666666),
                    parentPdf.getFont_head(), Layout.Alignment.ALIGN_CENTER);


        } catch (IOException e) {
            // An IOException is printed, and the remaining lines are skipped.
            e.printStackTrace();
        }

    }

}
