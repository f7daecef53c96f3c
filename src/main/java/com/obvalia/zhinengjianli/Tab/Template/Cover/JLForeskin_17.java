/*
 * Paints the background and, when a resume exists, stacks left-aligned text at x 300.3298 with no
 * ID photo. The name comes first, in the big font and body colour, then the first job intention in
 * ResumeStyle.toRgbColor(0x666666). Below them come first-school, phone and email lines without
 * underlines, in that same colour.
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

public class JLForeskin_17 extends JLForeskinBase{
    @Override
    public void drawCover(TemplatePDFBase context, CoverBean bean) {
        super.drawCover(context, bean);
        // Without a resume only the background remains.
        if (context.resumeBean == null){
            return;
        }
        try {
            if(context.resumeBean.basicInfoBeans() != null&&!AppHelper.isEmptyString(context.resumeBean.basicInfoBeans().getName())){

                context.drawText( context.resumeBean.basicInfoBeans().getName(),
                        new PointF(300.3298f,context.pageSize.getHeight()-379.6622f),
                        context.font_color_body, context.getFont_big(),Layout.Alignment.ALIGN_NORMAL);
            }
            if(context.resumeBean.intentionBeans() != null && context.resumeBean.intentionBeans().size()>0) {
                String str1 = getResumeString(R.string.求职意向1) + context.resumeBean.intentionBeans().get(0).getPostionAndJobType();
                context.drawText(str1,
                        new PointF(300.3298f, context.pageSize.getHeight() -  419.32843f),
                        ResumeStyle.toRgbColor(0x666666), context.getFont_head(), Layout.Alignment.ALIGN_NORMAL);
            }
            // Lines are built in a fixed order of school, phone, then email, and an empty or
            // missing value is left out, so the list holds zero to three entries.
            List<String> lines2 = new ArrayList<>();

            if(context.resumeBean.educationBeans()!= null && context.resumeBean.educationBeans().size()>0){
                String str2 = getResumeString(R.string.毕业学校1) +context.resumeBean.educationBeans().get(0).getSchoolName();
                lines2.add(str2);
            }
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
                // Unlike the other styles, this y is measured from the page height: on an 842-high
                // page it is 371.67218, and later lines get smaller y values.
                drawInfoArray(lines2,300.3298f,context.pageSize.getHeight()-470.32782f,ResumeStyle.toRgbColor(0x666666),5.6666f,false);

            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
