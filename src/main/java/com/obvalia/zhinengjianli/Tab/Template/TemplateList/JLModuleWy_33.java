/*
 * Template that draws module headers as text on a lightly tinted band that spans the content area,
 * and insets the intention body to match. generatePDF narrows the content area before the base
 * class lays out the page. Body entries use NameTimeDetailTwo.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;

import f7.k_2;

import java.io.IOException;

import app.resume.model.ResumeStyle;

public class JLModuleWy_33 extends TemplatePDFBase {

    @Override
    public void drawIntention() throws IOException {
        // The header moves lastY, so the body starts below the band.
        drawModuleHeader(getIntentionModuleName());
        // This 5.67 inset matches the header's left padding. The width subtracts margin + 5.67 on
        // both sides: with a margin of 34 it is pageSize.getWidth() - 79.33.
        drawIntentionBodySize(true, 11.3332f,
                new k_2(contentAreaX + 5.6666f,
                        getLastY(),
                        pageSize.getWidth() - (getMarginHorizon() + 5.6666f) * 2.0f,
                        0));
    }

    @Override
    public void drawModuleHeader(String s) throws IOException {
        addLastY(getParagraph_top_space());
        // The band starts at contentAreaX and spans contentAreaWidth. The text is padded 5.67 on
        // the left and 1.42 above and below.
        setLastY(drawText(s, new PointF(contentAreaX, getLastY()),
                ResumeStyle.toRgbColor(ResumeStyle.textColor), getFont_head(),
                contentAreaWidth,
                Layout.Alignment.ALIGN_NORMAL,
                ResumeStyle.blendWithWhite(0.1f), new RectF(5.6666f, 1.41665f, 0, 1.41665f)).y);
        addLastY(getParagraph_top_space());
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginHorizon(33.999603f);
        setMarginTop(31.166302f);
        // This runs before super.generatePDF so the base layout uses the shifted x. The width
        // shrinks by the same 5.67, so the right edge x plus width stays where it was.
        contentAreaX += 5.6666f;
        contentAreaWidth -= 5.6666f;
        super.generatePDF();
    }

    @Override
    public BodyTitleType getBodyType() {
        return BodyTitleType.NameTimeDetailTwo;
    }
}
