/*
 * Sets this template's page margins and draws its section headers on the shared PDF canvas.
 * drawModuleHeader moves the lastY cursor down and draws the heading with RectF padding. It then
 * fills a trapezoid at the text's right end and strokes a dashed rule from there to the right
 * margin, and leaves lastY below the text plus spacing. generatePDF sets the margins and a default
 * section index before calling super.generatePDF().
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;

import java.io.IOException;

import v6.h_2;

import app.resume.model.ResumeStyle;

/**
 * 简历模板_65
 */
public class JLModule_65 extends TemplatePDFBase{
    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        addLastY(getParagraph_top_space());
        float startX = contentAreaX;        // 文本起始x
        float startY = getLastY();          // 文本起始y

        // The returned point serves as the text box's right edge (x) and bottom edge (y), so
        // startY - textSize.y is the box height.
        PointF textSize = drawText(moduleName, new PointF(startX, startY), h_2.e, getFont_head(), ResumeStyle.getTextColor(), null, new RectF(8.499901f, 1.41665f, 8.499901f, 1.41665f));

        pdfCanvas.saveState();
        // 绘制梯形
        pdfCanvas.moveTo(textSize.x + 1.41665f, startY);
        pdfCanvas.lineTo(textSize.x + 1.41665f, textSize.y);
        // Over 17 points to the right, the shape widens by 5.1 below textSize.y and 5.1 above
        // startY.
        pdfCanvas.lineTo(textSize.x + 1.41665f + 16.999802f, textSize.y + 5.099940204620362);
        pdfCanvas.lineTo(textSize.x + 1.41665f + 16.999802f, startY - 5.099940204620362);
        pdfCanvas.closePath();

        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.fill();
        pdfCanvas.restoreState();

        // 绘制虚线
        pdfCanvas.saveState();
        pdfCanvas.setLineWidth(0.42499503f);
        float[] dashPattern = {2.0f, 1.0f};
        pdfCanvas.setLineDash(dashPattern, 2.0f);
        // The dash sits halfway down the text box: startY 700 and textSize.y 680 give y 690.
        pdfCanvas.moveTo(textSize.x + 1.41665f + 16.999802f, startY - (startY - textSize.y) / 2);
        pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon(), startY - (startY - textSize.y) / 2);
        pdfCanvas.setStrokeColor(ResumeStyle.getTextColor());
        pdfCanvas.stroke();
        pdfCanvas.restoreState();

        setLastY(textSize.y);
        addLastY(getParagraph_top_space());
    }

    @Override
    public void generatePDF() throws IOException {
            setMarginTop(28.333f);
            setMarginBottom(28.333f);
            setMarginHorizon(22.6664f);

        // -1 means unset, so the default 1 applies only then, and a value chosen elsewhere is
        // kept.
        if(ResumeStyle.sectionIndex == -1){
            ResumeStyle.sectionIndex = 1;
        }
            super.generatePDF();
    }
}
