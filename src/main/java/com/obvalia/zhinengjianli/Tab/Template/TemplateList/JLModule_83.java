/*
 * Renders a resume PDF template with a full-width text-coloured rule at the top of the page. Its
 * section headers are a slanted text-coloured block followed by a thinner strip in a 0.4 blend of
 * the text colour. generatePDF prepares subColor and the default section index, then calls the
 * base generator.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;

import f7.k_2;

import java.io.IOException;

import v6.h_2;

import app.resume.model.ResumeStyle;

import app.util2.BitmapColors;

public class JLModule_83 extends TemplatePDFBase {

    private h_2 subColor;

    @Override
    public void drawModuleHeader(String name) throws IOException {
        addLastY(getParagraph_top_space()/2.0f);

        float baseRight = 2.8333f;
        k_2 rect = calculateTextHeight(name, 0, getFont_head(), null);
        float height = rect.getHeight();
        // Adds 16.999802 of padding. The title's x offset of 8.499901 is half of it, which centres
        // the text in the block.
        float width = rect.getWidth() + 16.999802f;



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
            // This strip spans the bottom third of the header. Its left edge is parallel to the
            // block's slant and sits baseRight further out, and it always reaches the right margin
            // whatever the title width.
            pdfCanvas.moveTo(contentAreaX+ width + height / 3.0f * 2.0f + baseRight, getLastY() - height);
            pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon(), getLastY() - height);
            pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon(), getLastY() - height / 3.0f * 2.0f);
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
    public void drawTopPart() throws IOException {
        // The rule thickness scales with ResumeStyle.widthScale: 5.6666 at a scale of 1, 8.4999 at
        // 1.5.
        float lineWidth = ResumeStyle.widthScale * 5.6666f;
        drawFilledRect(new k_2(0, pageSize.getHeight(), pageSize.getWidth(), lineWidth), ResumeStyle.toRgbColor(ResumeStyle.textColor));
    }

    @Override
    public void generatePDF() throws IOException {

        isExamWithForm = true;
        subColor = ResumeStyle.toRgbColor(BitmapColors.blendColor(0.4f,ResumeStyle.textColor));

        // A value of -1 is replaced with 2, and any other index is kept. The write goes to the
        // static ResumeStyle field, so it persists after this call.
        if(ResumeStyle.sectionIndex == -1)
        {
            ResumeStyle.sectionIndex = 2;
        }

        super.generatePDF();
    }

}
