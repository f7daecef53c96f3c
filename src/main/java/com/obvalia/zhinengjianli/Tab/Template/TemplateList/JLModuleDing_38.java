/*
 * Template whose section headers are the title in textColor with a 1.41665-wide rule under it
 * across the content area. generatePDF sets margins and isExamWithForm and picks a default section
 * index before the base generation runs.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.text.Layout;

import java.io.IOException;

import app.resume.model.ResumeStyle;

public class JLModuleDing_38 extends TemplatePDFBase {
    @Override
    public void drawModuleHeader(String moduleName) throws IOException {

        addLastY(getParagraph_top_space());

        // The title's returned end y becomes the cursor, so the rule is drawn at the bottom of the
        // title.
        setLastY(drawText(moduleName,
                new PointF(getMarginHorizon(), getLastY()),
                ResumeStyle.toRgbColor(ResumeStyle.textColor),
                getFont_head(),
                0,
                Layout.Alignment.ALIGN_NORMAL).y);

        //Draw a line below
        pdfCanvas.saveState();
        pdfCanvas.setStrokeColor(ResumeStyle.toRgbColor(ResumeStyle.textColor));
        // The rule runs from contentAreaX to the point the same distance from the right edge.
        pdfCanvas.moveTo(contentAreaX, getLastY());
        pdfCanvas.lineTo(pageSize.getWidth() - contentAreaX, getLastY());
        pdfCanvas.setLineWidth(1.41665f);
        pdfCanvas.stroke();
        pdfCanvas.restoreState();

        addLastY(getParagraph_top_space());
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(28.333f);
        setMarginBottom(28.333f);
        setMarginHorizon(22.6664f);
        isExamWithForm = true;

        // The index is replaced by 2 only while it is still -1, so an index already chosen is
        // kept.
        if(ResumeStyle.sectionIndex == -1){
            ResumeStyle.sectionIndex = 2;
        }

        super.generatePDF();
    }
}
