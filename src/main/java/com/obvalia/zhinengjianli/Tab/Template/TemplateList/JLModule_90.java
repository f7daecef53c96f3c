/*
 * Draws the resume's PDF pages. Each section heading is a dark slanted tab holding the title, with
 * two paler bands stacked behind its right edge and a rule along its base. generatePDF sets the
 * margins and derives the two pale fills by blending ResumeStyle.textColor at 0.2 and 0.4. It also
 * points lineColor at the text colour and, when no section style is set, picks style 2, then hands
 * control to the base class. drawModuleHeader reads the two pale fills, so it depends on
 * generatePDF having assigned them first.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;

import app.resume.model.ResumeStyle;
import app.util2.BitmapColors;

import f7.k_2;

import java.io.IOException;

import v6.h_2;

public class JLModule_90 extends TemplatePDFBase {

    /**
     * Fill colours for the two bands behind the title tab; they stay null until generatePDF
     * assigns them.
     */
    private h_2 subAlpha2Color,subAlpha4Color;

    @Override
    public void drawModuleHeader(String header) throws IOException {
        addLastY(getParagraph_top_space());

        // Measures the header in the heading font, passing a RectF with 2.8333 on its left and
        // right sides; the returned width and height size every shape below.
        k_2 rect = calculateTextHeight(header,0,getFont_head(),new RectF(2.8333f,0,2.8333f,0));
        // Example: rect.getWidth() = 50 and rect.getHeight() = 14 give arrowWidth = 50 + 14 + 11.3332 = 75.3332.
        // The title is centred at arrowWidth / 2 = 37.67 from contentAreaX.
        float arrowWidth = rect.getWidth() + rect.getHeight()  + 11.3332f;
        // Every shape spans from lastY down to lastY − arrowHeight, so the heading is exactly one
        // text line tall.
        float arrowHeight = rect.getHeight();


        // The palest band goes first so later fills paint over its left part. Its top edge reaches
        // 22.6664 past arrowWidth and its bottom edge reaches arrowHeight × 2/3 + 22.6664. With a
        // height of 14 that is 9.33 + 22.67 = 32.
        pdfCanvas.saveState();
        pdfCanvas.setFillColor(subAlpha2Color);
        pdfCanvas.moveTo(contentAreaX + arrowWidth,getLastY());
        pdfCanvas.lineTo(contentAreaX + arrowWidth,getLastY() - arrowHeight);
        pdfCanvas.lineTo(contentAreaX + arrowWidth + arrowHeight * 2 /3 + 22.6664f,getLastY() - arrowHeight);
        pdfCanvas.lineTo(contentAreaX + arrowWidth + 22.6664f,getLastY());
        pdfCanvas.closePath();
        pdfCanvas.fill();
        pdfCanvas.restoreState();

        // This band has the same slant but only 11.3332 of reach, so it covers the left half of
        // the palest band and leaves a stepped edge.
        pdfCanvas.saveState();
        pdfCanvas.setFillColor(subAlpha4Color);
        pdfCanvas.moveTo(contentAreaX + arrowWidth,getLastY());
        pdfCanvas.lineTo(contentAreaX + arrowWidth,getLastY() - arrowHeight);
        pdfCanvas.lineTo(contentAreaX + arrowWidth + arrowHeight * 2 /3 + 11.3332f,getLastY() - arrowHeight);
        pdfCanvas.lineTo(contentAreaX + arrowWidth + 11.3332f,getLastY());
        pdfCanvas.closePath();
        pdfCanvas.fill();
        pdfCanvas.restoreState();


        // The tab is a pentagon whose top-left corner is cut by 5.6666 on each axis. Its right
        // side slants out by arrowHeight × 2/3 at the bottom, over the start of both bands.
        pdfCanvas.saveState();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.moveTo(contentAreaX, getLastY() - 5.6666f);
        pdfCanvas.lineTo(contentAreaX, getLastY() - arrowHeight);
        pdfCanvas.lineTo(contentAreaX + arrowWidth + arrowHeight * 2 / 3,getLastY() - arrowHeight);
        pdfCanvas.lineTo(contentAreaX + arrowWidth,getLastY());
        pdfCanvas.lineTo(contentAreaX + 5.6666f, getLastY());
        pdfCanvas.closePath();
        pdfCanvas.fill();
        pdfCanvas.restoreState();

        drawText(
                header,
                new PointF(contentAreaX + arrowWidth / 2,getLastY()),
                h_2.e,
                getFont_head(),
                arrowWidth,
                Layout.Alignment.ALIGN_CENTER
        );

        // The rule is raised by half the line width so its stroke ends exactly at the tab's bottom
        // edge, lastY − arrowHeight.
        drawLine(contentAreaX,getLastY() - arrowHeight + lineWidth / 2,contentAreaX + contentAreaWidth,getLastY() - arrowHeight + lineWidth / 2);

        // The tab height is passed, then the same spacing used above the header, so each heading
        // has equal space before and after.
        addLastY(arrowHeight);
        addLastY(getParagraph_top_space());
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(33.999603f);
        setMarginBottom(33.999603f);
        setMarginHorizon(33.999603f);

        subAlpha2Color = ResumeStyle.toRgbColor(BitmapColors.blendColor(0.2f,ResumeStyle.textColor));
        subAlpha4Color = ResumeStyle.toRgbColor(BitmapColors.blendColor(0.4f,ResumeStyle.textColor));
        lineColor = ResumeStyle.getTextColor();

        // Style 2 is applied only when sectionIndex is still −1; a style chosen elsewhere is kept.
        if(ResumeStyle.sectionIndex == -1){
            ResumeStyle.sectionIndex = 2;
        }

        super.generatePDF();
    }

}
