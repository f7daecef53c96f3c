/*
 * Single-column resume layout whose module headings put an icon at the left margin, vertically
 * centered on the heading text. generatePDF only sets sectionIndex to 2 while it is still -1.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.text.Layout;
import android.util.SizeF;

import app.resume.model.ResumeStyle;

import java.io.IOException;

public class JLModuleWm_25 extends TemplatePDFBase {
    @Override
    public void generatePDF() throws IOException {
        if (ResumeStyle.sectionIndex == -1){
            ResumeStyle.sectionIndex = 2;
        }
        super.generatePDF();
    }
    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        addLastY(getParagraph_top_space());

        float font_head = getFont_size_head()*1.4f;

        if (getLastY()- font_head <getMarginBottom()){
            setLastY(0);
        }

        // The title starts 1.5 × font_head right of the margin, leaving room for an icon of side
        // font_head plus a half-icon gap. For example, a heading size of 10 gives a 14-point icon
        // and text starting 21 in.
        PointF pointF = new PointF(getMarginHorizon() + 1.5f *font_head, getLastY());

        pointF = drawText(moduleName,pointF, font_color_head, getFont_head());


        // The icon's y is midway between the title's start y and its returned end y.
        PointF pointF1 = new PointF(getMarginHorizon(), getLastY()-(getLastY()-pointF.y)/2);
        drawHeadIconWithResId(returnBoldIconWithName(moduleName), pointF1, new SizeF(font_head, font_head), 0xffffff, true, Layout.Alignment.ALIGN_CENTER);

        // The next content begins a top space below the title's end.
        setLastY(pointF.y - getParagraph_top_space());
    }


}
