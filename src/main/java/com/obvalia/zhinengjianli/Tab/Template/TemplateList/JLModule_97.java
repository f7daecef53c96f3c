/*
 * Renders a single-column resume PDF whose module headers are two overlapping pill shapes. A pale
 * full-width band comes first, then a shorter solid pill sized to the icon and title.
 * drawBasicInfo draws its own header and then hands off to the base basic-info drawing.
 * drawTopPart right-aligns the words "PERSONAL RESUME" near the page top and resets the cursor to
 * the top margin. generatePDF sets the margins, line colour, flags and content geometry, and only
 * then calls super.generatePDF.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.util.SizeF;

import f7.k_2;

import java.io.IOException;

import v6.h_2;

import app.resume.model.ResumeStyle;

public class JLModule_97 extends TemplatePDFBase {

    private int subColor; //副颜色

    @Override
    public void addNewPageAction() {
        super.addNewPageAction();
    }

    @Override
    public void drawBasicInfo() throws IOException {
        // The header is drawn before the base basic-info content, so it sits above that content.
        drawModuleHeader(getBasicModuleName());
        super.drawBasicInfo();
    }

    @Override
    public void drawModuleHeader(String title) throws IOException {
        addLastY(getParagraph_top_space() / 2); //顶部留白,与基本信息拉开距离
        k_2 pdfRect = calculateTextHeight(title, 0, getFont_head(), null);
        // lineHeight pads the text height by 2.2666. For example, a text height of 14 gives 16.27,
        // and half of that is the radius of the pill's rounded ends.
        float lineHeight = pdfRect.getHeight() + 2.2666402f; //获取高度
        // The width covers the icon slot (one lineHeight), the title and 22.6664 of padding.
        float rectWidth = pdfRect.getWidth() + 22.6664f + lineHeight; //获取长度
        //判断是否换页
        if ((getLastY() - lineHeight) < getMarginBottom()) {
            setLastY(0);
        }

        //绘制侧边整体
        float x = contentAreaX - 5.6666f;
        pdfCanvas.saveState();
        pdfCanvas.setFillColor(ResumeStyle.blendWithWhite(0.1f));
        pdfCanvas.moveTo(x + lineHeight / 2, getLastY()); //绘制起点
        // The 180-degree arc from 90 degrees inside the lineHeight-square box traces the left
        // semicircle from top-centre to bottom-centre, which is why the path starts at x +
        // lineHeight / 2.
        pdfCanvas.arcContinuous(x + lineHeight, getLastY(),x, getLastY() - lineHeight, 90,180);
        // The band's right end reaches 5.6666 past the right margin, mirroring the 5.6666 that x
        // reaches left of contentAreaX.
        pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon() - lineHeight / 2 + 5.6666f, getLastY() - lineHeight);
        // This arc from 270 degrees sweeps the right semicircle back up, and closePath finishes
        // the top edge.
        pdfCanvas.arcContinuous(pageSize.getWidth() - getMarginHorizon() - lineHeight + 5.6666f, getLastY() - lineHeight,
                pageSize.getWidth() - getMarginHorizon() + 5.6666f, getLastY(), 270,180);
        pdfCanvas.closePath();
        pdfCanvas.fill();
        // The solid pill reuses the same left cap but ends at x + rectWidth. It is filled after
        // the band, so it lies on top.
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.moveTo(x + lineHeight / 2, getLastY()); //绘制起点
        pdfCanvas.arcContinuous(x + lineHeight, getLastY(),x, getLastY() - lineHeight, 90,180);
        pdfCanvas.lineTo(x + rectWidth - lineHeight / 2, getLastY() - lineHeight);
        pdfCanvas.arcContinuous(x + rectWidth - lineHeight, getLastY() - lineHeight,
                x + rectWidth, getLastY(), 270,180);
        pdfCanvas.closePath();
        pdfCanvas.fill();
        pdfCanvas.restoreState();
        // The icon square is lineHeight - 5.6666 on a side and is offset 2.8333 from the left and
        // top, leaving 2.8333 clear on each side inside the pill.
        drawHeadIconWithResId(returnBoldIconWithName(title), new PointF(contentAreaX + 2.8333f, getLastY() - 2.8333f), new SizeF(lineHeight - 5.6666f, lineHeight - 5.6666f),
                -1, Layout.Alignment.ALIGN_NORMAL);
        // The title starts one lineHeight right of contentAreaX, clear of the icon.
        drawText(title, new PointF(contentAreaX + lineHeight , getLastY() - 1.1333201f), h_2.e, getFont_head());

        addLastY(lineHeight); //向下走一个行高,再走一个段落的距离
        addLastY(getParagraph_top_space() ); //向下走一个行高,再走一个段落的距离
    }

    @Override
    public void drawTopPart() throws IOException {
        // Only the width of "RESUME" is used: "PERSONAL" is right-aligned that width plus a 5.6666
        // gap to its left.
        k_2 pdfRect = calculateTextHeight("RESUME", 0, getFont_head(), new RectF());
        drawText("RESUME", new PointF(pageSize.getWidth() - getMarginHorizon(), pageSize.getHeight() - ResumeStyle.heightScale * 8.499901f), ResumeStyle.blendWithWhite(0.3f), getFont_head(), Layout.Alignment.ALIGN_OPPOSITE);
        drawText("PERSONAL", new PointF(pageSize.getWidth() - getMarginHorizon() - pdfRect.getWidth() - 5.6666f, pageSize.getHeight() - ResumeStyle.heightScale * 8.499901f), ResumeStyle.getTextColor(), getFont_head(), Layout.Alignment.ALIGN_OPPOSITE);
        // The cursor is set after the title words, so body content starts at the top margin line
        // whatever the titles took.
        setLastY(pageSize.getHeight() - getMarginTop()); //开始绘制
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(28.3330f);
        setMarginBottom(28.3330f);

        setMarginHorizon(39.666203f);

        lineColor = ResumeStyle.getTextColor();
        subColor = 15724527; //副颜色

        /* ---------------------------- 标准版布局 ----------------------------*/
        isExamWithForm = true;
        isUseOtherModule = true;

        //绘制内容位置起点
        contentAreaX = getMarginHorizon() + 5.6666f;
        // This is the width left between contentAreaX and the right margin: pageSize.getWidth() - (margin
        // + 5.6666) - margin.
        contentAreaWidth = pageSize.getWidth() - contentAreaX - getMarginHorizon();


        // sectionIndex is a static style value and is given this default only while it is still
        // -1.
        if (ResumeStyle.sectionIndex == -1) {
            ResumeStyle.sectionIndex = 1;
        }

        super.generatePDF();
    }
}
