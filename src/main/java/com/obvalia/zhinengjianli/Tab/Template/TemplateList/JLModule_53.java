/*
 * Lays out a resume PDF by overriding TemplatePDFBase hooks. generatePDF fixes the margins and the
 * content column, fills ResumeStyle.pageIndex and sectionIndex only when they are still -1, and
 * then hands off to super.generatePDF(). Each page carries a solid band on the left edge.
 * drawTopPart repaints that band through addNewPageAction and adds a notched ribbon hanging from
 * the top edge by the right margin. Module headers are filled arrow-shaped tabs with an icon, a
 * title and a stroked chevron, and they move the shared lastY cursor down.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.util.SizeF;

import app.location.AppLogger;

import f7.k_2;

import java.io.IOException;

import v6.h_2;

import app.resume.model.ResumeStyle;

public class JLModule_53 extends TemplatePDFBase {


    /**
     * Every page gets a filled band on the left edge, 14.1665 wide, running from 0 up to
     * pageSize.getHeight().
     */
    @Override
    public void addNewPageAction() {
        // Saving and later restoring the graphics state keeps this fill color from leaking into
        // later drawing.
        pdfCanvas.saveState();

        // 左侧绘制边栏矩形
        pdfCanvas.moveTo(0, pageSize.getHeight());
        pdfCanvas.lineTo(14.1665f, pageSize.getHeight());
        pdfCanvas.lineTo(14.1665f, 0);
        pdfCanvas.lineTo(0, 0);
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.fill();
        pdfCanvas.restoreState();
    }

    @Override
    public void drawModuleHeader(String title) throws IOException {
        addLastY(getParagraph_top_space());

        k_2 r = calculateTextHeight(title, 0, getFont_head(), new RectF(0, 0, 0, 0));

        float h = r.getHeight();

        //先绘制矩形 确定好线段起点后面步骤完成
        float pentagonW = h - 5.6666f;
        pdfCanvas.saveState();

        pdfCanvas.moveTo(contentAreaX, getLastY());

        // The right edge sits at contentAreaX plus h/2, the icon width, r.getWidth() and 28.333 of
        // padding. The next point is h/2 further right at mid-height, which forms the pointed tip.
        pdfCanvas.lineTo(contentAreaX + (h / 2 + pentagonW + r.getWidth() + 28.333f), getLastY());
        pdfCanvas.lineTo(contentAreaX + (h / 2 + pentagonW + r.getWidth() + 28.333f) + h / 2, getLastY() - h / 2);
        pdfCanvas.lineTo(contentAreaX + (h / 2 + pentagonW + r.getWidth() + 28.333f), getLastY() - h);
        pdfCanvas.lineTo(contentAreaX, getLastY() - h);

        pdfCanvas.closePath();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.fill();
        //绘制箭头线
        float titRange = contentAreaX + h / 2 + pentagonW + r.getWidth();
        pdfCanvas.moveTo(titRange + 11.3332f, getLastY());

        pdfCanvas.lineTo(titRange + 11.3332f + h / 2, getLastY() - h / 2);

        pdfCanvas.lineTo(titRange + 11.3332f, getLastY() - h);

        pdfCanvas.setStrokeColor(h_2.e);

        pdfCanvas.setLineWidth(1.9833101f);

        pdfCanvas.stroke();
        pdfCanvas.restoreState();

        //绘制图标
        drawHeadIconWithResId(returnIconWithName(title), new PointF(contentAreaX + h / 2, getLastY() - 2.8333f), new SizeF(pentagonW, pentagonW), 0xFFFFFF, false, Layout.Alignment.ALIGN_NORMAL);

        //绘制标题
        drawText(title,new PointF(contentAreaX + pentagonW + h / 2 + 4.2499504f, getLastY()),
                h_2.e,
                getFont_head()
        );

        addLastY(h);  //绘制位置往下挪动
        addLastY(getParagraph_bottom_space());
    }

    @Override
    public void drawTopPart() throws IOException {
        addNewPageAction();
        AppLogger.error("===" + getLastY() + "--" + pageSize.getTop());
        pdfCanvas.saveState();

        // The ribbon is 28.333 wide, ends at the right margin and is 42.4995 tall, and its bottom
        // edge is notched up to wy - 28.333 at the middle.
        float wx = pageSize.getWidth() - getMarginHorizon();
        float wy = pageSize.getHeight();

        pdfCanvas.moveTo(wx, wy);
        pdfCanvas.lineTo(wx, wy - 42.4995f);
        pdfCanvas.lineTo(wx - 14.1665f, wy - 42.4995f +14.1665f);
        pdfCanvas.lineTo(wx - 14.1665f - 14.1665f, wy - 42.4995f);
        pdfCanvas.lineTo(wx - 14.1665f - 14.1665f, wy);

        pdfCanvas.closePath();


        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.fill();

        pdfCanvas.restoreState();
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(10f/5*14.1665f);
        setMarginBottom(10f/5*14.1665f);    //上下左右边距
        setMarginHorizon(12f/5*14.1665f);
        // 10/5 × 14.1665 = 28.333 and 12/5 × 14.1665 = 33.9996, so contentAreaX is 33.9996 +
        // 11.3332 = 45.3328, and the column still ends at the right margin.
        contentAreaX = getMarginHorizon() + 4f/5*14.1665f;
        contentAreaWidth = pageSize.getWidth() - contentAreaX - getMarginHorizon();
        isExamWithForm = true;
        // These defaults are written before super.generatePDF() runs, and a value that is not -1
        // is kept.
        if(ResumeStyle.pageIndex == -1)ResumeStyle.pageIndex = 4;
        if(ResumeStyle.sectionIndex == -1)ResumeStyle.sectionIndex = 1;
        super.generatePDF();
    }

}
