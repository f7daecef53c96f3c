/*
 * Renders a resume PDF template whose pages carry slanted colour bands along the top and bottom
 * edges, and whose section headers combine a slanted text-coloured block with a thin strip in a
 * lighter colour. generatePDF sets the margins, content area, line colour and subColor before the
 * base generator runs. Both the headers and the bands read subColor. The bands are drawn from
 * drawTopPart, and from addNewPageAction after the base new-page work.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;

import f7.k_2;

import java.io.IOException;

import v6.h_2;

import app.resume.model.ResumeStyle;

import app.util2.BitmapColors;

public class JLModule_82 extends TemplatePDFBase {
    
    private h_2 subColor;


    @Override
    public void addNewPageAction() {
        super.addNewPageAction();
        drawTopBottomLine();
    }


    @Override
    public void drawModuleHeader(String name) throws IOException {
        addLastY(getParagraph_top_space()/2.0f);

        float baseRight = 2.8333f;
        k_2 rect = calculateTextHeight(name, 0, getFont_head(), null);
        float height = rect.getHeight();
        // Pads the text width by 16.999802. The title is drawn at contentAreaX + 8.499901, exactly
        // half of that padding, so the text sits centred in its block.
        float width = rect.getWidth() + 16.999802f;
        

        
        // When the bottom of the header would pass the bottom margin, lastY is set to 0, and every
        // shape below is placed from the getLastY() value that results.
        if ((getLastY() - height) < getMarginBottom()) {
            setLastY(0);
        }

        // 绘制背景
        {
            pdfCanvas.saveState();
            // 色块
            pdfCanvas.setFillColor(ResumeStyle.getTextColor());
            // The block has a straight left edge and a slanted right edge that moves 2/3 of the
            // height to the right from top to bottom. At height 15 the bottom corner lies 10 past
            // the top corner.
            pdfCanvas.moveTo(contentAreaX, getLastY());
            pdfCanvas.lineTo(contentAreaX, getLastY() - height);
            pdfCanvas.lineTo(contentAreaX + width + height / 3.0f * 2.0f, getLastY() - height);
            pdfCanvas.lineTo(contentAreaX+ width, getLastY());
            pdfCanvas.closePath();
            pdfCanvas.fill();
            pdfCanvas.restoreState();
            pdfCanvas.saveState();
            pdfCanvas.setFillColor(subColor);
            // This strip covers the bottom third of the header and runs out to the right margin.
            // Its left edge moves 2h/9 over h/3 of rise, so it stays parallel to the block's
            // slant, offset by baseRight. At height 15 it runs from width + 12.8333 at the bottom
            // to width + 9.5 at its top.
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
    
    public void drawTopBottomLine()
    {
        {
            pdfCanvas.saveState();
            // The top-left band is 11.3332 tall. Its end leans right by 8.499901 over that drop, a
            // slope of 0.75.
            pdfCanvas.moveTo(0.0, pageSize.getHeight());
            pdfCanvas.lineTo(pageSize.getWidth() - 169.998f, pageSize.getHeight());
            pdfCanvas.lineTo(pageSize.getWidth() - 169.998f + 8.499901f, pageSize.getHeight() - 11.3332f);
            pdfCanvas.lineTo(0.0, pageSize.getHeight() - 11.3332f);
            pdfCanvas.closePath();
            pdfCanvas.setFillColor(subColor);
            pdfCanvas.fill();
            pdfCanvas.restoreState();

            pdfCanvas.saveState();
            // The top-right band starts 5.6666 past the left band. It leans 8.499901 + 4.24995
            // over 16.999802, also a slope of 0.75, so the gap between the two bands stays even
            // all the way down.
            pdfCanvas.moveTo(pageSize.getWidth(), pageSize.getHeight());
            pdfCanvas.lineTo(pageSize.getWidth() - 164.3314f, pageSize.getHeight());
            pdfCanvas.lineTo(pageSize.getWidth() - 164.3314f + 8.499901f + 5.6666f * 0.75, pageSize.getHeight() - 16.999802f);
            pdfCanvas.lineTo(pageSize.getWidth(), pageSize.getHeight() - 16.999802f);
            pdfCanvas.closePath();
            pdfCanvas.setFillColor(ResumeStyle.getTextColor());
            pdfCanvas.fill();
            pdfCanvas.restoreState();


            pdfCanvas.saveState();
            // The bottom bands mirror the top pair with the colours swapped. Their slope is 0.5:
            // 5.6666 over 11.3332 on the left and 7.08325 over 14.1665 on the right. They again
            // start 5.6666 apart at the page edge.
            pdfCanvas.moveTo(0.0, 0.0);
            pdfCanvas.lineTo(0.0, 11.3332f);
            pdfCanvas.lineTo(pageSize.getWidth() - 169.998f + 5.6666f, 11.3332f);
            pdfCanvas.lineTo(pageSize.getWidth() - 169.998f, 0.0);
            pdfCanvas.closePath();
            pdfCanvas.setFillColor(ResumeStyle.getTextColor());
            pdfCanvas.fill();
            pdfCanvas.restoreState();

            pdfCanvas.saveState();
            pdfCanvas.moveTo(pageSize.getWidth(), 0.0);
            pdfCanvas.lineTo(pageSize.getWidth(), 14.1665f);
            pdfCanvas.lineTo(pageSize.getWidth() - 164.3314f + 5.6666f * 1.25, 14.1665f);
            pdfCanvas.lineTo(pageSize.getWidth() - 164.3314f, 0.0);
            pdfCanvas.closePath();
            pdfCanvas.setFillColor(subColor);
            pdfCanvas.fill();
            pdfCanvas.restoreState();
        }
    }


    @Override
    public void drawTopPart() throws IOException {
        drawTopBottomLine();
    }
    
    @Override
    public void generatePDF() throws IOException {
        setMarginTop(39.666203f);
        setMarginBottom(28.333f);
        setMarginHorizon(39.666203f);


        lineColor = ResumeStyle.toRgbColor(0xCDCDCD);

        isExamWithForm = true;
        isUseOtherModule = true;

        // This is derived after setMarginHorizon, so it uses the new margin: 39.666203 + 5.6666 =
        // 45.332803. The width keeps the same right margin.
        contentAreaX = getMarginHorizon() + 5.6666f;
        contentAreaWidth = pageSize.getWidth() - contentAreaX - getMarginHorizon();

        subColor = ResumeStyle.toRgbColor(BitmapColors.blendColor(0.4f,ResumeStyle.textColor));
        super.generatePDF();
    }
    
}
