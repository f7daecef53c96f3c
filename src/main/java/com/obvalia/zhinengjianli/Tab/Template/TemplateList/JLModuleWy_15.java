/*
 * Sets up a resume PDF with equal 28.333 margins on every side and a default section index. Module
 * headers are drawn as a label in the content column with a coloured background, followed by a
 * rule under it that runs to the right margin.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;

import java.io.IOException;

import colors.ColorConstants;

import app.resume.model.ResumeStyle;

public class JLModuleWy_15 extends TemplatePDFBase {
    @Override
    public void drawModuleHeader(String name) throws IOException {
        addLastY(getParagraph_top_space());
        // The label is drawn with the text colour as its background and a padding rectangle of
        // 2.8333 at the sides and 1 at the bottom.
        PointF t = drawText(name, new PointF(contentAreaX, getLastY()), ColorConstants.HEAD_COLOR, getFont_head(), 0, Layout.Alignment.ALIGN_NORMAL, ResumeStyle.getTextColor(), new RectF(2.8333F, 0, 2.8333F, 1));
        // The rule is placed 4.2499504 below the label's end point, and the paragraph bottom space
        // is added after it.
        setLastY(t.y - 4.2499504F);
        drawLine(contentAreaX, getLastY(), pageSize.getWidth() - getMarginHorizon(), getLastY(), ResumeStyle.getTextColor());
        addLastY(getParagraph_bottom_space());
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginHorizon(28.333F);
        setMarginTop(28.333F);
        setMarginBottom(28.333F);

        // Only an unset section index of -1 is replaced with 2, and an index chosen elsewhere is
        // kept.
        if (ResumeStyle.sectionIndex == -1) {
            ResumeStyle.sectionIndex = 2;
        }
        super.generatePDF();
    }
}
