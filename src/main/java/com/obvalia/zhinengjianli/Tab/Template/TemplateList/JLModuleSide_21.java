/*
 * Lays out a two-column resume PDF with the sidebar on the right, starting each module heading
 * with two slanted bars and opening the main column with an optional ID photo beside the name and
 * intro. generatePDF fixes margins, spacings and column geometry and then calls the inherited
 * generatePDF. drawModuleHeader and drawTopPart override inherited hooks and move either the main
 * cursor (lastY) or the sidebar cursor (sideLastY). Both cursors fall as drawing moves down the
 * page.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.util.SizeF;

import app.resume.model.ResumeStyle;
import app.util2.AppHelper;

import java.io.IOException;

import app.style.i0_2;

//侧边栏模板21 左右拼接
public class JLModuleSide_21 extends TemplatePDFBaseSide {

    @Override
    public boolean isPhotoInSide() {
        return false;
    }
    @Override
    public void generatePDF() throws IOException {
        setMarginHorizon(22.6664f);
        setMarginTop(28.333f);
        setMarginBottom(28.333f);
        setParagraph_bottom_space(11.3332f);
        setParagraph_top_space(8.499901f);
        setFont_size_big(25.920002f);
        // Right edge of the sidebar: sideBarX + sideBarWidth = 0.657A + 0.8m + 0.343A - 1.8m = A -
        // m, where A is pageSize.getWidth() and m is the horizontal margin.
        contentAreaWidth = pageSize.getWidth()*0.657f-getMarginHorizon()*1.8f;
        // The main column takes 0.657 of the page width minus 1.8 margins. contentAreaX is not set
        // here, so the inherited value is used.
        sideBarWidth = pageSize.getWidth()-pageSize.getWidth()*0.657f-getMarginHorizon()*1.8f;
        sideBarX = pageSize.getWidth()*0.657f+getMarginHorizon()*0.8f;
        setSideLastY(pageSize.getHeight()-getMarginTop());
        isExamWithForm = true;
        // pageIndex is set to 3 only while it is still -1; any other value is kept.
        if (ResumeStyle.pageIndex == -1){
            ResumeStyle.pageIndex = 3;
        }
        super.generatePDF();
    }

    @Override
    public void drawModuleHeader(String moduleName,boolean isSide) throws IOException {
        PointF pointF;
        float x;
        float y ;
        if (isSide){
            addSideLastY(getParagraph_bottom_space());
            x = sideBarX;
            y = getSideLastY();
            // The heading is indented 11.3332 past x, clearing the bars, which span from x to
            // about x + 8.5.
            pointF = drawSideText(moduleName, new PointF(x + 11.3332f, y), font_color_head, getFont_head(),sideBarWidth,
                    Layout.Alignment.ALIGN_NORMAL, null, null, new RectF());
        }else{
            addLastY(getParagraph_bottom_space());
            x = contentAreaX;
            y = getLastY();
            pointF = drawText(moduleName, new PointF(x + 11.3332f, y), font_color_head, getFont_head());
        }

        // If the returned y is above the start y, the bars are placed from the current cursor
        // value instead of the start y.
        if (pointF.y > y){
            if (isSide){
                y = getSideLastY();
            }else{
                y = getLastY();
            }
        }
        // lineWidth is set just before the bars, and the field keeps this value after the method
        // returns.
        lineWidth = 2.2666402f;

        // two slanted bars in front of the heading
        float one = y-2.8333f;
        // Each bar runs from (left + 2.8333, y - 2.8333) down to (left, y - 21.25), so it leans
        // right. The second bar's left edge is 5.6666 further right.
        float two = one-18.41645f;
        float pick = x+5.6666f;

        drawLine(x+2.8333f,one,x,two, ResumeStyle.getTextColor());
        drawLine(pick+2.8333f,one,pick,two, ResumeStyle.getTextColor());


        if (isSide){
            // The cursor moves past the bars' 18.41645 height plus a top space, so the module body
            // starts below them.
            addSideLastY(getParagraph_top_space()+18.41645f);
        }else {
            addLastY(getParagraph_top_space()+18.41645f);
        }

    }

    @Override
    public void drawTopPart() throws IOException {
        // When base info is empty, nothing is drawn and lastY stays unchanged.
        if (AppHelper.isEmptyString(resumeBean.getBaseInfo())) {
            return;
        }
        PointF photoPoint = new PointF(contentAreaX, getLastY());
        SizeF photoSizeStandard = ResumeStyle.pageSizeStandard;
        SizeF photoSize = drawIDPhoto(photoPoint,photoSizeStandard,0,0.708325f, ResumeStyle.getTextColor(),Layout.Alignment.ALIGN_NORMAL);
        float x = contentAreaX;
        // With a photo, the text column shifts right and narrows by the photo width plus 1.32
        // margins (about 29.92). Without one, it keeps contentAreaX and contentAreaWidth.
        if (photoSize != null){
            x += photoSize.getWidth()+ getMarginHorizon()*1.32f;
        }
        float width = contentAreaWidth;
        if (photoSize != null){
            width -= photoSize.getWidth()+ getMarginHorizon()*1.32f;
        }
        // The name starts at pageSize.getHeight() - 1.8*marginTop (about 51 below), not at lastY.
        PointF pointF = new PointF(x, pageSize.getHeight()-getMarginTop()*1.8f);
        pointF = drawText(resumeBean.basicInfoBeans().getName(), pointF, font_color_big,getFont_big(),width);
        float y = pointF.y;
        String intro = resumeBean.basicInfoBeans().getIntro();
        if (!AppHelper.isEmptyString(intro)){
            y = drawIntro(intro,new PointF(x, y), width,font_color_info, i0_2.LEFT);
        }
        // y is held at or below pageHeight - marginTop - standard photo height, so what follows
        // starts under the photo area even when the name and intro are short.
        if (y > pageSize.getHeight()-getMarginTop()- photoSizeStandard.getHeight()){
            y = pageSize.getHeight()-getMarginTop()- photoSizeStandard.getHeight();
        }

        setLastY(y-getParagraph_bottom_space());
    }


}
