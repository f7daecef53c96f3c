/*
 * Lays out a page with a full-width title band at the top and headers that are plain text over a
 * thin rule with a short thick bar on it. The basic info is drawn by drawBasicModule across the
 * content width, with no header of its own.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;

import com.obvalia.zhinengjianli.R;

import app.resume.model.ResumeStyle;

import f7.k_2;

import java.io.IOException;

import v6.h_2;

public class JLModule_50 extends TemplatePDFBase {

    @Override
    public void drawBasicInfo() throws IOException {
        // drawBasicModule returns the y below the block, and that value becomes the new lastY.
        float start = drawBasicModule(new PointF(contentAreaX, getLastY()), contentAreaWidth, true);
        setLastY(start);
    }

    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        addLastY(getParagraph_top_space());
        PointF temp = drawText(moduleName, new PointF(contentAreaX, getLastY()), ResumeStyle.getTextColor(), getFont_head());
        setLastY(temp.y);
        addLastY(1.1333201F);
        // The rule ends at page width − contentAreaX, the same distance from the right edge as its
        // start is from the left.
        drawLine(contentAreaX, getLastY(), pageSize.getWidth() - contentAreaX, getLastY());
        // An 84.999-wide, 1.69998-thick bar starting 0.84999 above the rule, so it is centred on
        // it.
        drawRect(new k_2(contentAreaX, getLastY() + 0.84999007F,
                84.999F, 1.6999801F), null, ResumeStyle.getTextColor());
        addLastY(1.6999801F);
        addLastY(getParagraph_bottom_space());
    }

    @Override
    public void drawTopPart() throws IOException {
        float titleHeight = calculateTextHeight(getResumeString(R.string.个人简历), 0,
                getFont_head(),
                new RectF(0, 0, 0, 0)).getHeight();
        // The band is exactly one title line tall; a square of the same size in the theme colour
        // covers its left end.
        drawRect(new k_2(0, pageSize.getHeight(),
                pageSize.getWidth(), titleHeight), null, ResumeStyle.getTextColor());
        drawRect(new k_2(0, pageSize.getHeight(),
                titleHeight, titleHeight), null, ResumeStyle.getThemeColor());
        drawText(getResumeString(R.string.个人简历),
                new PointF(contentAreaX, pageSize.getHeight()),
                h_2.e, getFont_head());
        // Content resumes below the band, after two paragraph gaps.
        setLastY(pageSize.getHeight() - titleHeight);
        addLastY(getParagraph_top_space());
        addLastY(getParagraph_top_space());
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(28.333F);
        setMarginHorizon(33.999603F);
        setMarginBottom(28.333F);
        isExamWithForm = true;
        super.generatePDF();
    }
}
