/*
 * Draws a page with a 33.9996-tall band across the top, a red ribbon hanging from it and a
 * right-aligned English title. Headers are an icon plus the name, with no rule. generatePDF picks
 * a default pageIndex before the base class lays out the page.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.util.SizeF;

import app.resume.model.ResumeStyle;

import f7.k_2;

import java.io.IOException;

public class JLModule_51 extends TemplatePDFBase {

    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        addLastY(getParagraph_top_space());
        k_2 rect = calculateTextHeight(moduleName, 0, getFont_head(), new RectF(0,0,0,0));
        // The icon is 8.4999 smaller than the text height and lowered by 4.24995, so it sits
        // centred in the square slot ahead of the name.
        drawHeadIconWithResId(returnBoldIconWithName(moduleName),
                new PointF(contentAreaX, getLastY() - 4.2499504F),
                new SizeF(rect.getHeight() - 8.499901F, rect.getHeight() - 8.499901F),
                0xFFFFFF, true, Layout.Alignment.ALIGN_NORMAL);

        drawText(moduleName, new PointF(contentAreaX + rect.getHeight(),
                getLastY()), ResumeStyle.getTextColor(), getFont_head());
        addLastY(rect.getHeight());
        addLastY(getParagraph_bottom_space());
    }

    @Override
    public void drawTopPart() throws IOException {
        setLastY(pageSize.getHeight());
        drawRect(new k_2(0, getLastY(), pageSize.getWidth(), 33.999603F),
                null, ResumeStyle.getTextColor());

        pdfCanvas.saveState();
        // The ribbon is 45.3328 wide and hangs 11.3332 below the band; its lower edge has a V
        // notch whose point, at 22.6664, rises to the band's bottom edge.
        pdfCanvas.moveTo(contentAreaX, getLastY());
        pdfCanvas.lineTo(contentAreaX, getLastY() - 33.999603F - 11.3332F);
        pdfCanvas.lineTo(contentAreaX + 22.6664F, getLastY() - 33.999603F);
        pdfCanvas.lineTo(contentAreaX + 45.3328F,
                getLastY() - 33.999603F - 11.3332F);
        pdfCanvas.lineTo(contentAreaX + 45.3328F, getLastY());
        pdfCanvas.closePath();
        // The ribbon's colour is fixed and does not follow the theme colours.
        pdfCanvas.setFillColor(ResumeStyle.toRgbColor(0xcc0000));
        pdfCanvas.fill();
        pdfCanvas.restoreState();

        // The big font size is set before the title is measured, so the measured height matches
        // what is drawn.
        setFont_size_big(33.999603F);
        k_2 rect = calculateTextHeight("Personal resume",
                0, getFont_big(), new RectF(0,0,0,0));
        // The y is chosen so that the text's middle (y − h/2) falls at top − 16.9998, half of the
        // 33.9996 band; right alignment anchors the text at the right margin.
        drawText("Personal resume", new PointF(pageSize.getWidth() - getMarginHorizon(),
                getLastY() - 16.999802F + rect.getHeight() / 2), ResumeStyle.getThemeColor(), getFont_big(),
                Layout.Alignment.ALIGN_OPPOSITE);

        // Moves past the band and the ribbon's 11.3332 tip before the paragraph gap.
        addLastY(33.999603F);
        addLastY(11.3332F);
        addLastY(getParagraph_top_space());
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(28.333F);
        setMarginBottom(28.333F);
        setMarginHorizon(33.999603F);
        // pageIndex is a shared static that is replaced only while it is still -1.
        if (ResumeStyle.pageIndex == -1) {
            ResumeStyle.pageIndex = 2;
        }
        isExamWithForm = true;
        super.generatePDF();
    }
}
