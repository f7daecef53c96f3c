/*
 * Paints the background and a standard ID photo at x 56.666 before checking for resume data, so
 * both appear even without a resume. With a resume, it draws the name in the big font and the
 * first job intention below it, both with ALIGN_OPPOSITE at x 538.327 in
 * ResumeStyle.toRgbColor(-1). Last come underlined first-school, phone and email lines,
 * left-aligned at x 56.666 from y 164.3314 in the info colour.
 */
package com.obvalia.zhinengjianli.Tab.Template.Cover;

import android.graphics.PointF;
import android.text.Layout;

import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Template.TemplateList.TemplatePDFBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.util2.AppHelper;

import app.resume.model.ResumeStyle;

public class JLForeskin_16 extends JLForeskinBase{
    @Override
    public void drawCover(TemplatePDFBase context, CoverBean bean) {
        super.drawCover(context, bean);
        //头像
        context.drawIDPhoto(new PointF(56.666f,context.pageSize.getHeight()-321.57956f),
                ResumeStyle.pageSizeStandard,0, 0,
                null,
                Layout.Alignment.ALIGN_NORMAL);
        if (context.resumeBean == null){
            return;
        }
        try {
            // The name is skipped when basic info is missing or its name is empty.
            if(context.resumeBean.basicInfoBeans() != null&&!AppHelper.isEmptyString(context.resumeBean.basicInfoBeans().getName())){

                context.drawText( context.resumeBean.basicInfoBeans().getName(),
                        new PointF(538.327f,context.pageSize.getHeight()-351.32922f),
                        ResumeStyle.toRgbColor(-1), context.getFont_big(),Layout.Alignment.ALIGN_OPPOSITE);
            }
            // The intention text is the localized label plus the first entry's
            // getPostionAndJobType; its y is 33.99961 less than the name's (385.32883 minus
            // 351.32922).
            if(context.resumeBean.intentionBeans() != null && context.resumeBean.intentionBeans().size()>0) {
                String str1 = getResumeString(R.string.求职意向1) + context.resumeBean.intentionBeans().get(0).getPostionAndJobType();
                context.drawText(str1,
                        new PointF(538.327f, context.pageSize.getHeight() -  385.32883f),
                      ResumeStyle.toRgbColor(-1), context.getFont_head(), Layout.Alignment.ALIGN_OPPOSITE);
            }
            List<String> lines2 = new ArrayList<>();

            if(context.resumeBean.educationBeans()!= null && context.resumeBean.educationBeans().size()>0){
                String str2 = getResumeString(R.string.毕业学校1) +context.resumeBean.educationBeans().get(0).getSchoolName();
                lines2.add(str2);
            }
            // Phone and email are checked separately, so either can appear without the other.
            if(context.resumeBean.basicInfoBeans() != null){
                String phone = context.resumeBean.basicInfoBeans().getPhone();
                if(!AppHelper.isEmptyString(phone)){
                    lines2.add(getResumeString(R.string.联系电话1)+phone);
                }
                String email = context.resumeBean.basicInfoBeans().getEmail();
                if(!AppHelper.isEmptyString(email)){
                    lines2.add(getResumeString(R.string.邮箱1)+email);
                }
            }
            if(lines2.size()>0){
                // drawInfoArray lowers y per line by the line's height plus 5.6666 and underlines
                // each line at the widest entry's width.
                drawInfoArray(lines2,56.666f,164.3314f,context.font_color_info,5.6666f,true);

            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
