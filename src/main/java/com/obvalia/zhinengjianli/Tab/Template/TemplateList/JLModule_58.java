/*
 * A single-column TemplatePDFBase layout that marks the page top with a strip 16.9998 tall in the
 * ResumeStyle text color. The strip is drawn on the first page by drawTopPart and on each added
 * page after the base page action. Module headers are a lightly tinted bar across the content
 * width, with a 2.8333-wide line in the text color on its left edge and the title beside it.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;

import f7.k_2;

import java.io.IOException;

import app.resume.model.ResumeStyle;

public class JLModule_58 extends TemplatePDFBase {


    @Override
    public void addNewPageAction() {
        super.addNewPageAction();

        drawRect(new k_2(0, pageSize.getHeight(),
                pageSize.getWidth(), 16.999802f), null, ResumeStyle.getTextColor());
    }

    @Override
    public void drawModuleHeader(String title) throws IOException {
        addLastY(getParagraph_top_space() / 2f);

        // The height is measured at the full content width, so a wrapped title makes the bar
        // taller.
        float headerHeight = calculateTextHeight(title, contentAreaWidth, getFont_head(), null).getHeight();

        drawFilledRect(new k_2(contentAreaX, getLastY(), contentAreaWidth, headerHeight),
                ResumeStyle.blendWithWhite(.1f));

        lineWidth = 2.8333f;

        drawLine(contentAreaX, getLastY(), contentAreaX, getLastY() - headerHeight, ResumeStyle.getTextColor());

        PointF p = drawText(title, new PointF(contentAreaX + 11.3332f, getLastY()), ResumeStyle.getTextColor(), getFont_head());

        // The cursor ends a full paragraph top space below the title, against half a space above
        // the bar.
        setLastY(p.y - getParagraph_top_space());
    }

    @Override
    public void drawTopPart() throws IOException {
        drawRect(new k_2(0, pageSize.getHeight(), pageSize.getWidth(), 16.999802f), null, ResumeStyle.getTextColor());
    }


    @Override
    public void generatePDF() throws IOException {
        setMarginTop(45.3328f);
        setMarginBottom(33.999603f);
        setMarginHorizon(36.8329f);    //上下左右边距
        contentAreaX = getMarginHorizon();
        contentAreaWidth = pageSize.getWidth() - contentAreaX - getMarginHorizon();
        isUseOtherModule = true;
        if (ResumeStyle.sectionIndex == -1) ResumeStyle.sectionIndex = 3;
        super.generatePDF();
    }


}
