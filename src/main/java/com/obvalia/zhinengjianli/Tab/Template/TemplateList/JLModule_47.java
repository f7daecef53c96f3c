/*
 * Draws each section header as a slanted box filled with the text colour, holding the section icon
 * and the name, and underlines it across the page. generatePDF sets the margins and picks a
 * default sectionIndex before the base class lays out the page.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.util.SizeF;

import app.resume.model.ResumeStyle;

import f7.k_2;

import java.io.IOException;

import v6.h_2;

public class JLModule_47 extends TemplatePDFBase {
    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        addLastY(getParagraph_top_space());
        // Measured with 2.8333 of padding on each side, so the box width includes that space.
        k_2 rect = calculateTextHeight(moduleName, 0,
                getFont_head(), new RectF(2.8333F, 0f,
                        2.8333F, 0f));
        // The box is wide enough for the text, plus a rect.getHeight() slot on the left where the icon
        // sits, plus 11.3332 extra.
        float width = rect.getWidth() + rect.getHeight() + 11.3332F;
        float height = rect.getHeight();
        pdfCanvas.saveState();
        // The box is a parallelogram whose bottom edge is shifted 6.7999 left of the top edge; for
        // width 100 the top runs from 33.9996 to 133.9996 and the bottom from 27.1996 to 127.1996.
        pdfCanvas.moveTo(getMarginHorizon(), getLastY());
        pdfCanvas.lineTo(getMarginHorizon() + width, getLastY());
        pdfCanvas.lineTo(getMarginHorizon() - 6.799920272827149 + width,
                getLastY() - height);
        pdfCanvas.lineTo(getMarginHorizon() - 6.799920272827149,
                getLastY() - height);
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.fill();
        pdfCanvas.restoreState();

        // The text starts after the square icon slot, which is rect.getHeight() wide.
        drawText(moduleName, new PointF(getMarginHorizon() + rect.getHeight(),
                getLastY()), h_2.e, getFont_head());
        // The icon is 5.6666 smaller than the rect.getHeight() slot and is drawn 2.8333 down, so there is
        // 2.8333 of space on each side.
        drawHeadIconWithResId(returnIconWithName(moduleName),
                new PointF(getMarginHorizon(), getLastY() - 2.8333F),
                new SizeF(rect.getHeight() - 5.6666F, rect.getHeight() - 5.6666F),
                0xFFFFFF, false, Layout.Alignment.ALIGN_NORMAL);
        // The underline sits 1.69998 below the box and starts at the box's slanted lower-left
        // corner.
        drawLine(getMarginHorizon() - 6.7999206F, getLastY() - height - 1.6999801F, pageSize.getWidth() - getMarginHorizon(),
                getLastY() - height - 1.6999801F);

        addLastY(height);
        addLastY(getParagraph_top_space());
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(33.999603F);
        setMarginBottom(33.999603F);
        setMarginHorizon(33.999603F);
        // sectionIndex is a shared static; it is replaced only while it is still -1, so a value
        // that is already chosen is kept.
        if (ResumeStyle.sectionIndex == -1) {
            ResumeStyle.sectionIndex = 2;
        }
        super.generatePDF();
    }
}
