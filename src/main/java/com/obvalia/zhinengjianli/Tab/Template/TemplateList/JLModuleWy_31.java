/*
 * Template whose module header is only the title text in the text color, with paragraph space
 * above it and none below. generatePDF sets the side, top and bottom margins and defaults the
 * section index to 3. Body entries use NameTimeDetailTwo.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.text.Layout;

import java.io.IOException;

import app.resume.model.ResumeStyle;

public class JLModuleWy_31 extends TemplatePDFBase {
    @Override
    public void drawModuleHeader(String s) throws IOException {
        addLastY(getParagraph_top_space());
        // No space is added after the title, so the body starts right at the text's bottom edge.
        setLastY(drawText(s, new PointF(getMarginHorizon(), getLastY()),
                ResumeStyle.toRgbColor(ResumeStyle.textColor), getFont_head(), 0,
                Layout.Alignment.ALIGN_NORMAL).y);
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginHorizon(33.999603f);
        setMarginTop(31.166302f);
        setMarginBottom(31.166302f);
        if(ResumeStyle.sectionIndex==-1){
            ResumeStyle.sectionIndex=3;
        }
        super.generatePDF();
    }

    @Override
    public BodyTitleType getBodyType() {
        return BodyTitleType.NameTimeDetailTwo;
    }
}
