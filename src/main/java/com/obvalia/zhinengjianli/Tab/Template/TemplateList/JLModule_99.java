/*
 * Renders a framed single-column resume PDF. addBorder strokes a rounded grey frame, centres
 * "PERSONAL RESUME" on the frame's top edge and resets the cursor to the top margin. drawTopPart
 * calls addBorder after the base top part, and addNewPageAction calls it again after
 * willAddNewPageAction. Module headers are a grey full-width rule with a short text-colour segment
 * under a tinted check icon. The basic-info title gets no header at all.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.util.SizeF;

import com.obvalia.zhinengjianli.R;

import f7.k_2;

import java.io.IOException;

import v6.c_2;
import v6.h_2;

import app.resume.model.ResumeStyle;

/**
 * PDF简历生成类(第99号 )
 */
public class JLModule_99 extends TemplatePDFBase {

    private int subColor; //副颜色

    /**
     * The frame is inset 17 on the left and bottom and is pageSize.getWidth() - 34 wide. Its top is at 17
     * + (pageSize.getHeight() - 45.33) = pageSize.getHeight() - 28.33, the same y the title is centred on.
     */
    public void addBorder() throws IOException {
        pdfCanvas.saveState();
        // The frame is stroked in a fixed grey, independent of the style's text colour.
        pdfCanvas.setStrokeColor(ResumeStyle.toRgbColor(0xcdcdcd));
        pdfCanvas.roundRectangle(16.999801635742188f,16.999801635742188f,pageSize.getWidth() - 33.999603f,pageSize.getHeight() - 45.3328f,8.499900817871094f);
        pdfCanvas.stroke();
        pdfCanvas.restoreState();
        // Only the height of "RESUME" is used, to put the title's vertical centre on the frame's
        // top edge.
        k_2 pdfRect = calculateTextHeight("RESUME", 0, getFont_head(), new RectF());
        drawText("PERSONAL RESUME", new PointF(pageSize.getWidth()/ 2 ,pageSize.getHeight() - 28.333f + pdfRect.getHeight() / 2), ResumeStyle.getTextColor(), getFont_head(),141.66501f, Layout.Alignment.ALIGN_CENTER, h_2.e);
        // Resetting the cursor here means content on each framed page starts at
        // pageSize.getHeight() - 39.666, below the title.
        setLastY(pageSize.getHeight() - getMarginTop());
    }

    @Override
    public void addNewPageAction() {
        // The page setup goes through willAddNewPageAction, and then the frame is drawn on the new
        // page.
        super.willAddNewPageAction();
        try {
            addBorder();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void drawModuleHeader(String title) throws IOException {
        // For the basic-info title the method returns before moving the cursor, so no gap or
        // header appears.
        if (title.equals(getBasicModuleName())) {
            return;
        }
        addLastY(getParagraph_top_space() / 2); //顶部留白,与基本信息拉开距离
        k_2 pdfRect = calculateTextHeight(title, 0, getFont_head(), null);
        float lineHeight = pdfRect.getHeight() + 2.2666402f; //获取高度
        //判断是否换页
        if ((getLastY() - lineHeight) < getMarginBottom()) {
            setLastY(0);
        }

        //绘制侧边整体
        float x = contentAreaX - 5.6666f;
        c_2 oldColor = lineColor;
        lineColor = ResumeStyle.toRgbColor(0xcdcdcd);
        // The grey rule spans from 1.7 right of x to the right margin along the header's lower
        // edge.
        drawLine(x + 1.6999801635742188f , getLastY() - lineHeight, pageSize.getWidth() - getMarginHorizon(), getLastY() - lineHeight);
        lineColor = ResumeStyle.getTextColor();
        // A text-colour segment overlays the start of the same rule. With lineHeight 16 it runs
        // from x + 1.7 to x + 9.77, about 8.07 long, under the icon.
        drawLine(x + 1.6999801635742188f , getLastY() - lineHeight, x+ lineHeight - 6.23326f, getLastY() - lineHeight);
        lineColor = oldColor;

        // Unlike the solid-header variants, the icon is tinted with the style's text colour.
        drawHeadIconWithResId(R.mipmap.bold_type_check,new PointF(x, getLastY() - 2.8333f), new SizeF(lineHeight - 5.6666f, lineHeight - 5.6666f),
                ResumeStyle.textColor, Layout.Alignment.ALIGN_NORMAL);
        drawText(title, new PointF(contentAreaX + lineHeight, getLastY() - 1.1333201f), ResumeStyle.getTextColor(), getFont_head());



        addLastY(lineHeight); //向下走一个行高,再走一个段落的距离
        addLastY(getParagraph_top_space() ); //向下走一个行高,再走一个段落的距离
    }

    @Override
    public void drawTopPart() throws IOException {
        super.drawTopPart();
        // The border runs after the base top part, and its setLastY replaces whatever cursor the
        // base left.
        addBorder();
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(39.666203f);
        setMarginBottom(28.3330f);

        setMarginHorizon(39.666203f);

        lineColor = ResumeStyle.getTextColor();
        subColor = 15724527; //副颜色

        /* ---------------------------- 标准版布局 ----------------------------*/
        isExamWithForm = true;
        isUseOtherModule = true;

        //绘制内容位置起点
        contentAreaX = getMarginHorizon() + 5.6666f;
        contentAreaWidth = pageSize.getWidth() - contentAreaX - getMarginHorizon();


        // pageIndex and columnIndex are static style values and get these defaults only while they
        // are still -1.
        if (ResumeStyle.pageIndex == -1) {
            ResumeStyle.pageIndex = 0;
        }
        if (ResumeStyle.columnIndex == -1) {
            ResumeStyle.columnIndex = 0;
        }
        super.generatePDF();
    }
}
