/*
 * Renders a single-column resume PDF whose module headers are the title drawn with padding on a
 * pale blended background. A filled rectangle of the same pale colour continues from the title to
 * the right margin. generatePDF sets the margins, nudges the content area right and sets a default
 * section index before calling super.generatePDF.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;

import f7.k_2;

import java.io.IOException;

import app.resume.model.ResumeStyle;

/**
 * PDF简历生成类(第10号)
 */
public class JLMouldWy_10 extends TemplatePDFBase {

    @Override
    public void drawModuleHeader(String title) throws IOException {
        addLastY(getParagraph_top_space()); //顶部留白,与基本信息拉开距离
        PointF point = drawText(title, new PointF(getMarginHorizon(), getLastY()), font_color_head, getFont_head(),
                0, Layout.Alignment.ALIGN_NORMAL, ResumeStyle.blendWithWhite(0.1f),new RectF(4.2499504f,1.41665f,
                        4.2499504f,1.41665f));
        // The rectangle starts 1.4 left of the returned point.x and reaches the right margin. Its
        // height is the cursor minus point.y, which is the title's drawn height.
        drawFilledRect(new k_2(point.x - 1.41665f, getLastY(), pageSize.getWidth() - point.x - getMarginHorizon(), getLastY() - point.y), ResumeStyle.blendWithWhite(0.1f));
        // The next content starts one paragraph gap below the title's lower edge.
        setLastY(point.y - getParagraph_top_space());
    }

    @Override
    public void generatePDF() throws IOException{

        /* ---------------------------- 标准版布局 ----------------------------*/
        setMarginHorizon(28.333f);
        setMarginTop(33.999603f);
        setMarginBottom(33.999603f);
        // These adjustments are relative to the values already held, so the content moves 5.6666
        // right and narrows by the same amount.
        contentAreaX += 5.6666f;
        contentAreaWidth -= 5.6666f;

        // sectionIndex is a static style value and gets this default only while it is still -1.
        if (ResumeStyle.sectionIndex == -1) {
            ResumeStyle.sectionIndex = 2;
        }

        super.generatePDF();
    }

}
