/*
 * Resume PDF template that changes how the base layout draws basic info and module headers.
 * drawBasicInfo draws the basic info twice: the first pass only finds how far lastY drops, so a
 * box can be sized to fit, and the second pass redraws the text over that box. drawModuleHeader
 * draws a filled title band with an icon, then adds a slanted cap and a thin bar as filled paths
 * on pdfCanvas. generatePDF changes margins, flags and colors, and these settings have to come
 * before super.generatePDF().
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.util.SizeF;

import f7.k_2;

import java.io.IOException;

import app.resume.model.ResumeStyle;

public class JLModuleWy_26 extends TemplatePDFBase {
    @Override
    public void drawBasicInfo() throws IOException {
        // This first pass only moves lastY; the box height below is taken from where lastY ends.
        super.drawBasicInfo();
        // background box behind the basic info, which is then drawn again on top of it
        drawRect(new k_2(getMarginHorizon() / 2f,
                        pageSize.getHeight() - getMarginTop() / 2f,
                        pageSize.getWidth() - getMarginHorizon(),
                        pageSize.getHeight() - getLastY() - getParagraph_top_space()), null,
                ResumeStyle.getTextColor());
        // Resets lastY to the top so the second pass draws the text at the same place, over the
        // box.
        setLastY(pageSize.getHeight() - getMarginTop());
        super.drawBasicInfo();
        addLastY(getParagraph_top_space());
    }

    @Override
    public void drawModuleHeader(String s) throws IOException {
        addLastY(getParagraph_top_space());
        float iconSize = getFont_size_head() * 1.3f;
        // The left padding grows with iconSize to leave room for the icon. p1 is where the text
        // ends, and p1.y is the bottom of the band.
        PointF p1 = drawText(s, new PointF(getMarginHorizon(), getLastY()), ResumeStyle.toRgbColor(-1), getFont_head(),
                0, Layout.Alignment.ALIGN_NORMAL,
                ResumeStyle.toRgbColor(ResumeStyle.textColor),
                new RectF(iconSize + 8.499901f, 2.2666402f, 5.6666f, 2.2666402f));
        // This is the band height, because lastY still holds the top: with top 700 and p1.y 680 it
        // is 20, and the icon is centred at 690.
        float lastY = getLastY() - p1.y;
        drawHeadIconWithResId(returnIconWithName(s),
                new PointF(getMarginHorizon() + 4.2499504f, getLastY() - lastY / 2),
                new SizeF(iconSize, iconSize),
                16777215,
                Layout.Alignment.ALIGN_CENTER);
        // slanted end of the title block
        float headSplitX = p1.x;
        pdfCanvas.setFillColor(ResumeStyle.toRgbColor(ResumeStyle.textColor));
        // The cap runs from the top at headSplitX down to the bottom and ends 4/5 of the height
        // further right; with height 20 that is 16 units.
        pdfCanvas.moveTo(headSplitX - 1, getLastY());
        pdfCanvas.lineTo(headSplitX - 1, p1.y);
        pdfCanvas.lineTo(headSplitX + lastY * 4f / 5f, p1.y);
        pdfCanvas.lineTo(headSplitX, getLastY());
        pdfCanvas.closePath();
        pdfCanvas.fill();

        // thin slanted bar running to the right margin
        float lastY1 = lastY * 1f / 3f;
        pdfCanvas.setFillColor(ResumeStyle.blendWithWhite(0.1f));
        pdfCanvas.moveTo(headSplitX + lastY * 4f / 5f + 2.8333f, p1.y);
        pdfCanvas.lineTo(headSplitX + lastY * 4f / 5f + 2.8333f - lastY1 * 4 / 5f, p1.y + lastY1);
        pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon(), p1.y + lastY1);
        pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon(), p1.y);
        pdfCanvas.closePath();
        pdfCanvas.fill();

        // Moves lastY below the band, since drawing paths does not move it.
        setLastY(p1.y);
        addLastY(getParagraph_top_space());
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginHorizon(28.333f);
        isExamWithForm = true;
        // The default is applied only while the index is unset (-1), so an index chosen earlier is
        // kept.
        if (ResumeStyle.sectionIndex == -1) {
            ResumeStyle.sectionIndex = 2;
        }
        font_color_nickname=ResumeStyle.toRgbColor(-1);
        font_color_info=ResumeStyle.toRgbColor(-1);
        super.generatePDF();
    }
}
