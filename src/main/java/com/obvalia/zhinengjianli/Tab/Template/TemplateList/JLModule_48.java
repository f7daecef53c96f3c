/*
 * Builds a page with a rounded title banner and pill-shaped section headers that are followed by a
 * rule. drawTopPart resets lastY to the top margin and draws the banner with the title, a short
 * vertical bar and two smaller lines of text. drawModuleHeader measures the name with its padding,
 * then draws the pill, the text and the rule from that one measurement. The basic-info block gets
 * a header too.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;

import com.obvalia.zhinengjianli.R;

import app.resume.model.ResumeStyle;

import f7.k_2;

import java.io.IOException;

import v6.h_2;

public class JLModule_48 extends TemplatePDFBase {
    @Override
    public void drawBasicInfo() throws IOException {
        drawModuleHeader(getBasicModuleName());
        super.drawBasicInfo();
    }

    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        addLastY(getParagraph_bottom_space());
        // The padding of 16.9998 on the left and 11.3332 on the right is part of the measured
        // size, so the pill drawn from it fits the text together with that padding.
        k_2 rect = calculateTextHeight(moduleName, 0, getFont_head(),
                new RectF(16.999802F,
                        0f,
                        11.3332F,
                        0.0f));
        // A corner radius of half the height rounds both ends fully; the pill starts 16.9998 left
        // of contentAreaX, so after the same left padding the text begins exactly at contentAreaX.
        drawRect(new k_2(contentAreaX - 16.999802F,
                getLastY(), rect.getWidth(), rect.getHeight()), null, ResumeStyle.getTextColor(), rect.getHeight() / 2);
        drawText(moduleName, new PointF(contentAreaX - 16.999802F, getLastY()), h_2.e, getFont_head(), 0,
                new RectF(16.999802F, 0f, 11.3332F, 0f));
        // The line continues from the box's right end at the box's vertical middle, rect.getHeight() / 2
        // down.
        drawLine(contentAreaX + rect.getWidth() - 16.999802F, getLastY() - rect.getHeight() / 2, pageSize.getWidth() - getMarginHorizon(),
                getLastY() - rect.getHeight() / 2);
        addLastY(rect.getHeight());
        addLastY(getParagraph_top_space());
    }

    @Override
    public void drawTopPart() throws IOException {
        setLastY(pageSize.getHeight() - getMarginTop());
        float titleHeight = calculateTextHeight(getResumeString(R.string.个人简历),
                0, getFont_big(),
                new RectF(0, 0, 0, 0)).getHeight();
        // Centres the title in the 62.3326-tall banner; for titleHeight 30 the text top sits
        // (62.3326 − 30) / 2 = 16.1663 below lastY.
        float lastY = getLastY() - (62.332603F - titleHeight) / 2;
        // Starting at −31.1663 with radius 31.1663 (half the height) pushes the rounded left end
        // off the page, leaving a semicircular right end at 2/3 of the page width.
        drawRect(new k_2(-31.166302F, getLastY(),
                pageSize.getWidth() * 2 / 3, 62.332603F), null,
                ResumeStyle.getTextColor(), 31.166302F);

        PointF temp = drawText(getResumeString(R.string.个人简历),
                new PointF(contentAreaX, lastY), h_2.e, getFont_big());
        // A lineWidth-wide bar right of the title, inset 5.6666 at the top and at the bottom, so
        // its height is titleHeight − 11.3332.
        drawRect(new k_2(temp.x + 5.6666F, lastY - 5.6666F,
                        lineWidth,
                        titleHeight - 11.3332F),
                null, h_2.e);

        PointF englishPoint = drawText("PERSONAL RESUME",
                new PointF(temp.x + 11.3332F, lastY - 2.8333F),
                h_2.e, getFont_title_low());
        // The second line is placed from the height of the English line; for titleHeight 30 with
        // that line ending 14 below lastY, it starts at lastY − 30 + 14 + 2.8333 = lastY −
        // 13.1667.
        drawText("我一直在努力",
                new PointF(temp.x + 11.3332F, lastY - titleHeight
                        + (lastY - englishPoint.y) + 2.8333F),
                h_2.e, getFont_title_low());
        // Moves lastY past the whole banner, whatever height the title text has.
        addLastY(62.332603F);
        addLastY(getParagraph_bottom_space());
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(28.333F);
        setMarginBottom(28.333F);
        setMarginHorizon(33.999603F);
        isExamWithForm = true;
        super.generatePDF();
    }
}
