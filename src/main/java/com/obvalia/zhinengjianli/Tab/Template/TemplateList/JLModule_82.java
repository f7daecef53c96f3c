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
        // This runs after super.addNewPageAction() so the corner shapes land on the page it
        // starts. drawTopPart draws the same shapes.
        drawTopBottomLine();
    }


    @Override
    public void drawModuleHeader(String name) throws IOException {
        addLastY(getParagraph_top_space()/2.0f);

        float baseRight = 2.8333f;
        k_2 rect = calculateTextHeight(name, 0, getFont_head(), null);
        float height = rect.n();
        // The 16.999802 pads the text width. The title is drawn at half of it (8.499901), so the
        // padding is equal on both sides.
        float width = rect.A() + 16.999802f;
        

        
        // lastY is reset to 0 when the header would cross the bottom margin. This must come before
        // the drawing, since every point below reads getLastY().
        if ((getLastY() - height) < getMarginBottom()) {
            setLastY(0);
        }

        // 绘制背景
        {
            pdfCanvas.z1();
            // 色块
            pdfCanvas.G1(ResumeStyle.getTextColor());
            pdfCanvas.c1(contentAreaX, getLastY());
            pdfCanvas.Y0(contentAreaX, getLastY() - height);
            // The right edge slants out by two thirds of height: a height of 18 gives a 12-point
            // slant.
            pdfCanvas.Y0(contentAreaX + width + height / 3.0f * 2.0f, getLastY() - height);
            pdfCanvas.Y0(contentAreaX+ width, getLastY());
            pdfCanvas.b0();
            pdfCanvas.E0();
            pdfCanvas.x1();
            pdfCanvas.z1();
            pdfCanvas.G1(subColor);
            // The second shape starts baseRight past the first shape's bottom corner and is one
            // third of height tall.
            pdfCanvas.c1(contentAreaX+ width + height / 3.0f * 2.0f + baseRight, getLastY() - height);
            pdfCanvas.Y0(pageSize.A() - getMarginHorizon(), getLastY() - height);
            pdfCanvas.Y0(pageSize.A() - getMarginHorizon(), getLastY() - height / 3.0f * 2.0f);
            // Moving 2/9 of height across over a rise of height/3 keeps this edge parallel to the
            // first slant; a height of 18 gives 4 across over 6 up.
            pdfCanvas.Y0(contentAreaX+ width + height / 3.0f * 2.0f - 2.0 / 9.0 * height + baseRight, getLastY() - height / 3.0 * 2.0);
            pdfCanvas.b0();
            pdfCanvas.E0();
            pdfCanvas.x1();
            
            
        }

        // 绘制标题
        drawText(name, new PointF(contentAreaX + 8.499901f, getLastY()), h_2.e, getFont_head());
        addLastY(height);
        addLastY(getParagraph_top_space());
    } 
    
    public void drawTopBottomLine()
    {
        {
            pdfCanvas.z1();
            pdfCanvas.c1(0.0, pageSize.n());
            // The two top shapes leave a 5.6666 gap: one ends at 169.998 from the edge and the
            // next starts at 164.3314.
            pdfCanvas.Y0(pageSize.A() - 169.998f, pageSize.n());
            pdfCanvas.Y0(pageSize.A() - 169.998f + 8.499901f, pageSize.n() - 11.3332f);
            pdfCanvas.Y0(0.0, pageSize.n() - 11.3332f);
            pdfCanvas.b0();
            pdfCanvas.G1(subColor);
            pdfCanvas.E0();
            pdfCanvas.x1();

            pdfCanvas.z1();
            pdfCanvas.c1(pageSize.A(), pageSize.n());
            pdfCanvas.Y0(pageSize.A() - 164.3314f, pageSize.n());
            pdfCanvas.Y0(pageSize.A() - 164.3314f + 8.499901f + 5.6666f * 0.75, pageSize.n() - 16.999802f);
            pdfCanvas.Y0(pageSize.A(), pageSize.n() - 16.999802f);
            pdfCanvas.b0();
            pdfCanvas.G1(ResumeStyle.getTextColor());
            pdfCanvas.E0();
            pdfCanvas.x1();


            pdfCanvas.z1();
            pdfCanvas.c1(0.0, 0.0);
            pdfCanvas.Y0(0.0, 11.3332f);
            pdfCanvas.Y0(pageSize.A() - 169.998f + 5.6666f, 11.3332f);
            pdfCanvas.Y0(pageSize.A() - 169.998f, 0.0);
            pdfCanvas.b0();
            pdfCanvas.G1(ResumeStyle.getTextColor());
            pdfCanvas.E0();
            pdfCanvas.x1();

            pdfCanvas.z1();
            pdfCanvas.c1(pageSize.A(), 0.0);
            pdfCanvas.Y0(pageSize.A(), 14.1665f);
            pdfCanvas.Y0(pageSize.A() - 164.3314f + 5.6666f * 1.25, 14.1665f);
            pdfCanvas.Y0(pageSize.A() - 164.3314f, 0.0);
            pdfCanvas.b0();
            pdfCanvas.G1(subColor);
            pdfCanvas.E0();
            pdfCanvas.x1();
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

        // Margins must be set first, because contentAreaX reads getMarginHorizon(): 39.666203 +
        // 5.6666 = 45.332803. The right edge stays at the margin.
        contentAreaX = getMarginHorizon() + 5.6666f;
        contentAreaWidth = pageSize.A() - contentAreaX - getMarginHorizon();

        // subColor is assigned only here, and the header and corner drawing read it, so it must be
        // set before super.generatePDF().
        subColor = ResumeStyle.toRgbColor(BitmapColors.blendColor(0.4f,ResumeStyle.textColor));
        super.generatePDF();
    }
    
}
