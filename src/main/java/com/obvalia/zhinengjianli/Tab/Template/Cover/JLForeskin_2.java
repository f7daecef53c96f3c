/*
 * Draws a centered cover after the inherited drawing: an ID photo, then the name, the labelled
 * first job intention and a contact line, each centered on half the page width. The photo is drawn
 * before any resume check, so it appears even when resumeBean is null. The texts need both
 * resumeBean and its basic-info bean.
 */
package com.obvalia.zhinengjianli.Tab.Template.Cover;

import android.graphics.PointF;
import android.text.Layout;
import android.text.TextUtils;

import com.obvalia.zhinengjianli.Bean.BasicInfoBean;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Template.TemplateList.TemplatePDFBase;

import java.io.IOException;

import colors.CoverColors;

import app.resume.model.ResumeStyle;

public class JLForeskin_2 extends JLForeskinBase {

    @Override
    public void drawCover(TemplatePDFBase parentPdf, CoverBean coverBean) {
        super.drawCover(parentPdf, coverBean);
        // The photo takes ResumeStyle.pageSizeStandard as its size and a zero corner radius, and
        // is centered at page height minus 229.49731.
        parentPdf.drawIDPhoto(new PointF(parentPdf.pageSize.getWidth() / 2f, parentPdf.pageSize.getHeight() - 229.49731f), ResumeStyle.pageSizeStandard, 0.00000f, 5.6666f, CoverColors.textColor, Layout.Alignment.ALIGN_CENTER);

        if (null == parentPdf.resumeBean) {
            return;
        }
        try {
            BasicInfoBean basicInfoBean = parentPdf.resumeBean.basicInfoBeans();
            // This return also skips the intention and contact lines, leaving only the base
            // drawing and the photo.
            if (null == basicInfoBean) {
                return;
            }
            // Unlike the intention line, the name is drawn without an emptiness check.
            parentPdf.drawText(basicInfoBean.getName(), new PointF(parentPdf.pageSize.getWidth() / 2f, parentPdf.pageSize.getHeight() - 430.66162f), CoverColors.textColor,
                    parentPdf.getFont_big(), Layout.Alignment.ALIGN_CENTER);
            if (parentPdf.resumeBean.intentionBeans() != null && !parentPdf.resumeBean.intentionBeans().isEmpty()) {
                parentPdf.drawText(getResumeString(R.string.求职意向1) + parentPdf.resumeBean.intentionBeans().get(0).getPostionAndJobType(), new PointF(parentPdf.pageSize.getWidth() / 2f, parentPdf.pageSize.getHeight() - 481.661f),
                        CoverColors.textColor,
                        parentPdf.getFont_head(), Layout.Alignment.ALIGN_CENTER);
            }

            // Contact line: phone and/or e-mail, separated by "/"
            String content = null;
            if (!TextUtils.isEmpty(basicInfoBean.getPhone())) {
                content = basicInfoBean.getPhone();
            }

            if (!TextUtils.isEmpty(basicInfoBean.getEmail())) {
                if (content == null) {
                    content = basicInfoBean.getEmail();
                } else {
                    content += "/" + basicInfoBean.getEmail();
                }
            }

            // This y is the fixed value 107.665405, not an offset from pageSize.getHeight().
            parentPdf.drawText(content, new PointF(parentPdf.pageSize.getWidth() / 2f, 107.665405f), parentPdf.font_color_body,
                    parentPdf.getFont_body(), Layout.Alignment.ALIGN_CENTER);

        } catch (IOException e) {
            // A thrown IOException skips any remaining lines and is only printed.
            e.printStackTrace();
        }
    }

}
