/*
 * Lays out a résumé page in which each section header is text in a muted sub-theme colour, with a
 * small filled triangle beside it and a horizontal rule at the text's mid-height running to the
 * right margin. The page top gets a two-part strip. generatePDF sets the margins, leftPadding, the
 * content column and subThemeColor, then hands off to the base class, which calls the overridden
 * drawing methods. Those methods read the fields, so the fields must be set before
 * super.generatePDF() runs. The basic-info block also gets a header of this kind.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.core.graphics.ColorUtils;
import app.resume.model.ResumeStyle;
import app.util2.BitmapColors;

import v6.h_2;

import java.io.IOException;

public class JLModule_46 extends TemplatePDFBase {
    /**
     * Offset from the left margin to where the content column and the header rule start; it is set
     * only in generatePDF.
     */
    private float leftPadding;
    /**
     * ARGB colour made by blending the text colour with a fixed colour, and used for header text,
     * rules and the right-hand top strip.
     */
    private int subThemeColor;

    @Override
    public void drawBasicInfo() throws IOException {
        // The header is drawn first so that the base class places the basic info below it.
        drawModuleHeader(getBasicModuleName());
        super.drawBasicInfo();
    }

    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        float startY = getLastY();
        PointF temp = drawText(moduleName, new PointF(getMarginHorizon(), getLastY()), h_2.e, getFont_head(),
                ResumeStyle.toRgbColor(subThemeColor), null, new RectF(8.499901F, 1.41665F,
                        8.499901F, 1.41665F));
        // Page y falls going down, so startY minus the returned bottom is the text height; half of
        // it gives the text's vertical middle.
        float textHeight = startY - temp.y;
        int leftLineColor = BitmapColors.blendColor(0.2F, subThemeColor);
        pdfCanvas.saveState();
        // The triangle has a vertical edge at temp.x from the text's middle down to its bottom,
        // with its tip to the right at the middle; for textHeight 20 the tip is 12.8333 right of
        // temp.x and 10 below startY.
        pdfCanvas.moveTo(temp.x, startY - textHeight / 2);
        pdfCanvas.lineTo(temp.x, temp.y);
        pdfCanvas.lineTo(temp.x + textHeight / 2 + 2.8333F, startY - textHeight / 2);
        pdfCanvas.closePath();
        pdfCanvas.setFillColor(ResumeStyle.toRgbColor(leftLineColor));
        pdfCanvas.fill();
        pdfCanvas.restoreState();

        pdfCanvas.saveState();
        // The rule runs at the text's mid-height from the content column's start (margin +
        // leftPadding) to the right margin.
        pdfCanvas.moveTo(leftPadding + getMarginHorizon(), startY - textHeight / 2);
        pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon(),
                startY - textHeight / 2);
        pdfCanvas.setStrokeColor(ResumeStyle.toRgbColor(subThemeColor));
        pdfCanvas.stroke();
        pdfCanvas.restoreState();
        // lastY moves to the bottom of the header text, then the paragraph gap is added below it.
        setLastY(temp.y);
        addLastY(getParagraph_top_space());
    }

    @Override
    public void drawTopPart() throws IOException {
        pdfCanvas.saveState();
        pdfCanvas.moveTo(0f, pageSize.getHeight());
        // This shape's right edge lies 11.3332 right of three quarters of pageSize.getWidth().
        pdfCanvas.lineTo(pageSize.getWidth() * 3f / 4f + 11.3332F,
                pageSize.getHeight());
        pdfCanvas.lineTo(pageSize.getWidth() * 3f / 4f + 11.3332F,
                pageSize.getHeight() - 22.6664F);
        pdfCanvas.lineTo(0, pageSize.getHeight() - 22.6664F);
        pdfCanvas.closePath();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.fill();
        pdfCanvas.restoreState();

        // This strip is filled after the first, over it, in subThemeColor; its left edge slants
        // from 3/4 width at the top to 3/4 width + 11.3332 at the bottom, so the two colours meet
        // on a diagonal.
        pdfCanvas.saveState();
        pdfCanvas.moveTo(pageSize.getWidth() * 3f / 4f, pageSize.getHeight());
        pdfCanvas.lineTo(pageSize.getWidth(), pageSize.getHeight());
        pdfCanvas.lineTo(pageSize.getWidth(),
                pageSize.getHeight() - 22.6664F);
        pdfCanvas.lineTo(pageSize.getWidth() * 3f/4f + 11.3332F,
                pageSize.getHeight() - 22.6664F);
        pdfCanvas.closePath();
        pdfCanvas.setFillColor(ResumeStyle.toRgbColor(subThemeColor));
        pdfCanvas.fill();
        pdfCanvas.restoreState();

    }

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(33.999603F);
        setMarginBottom(33.999603F);
        setMarginHorizon(28.333F);
        leftPadding = 84.999F;
        // With these values contentAreaX = 28.333 + 84.999 = 113.332, and the width is page width
        // − 113.332 − 28.333.
        contentAreaX = getMarginHorizon() + leftPadding;
        contentAreaWidth = pageSize.getWidth() - contentAreaX - getMarginHorizon();
        // With ratio 0.7 the blend takes 70% from the fixed colour and 30% from the text colour.
        subThemeColor = ColorUtils.blendARGB(ResumeStyle.toArgb(ResumeStyle.getTextColor()),
                0xFF96CDCD, 0.7F);
        super.generatePDF();
    }


}
