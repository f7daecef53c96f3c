package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.core.graphics.ColorUtils;
import app.resume.model.ResumeStyle;
import app.util2.BitmapColors;

import v6.h_2;

import java.io.IOException;

/**
 * Section headers here get a small shape and a rule at the header's vertical middle, both tinted
 * from subThemeColor.
 */
public class JLModule_46 extends TemplatePDFBase {
    private float leftPadding;
    private int subThemeColor;

    @Override
    public void drawBasicInfo() throws IOException {
        // The basic info block gets its own header, using the basic module name, before the base
        // content is drawn.
        drawModuleHeader(getBasicModuleName());
        super.drawBasicInfo();
    }

    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        // startY is kept because drawText returns the point below the text, and startY minus that
        // y gives the header height used for the midline.
        float startY = getLastY();
        PointF temp = drawText(moduleName, new PointF(getMarginHorizon(), getLastY()), h_2.e, getFont_head(),
                ResumeStyle.toRgbColor(subThemeColor), null, new RectF(8.499901F, 1.41665F,
                        8.499901F, 1.41665F));
        float textHeight = startY - temp.y;
        // This colour is derived from subThemeColor with factor 0.2, so the shape follows the
        // theme.
        int leftLineColor = BitmapColors.blendColor(0.2F, subThemeColor);
        pdfCanvas.z1();
        pdfCanvas.c1(temp.x, startY - textHeight / 2);
        pdfCanvas.Y0(temp.x, temp.y);
        pdfCanvas.Y0(temp.x + textHeight / 2 + 2.8333F, startY - textHeight / 2);
        pdfCanvas.b0();
        pdfCanvas.G1(ResumeStyle.toRgbColor(leftLineColor));
        pdfCanvas.E0();
        pdfCanvas.x1();

        pdfCanvas.z1();
        // The rule starts at getMarginHorizon() + leftPadding, which is 28.333 + 84.999 = 113.332,
        // the same as contentAreaX.
        pdfCanvas.c1(leftPadding + getMarginHorizon(), startY - textHeight / 2);
        pdfCanvas.Y0(pageSize.A() - getMarginHorizon(),
                startY - textHeight / 2);
        pdfCanvas.a2(ResumeStyle.toRgbColor(subThemeColor));
        pdfCanvas.r2();
        pdfCanvas.x1();
        setLastY(temp.y);
        addLastY(getParagraph_top_space());
    }

    @Override
    public void drawTopPart() throws IOException {
        pdfCanvas.z1();
        pdfCanvas.c1(0f, pageSize.n());
        // This shape's right edge lies 11.3332 right of three quarters of pageSize.A().
        pdfCanvas.Y0(pageSize.A() * 3f / 4f + 11.3332F,
                pageSize.n());
        pdfCanvas.Y0(pageSize.A() * 3f / 4f + 11.3332F,
                pageSize.n() - 22.6664F);
        pdfCanvas.Y0(0, pageSize.n() - 22.6664F);
        pdfCanvas.b0();
        pdfCanvas.G1(ResumeStyle.getTextColor());
        pdfCanvas.E0();
        pdfCanvas.x1();

        pdfCanvas.z1();
        // The top-left corner is at 3/4 width and the bottom-left corner is 11.3332 further right,
        // so the left edge slants across the first shape.
        pdfCanvas.c1(pageSize.A() * 3f / 4f, pageSize.n());
        pdfCanvas.Y0(pageSize.A(), pageSize.n());
        pdfCanvas.Y0(pageSize.A(),
                pageSize.n() - 22.6664F);
        pdfCanvas.Y0(pageSize.A() * 3f/4f + 11.3332F,
                pageSize.n() - 22.6664F);
        pdfCanvas.b0();
        pdfCanvas.G1(ResumeStyle.toRgbColor(subThemeColor));
        pdfCanvas.E0();
        pdfCanvas.x1();

    }

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(33.999603F);
        setMarginBottom(33.999603F);
        setMarginHorizon(28.333F);
        leftPadding = 84.999F;
        contentAreaX = getMarginHorizon() + leftPadding;
        contentAreaWidth = pageSize.A() - contentAreaX - getMarginHorizon();
        // subThemeColor, leftPadding and the content area must be set before super.generatePDF(),
        // because the drawing methods read them.
        subThemeColor = ColorUtils.blendARGB(ResumeStyle.toArgb(ResumeStyle.getTextColor()),
                0xFF96CDCD, 0.7F);
        super.generatePDF();
    }


}
