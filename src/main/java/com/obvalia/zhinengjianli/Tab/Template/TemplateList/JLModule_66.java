/*
 * Lays out a template whose section headers sit on a filled, curved shape with a rule beneath, and
 * whose pages carry top bars and a bottom band. generatePDF sets the margins, the line color, two
 * flags and the content area, then calls super.generatePDF(). drawTopPart and addNewPageAction
 * both call drawTopBottomLine. That method draws the decorations and resets lastY to just under
 * the top margin, so the cursor starts at the same height on every page that passes through either
 * hook. drawModuleHeader reads and rewrites lastY, the vertical cursor shared with the base class.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;

import f7.k_2;

import java.io.IOException;

import v6.h_2;

import app.resume.model.ResumeStyle;

public class JLModule_66 extends TemplatePDFBase {
    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        addLastY(getParagraph_top_space() / 2);     // 同一个模块的段落间距
        k_2 textRect = calculateTextHeight(moduleName, 0.0f, getFont_head(), null);
        // The header is 10% taller than textRect.getHeight(). For example, 20 gives 22.
        float headerHeight = textRect.getHeight() * 1.1f;

        // 标题页尾剩余大于分模块标题
        if (getLastY() - headerHeight < getMarginBottom()) {
            // Zeroing lastY marks that the header does not fit above the bottom margin, and the
            // reads of getLastY() below use that value.
            setLastY(0.0f);
        }

        // The width is one headerHeight more than textRect.getWidth(). For example, 80 + 22 = 102.
        float headerWidth = textRect.getWidth() + headerHeight;
        float y = getLastY();   // 起始y

        pdfCanvas.saveState();

        // 标题背景
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.moveTo(contentAreaX, y);
        // This arc rounds the bottom-left corner with a 17-point box.
        pdfCanvas.arcContinuous(contentAreaX, y - headerHeight + 16.999802f, contentAreaX + 16.999802f, y - headerHeight,180, 90);
        // This quarter curve has radius headerHeight and rises from (right edge, y - headerHeight)
        // to (right edge - headerHeight, y) on the top line, after which the path closes back at
        // (contentAreaX, y).
        pdfCanvas.arcContinuous(contentAreaX + headerWidth, y - headerHeight * 2, contentAreaX + headerWidth - headerHeight * 2, y, 0, 90);
        pdfCanvas.lineTo(contentAreaX, y);
        pdfCanvas.fill();

        pdfCanvas.restoreState();

        // 标题左右段线
        drawLine(contentAreaX + headerHeight / 2, y - headerHeight + lineWidth / 2, pageSize.getWidth() - getMarginHorizon(), y - headerHeight + lineWidth / 2);

        // The text is inset 5.67 from the background's left edge and starts at the header's top y.
        PointF point = drawText(moduleName, new PointF(contentAreaX + 5.6666f, y), h_2.e, getFont_head());
        // The cursor goes to the text's bottom minus the paragraph spacing, ready for the section
        // body.
        setLastY(point.y - getParagraph_top_space());
    }

    @Override
    public void addNewPageAction() {
        super.addNewPageAction();
        // This runs after the base class's new-page work, so the decorations land on the new page
        // and lastY is reset under them.
        drawTopBottomLine();
    }

    @Override
    public void drawTopPart() throws IOException {
        drawTopBottomLine();
    }

    public void drawTopBottomLine(){
        float y = pageSize.getHeight();     // 纸张高度
        // 上方矩形
        drawRect(new k_2(0f, y, 36.8329f, 19.833101f), null, ResumeStyle.getTextColor());
        // 上方右侧矩形
        drawRect(new k_2(42.4995f, y, pageSize.getWidth() - 42.4995f, 19.833101f), null, ResumeStyle.getTextColor());
        // 底部线条
        k_2 linearGradientRect = new k_2(39.666203f, 9.916551f, pageSize.getWidth() - 79.332405f, 8.499901f);
        // The band is shifted down by its own height, 8.4999, before it is filled.
        linearGradientRect.moveDown(linearGradientRect.getHeight());

        pdfCanvas.saveState();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.rectangle(linearGradientRect);
        pdfCanvas.fill();
        pdfCanvas.restoreState();

        // Page height minus 39.67 matches the top margin set in generatePDF, so content starts
        // exactly at that margin.
        setLastY(y - 39.666203f);
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(39.666203f);
        setMarginBottom(28.3330f);
        setMarginHorizon(39.666203f);
        lineColor = ResumeStyle.getTextColor();
        isExamWithForm = true;
        isUseOtherModule = true;
        // The content area is inset 5.67 past the left margin and runs to the right margin. On a
        // 595-wide page this gives x 45.33 and width 595 - 45.33 - 39.67 = 510.
        contentAreaX = getMarginHorizon() + 5.6666f;
        contentAreaWidth = pageSize.getWidth() - contentAreaX - getMarginHorizon();
        super.generatePDF();
    }

}
