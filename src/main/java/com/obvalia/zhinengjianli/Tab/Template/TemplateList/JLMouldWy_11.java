/*
 * Draws a resume template where the basic-info block sits on a full-width box at the top of the
 * page, and each section title gets a tinted band that reaches the right margin. generatePDF sets
 * the margins, shifts the content area right, and makes nickname and info text white before the
 * base generation runs.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;

import app.resume.model.ResumeStyle;
import f7.k_2;

import java.io.IOException;

public class JLMouldWy_11 extends TemplatePDFBase {

    @Override
    public void drawBasicInfo() throws IOException {

        // The first pass only moves lastY to where the basic info ends, which sizes the box. The
        // second pass from the same start redraws the white text over the box.
        setLastY(pageSize.getHeight() - getMarginTop()/2);
        super.drawBasicInfo();

        //基础信息框
        drawRect(
                new k_2(
                        0,
                        pageSize.getHeight(),
                        pageSize.getWidth(),
                        pageSize.getHeight()-getLastY() ),
                null,
                ResumeStyle.getTextColor());
        setLastY(pageSize.getHeight() - getMarginTop()/2);
        super.drawBasicInfo();

    }

    @Override
    public void drawModuleHeader(String showedTitle) throws IOException {

        addLastY(getParagraph_top_space());

        PointF textPoint = drawText(showedTitle,
                new PointF(getMarginHorizon(), getLastY()),
                font_color_head,
                getFont_head(),
                0,
                Layout.Alignment.ALIGN_NORMAL,
                ResumeStyle.blendWithWhite(0.1f),
                new RectF(4.2499504f,
                        1.41665f,
                        4.2499504f,
                        1.41665f));

        // textPoint comes back from drawText. The band starts 1.41665f left of textPoint.x, and
        // its third value stops at the right margin: page width 600, margin 28.333 and textPoint.x
        // 100 give 471.667.
        drawFilledRect(
                new k_2(
                        textPoint.x - 1.41665f,
                        getLastY(),
                        pageSize.getWidth() - textPoint.x - getMarginHorizon(),
                        getLastY() - textPoint.y),
                ResumeStyle.blendWithWhite(0.1f));

        setLastY(textPoint.y - getParagraph_top_space());

    }

    @Override
    public void generatePDF() throws IOException {
        setMarginHorizon(28.333f);
        setMarginTop(33.999603f);
        setMarginBottom(33.999603f);
        // The left edge of the content moves right by 5.6666f and the width shrinks by the same
        // amount, so the right edge stays put.
        contentAreaX += 5.6666f;
        contentAreaWidth -= 5.6666f;
        if (ResumeStyle.sectionIndex == -1)
            ResumeStyle.sectionIndex = 2;
        font_color_nickname = ResumeStyle.toRgbColor(Color.WHITE);
        font_color_info = ResumeStyle.toRgbColor(Color.WHITE);
        super.generatePDF();
    }
}
