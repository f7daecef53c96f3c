/*
 * Lays out a resume PDF using the NameTimeDetailTwo body type. Module headers are a filled tag
 * with two rounded corners, holding a white icon and the title, followed by a full-width rule.
 * drawModuleHeader reads lastY as the header top and leaves it below the rule plus one top space.
 * drawIntention places the intention body from contentAreaX at that lastY. generatePDF sets the
 * horizontal and top margins and a default section index before delegating.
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

public class JLModule_80 extends TemplatePDFBase {

    @Override
    public TemplatePDFBase.BodyTitleType getBodyType() {
        return BodyTitleType.NameTimeDetailTwo;
    }

    @Override
    public void drawIntention() throws IOException {
        drawModuleHeader(getIntentionModuleName());
        drawIntentionBodySize(true,11.3332f,new k_2(contentAreaX, getLastY(), contentAreaWidth, 0));
    }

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
        // The path has a square top-left corner, rounded bottom-left, square bottom-right and
        // rounded top-right corners. Each arc lies in a 16.999802 box.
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
        // lastY drops by the tag height and then a 4.9582753 gap. The four-argument drawLine takes
        // no colour, so lineColor is set before it.
        setLastY(getLastY()-height);
        addLastY(4.9582753f);
        lineColor=ResumeStyle.getTextColor();
        drawLine(contentAreaX, getLastY(), pageSize.getWidth()-getMarginHorizon(), getLastY());
        addLastY(getParagraph_top_space());
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginHorizon(33.999603f);
        setMarginTop(31.166302f);
        // Section index 2 is filled in only when it is still -1.
        if (ResumeStyle.sectionIndex == -1) {
            ResumeStyle.sectionIndex = 2;
        }
        super.generatePDF();
    }
}
