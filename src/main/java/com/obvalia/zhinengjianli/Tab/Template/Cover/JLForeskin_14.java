/*
 * Paints the background, then, when a resume exists, draws underlined lines for the first school,
 * phone and email, left-aligned from x 339.996, y 164.3314 in the info colour. Next come an
 * extra-large ID photo centred on the page width, the name in the big font and the first job
 * intention. Everything after the background sits in one try block, so an IOException while
 * drawing the lines also skips the photo, name and intention.
 */
package com.obvalia.zhinengjianli.Tab.Template.Cover;

import android.graphics.PointF;
import android.text.Layout;

import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Template.TemplateList.TemplatePDFBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import color.RgbColor;

import app.util2.AppHelper;

import app.resume.model.ResumeStyle;

public class JLForeskin_14 extends JLForeskinBase {
    @Override
    public void drawCover(TemplatePDFBase context, CoverBean bean) {
        super.drawCover(context, bean);
        // Returning here still leaves the background image drawn by super.
        if (context.resumeBean == null){
            return;
        }
        try {
            List<String> lines = new ArrayList<>();
            // Only the first education entry's school is used.
            if(context.resumeBean.educationBeans()!= null && context.resumeBean.educationBeans().size()>0){
                lines.add(getResumeString(R.string.毕业学校1) +context.resumeBean.educationBeans().get(0).getSchoolName());
            }
            // Without basic info, the phone, email and name are skipped; the rest is still drawn.
            boolean hasBasic = context.resumeBean.basicInfoBeans() != null;

            String phone = hasBasic ? context.resumeBean.basicInfoBeans().getPhone() : "";
            if(!AppHelper.isEmptyString(phone)){
                lines.add(getResumeString(R.string.联系电话1)+phone);
            }
            String email = hasBasic ? context.resumeBean.basicInfoBeans().getEmail() : "";
           if(!AppHelper.isEmptyString(email)){
                lines.add(getResumeString(R.string.邮箱1)+email);
            }
            // With no lines drawInfoArray is not called; the positive x keeps the lines
            // left-aligned with underlines of the widest line's width.
            if(lines.size()>0){
                drawInfoArray(lines,339.996f,164.3314f,context.font_color_info,5.6666f,true);
            }
            //头像
            context.drawIDPhoto(new PointF(context.pageSize.getWidth()/2,context.pageSize.getHeight()-300.3298f),
                    ResumeStyle.pageSizeExtraLarge,ResumeStyle.pageSizeExtraLarge.getWidth()/2, 2.8333f,
                    RgbColor.DEFAULT,
                    Layout.Alignment.ALIGN_CENTER);
            //姓名
            if(hasBasic) {
            context.drawText( context.resumeBean.basicInfoBeans().getName(),
                    new PointF(130.3318f,context.pageSize.getHeight()-498.66083f),
                    RgbColor.DEFAULT, context.getFont_big(),Layout.Alignment.ALIGN_CENTER);
            }
            //求职意向
            if(context.resumeBean.intentionBeans() != null&&context.resumeBean.intentionBeans().size()>0) {
                context.drawText(
                        getResumeString(R.string.求职意向1) + context.resumeBean.intentionBeans().get(0).getPostionAndJobType(),
                        new PointF(130.3318f, context.pageSize.getHeight() -555.32684f),
                        RgbColor.DEFAULT, context.getFont_head(), Layout.Alignment.ALIGN_CENTER);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
