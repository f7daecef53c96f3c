/*
 * Renders a resume PDF template with margins of 33.999603 on every side. Its section headers are a
 * slanted text-coloured block and a lighter strip along their bottom third. generatePDF fixes the
 * margins, subColor and the default section index before calling the base generator.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;

import f7.k_2;

import java.io.IOException;

import v6.h_2;

import app.resume.model.ResumeStyle;

import app.util2.BitmapColors;

public class JLModule_84 extends TemplatePDFBase {

    private h_2 subColor;

    @Override
    public void drawModuleHeader(String name) throws IOException {
        addLastY(getParagraph_top_space()/2.0f);

        float baseRight = 2.8333f;
        k_2 rect = calculateTextHeight(name, 0, getFont_head(), null);
        float height = rect.getHeight();
        // Adds 16.999802 of padding; the text drawn at + 8.499901 sits centred in the block.
        float width = rect.getWidth() + 16.999802f;



        // If the header would cross the bottom margin, lastY is reset to 0 before any shape reads
        // it.
        if ((getLastY() - height) < getMarginBottom()) {
            setLastY(0);
        }

        // 绘制背景
        {
            pdfCanvas.saveState();
            // 色块
            pdfCanvas.setFillColor(ResumeStyle.getTextColor());
            pdfCanvas.moveTo(contentAreaX, getLastY());
            pdfCanvas.lineTo(contentAreaX, getLastY() - height);
            pdfCanvas.lineTo(contentAreaX + width + height / 3.0f * 2.0f, getLastY() - height);
            pdfCanvas.lineTo(contentAreaX+ width, getLastY());
            pdfCanvas.closePath();
            pdfCanvas.fill();
            pdfCanvas.restoreState();
            pdfCanvas.saveState();
            pdfCanvas.setFillColor(subColor);
            pdfCanvas.moveTo(contentAreaX+ width + height / 3.0f * 2.0f + baseRight, getLastY() - height);
            pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon(), getLastY() - height);
            pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon(), getLastY() - height / 3.0f * 2.0f);
            // This is the top-left corner of the strip. It is shifted 2h/9 left of the bottom
            // corner so that the edge stays parallel to the block's slant.
            pdfCanvas.lineTo(contentAreaX+ width + height / 3.0f * 2.0f - 2.0 / 9.0 * height + baseRight, getLastY() - height / 3.0 * 2.0);
            pdfCanvas.closePath();
            pdfCanvas.fill();
            pdfCanvas.restoreState();


        }

        // 绘制标题
        drawText(name, new PointF(contentAreaX + 8.499901f, getLastY()), h_2.e, getFont_head());
        addLastY(height);
        addLastY(getParagraph_top_space());
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(33.999603f);
        setMarginBottom(33.999603f);
        setMarginHorizon(33.999603f);
        subColor = ResumeStyle.toRgbColor(BitmapColors.blendColor(0.4f,ResumeStyle.textColor));

        // Defaults the static section index to 2, but only when it is unset (-1).
        if(ResumeStyle.sectionIndex == -1)
        {
            ResumeStyle.sectionIndex = 2;
        }
        super.generatePDF();
    }

    
    
}
