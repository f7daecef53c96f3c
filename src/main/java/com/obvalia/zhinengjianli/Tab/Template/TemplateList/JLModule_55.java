/*
 * A single-column TemplatePDFBase layout whose module headers are titles in the ResumeStyle text
 * color, underlined by a rule from the content column to the right margin. generatePDF sets equal
 * margins and turns on isExamWithForm and isUseOtherModule. If ResumeStyle.sectionIndex is still
 * -1 it sets it to 2, and then it calls super.generatePDF().
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;

import java.io.IOException;

import app.resume.model.ResumeStyle;

public class JLModule_55 extends TemplatePDFBase {


    @Override
    public void drawModuleHeader(String title) throws IOException {
        addLastY(getParagraph_top_space() / 2f);
        PointF p = drawText(title, new PointF(contentAreaX, getLastY()),
                ResumeStyle.getTextColor(), getFont_head());

        lineColor = ResumeStyle.getTextColor();
        drawLine(contentAreaX, p.y, pageSize.getWidth() - getMarginHorizon(), p.y);
        // Only half the paragraph top space goes above the title, but a full one goes below the
        // rule.
        setLastY(p.y - getParagraph_top_space());
    }


    @Override
    public void generatePDF() throws IOException {
        setMarginTop(33.999603f);
        setMarginBottom(33.999603f);
        setMarginHorizon(36.8329f);    //上下左右边距
        contentAreaX = getMarginHorizon();
        contentAreaWidth = pageSize.getWidth() - contentAreaX - getMarginHorizon();
        isExamWithForm = true;
        isUseOtherModule = true;
        if (ResumeStyle.sectionIndex == -1) ResumeStyle.sectionIndex = 2;
        super.generatePDF();
    }


}
