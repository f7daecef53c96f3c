/*
 * Two-column template with section names right-aligned in a left heading column. A solid band sits
 * behind the basic info at the top, where the name and info text are white. drawBasicInfo
 * temporarily widens the content area to the full page width and draws the info twice around the
 * band. It then restores the column layout that generatePDF set up.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.text.Layout;

import f7.Rectangle;

import java.io.IOException;

import app.resume.model.PrintUtil;

public class JLMouldboardadWy_9 extends TemplatePDFBase {

    private float headWidth;

    @Override
    public void generatePDF() throws IOException {
        setMarginHorizon(28.333f);

        setMarginTop(33.999603f);
        headWidth = 62.332603f * PrintUtil.widthScale;
        contentAreaX = getMarginHorizon() + headWidth + 11.3332f * PrintUtil.widthScale;
        this.contentAreaWidth = pageSize.getWidth() - contentAreaX - getMarginHorizon();

        isExamWithForm = true;

        if (PrintUtil.sectionIndex == -1) {
            PrintUtil.sectionIndex = 2;
        }
        // Opaque white, so the name and info can be read on the text-coloured band.
        font_color_nickname = PrintUtil.toRgbColor(0xffffffff);
        font_color_info = PrintUtil.toRgbColor(0xffffffff);


        super.generatePDF();

    }


    @Override
    public void drawBasicInfo() throws IOException {

        contentAreaX = getMarginHorizon();
        contentAreaWidth = pageSize.getWidth() - 2 * getMarginHorizon();

        // first pass measures the height of the header background, second pass draws on top of it
        setLastY(pageSize.getHeight() - getMarginTop() / 2);
        super.drawBasicInfo();
        // The band spans the full width from the top of the page down to the y where the first
        // pass ended, covering what that pass drew.
        drawRect(new Rectangle(0, pageSize.getHeight(), pageSize.getWidth(), pageSize.getHeight() - getLastY()), null, PrintUtil.getTextColor());
        setLastY(pageSize.getHeight() - getMarginTop() / 2);
        super.drawBasicInfo();

        // Same formula as in generatePDF; later modules depend on the narrower area.
        contentAreaX = getMarginHorizon() + headWidth + 11.3332f * PrintUtil.widthScale;
        this.contentAreaWidth = pageSize.getWidth() - contentAreaX - getMarginHorizon();

    }

    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        addLastY(getParagraph_top_space());

        // The cursor is not moved, so the section body starts on the same line beside its heading.
        drawText(moduleName, new PointF(getMarginHorizon() + headWidth, getLastY()), PrintUtil.getTextColor(), getFont_head(), headWidth, Layout.Alignment.ALIGN_OPPOSITE);

    }
}
