/*
 * Lays out a resume template on TemplatePDFBase with equal 12-unit margins and the same slanted
 * tab section header as JLModule_76, without page bands. The lighter shade for the tab's back
 * strip and rule is computed once in generatePDF from the text color and kept in a field that
 * drawModuleHeader reads. It defaults ResumeStyle.sectionIndex rather than pageIndex.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;

import f7.k_2;

import java.io.IOException;

import app.resume.model.ResumeStyle;

import app.util2.BitmapColors;

import v6.h_2;

public class JLModule_77 extends TemplatePDFBase {
    private h_2 subAlpha2Color;

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(12 * 2.8333f);
        setMarginBottom(12 * 2.8333f);
        setMarginHorizon(12 * 2.8333f);
        // This field is set only here, so drawModuleHeader depends on generatePDF having run
        // first, which is why it is set before super.generatePDF().
        subAlpha2Color =  ResumeStyle.toRgbColor(BitmapColors.blendColor(0.2f, ResumeStyle.textColor));
        lineColor = ResumeStyle.getTextColor();
        // sectionIndex is a shared static; -1 marks it unset, and only then is it set to 2.
        if (ResumeStyle.sectionIndex == -1) {
            ResumeStyle.sectionIndex = 2;
        }
        super.generatePDF();
    }

    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        // Half the paragraph top space goes before each header.
        addLastY(getParagraph_top_space() / 2);
        k_2 textRect2 = calculateTextHeight(moduleName, 0, getFont_head(), null);
        float textHeight = textRect2.getHeight();
        // Despite its name this is the tab width: title width plus 10 units.
        float totalHeight = textRect2.getWidth() + 10 * 2.8333f;
        float showHeightEnd = getLastY() - textHeight;
        // Resets the cursor to 0 when the tab would end below the bottom margin.
        if (showHeightEnd < getMarginBottom()) {
            setLastY(0);
        }

        pdfCanvas.saveState();
        // Filled before the main tab so the tab covers the strip's left edge.
        pdfCanvas.setFillColor(subAlpha2Color);
        pdfCanvas.moveTo(contentAreaX + totalHeight, getLastY() - 1 * 2.8333f);
        pdfCanvas.lineTo(contentAreaX + totalHeight + 3 * 2.8333f, getLastY() - 1 * 2.8333f);
        pdfCanvas.lineTo(contentAreaX + totalHeight + 5 * 2.8333f, getLastY() - textHeight);
        pdfCanvas.lineTo(contentAreaX + totalHeight, getLastY() - textHeight);
        pdfCanvas.closePath();
        pdfCanvas.fill();
        pdfCanvas.restoreState();

        pdfCanvas.saveState();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.moveTo(contentAreaX, getLastY());
        pdfCanvas.lineTo(contentAreaX + totalHeight, getLastY());
        // The tab's right side slants 2 units outward toward the bottom.
        pdfCanvas.lineTo(contentAreaX + totalHeight + 2 * 2.8333f, getLastY() - textHeight);
        pdfCanvas.lineTo(contentAreaX, getLastY() - textHeight);
        pdfCanvas.closePath();
        pdfCanvas.fill();
        pdfCanvas.restoreState();

        drawText(moduleName, new PointF(contentAreaX + 5 * 2.8333f, getLastY()),
            h_2.e, getFont_head());
        addLastY(textHeight);
        // lineColor stays at the lighter shade after this header until it is reassigned.
        lineColor = subAlpha2Color;
        // The rule spans the content width, 1 unit above the cursor after it moved down by the tab
        // height.
        drawLine(contentAreaX, getLastY() - 1 * 2.8333f, contentAreaX + contentAreaWidth, getLastY() - 1 * 2.8333f);
        addLastY(getParagraph_top_space());
    }
}
