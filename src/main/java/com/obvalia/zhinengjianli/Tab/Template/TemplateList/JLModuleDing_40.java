/*
 * Template whose basic info sits on a textColor block sized to fit it, with white name and info
 * fonts set in generatePDF. drawBasicInfo runs the base drawing twice: a first pass finds where
 * the text ends, the block is drawn, and a second pass draws the text on top. drawModuleHeader
 * adds, after the base header, a white-on-textColor label followed by a slanted filled shape and a
 * lighter thin band running to the right margin.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;

import f7.k_2;

import java.io.IOException;

import app.resume.model.ResumeStyle;

public class JLModuleDing_40 extends TemplatePDFBase {
    @Override
    public void drawBasicInfo() throws IOException {
        //Draw once to find the height, cover it with the background, then draw again on top
        setLastY(pageSize.getHeight() - getMarginTop() * 0.5f);
        super.drawBasicInfo();
        // The block spans from the page top down to where the first pass left the cursor; for
        // example, page height 842 and cursor 700 give a height of 142.
        drawRect(new k_2(0, pageSize.getHeight(), pageSize.getWidth(), pageSize.getHeight() - getLastY()), null, ResumeStyle.getTextColor());
        // The cursor must be reset to the same start, or the second pass would begin where the
        // first one ended.
        setLastY(pageSize.getHeight() - getMarginTop() * 0.5f);
        super.drawBasicInfo();

        addLastY(getParagraph_top_space());
    }

    @Override
    public void drawModuleHeader(String moduleName) throws IOException {

        // The base header is drawn first, and this label then starts from the cursor it leaves.
        super.drawModuleHeader(moduleName);

        addLastY(getParagraph_top_space());

        //Draw two shapes
        RectF padding = new RectF(5.6666f,
                2.2666402f,
                5.6666f,
                2.2666402f);

        PointF startPoint = drawText(moduleName,
                new PointF(getMarginHorizon(), getLastY()),
                ResumeStyle.toRgbColor(Color.WHITE),
                getFont_head(),
                0,
                Layout.Alignment.ALIGN_NORMAL,
                ResumeStyle.toRgbColor(ResumeStyle.textColor),
                padding);

        // This is the label height: the cursor, where the label started, minus its end y.
        float graphHeight = getLastY() - startPoint.y;
        float graphStartPoint = startPoint.x;

        //First part
        pdfCanvas.saveState();
        pdfCanvas.setFillColor(ResumeStyle.toRgbColor(ResumeStyle.textColor));

        pdfCanvas.moveTo(graphStartPoint - 1.0f, getLastY());
        pdfCanvas.lineTo(graphStartPoint - 1.0f, startPoint.y);
        // The first shape's slanted edge reaches 4/5 of the label height past the label's end x;
        // for example, a height of 20 gives 16.
        float firstPartEnd = graphHeight * 4 / 5 + graphStartPoint;
        pdfCanvas.lineTo(firstPartEnd, startPoint.y);
        pdfCanvas.lineTo(graphStartPoint, getLastY());
        pdfCanvas.closePath();
        pdfCanvas.fill();


        //Second part
        float secondPartHeight = graphHeight / 3f;
        graphStartPoint = firstPartEnd + 2.8333f;
        pdfCanvas.setFillColor(ResumeStyle.blendWithWhite(0.1f));
        pdfCanvas.moveTo(graphStartPoint, startPoint.y);
        pdfCanvas.lineTo(graphStartPoint - (4 * secondPartHeight / 5), startPoint.y + secondPartHeight);
        pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon(), startPoint.y + secondPartHeight);
        pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon(), startPoint.y);
        pdfCanvas.closePath();
        pdfCanvas.fill();

        pdfCanvas.restoreState();

        // The cursor continues from the label's end y, not from the shapes.
        setLastY(startPoint.y);
        addLastY(getParagraph_top_space());
    }

    @Override
    public void generatePDF() throws IOException {
        setParagraph_bottom_space(11.3332f);
        if(ResumeStyle.sectionIndex == -1){
            ResumeStyle.sectionIndex = 2;
        }
        // White name and info fonts keep that text visible on the textColor block. All these
        // settings come before super.generatePDF() so generation uses them.
        font_color_nickname = ResumeStyle.toRgbColor(Color.WHITE);
        font_color_info = ResumeStyle.toRgbColor(Color.WHITE);
        super.generatePDF();
    }
}
