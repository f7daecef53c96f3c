/*
 * Draws section headers as padded heading text with an icon from returnIconWithName placed in the
 * wide right padding, with no extra shapes. drawModuleHeader moves lastY down by the paragraph
 * spacing, draws, and leaves lastY below the text plus spacing. generatePDF sets 34-point margins
 * and defaults an unset section index to 2.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.util.SizeF;

import java.io.IOException;

import app.resume.model.ResumeStyle;

/**
 * 简历模板_70
 */
public class JLModule_70 extends TemplatePDFBase{
    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        addLastY(getParagraph_top_space());
        float headIconW = getFont_size_head() * 1.4f;

        // The right padding is 14.17 plus the icon width, which reserves the space the icon is
        // placed into.
        PointF textSize = drawText(moduleName, new PointF(getMarginHorizon(), getLastY()), ResumeStyle.toRgbColor(-1),
                getFont_head(), 0.0f, Layout.Alignment.ALIGN_NORMAL, ResumeStyle.toRgbColor(ResumeStyle.textColor),
                new RectF(8.499901f, 2.2666402f, 14.1665f + headIconW, 2.2666402f));

        float startX = textSize.x;      // 文本起始x
        float startY = getLastY();      // 头起始y
        float height = startY - textSize.y;

        // startX is the text box's right edge, so the icon's x is pulled back by its width plus
        // 7.08 into that padding. Its y is the header's vertical middle.
        drawHeadIconWithResId(returnIconWithName(moduleName), new PointF(startX - headIconW - 7.08325f, startY - height / 2), new SizeF(headIconW, headIconW), 16777215, Layout.Alignment.ALIGN_CENTER);

        setLastY(textSize.y);
        addLastY(getParagraph_top_space());
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(33.999603f);
        setMarginBottom(33.999603f);
        setMarginHorizon(33.999603f);

        if(ResumeStyle.sectionIndex == -1){
            ResumeStyle.sectionIndex = 2;
        }

        super.generatePDF();
    }
}
