/*
 * Draws a right-aligned block after the inherited drawing: the name, the labelled first job
 * intention, and one line that joins labelled phone and e-mail. All three use ALIGN_OPPOSITE at x
 * 538.327 with CoverColors.textColor. All of them sit inside the basic-info check, so a resume
 * without basic info shows none of them, not even the intention.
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

import app.util2.AppHelper;

public class JLForeskin_20 extends JLForeskinBase {

    @Override
    public void drawCover(TemplatePDFBase parentPdf, CoverBean coverBean) {
        super.drawCover(parentPdf, coverBean);
        if (null == parentPdf.resumeBean) {
            return;
        }

        try {
            if (null != parentPdf.resumeBean && parentPdf.resumeBean.basicInfoBeans() != null) {
                if (!AppHelper.isEmptyString(parentPdf.resumeBean.basicInfoBeans().getName())) {
                    // The name is drawn only when non-empty, at page height minus 679.992.
                    parentPdf.drawText(parentPdf.resumeBean.basicInfoBeans().getName(), new PointF(538.327f, parentPdf.pageSize.getHeight() - 679.992f), CoverColors.textColor,
                            parentPdf.getFont_big(), Layout.Alignment.ALIGN_OPPOSITE);
                }

                if (parentPdf.resumeBean.intentionBeans() != null && !parentPdf.resumeBean.intentionBeans().isEmpty()) {

                    parentPdf.drawText(getResumeString(R.string.求职意向1) + parentPdf.resumeBean.intentionBeans().get(0).getPostionAndJobType(), new PointF(538.327f, parentPdf.pageSize.getHeight() - 725.3248f),
                            CoverColors.textColor,
                            parentPdf.getFont_head(), Layout.Alignment.ALIGN_OPPOSITE);
                }

                BasicInfoBean basicInfoBean = parentPdf.resumeBean.basicInfoBeans();

                // Collects the labelled phone and e-mail in that order; an empty field is left out
                // rather than drawn as a bare label.
                List<String> titleArray = new ArrayList<>();
                if (!TextUtils.isEmpty(basicInfoBean.getPhone())) {
                    titleArray.add(getResumeString(R.string.手机1) + basicInfoBean.getPhone());
                }
                if (!TextUtils.isEmpty(basicInfoBean.getEmail())) {
                    titleArray.add(getResumeString(R.string.邮箱1) + basicInfoBean.getEmail());
                }

                // Entries are joined with four spaces, for example label plus phone, four spaces,
                // label plus e-mail. With neither field, TextUtils.join returns an empty string,
                // and that empty string is still drawn.
                parentPdf.drawText(TextUtils.join("    ", titleArray), new PointF(538.327f, parentPdf.pageSize.getHeight() - 753.65784f), CoverColors.textColor,
                        parentPdf.getFont_head(), Layout.Alignment.ALIGN_OPPOSITE);

            }


        } catch (IOException e) {
            // On IOException the drawing stops and the stack trace is printed.
            e.printStackTrace();
        }

    }

}
