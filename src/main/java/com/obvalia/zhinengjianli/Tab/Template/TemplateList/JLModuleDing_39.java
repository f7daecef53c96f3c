/*
 * Template with a thin textColor strip across the page top and section headers drawn as white text
 * on a textColor box with a hairline beneath. generatePDF sets isExamWithForm and a default
 * section index before the base generation.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;

import f7.k_2;

import java.io.IOException;

import app.resume.model.ResumeStyle;

public class JLModuleDing_39 extends TemplatePDFBase {
    @Override
    public void drawModuleHeader(String moduleName) throws IOException {

        addLastY(getParagraph_top_space());

        // The RectF gives 5.6666 horizontal and 1.41665 vertical insets around the text inside the
        // filled box.
        PointF endPoint = drawText(moduleName,
                new PointF(getMarginHorizon(), getLastY()),
                ResumeStyle.toRgbColor(Color.WHITE),
                getFont_head(),
                0,
                Layout.Alignment.ALIGN_NORMAL,
                ResumeStyle.toRgbColor(ResumeStyle.textColor),
                new RectF(5.6666f,
                        1.41665f,
                        5.6666f,
                        1.41665f));

        // The cursor moves to the label's end y, so the hairline is drawn at the box's bottom.
        setLastY(endPoint.y);

        //Draw a line below
        pdfCanvas.saveState();
        pdfCanvas.setStrokeColor(ResumeStyle.toRgbColor(ResumeStyle.textColor));
        pdfCanvas.moveTo(getMarginHorizon(), getLastY());
        pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon(), getLastY());
        pdfCanvas.setLineWidth(0.56666005f);
        pdfCanvas.stroke();
        pdfCanvas.restoreState();

        // This is computed from endPoint.y rather than the current cursor; subtracting
        // paragraph_top_space places the next content that far past the label.
        setLastY(endPoint.y - getParagraph_top_space());
    }

    /**
     * Draws only a full-width strip heightScale × 5.6666 tall from the page top; it neither checks
     * the base info nor moves the cursor.
     */
    @Override
    public void drawTopPart() throws IOException {
        //Draw filled bg
        drawFilledRect(new k_2(0, pageSize.getHeight(), pageSize.getWidth(), ResumeStyle.heightScale * 5.6666f), ResumeStyle.toRgbColor(ResumeStyle.textColor));
    }

    @Override
    public void generatePDF() throws IOException {

        isExamWithForm = true;

        // The default of 2 applies only while the index is still -1.
        if(ResumeStyle.sectionIndex == -1){
            ResumeStyle.sectionIndex = 2;
        }

        super.generatePDF();
    }
}
