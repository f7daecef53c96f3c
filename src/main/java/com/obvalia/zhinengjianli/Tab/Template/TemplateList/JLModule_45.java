/*
 * Lays out a resume PDF whose pages are framed by filled bands and dashed lines at the top and
 * bottom edges. addNewPageAction draws this frame, and drawTopPart calls it, so the first page
 * gets the same frame. Module headers show the title with a tapering flag after it and a dotted
 * line to the right margin. generatePDF sets margins wide enough to clear the frame before the
 * base run.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;

import f7.k_2;

import java.io.IOException;

import v6.h_2;

import app.resume.model.ResumeStyle;

public class JLModule_45 extends TemplatePDFBase {

    @Override
    public void addNewPageAction() {
        // The top band is full width, 16.999802 tall, and anchored at the page's top edge y.
        drawRect(new k_2(0.0f, pageSize.getHeight(), pageSize.getWidth(), 16.999802f), null, ResumeStyle.getTextColor());

        // Dashed line below the top band
        this.pdfCanvas.saveState();
        this.pdfCanvas.setLineWidth(0.28333002f);
        // The dash pattern is 8 on and 8 off with phase 2. The line sits 22.6664 below the top
        // edge, which leaves about 5.67 between it and the band.
        float[] floatArray = {8.0f, 8.0f};
        this.pdfCanvas.setLineDash(floatArray, 2.0f);
        this.pdfCanvas.moveTo(0, pageSize.getHeight() - 22.6664f);
        this.pdfCanvas.lineTo(pageSize.getWidth(), pageSize.getHeight()  - 22.6664f );
        this.pdfCanvas.setStrokeColor(ResumeStyle.getTextColor());
        this.pdfCanvas.stroke();
        this.pdfCanvas.restoreState();


        // Filled bottom band
        this.pdfCanvas.saveState();
        // This filled rectangle runs from y = 0 to 16.999802 across the full width. The dashed
        // line above it at 22.6664 mirrors the top.
        this.pdfCanvas.moveTo(0, 16.999802f);
        this.pdfCanvas.lineTo(pageSize.getWidth(), 16.999802f);
        this.pdfCanvas.lineTo(pageSize.getWidth(), 0);
        this.pdfCanvas.lineTo(0, 0);
        this.pdfCanvas.closePath();
        this.pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        this.pdfCanvas.fill();
        this.pdfCanvas.restoreState();


        // Dashed line above the bottom band
        this.pdfCanvas.saveState();
        this.pdfCanvas.setLineDash(floatArray, 2.0f);
        this.pdfCanvas.moveTo(0, 22.6664f);
        this.pdfCanvas.lineTo(pageSize.getWidth(), 22.6664f);
        this.pdfCanvas.setStrokeColor(ResumeStyle.getTextColor());
        this.pdfCanvas.stroke();
        this.pdfCanvas.restoreState();




    }


    @Override
    public void drawModuleHeader(String moduleName) throws IOException {


        addLastY(getParagraph_top_space());
        // lastY is captured after the spacing and is the title box's upper y for the flag and the
        // dotted line.
        float lastY = getLastY();

    PointF textPoint =     drawText(moduleName, new PointF(contentAreaX, lastY), h_2.e, getFont_head(),  ResumeStyle.getTextColor(), null, new RectF(8.499901f, 1.41665f, 8.499901f, 1.41665f));

        // Tapering flag after the title
        this.pdfCanvas.saveState();
        // The flag's left edge spans the title box. Its right edge, 16.999802 further right, is
        // pulled in by 5.09994 at top and bottom, so a 20-high box gives a right edge about 9.8
        // tall.
        this.pdfCanvas.moveTo(textPoint.x + 1.41665f, lastY);
        this.pdfCanvas.lineTo(textPoint.x + 1.41665f, textPoint.y);
        this.pdfCanvas.lineTo(textPoint.x + 1.41665f + 16.999802f , textPoint.y + 5.099940204620362);
        this.pdfCanvas.lineTo(textPoint.x + 1.41665f + 16.999802f , lastY - 5.099940204620362);
        this.pdfCanvas.closePath();
        this.pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        this.pdfCanvas.fill();
        this.pdfCanvas.restoreState();



        // Dotted line from the flag to the right margin
        this.pdfCanvas.saveState();
        this.pdfCanvas.setLineWidth(0.28333002f);
        float[] floatArray = {1.0f, 1.0f};
        this.pdfCanvas.setLineDash(floatArray, 2.0f);
        // The dotted line runs at the box's vertical midpoint, from the flag's tip to the right
        // margin.
        this.pdfCanvas.moveTo(textPoint.x + 1.41665f + 16.999802f, lastY - ((lastY - textPoint.y)/2));
        this.pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon(), lastY - ((lastY - textPoint.y)/2));
        this.pdfCanvas.setStrokeColor(ResumeStyle.getTextColor());
        this.pdfCanvas.stroke();
        this.pdfCanvas.restoreState();

        // lastY moves to the box's end y, then the spacing is added.
        setLastY(textPoint.y);


        addLastY(getParagraph_top_space());



    }




    @Override
    public void drawTopPart() throws IOException {
        // Only the page frame is drawn here; no resume title is drawn.
        addNewPageAction();
    }

    @Override
    public void generatePDF() throws IOException {
            // The 33.999603 top and bottom margins keep content clear of the bands and the dashed
            // lines at 22.6664 from each edge.
            setMarginTop(33.999603f);
            setMarginBottom(33.999603f);
            setMarginHorizon(28.333f);

            if (ResumeStyle.pageIndex == -1) {
                ResumeStyle.pageIndex = 2;
            }
            isExamWithForm = true;

        super.generatePDF();
    }
}
