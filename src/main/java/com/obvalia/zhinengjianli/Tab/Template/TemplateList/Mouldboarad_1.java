/*
 * Template with a text-coloured band holding an English title near the top of the page. Section
 * headings get a thin rule across the content area and a thicker bar under the heading text only.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;

import f7.Rectangle;

import java.io.IOException;

import v6.ColorConstants;

import app.resume.model.PrintUtil;

public class Mouldboarad_1 extends TemplatePDFBase {

    @Override
    public void generatePDF() throws IOException {
        setMarginHorizon(28.333f);
        setMarginTop(28.333f);
        setMarginBottom(28.333f);
        setFont_size_big(15.84f);

        if (PrintUtil.pageIndex == -1) {
            // Set to 3 only when the shared index is still -1.
            PrintUtil.pageIndex = 3;
        }

        super.generatePDF();
    }

    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        // The base header is drawn first, then the name again in the theme text colour; the point
        // it returns places both rules.
        super.drawModuleHeader(moduleName);
        PointF rect = drawText(moduleName, null, PrintUtil.getTextColor(), getFont_head());
        float contentAreaXTemp = contentAreaX;
        lineWidth = 1.41665f;
        // A thin 1.41665 rule is drawn 1.41665 below the text across the whole content width.
        drawLine(contentAreaXTemp, rect.y - 1.41665f, pageSize.getWidth() - getMarginHorizon(), rect.y - 1.41665f);
        pdfCanvas.saveState();
        lineWidth = 4.2499504f;
        // A thicker 4.25 bar starts at contentAreaX and is rect.x - contentAreaX long, reaching
        // the returned x.
        drawLine(contentAreaX, rect.y, contentAreaX + (rect.x - contentAreaXTemp), rect.y, PrintUtil.getTextColor());

        pdfCanvas.restoreState();
        setLastY(rect.y - 5.6666f - getParagraph_top_space());
    }

    @Override
    public void drawTopPart() throws IOException {
        // Measures the height of the title at page width, with 2.8333 of padding above and below.
        float height = calculateTextHeight("PERSONAL RESUME", pageSize.getWidth(), getFont_big(), new RectF(0, 2.8333f, 0, 2.8333f)).getHeight();
        // The band is inset 14.1665 on each side, with its top 8.4999 below the page top.
        drawRect(new Rectangle(14.1665f, pageSize.getHeight() - 8.499901f, pageSize.getWidth() - 28.333f, height), null, PrintUtil.getTextColor());

        drawText("PERSONAL RESUME", new PointF(contentAreaX, pageSize.getHeight() - 8.499901f), ColorConstants.e, getFont_big(), pageSize.getWidth(), new RectF(0, 2.8333f, 0, 2.8333f));
        // With big font 15.84 the cursor is set 28.512 (1.8 times the size) plus the bottom space
        // below the band's top; addLastY then applies the top space.
        setLastY(pageSize.getHeight() - 8.499901f - getFont_size_big() * 1.8f - getParagraph_bottom_space());
        addLastY(getParagraph_top_space());

    }
}
