/*
 * Lays out a resume PDF whose module headers are a pale band across the content width, with a
 * darker tab over the title and a thick bar after it, both rounded at the left. drawModuleHeader
 * measures the heading and sets lastY to 0 when the header would cross the bottom margin. It then
 * draws its shapes from lastY and advances lastY by the header height plus one top space.
 * drawTopPart writes a two-word heading at the top right and sets lastY to the top margin.
 * generatePDF sets margins, colours, flags and a default section index before delegating.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;

import f7.k_2;

import java.io.IOException;

import v6.h_2;

import app.resume.model.ResumeStyle;

public class JLModule_79 extends TemplatePDFBase {
    private int subColor;
    //绘制新的一页的顶部
    @Override
    public void addNewPageAction() {
        super.addNewPageAction();
    }

    @Override
    public void drawModuleHeader(String name) throws IOException {
        addLastY(getParagraph_top_space()/2.f);
        k_2 rect=calculateTextHeight(name,0,getFont_head(),null);
        float height=rect.getHeight();
        // The dark tab's length: rect.getWidth() plus 28.333.
        float distance=rect.getWidth()+28.333f;
        // The header's bottom edge, lastY minus the text height, is tested against the bottom
        // margin.
        if (getLastY()-height<getMarginBottom()) {
            // 需要提前增加一个分页
            setLastY(0);
        }
        float the_left = contentAreaX-5.6666f;
        //绘制背景
        pdfCanvas.saveState();
        pdfCanvas.setFillColor(ResumeStyle.blendWithWhite(0.1f));
        pdfCanvas.moveTo(the_left+height/2.f, getLastY());
        pdfCanvas.arcContinuous(the_left+height, getLastY(), the_left, getLastY()-height,90,180);
        pdfCanvas.lineTo(pageSize.getWidth()-getMarginHorizon(), getLastY()-height);
        pdfCanvas.lineTo(pageSize.getWidth()-getMarginHorizon(), getLastY());
        pdfCanvas.closePath();
        pdfCanvas.fill();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.moveTo(the_left+height/2.f, getLastY());
        pdfCanvas.arcContinuous(the_left+height, getLastY(), the_left, getLastY()-height,90,180);
        pdfCanvas.lineTo(the_left+distance, getLastY()-height);
        pdfCanvas.lineTo(the_left+distance, getLastY());
        pdfCanvas.closePath();
        pdfCanvas.fill();
        //绘制粗线
        pdfCanvas.moveTo(the_left+distance+3.9666201591491697, getLastY());
        pdfCanvas.lineTo(the_left+distance+3.9666201591491697, getLastY()-height);
        pdfCanvas.lineTo(the_left+distance+9.34989037513733, getLastY()-height);
        pdfCanvas.lineTo(the_left+distance+9.34989037513733, getLastY());
        pdfCanvas.closePath();
        pdfCanvas.fill();
        pdfCanvas.restoreState();
        //绘制名字
        drawText(name, new PointF(contentAreaX+11.3332f, getLastY()), h_2.e,getFont_head());
        addLastY(height);
        addLastY(getParagraph_top_space());
    }

    @Override
    public void drawTopPart() throws IOException {
        k_2 rect1=calculateTextHeight("RESUME",0,getFont_head(),new RectF());
        // "PERSONAL" is right-aligned to end rect1's width plus 5.6666 left of the margin, so it
        // sits just before "RESUME", which is drawn in a lighter tint.
        drawText("RESUME", new PointF(pageSize.getWidth()-getMarginHorizon(), pageSize.getHeight()-ResumeStyle.heightScale*8.499901f), ResumeStyle.blendWithWhite(0.3f),getFont_head(), Layout.Alignment.ALIGN_OPPOSITE);
        drawText("PERSONAL", new PointF(pageSize.getWidth()-getMarginHorizon()-rect1.getWidth()-5.6666f, pageSize.getHeight()-ResumeStyle.heightScale*8.499901f), ResumeStyle.getTextColor(),getFont_head(), Layout.Alignment.ALIGN_OPPOSITE);
        setLastY(pageSize.getHeight()-getMarginTop());
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(28.333f);
        setMarginBottom(28.333f);
        setMarginHorizon(39.666203f);
        lineColor = ResumeStyle.getTextColor();
        subColor = 0xEFEFEF;
        isExamWithForm = true;
        isUseOtherModule =true;
        // With margin 39.666203, contentAreaX is 45.332803.
        contentAreaX = getMarginHorizon()+5.6666f;
        contentAreaWidth = pageSize.getWidth()-contentAreaX-getMarginHorizon();
        // The default is applied only when sectionIndex is -1, so an index already chosen is kept.
        if (ResumeStyle.sectionIndex == -1) {
            ResumeStyle.sectionIndex = 1;
        }
        super.generatePDF();
    }

}
