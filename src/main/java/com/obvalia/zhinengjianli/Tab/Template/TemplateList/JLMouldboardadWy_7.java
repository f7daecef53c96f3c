/*
 * Template with 33.9996 top and bottom margins that draws each section heading as text with a
 * full-width rule 2.8333 under it.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;

import java.io.IOException;

import app.resume.model.PrintUtil;

public class JLMouldboardadWy_7 extends TemplatePDFBase {


    @Override
    public void generatePDF() throws IOException {
        setMarginTop(33.999603f);
        setMarginBottom(33.999603f);
        setMarginHorizon(28.333f);

        // Only an unset section index of -1 is replaced.
        if (PrintUtil.sectionIndex == -1) {
            PrintUtil.sectionIndex = 2;
        }

        super.generatePDF();

    }

    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        addLastY(getParagraph_bottom_space());


        // The y returned for the heading text, less 2.8333, is where the rule is drawn.
        setLastY(drawText(moduleName, new PointF(getMarginHorizon(), getLastY()), font_color_head, getFont_head(), 0).y - 2.8333f);
        drawLine(getMarginHorizon(), getLastY(), pageSize.getWidth() - getMarginHorizon(), getLastY());

        addLastY(getParagraph_top_space() + 2.8333f);


    }
}
