/*
 * Same header style as a plain title in the text color, but with paragraph space both above and
 * below it. generatePDF sets the margins, and the section index defaults to 2 when unset. Body
 * entries use NameTimeDetailTwo.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.text.Layout;

import java.io.IOException;

import app.resume.model.ResumeStyle;

public class JLModuleWy_32 extends TemplatePDFBase {
    @Override
    public void drawModuleHeader(String s) throws IOException {
        addLastY(getParagraph_top_space());
        setLastY(drawText(s, new PointF(getMarginHorizon(), getLastY()),
                ResumeStyle.toRgbColor(ResumeStyle.textColor), getFont_head(), 0,
                Layout.Alignment.ALIGN_NORMAL).y);
        // This gap below the title is the only difference from the plain-title header in the other
        // template.
        addLastY(getParagraph_top_space());
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginHorizon(33.999603f);
        setMarginTop(31.166302f);
        setMarginBottom(31.166302f);
        if(ResumeStyle.sectionIndex==-1){
            ResumeStyle.sectionIndex=2;
        }
        super.generatePDF();
    }

    @Override
    public BodyTitleType getBodyType() {
        return BodyTitleType.NameTimeDetailTwo;
    }
}
