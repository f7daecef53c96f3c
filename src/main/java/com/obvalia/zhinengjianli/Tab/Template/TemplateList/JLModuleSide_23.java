/*
 * Lays out a two-column resume PDF with a sidebar taking the left 34% of the page and a main
 * column topped by a background-image banner that holds the name and intro. generatePDF sets the
 * geometry and a default page index before calling the inherited generatePDF. drawModuleHeader
 * adds two slanted bars before each heading, after the inherited header. drawTopPart measures the
 * banner text first, so the image can be sized before the text is drawn over it.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.util.SizeF;

import app.resume.model.ResumeStyle;
import app.util2.AppHelper;

import com.obvalia.zhinengjianli.R;

import java.io.IOException;

import v6.h_2;

import app.style.i0_2;

public class JLModuleSide_23 extends TemplatePDFBaseSide {

    @Override
    public void generatePDF() throws IOException {

        setMarginHorizon(22.6664f);
        setMarginBottom(28.333f);
        setMarginTop(28.333f);
        // Both columns lose 1.8 margins from their width, and the main column starts 0.8 margin to
        // the right of the sidebar.
        mainWidth = pageSize.getWidth()*0.660f;
        sidebarTotalWidth = pageSize.getWidth()-mainWidth;
        contentAreaWidth = mainWidth-getMarginHorizon()*1.8f;
        sideBarWidth = sidebarTotalWidth-getMarginHorizon()*1.8f;
        contentAreaX = sidebarTotalWidth+getMarginHorizon()*0.8f;
        sideBarX = getMarginHorizon();
        setSideLastY(pageSize.getHeight()-getMarginTop());
        isExamWithForm = true;
        // pageIndex is set to 4 only while it is still -1.
        if (ResumeStyle.pageIndex == -1){
            ResumeStyle.pageIndex = 4;
        }
        super.generatePDF();
    }

    @Override
    public void drawModuleHeader(String moduleName,boolean isSide) throws IOException {
        super.drawModuleHeader(moduleName,isSide);
        PointF pointF;
        float x;
        float y ;
        if (isSide){
            addSideLastY(getParagraph_bottom_space());
            x = sideBarX;
            y = getSideLastY();
            pointF = drawSideText(moduleName, new PointF(x + 11.3332f, y), font_color_head, getFont_head(),0,
                    Layout.Alignment.ALIGN_NORMAL, null, null, new RectF());
        }else{
            addLastY(getParagraph_bottom_space());
            x = contentAreaX;
            y = getLastY();
            pointF = drawText(moduleName, new PointF(x + 11.3332f, y), font_color_head, getFont_head());
        }

        // If the returned y is above the start y, the bars are placed from the current cursor
        // value instead.
        if (pointF.y > y){
            if (isSide){
                y = getSideLastY();
            }else{
                y = getLastY();
            }
        }
        lineWidth = 2.2666402f;

        // two slanted bars in front of the heading
        float one = y-2.8333f;
        float two = one-18.41645f;
        // The bars slant 2.8333 across over 18.41645 down, with the second bar 5.6666 to the right
        // of the first.
        float pick = x+5.6666f;

        drawLine(x+2.8333f,one,x,two, ResumeStyle.getTextColor());
        drawLine(pick+2.8333f,one,pick,two, ResumeStyle.getTextColor());


        if (isSide){
            // The cursor advances past the bar height plus a top space.
            addSideLastY(getParagraph_top_space()+18.41645f);
        }else {
            addLastY(getParagraph_top_space()+18.41645f);
        }
    }

    @Override
    public void drawTopPart() throws IOException {

        // Without basic info, no banner is drawn and lastY stays unchanged.
        if (resumeBean.basicInfoBeans() == null) {return;}
        String name = resumeBean.basicInfoBeans().getName();
        String intro = resumeBean.basicInfoBeans().getIntro();

        // Here y is a height, not a position. It is 0.6 margin of padding (about 13.6) plus the
        // name height, plus the intro height and two bottom spaces when an intro exists.
        float y = getMarginHorizon()*0.6f;

        // Text is measured at contentAreaWidth minus 2.4 margins (about 54.4 narrower), matching a
        // 1.2-margin inset on each side.
        float width = contentAreaWidth-getMarginHorizon()*2.4f;

        y += calculateTextHeight(name,width, getFont_big(),new RectF()).getHeight();

        if (!AppHelper.isEmptyString(intro)){
            y += calculateTextHeight(intro, width, getFont_info(),new RectF()).getHeight();
            y += getParagraph_bottom_space()*2;
        }


        // The banner is drawn before the text, so the name and intro land on top of it. Its size
        // is the main column width by the measured height.
        drawBackgroundImage(R.mipmap.template_23_bg,
                new PointF(contentAreaX,getLastY()),
                new SizeF(contentAreaWidth,y), ResumeStyle.textColor, Bitmap.CompressFormat.PNG);

        float x = contentAreaX+ getMarginHorizon()*1.2f;
        // The name starts 1.2 margins in and 0.6 margin below lastY, drawn in color h_2.e.
        PointF pointF = new PointF(x,getLastY() - getMarginHorizon()*0.6f);
        pointF = drawText(name,pointF,h_2.e,getFont_big());
        setLastY(pointF.y);

        if (!AppHelper.isEmptyString(intro)){
            PointF pointF1 = new PointF(x,getLastY());
            drawIntro(intro,pointF1,width,h_2.e, i0_2.LEFT);
            addLastY(getParagraph_body_space());
        }


        // Measured from the page top, not the entry lastY, so it places content below the banner
        // only when drawTopPart starts at pageSize.getHeight() - getMarginTop().
        y = pageSize.getHeight()-y-getMarginTop()-getParagraph_bottom_space();
        setLastY(y);
    }
}
