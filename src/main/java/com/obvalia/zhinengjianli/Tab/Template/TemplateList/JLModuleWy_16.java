/*
 * Sets up a resume PDF with a two-band strip across the top of the first page and icon-led module
 * headers. Each header draws a square icon at the left margin, the label to its right and a rule
 * under the label. It also turns on the form layout for exams and defaults the section index
 * before handing off to the base generator.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.text.Layout;
import android.util.SizeF;

import app.resume.model.ResumeStyle;

import geometry.PdfRect;

import java.io.IOException;

import app.util2.BitmapColors;

public class JLModuleWy_16 extends TemplatePDFBase {

    @Override
    public void drawModuleHeader(String name) throws IOException {
        addLastY(getParagraph_top_space());

        // The header box is 1.4 times the heading font size; with a 12 pt heading, size is 16.8,
        // and the label starts 16.8 past the left margin.
        float size = getFont_size_head() * 1.4f;
        PointF center = new PointF(getMarginHorizon(), getLastY() - size / 2);


        // When the header box would end below the bottom margin, lastY is reset to 0 before any of
        // the header is drawn; center was already computed from the old lastY, but only its x is
        // used afterwards.
        if (getLastY() - size < getMarginBottom()) {
            setLastY(0);
        }

        drawText(name, new PointF(getMarginHorizon() + size, getLastY() + getFont_size_head() * 0.4f), font_color_head, getFont_head());

        drawHeadIcon(returnBoldIconWithName(name), new PointF(center.x - size / 4, getLastY()),
                new SizeF(size, size), 0xFFFFFF, true, Layout.Alignment.ALIGN_NORMAL, true, ResumeStyle.getThemeColor(), 1.41665F);
        // The rule runs 2.8333 below the box from the label start to the right margin, and lastY
        // then drops by the box size plus the paragraph bottom space.
        drawLine(getMarginHorizon() + size, getLastY() - size - 2.8333F, pageSize.getWidth() - getMarginHorizon(), getLastY() - size - 2.8333F);
        setLastY(getLastY() - size - getParagraph_bottom_space());
    }

    @Override
    public void drawTopPart() throws IOException {
        // The rectangles are inset 4.2499504 from each side when widthScale is 1. The first band
        // is 8.499901 tall at the top edge, and the second is 4.2499504 tall, from 16.999802 to
        // 12.74985 below the top, in the inverted text colour.
        drawFilledRect(new PdfRect(4.2499504F * ResumeStyle.widthScale, pageSize.getHeight() - 8.499901f * ResumeStyle.heightScale, pageSize.getWidth() - 8.499901f * ResumeStyle.widthScale, 8.499901f * ResumeStyle.heightScale), ResumeStyle.getTextColor());
        drawFilledRect(new PdfRect(4.2499504F * ResumeStyle.widthScale, pageSize.getHeight() - 16.999802f * ResumeStyle.heightScale, pageSize.getWidth() - 8.499901f * ResumeStyle.widthScale, 4.2499504F * ResumeStyle.heightScale), ResumeStyle.toRgbColor(BitmapColors.invertColor(ResumeStyle.textColor)));
        // Moves lastY down by the 12.74985 band depth times heightScale plus a paragraph space,
        // relative to its current value.
        addLastY(12.74985F * ResumeStyle.heightScale + getParagraph_top_space());
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginHorizon(28.333F);
        setMarginTop(28.333F);
        setMarginBottom(28.333F);
        isExamWithForm = true;
        if (ResumeStyle.sectionIndex == -1) {
            ResumeStyle.sectionIndex = 2;
        }
        super.generatePDF();
    }
}
