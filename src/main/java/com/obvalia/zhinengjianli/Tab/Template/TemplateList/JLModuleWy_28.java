/*
 * Template that draws each module header as the title text with a full-width rule in the heading
 * color, below the base header. generatePDF sets the big font size and equal paragraph spacing,
 * and uses section index 1 when none is set.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;

import java.io.IOException;

import app.resume.model.ResumeStyle;

public class JLModuleWy_28 extends TemplatePDFBase {
    @Override
    public void drawModuleHeader(String s) throws IOException {
        super.drawModuleHeader(s);

        addLastY(getParagraph_bottom_space());
        // lastY moves to the bottom of the text so the rule sits directly under the title.
        setLastY(drawText(s, new PointF(getMarginHorizon(), getLastY()), font_color_head, getFont_head(), 0).y);
        drawLine(getMarginHorizon() ,getLastY(), pageSize.getWidth() - getMarginHorizon(), getLastY(), font_color_head);
        addLastY(getParagraph_top_space() + 2.8333f);
    }

    @Override
    public void generatePDF() throws IOException {
        setFont_size_big(18);
        setParagraph_top_space(8.499901f);
        setParagraph_bottom_space(8.499901f);
        if(ResumeStyle.sectionIndex==-1){
            ResumeStyle.sectionIndex=1;
        }
        super.generatePDF();
    }
}
