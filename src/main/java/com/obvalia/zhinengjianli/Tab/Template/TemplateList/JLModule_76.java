/*
 * Lays out a resume template on TemplatePDFBase with fixed margins and colored bands at the top
 * and bottom of every page. The bands are drawn by drawTopBottomLine, both for the first page
 * (drawTopPart) and for each added page (addNewPageAction), and each call also resets the shared
 * cursor to the top margin. Section titles appear on a filled slanted tab with a lighter slanted
 * strip behind it and a light rule under it. The shared lineColor field starts as the text color
 * and is switched to the lighter shade by the first header.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;

import f7.k_2;

import java.io.IOException;

import app.resume.model.ResumeStyle;

import v6.h_2;

public class JLModule_76 extends TemplatePDFBase {
    private int subColor;

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(12 * 2.8333f);
        setMarginBottom(10 * 2.8333f);
        setMarginHorizon(14 * 2.8333f);
        // lineColor is read by drawLine; drawModuleHeader later replaces it with a lighter shade.
        lineColor = ResumeStyle.getTextColor();
        subColor = 15724527;
        isExamWithForm = true;
        isUseOtherModule = true;
        // The content area starts 2 units right of the left margin; the width is what remains up
        // to the right margin, so its right edge sits on that margin.
        contentAreaX = getMarginHorizon() + 2 * 2.8333f;
        contentAreaWidth = pageSize.getWidth() - contentAreaX - getMarginHorizon();
        if (ResumeStyle.pageIndex == -1) {
            ResumeStyle.pageIndex = 2;
        }
        super.generatePDF();
    }

    @Override
    public void addNewPageAction() {
        // The bands run after the base action, so the cursor set inside drawTopBottomLine replaces
        // any cursor the base action set.
        super.addNewPageAction();
        drawTopBottomLine();
    }

    @Override
    public void drawTopPart() throws IOException {
            // The first page gets only the bands, with no name or intention block here.
            drawTopBottomLine();
    }

    public void drawTopBottomLine() {
        // Top band: 4 units tall hanging from the page top, inset 6 units × widthScale on each
        // side; the bottom band below is 3 units tall at y 0 and inset 8 units × widthScale, so it
        // is narrower.
        drawRect(new k_2(6 * 2.8333f * ResumeStyle.widthScale, pageSize.getHeight(), pageSize.getWidth() - 12 * 2.8333f * ResumeStyle.widthScale, 4 * 2.8333f), null, ResumeStyle.getTextColor());
        pdfCanvas.saveState();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.moveTo(8 * 2.8333f * ResumeStyle.widthScale, 3 * 2.8333f); // 上边线左侧点
        pdfCanvas.lineTo(pageSize.getWidth() - 8 * 2.8333f * ResumeStyle.widthScale, 3 * 2.8333f); // 上边线右侧点
        pdfCanvas.lineTo(pageSize.getWidth() - 8 * 2.8333f * ResumeStyle.widthScale, 0); // 下边线右侧点
        pdfCanvas.lineTo(8 * 2.8333f * ResumeStyle.widthScale, 0); // 下边线左侧点
        pdfCanvas.closePath();
        pdfCanvas.fill();
        pdfCanvas.restoreState();
        // Body content restarts one top margin below the page top after the bands.
        setLastY(pageSize.getHeight() - getMarginTop());
    }

    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        // Only half the paragraph top space goes before these headers.
        addLastY(getParagraph_top_space() / 2);
        k_2 textRect = calculateTextHeight(moduleName, 0, getFont_head(), null);
        float textHeight = textRect.getHeight();
        // Despite its name this is the tab width: title width plus 10 units.
        float totalHeight = textRect.getWidth() + 10 * 2.8333f;
        float showHeightEnd = getLastY() - textHeight;
        // Resets the cursor to 0 when the tab would end below the bottom margin.
        if (showHeightEnd < getMarginBottom()) {
            setLastY(0);
        }

        pdfCanvas.saveState();
        // The lighter strip is filled first so the main tab, filled next, covers its left edge;
        // the strip starts 1 unit below the cursor and widens from 3 to 5 units toward the bottom.
        pdfCanvas.setFillColor(ResumeStyle.blendWithWhite(0.2f));
        pdfCanvas.moveTo(contentAreaX + totalHeight, getLastY() - 1 * 2.8333f);
        pdfCanvas.lineTo(contentAreaX + totalHeight + 3 * 2.8333f, getLastY() - 1 * 2.8333f);
        pdfCanvas.lineTo(contentAreaX + totalHeight + 5 * 2.8333f, getLastY() - textHeight);
        pdfCanvas.lineTo(contentAreaX + totalHeight, getLastY() - textHeight);
        pdfCanvas.closePath();
        pdfCanvas.fill();
        pdfCanvas.restoreState();

        pdfCanvas.saveState();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.moveTo(contentAreaX, getLastY());
        pdfCanvas.lineTo(contentAreaX + totalHeight, getLastY());
        // The tab's right side slants 2 units outward toward the bottom.
        pdfCanvas.lineTo(contentAreaX + totalHeight + 2 * 2.8333f, getLastY() - textHeight);
        pdfCanvas.lineTo(contentAreaX, getLastY() - textHeight);
        pdfCanvas.closePath();
        pdfCanvas.fill();
        pdfCanvas.restoreState();

        // Title text sits 5 units inside the tab's left edge.
        drawText(moduleName, new PointF(contentAreaX + 5 * 2.8333f, getLastY()),
            h_2.e, getFont_head());
        addLastY(textHeight);
        // lineColor keeps this lighter shade after the header, so later drawLine calls use it
        // until it is reassigned.
        lineColor = ResumeStyle.blendWithWhite(0.2f);
        // The rule spans the full content width, 1 unit above the cursor after it moved down by
        // the tab height.
        drawLine(contentAreaX, getLastY() - 1 * 2.8333f, contentAreaX + contentAreaWidth, getLastY() - 1 * 2.8333f);
        addLastY(getParagraph_top_space());
    }
}
