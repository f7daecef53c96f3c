/*
 * Lays out a resume PDF whose module headers are a filled tag with two rounded corners, holding a
 * white icon and the title, followed by a rule across to the right margin. drawModuleHeader takes
 * lastY as the header top, sets it to 0 when the tag would cross the bottom margin, and leaves it
 * below the rule plus one top space. generatePDF sets equal margins of 33.999603 and a default
 * section index of 1 before delegating.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.Layout;
import android.util.SizeF;

import f7.k_2;

import java.io.IOException;

import v6.h_2;

import app.resume.model.ResumeStyle;

public class JLModule_81 extends TemplatePDFBase {

    @Override
    public void drawModuleHeader(String name) throws IOException {
        addLastY(getParagraph_top_space());
        k_2 rect=calculateTextHeight(name,0,getFont_head(),null);
        // rect.getWidth() plus one and a half heights: 60 and 20 give 90.
        float height=rect.getHeight(),distance=rect.getWidth()+height+height/2.f;
        if (getLastY()-height<getMarginBottom()) {
            // 需要提前增加一个分页
            setLastY(0);
        }
        //绘制背景
        pdfCanvas.saveState();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        // The corners go square top-left, rounded bottom-left, square bottom-right, rounded
        // top-right, with arcs in 16.999802 boxes.
        pdfCanvas.moveTo(contentAreaX, getLastY());
        pdfCanvas.lineTo(contentAreaX, getLastY()-height+16.999802f);
        pdfCanvas.arcContinuous(contentAreaX, getLastY()-height+16.999802f, contentAreaX+16.999802f,getLastY()-height,180,90);
        pdfCanvas.lineTo(contentAreaX+distance, getLastY()-height);
        pdfCanvas.lineTo(contentAreaX+distance, getLastY()-16.999802f);
        pdfCanvas.arcContinuous(contentAreaX+distance, getLastY()-16.999802f, contentAreaX+distance-16.999802f, getLastY(),0,90);
        pdfCanvas.lineTo(contentAreaX+distance-16.999802f, getLastY());
        pdfCanvas.lineTo(contentAreaX, getLastY());
        pdfCanvas.fill();
        pdfCanvas.restoreState();
        //绘制图标
        drawHeadIconWithResId(returnIconWithName(name), new PointF(contentAreaX+2.8333f, getLastY()-2.8333f), new SizeF(height-5.6666f, height-5.6666f), Color.WHITE, Layout.Alignment.ALIGN_NORMAL);
        //绘制名字
        drawText(name, new PointF(contentAreaX+height, getLastY()), h_2.e,getFont_head());
        // After the tag, lastY drops by its height and a 4.9582753 gap. lineColor is set because
        // the four-argument drawLine takes no colour.
        setLastY(getLastY()-height);
        addLastY(4.9582753f);
        lineColor=ResumeStyle.getTextColor();
        drawLine(contentAreaX, getLastY(), pageSize.getWidth()-getMarginHorizon(), getLastY());
        addLastY(getParagraph_top_space());
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(33.999603f);
        setMarginBottom(33.999603f);
        setMarginHorizon(33.999603f);
        // The default applies only while sectionIndex is -1.
        if (ResumeStyle.sectionIndex == -1) {
            ResumeStyle.sectionIndex = 1;
        }
        super.generatePDF();
    }
}
