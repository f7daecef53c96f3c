/*
 * Template whose section headers are a white label on a textColor box, with the module icon in a
 * square slot at its left, a slanted filled tip after it and a rule at its bottom across the
 * content area. generatePDF sets margins and a default section index of 1 before the base
 * generation.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.util.SizeF;

import f7.k_2;

import java.io.IOException;

import app.resume.model.ResumeStyle;

public class JLModuleQm_34 extends TemplatePDFBase {

    @Override
    public void drawModuleHeader(String moduleName) throws IOException {

        addLastY(getParagraph_top_space());

        // The measure of the head text (headRect.getHeight()) becomes the label's left padding, reserving
        // room for the icon.
        k_2 headRect = calculateTextHeight(
                moduleName,
                0,
                getFont_head(),
                new RectF(0,0,0,0));

        // The left inset equals headRect's height, reserving a slot as wide as the label is tall
        // for the icon; 5.6666 pads the right side.
        PointF endPoint = drawText(moduleName,
                new PointF(contentAreaX, getLastY()),
                ResumeStyle.toRgbColor(Color.WHITE),
                getFont_head(),
                0,
                Layout.Alignment.ALIGN_NORMAL,
                ResumeStyle.toRgbColor(ResumeStyle.textColor),
                new RectF(headRect.getHeight(),0,5.6666f,0));

        // The icon x centres a 14.1665 width in that slot; for example, height 24 gives an offset
        // of (24 − 14.1665) / 2 ≈ 4.92. Its y is the midpoint between the cursor and the label's
        // end y.
        drawHeadIconWithResId(returnIconWithName(moduleName),
                new PointF(contentAreaX + (headRect.getHeight() - 14.1665f)/2,
                        endPoint.y + (getLastY() - endPoint.y)/2.0f),
                new SizeF(16.999802f, 16.999802f),
                Color.WHITE,
                Layout.Alignment.ALIGN_CENTER);

        //Draw left shape and underline
        float lineStartX = endPoint.x;
        // The tip is as wide as the label is tall and starts 1 left of the label's end x, so it
        // overlaps the box edge.
        float topHeight = getLastY() - endPoint.y;

        pdfCanvas.setFillColor(ResumeStyle.toRgbColor(ResumeStyle.textColor));
        pdfCanvas.moveTo(lineStartX - 1.0f, getLastY());
        pdfCanvas.lineTo(lineStartX - 1.0f, endPoint.y);
        pdfCanvas.lineTo(topHeight + lineStartX , endPoint.y);
        pdfCanvas.lineTo(lineStartX, getLastY());
        pdfCanvas.closePath();
        pdfCanvas.fill();

        pdfCanvas.setStrokeColor(ResumeStyle.toRgbColor(ResumeStyle.textColor));

        // The rule is stroked at the label's end y, from contentAreaX to the same distance from
        // the right edge.
        pdfCanvas.moveTo(contentAreaX, endPoint.y);
        pdfCanvas.lineTo(pageSize.getWidth() - contentAreaX, endPoint.y);

        pdfCanvas.stroke();

        setLastY(endPoint.y);
        addLastY(getParagraph_top_space());
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(28.333f);
        setMarginBottom(28.333f);
        setMarginHorizon(22.6664f);
        // The default of 1 is used only while the index is still -1.
        if(ResumeStyle.sectionIndex == -1){
            ResumeStyle.sectionIndex = 1;
        }
        super.generatePDF();
    }
}
