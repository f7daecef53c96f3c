/*
 * Draws section headers as padded heading text flanked by two narrow filled bars, with a rule
 * under it across the full content width. drawModuleHeader moves lastY down by the paragraph
 * spacing, draws relative to the box drawText reports, and leaves lastY below the box plus
 * spacing. generatePDF sets 34-point margins and defaults an unset section index to 2.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;

import java.io.IOException;

import v6.h_2;

import app.resume.model.ResumeStyle;

/**
 * 简历模板_71
 */
public class JLModule_71 extends TemplatePDFBase{
    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        addLastY(getParagraph_top_space());

        PointF textSize = drawText(moduleName, new PointF(getMarginHorizon(), getLastY()), ResumeStyle.toRgbColor(-1),
                getFont_head(), 0.0f, Layout.Alignment.ALIGN_NORMAL, ResumeStyle.toRgbColor(ResumeStyle.textColor),
                new RectF(21.81641f, 1.1333201f, 21.81641f, 1.1333201f));

        float startY = getLastY();      // 头起始y
        // height is the text box height, including the 1.13 vertical padding.
        float height = startY - textSize.y;

        pdfCanvas.saveState();
        // 绘制左边矩形
        pdfCanvas.rectangle(getMarginHorizon() + 5.6666f, textSize.y - 0.5f, 3.6832900047302246, height + 1.0f);
        // 绘制右边矩形
        pdfCanvas.rectangle(textSize.x - 9.349891f, textSize.y - 0.5f, 3.6832900047302246, height + 1.0f);
        // Both rectangles are added to one path, so a single fill paints both bars.
        pdfCanvas.setFillColor(h_2.e);
        pdfCanvas.fill();
        pdfCanvas.restoreState();

        // The rule lies 2.83 below the text box and spans from margin to margin.
        drawLine(getMarginHorizon(), textSize.y - 2.8333f, pageSize.getWidth() - getMarginHorizon(), textSize.y - 2.8333f);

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
