/*
 * Lays out another resume template on TemplatePDFBase with narrower page margins and a content
 * area shifted 2 units right. Each section title is drawn in an outlined box holding the module
 * icon and title text, followed by a filled right-pointing notch and a thin rule at the box's
 * mid-height out to the right margin. The shared vertical cursor is moved below the box when the
 * header is done.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.util.SizeF;

import f7.k_2;

import java.io.IOException;

import app.resume.model.ResumeStyle;

import v6.h_2;

public class JLModule_75 extends TemplatePDFBase {
    @Override
    public void generatePDF() throws IOException {
        setMarginHorizon(8 * 2.8333f);
        setMarginTop(10 * 2.8333f);
        setMarginBottom(10 * 2.8333f);
        // Adjusted relative to the current values: x grows by 2 units and width shrinks by 2, so
        // the right edge x + width stays where it was.
        contentAreaX += 2 * 2.8333f;
        contentAreaWidth += -2 * 2.8333f;
        if (ResumeStyle.pageIndex == -1) {
            ResumeStyle.pageIndex = 2;
        }
        super.generatePDF();
    }

    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        addLastY(getParagraph_top_space());
        // Measuring first lets the box be sized to the title; the icon is a square as tall as the
        // text line.
        k_2 textRect = calculateTextHeight(moduleName, 0, getFont_head(), null);
        float textHeight = textRect.getHeight();
        float headSize = textHeight;
        // Despite its name this is the box width: text width + icon + 3 units, matching the
        // 1.5-unit left and right text padding passed below.
        float totalHeight = textRect.getWidth() + headSize + 3 * 2.8333f;
        float showHeightEnd = getLastY() - textHeight;
        // Resets the cursor to 0 when the box would end below the bottom margin, e.g. cursor 40
        // and text height 15 give 25 < 28.33 at margin 10 units.
        if (showHeightEnd < getMarginBottom()) {
            setLastY(0);
        }

        drawRect(new k_2(getMarginHorizon(), getLastY(), totalHeight, textHeight), null, ResumeStyle.getTextColor());

        // The icon sits 1 unit in from the box's top-left corner and is 2 units smaller, leaving a
        // 1-unit border around it.
        drawHeadIconWithResId(returnIconWithName(moduleName), new PointF(getMarginHorizon() + 1 * 2.8333f, getLastY() - 1 * 2.8333f),
            new SizeF(headSize - 2 * 2.8333f, headSize - 2 * 2.8333f), -1, Layout.Alignment.ALIGN_NORMAL);
        PointF endPointF = drawText(moduleName,
            new PointF(getMarginHorizon() + headSize, getLastY()),
            h_2.e,
            getFont_head(),
            0.0f,
            Layout.Alignment.ALIGN_NORMAL,
            null,
            new RectF(1.5f * 2.8333f, 0, 1.5f * 2.8333f, 0));

        float textEndHeight = endPointF.y;
        float diffHeight = getLastY() - textEndHeight;
        // Starts the notch 1 unit inside the text box's right end, so it overlaps the border.
        float originX = endPointF.x - 1 * 2.8333f;
        pdfCanvas.saveState();
        pdfCanvas.setFillColor(ResumeStyle.toRgbColor(ResumeStyle.textColor));
        // Five points: a 1-unit wide strip with its right side pointing out to an apex half the
        // box height to the right, at mid-height.
        pdfCanvas.moveTo(originX, textEndHeight);
        pdfCanvas.lineTo(originX + 1 * 2.8333f, textEndHeight);
        pdfCanvas.lineTo(originX + diffHeight * 1 / 2, textEndHeight + diffHeight * 1 / 2);
        pdfCanvas.lineTo(originX + 1 * 2.8333f, textEndHeight + diffHeight * 2 / 2);
        pdfCanvas.lineTo(originX, textEndHeight + diffHeight * 2 / 2);
        pdfCanvas.closePath();
        pdfCanvas.fill();

        float lineY = textEndHeight + diffHeight * 1 / 2;
        pdfCanvas.setStrokeColor(ResumeStyle.toRgbColor(ResumeStyle.textColor));
        pdfCanvas.setLineWidth(0.5f * 2.8333f);
        // The rule starts 1 unit before the notch apex so no gap shows, at the same mid-height.
        pdfCanvas.moveTo(diffHeight * 1 / 2 + originX - 1 * 2.8333f, lineY);
        pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon(), lineY);
        pdfCanvas.stroke(); // 描边
        pdfCanvas.restoreState();

        // Cursor moves to the box bottom minus the paragraph bottom spacing.
        setLastY(endPointF.y - getParagraph_bottom_space());
    }
}
