/*
 * Renders a resume PDF template whose section headers are built in order from a full-width light
 * grey bar, a text-coloured title block at its left, a small mark and the title text. Each shape
 * is drawn over the previous one.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;

import f7.k_2;

import java.io.IOException;

import v6.h_2;

import app.resume.model.ResumeStyle;

public class JLModule_85 extends TemplatePDFBase {
    private int subColor;

    @Override
    public void drawModuleHeader(String name) throws IOException {
        addLastY(getParagraph_top_space()/2.0f);

        k_2 rect = calculateTextHeight(name, 0, getFont_head(), null);
        float height = rect.getHeight();
        // The padding of 25.4997 equals the text's left inset of 16.999802 plus 8.499901 of
        // trailing space. The 2.8333 mark at + 7.08325 ends at 9.91655, clear of the text, and is
        // vertically centred.
        float width = rect.getWidth() + 25.4997f;



        if ((getLastY() - height) < getMarginBottom()) {
            setLastY(0);
        }

        // 绘制背景
        {
            // 背子
            drawRect(new k_2(contentAreaX, getLastY(), contentAreaWidth, height), null, ResumeStyle.toRgbColor(subColor));
            // 标题
            drawRect(new k_2(contentAreaX, getLastY(), width, height), null, ResumeStyle.getTextColor());


            // 图标
            drawRect(new k_2(contentAreaX + 7.08325f, getLastY()-(height-2.8333f)/2.0f, 2.8333f, 2.8333f), null, h_2.e, 1.41665f);
        }

        // 绘制标题
        drawText(name, new PointF(contentAreaX + 16.999802f, getLastY()), h_2.e, getFont_head());
        addLastY(height);
        addLastY(getParagraph_top_space());
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(33.999603f);
        setMarginBottom(33.999603f);
        setMarginHorizon(33.999603f);
        subColor = 0xEFEFEF;

        if(ResumeStyle.sectionIndex == -1)
        {
            ResumeStyle.sectionIndex = 2;
        }
        super.generatePDF();
    }

    
    
}
