/*
 * Renders a single-column resume PDF whose module headers are a title drawn with the text colour
 * and padding. A filled flag shape with a V-notched right end is drawn from the title's returned
 * point, and a thin rule runs margin to margin just below. generatePDF sets the margins, nudges
 * the content area right and sets a default page index before calling super.generatePDF.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;

import java.io.IOException;

import v6.h_2;

import app.resume.model.ResumeStyle;

/**
 * PDF简历生成类(第13号 )
 */
public class JLMouldWm_13 extends TemplatePDFBase{

    @Override
    public void drawModuleHeader(String title) throws IOException {
        addLastY(getParagraph_top_space()); //顶部留白,与基本信息拉开距离
        //无边框文字
        PointF point = drawText(title, new PointF(getMarginHorizon(), getLastY()), h_2.e,
                getFont_head(), 0, Layout.Alignment.ALIGN_NORMAL, ResumeStyle.getTextColor(), new RectF(7.08325f,0,4.2499504f,0));
        // height is the vertical span the title took, measured from the cursor down to the
        // returned point.y.
        float height = getLastY() - point.y;

        //上侧划线
        pdfCanvas.saveState();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.moveTo(point.x - 1.41665f, getLastY()); //绘制起点
        pdfCanvas.lineTo(point.x + 36.8329f, getLastY());
        // Pulling the middle vertex back by height / 2 cuts a V notch into the flag's right end.
        // For example, a height of 18 gives a notch 9 deep at mid-height.
        pdfCanvas.lineTo(point.x + 36.8329f - height / 2, getLastY() - height / 2);
        pdfCanvas.lineTo(point.x + 36.8329f, getLastY() - height);
        pdfCanvas.lineTo(point.x - 1.41665f, getLastY() - height);
        pdfCanvas.closePath();
        pdfCanvas.fill();
        pdfCanvas.restoreState();

        //下侧划线
        point.y = point.y - 2.8333f;
        drawLine(getMarginHorizon(), point.y, pageSize.getWidth() - getMarginHorizon(), point.y);

        // The cursor continues one paragraph gap below the rule, not below the title.
        setLastY(point.y - getParagraph_top_space()); //向下走一个行高,再走一个段落的距离
    }

    @Override
    public void generatePDF() throws IOException{
        setMarginHorizon(22.6664f);
        setMarginTop(28.333f);
        setMarginBottom(28.333f);

        //绘制内容位置和宽度
        contentAreaX = contentAreaX + 5.6666f;
        // Both values are adjusted relative to what they already hold, so the content moves 5.6666
        // right and shrinks by the same amount, keeping its right edge.
        contentAreaWidth = contentAreaWidth - 5.6666f;

        // pageIndex is a static style value and gets this default only while it is still -1.
        if (ResumeStyle.pageIndex == -1) {
            ResumeStyle.pageIndex = 2;
        }

        super.generatePDF();

    }
}
