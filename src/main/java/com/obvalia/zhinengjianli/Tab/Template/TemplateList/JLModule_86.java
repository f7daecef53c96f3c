/*
 * Renders a resume PDF template with solid text-coloured bars at the top of every page and a thin
 * bar near the bottom. Headers are made of a grey bar, a title block, a small mark and the text.
 * drawTopBottomLine paints the bars and then resets lastY to the top margin. It runs from
 * drawTopPart, and from addNewPageAction after the base new-page work.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;

import f7.k_2;

import java.io.IOException;

import v6.h_2;

import app.resume.model.ResumeStyle;

public class JLModule_86 extends TemplatePDFBase {
    private int subColor;

    @Override
    public void addNewPageAction() {
        super.addNewPageAction();
        drawTopBottomLine();
    }


    @Override
    public void drawModuleHeader(String name) throws IOException {
        addLastY(getParagraph_top_space()/2.0f);

        k_2 rect = calculateTextHeight(name, 0, getFont_head(), null);
        float height = rect.getHeight();
        // Adds 25.4997 of padding: the text starts 16.999802 in, which leaves 8.499901 after it.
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

    public void drawTopBottomLine()
    {
        {
            // Two 19.833101-tall top bars separated by a 5.6666 gap: the left one ends at 36.8329,
            // and the right one starts at 42.4995 and runs to the page edge.
            drawRect(new k_2(0, pageSize.getHeight(), 36.8329f, 19.833101f), null, ResumeStyle.getTextColor());

            drawRect(new k_2(42.4995f, pageSize.getHeight(), pageSize.getWidth() - 42.4995f, 19.833101f), null, ResumeStyle.getTextColor());
            // The bottom bar lies between the horizontal margins: it starts at 39.666203, and its
            // width removes that margin twice (79.332405).
            k_2 rect = new k_2(39.666203f, 9.916551f, pageSize.getWidth() - 79.332405f, 8.499901f);
            rect.moveDown(rect.getHeight());
            pdfCanvas.saveState();
            pdfCanvas.setFillColor(ResumeStyle.getTextColor());
            pdfCanvas.rectangle(rect);
            pdfCanvas.fill();
            pdfCanvas.restoreState();
        }
        // Done last so that, after a new page, content resumes at the top margin rather than at
        // the lastY the base call set.
        setLastY(pageSize.getHeight() - getMarginTop());
    }


    @Override
    public void drawTopPart() throws IOException {
        drawTopBottomLine();
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(39.666203f);
        setMarginBottom(28.333f);
        setMarginHorizon(39.666203f);


        lineColor = ResumeStyle.getTextColor();
        subColor = 0xEFEFEF;

        isExamWithForm = true;
        isUseOtherModule = true;

        // With the 39.666203 margin this gives 45.332803; the width keeps the same right margin.
        contentAreaX = getMarginHorizon() + 5.6666f;
        contentAreaWidth = pageSize.getWidth() - contentAreaX - getMarginHorizon();


        super.generatePDF();
    }

    

    
    
}
