/*
 * Plain resume template that fills in default page and section indexes. It draws each section
 * heading as text over a full-width rule.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;

import java.io.IOException;

import app.resume.model.PrintUtil;

public class JLMouldboarad_2 extends TemplatePDFBase {
    @Override
    public void generatePDF() throws IOException {

        // Each default applies only while the shared value is still -1.
        if (PrintUtil.pageIndex == -1) {
            PrintUtil.pageIndex = 2;
        }

        if (PrintUtil.sectionIndex == -1) {
            PrintUtil.sectionIndex = 2;
        }

        super.generatePDF();

    }

    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        addLastY(getParagraph_bottom_space());

        PointF rect = drawText(moduleName, new PointF(getMarginHorizon(), getLastY()), PrintUtil.getTextColor(), getFont_head(), 0);

        // The rule sits 2.8333 below the text; adding the same 2.8333 with the top space
        // afterwards moves the cursor back past it.
        setLastY(rect.y - 2.8333f);

        drawLine(getMarginHorizon(), getLastY(), pageSize.getWidth() - getMarginHorizon(), getLastY(), PrintUtil.getTextColor());

        addLastY(getParagraph_top_space() + 2.8333f);

    }
}
