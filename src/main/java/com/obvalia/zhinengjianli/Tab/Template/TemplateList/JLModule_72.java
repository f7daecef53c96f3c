/*
 * Draws section headers made of a filled box, an outlined box around it, a circle holding an icon
 * at the left, the heading text, and a rule underneath. Before drawing, drawModuleHeader checks
 * that 1.5 box heights fit above the bottom margin and zeroes lastY when they don't. Every shape
 * is placed from getLastY() and the box size computed from the measured text. Afterwards lastY
 * advances by the box height and twice the bottom spacing. generatePDF sets 34-point margins and
 * defaults an unset section index to 2.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.util.SizeF;

import f7.k_2;

import java.io.IOException;

import v6.h_2;

import app.resume.model.ResumeStyle;

/**
 * 简历模板_72
 */
public class JLModule_72 extends TemplatePDFBase{
    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        addLastY(getParagraph_top_space());

        // The text is measured with 2.83 of horizontal padding, and the resulting width and height
        // size every shape below.
        k_2 textRect = calculateTextHeight(moduleName, 0.0f, getFont_head(), new RectF(2.8333f, 0.0f, 2.8333f, 0.0f));

        // This adds textRect.getWidth(), textRect.getHeight() and 11.3332.
        float height = textRect.getWidth() + textRect.getHeight() + 11.3332f;
        // For example, textRect.getHeight() 20 gives a boxHeight of 14.33 and a boxWidth of 10.75.
        float boxHeight = textRect.getHeight() - 5.6666f;

        // The check needs 1.5 box heights of room. If they don't fit, lastY is set to 0 and all
        // shapes below are placed from that value.
        if (getLastY() - boxHeight * 1.5f < getMarginBottom()){     // 标题页尾剩余大于分模块标题
            setLastY(0.0f);
        }

        float boxWidth = boxHeight * 0.75f;

        pdfCanvas.saveState();
        // 绘制矩形
        drawRect(new k_2(getMarginHorizon() + boxWidth, getLastY(),
                14.1665f + height, boxHeight), null, ResumeStyle.getTextColor(), 2.8333f);
        // 绘制外侧矩形
        drawRect(new k_2(getMarginHorizon() + boxWidth, getLastY() + 2.8333f,
                        height + 16.999802f, 5.6666f + boxHeight), ResumeStyle.getTextColor(),
                null, 2.8333f);

        pdfCanvas.setStrokeColor(ResumeStyle.getTextColor());
        pdfCanvas.fill();
        // The circle's center is the box's left edge at its vertical middle, with radius boxWidth.
        // It therefore spans from the margin to margin + 2 * boxWidth.
        pdfCanvas.circle(getMarginHorizon() + boxWidth, getLastY() - boxHeight / 2, boxWidth);
        pdfCanvas.setStrokeColor(ResumeStyle.getTextColor());
        pdfCanvas.setFillColor(h_2.e);
        pdfCanvas.fillStroke();
        pdfCanvas.restoreState();

        // The icon is 1.42 smaller than the box height, so it fits inside the circle.
        float size = boxHeight - 1.41665f;

        // The x is the circle's center minus half the icon size, and the y is the box's vertical
        // middle.
        drawHeadIconWithResId(returnIconWithName(moduleName), new PointF(getMarginHorizon() + (boxWidth - size / 2), getLastY() - boxHeight / 2),
                new SizeF(size, size), 16777215, true, Layout.Alignment.ALIGN_CENTER);

        // The text starts 11.33 past the circle's right edge at margin + 2 * boxWidth.
        drawText(moduleName, new PointF(getMarginHorizon() + boxWidth * 2 + 11.3332f,
                getLastY() + 2.8333f), h_2.e, getFont_head());

        // The rule runs 8.5 below the box bottom, from just inside the margin to the right margin.
        drawLine(getMarginHorizon() + 2.8333f, getLastY() - (8.499901f + boxHeight),
                pageSize.getWidth() - getMarginHorizon(), getLastY() - (8.499901f + boxHeight));

        addLastY(boxHeight);
        addLastY(getParagraph_bottom_space() + getParagraph_bottom_space());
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
