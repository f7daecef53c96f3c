/*
 * Draws headers as a bold icon followed by the section name and an underline, beneath a thin
 * two-piece strip at the top of the page. generatePDF sets the margins and sets lineColor to the
 * text colour before the base class draws the page.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.util.SizeF;

import app.resume.model.ResumeStyle;

import f7.k_2;

import java.io.IOException;

public class JLModule_49 extends TemplatePDFBase {
    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        addLastY(getParagraph_top_space());
        k_2 rect = calculateTextHeight(moduleName, 0, getFont_head(), new RectF(0,0,0,0));
        // The icon is 8.4999 smaller than the text height and lowered by 4.24995, which centres it
        // in a square slot as wide as the text height; the name starts after that slot.
        drawHeadIconWithResId(returnBoldIconWithName(moduleName),
                new PointF(contentAreaX, getLastY() - 4.2499504F),
                new SizeF(rect.getHeight() - 8.499901F, rect.getHeight() - 8.499901F),
                0xFFFFFF, true, Layout.Alignment.ALIGN_NORMAL);

        drawText(moduleName, new PointF(contentAreaX + rect.getHeight(),
                getLastY()), ResumeStyle.getTextColor(), getFont_head());
        addLastY(rect.getHeight());
        // The underline begins at contentAreaX + height − 8.4999, which is the icon's right edge,
        // and sits at the bottom of the text.
        drawLine(contentAreaX + rect.getHeight() - 8.499901F, getLastY(), pageSize.getWidth() - getMarginHorizon(),
                getLastY());
        addLastY(getParagraph_bottom_space());
    }

    @Override
    public void drawTopPart() throws IOException {
        // A short 16.9998-wide piece, a 5.6666 gap, then a piece from 22.6664 that extends past
        // the right edge; both are 11.3332 tall at the page top.
        drawRect(new k_2(0, pageSize.getHeight(), 16.999802F, 11.3332F),
        null, ResumeStyle.getTextColor());
        drawRect(new k_2(22.6664F, pageSize.getHeight(),
                pageSize.getWidth(), 11.3332F), null,
                ResumeStyle.getTextColor());

        // The strips are drawn from the page top, so lastY is set separately to the top margin.
        setLastY(pageSize.getHeight() - getMarginTop());
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(28.333F);
        setMarginBottom(28.333F);
        setMarginHorizon(33.999603F);
        lineColor =ResumeStyle.getTextColor();
        super.generatePDF();
    }
}
