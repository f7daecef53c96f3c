/*
 * Lays out a resume PDF with a filled sidebar 201.1643 wide on the left and the main column on the
 * right. Each module heading is followed on the same line by a rule running toward its column's
 * right edge. generatePDF sets the column geometry before calling the inherited generatePDF.
 * drawModuleHeader draws after the inherited header and moves the cursor of whichever column the
 * heading belongs to. drawTopPart draws only the intro.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;

import app.resume.model.ResumeStyle;
import app.util2.AppHelper;

import java.io.IOException;

import v6.h_2;

import app.style.i0_2;

public class JLModuleSide_22 extends TemplatePDFBaseSide {
    @Override
    public boolean isNameUnderPhoto() {
        return true;
    }

    @Override
    public boolean isPhotoCenterAlign() {
        return true;
    }

    @Override
    public boolean isFillBgColor() {
        return true;
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginHorizon(22.6664f);
        setMarginBottom(28.333f);
        setMarginTop(28.333f);
        // With a 22.6664 margin, the main column starts at x = 223.8307 and the sidebar text is
        // 155.8315 wide. The main width is the page width less the sidebar and two margins.
        sidebarTotalWidth = 201.1643f;
        mainWidth = pageSize.getWidth()-sidebarTotalWidth;
        contentAreaWidth = mainWidth-2*getMarginHorizon();
        sideBarWidth = sidebarTotalWidth -2*getMarginHorizon();
        contentAreaX = sidebarTotalWidth+getMarginHorizon();
        sideBarX = getMarginHorizon();
        setSideLastY(pageSize.getHeight()-getMarginTop());
        isExamWithForm = true;
        super.generatePDF();
    }

    @Override
    public void drawModuleHeader(String moduleName,boolean isSide) throws IOException {
        // The inherited header runs first. The text and rule below are drawn between saveState and
        // restoreState.
        super.drawModuleHeader(moduleName,isSide);
        pdfCanvas.saveState();

        if (isSide){
            addSideLastY(getParagraph_bottom_space());
            PointF pointF = new PointF(sideBarX, getSideLastY());
            float y = pointF.y;
            float width = sidebarTotalWidth - getMarginHorizon();
            pointF = drawSideText(moduleName, pointF, h_2.e, getFont_head(), 0,
                    Layout.Alignment.ALIGN_NORMAL, null, null, new RectF());

            // If the text ends above where it started, the rule's upper reference becomes the page
            // top minus marginTop.
            if (pointF.y > y){
                y = pageSize.getHeight()-getMarginTop();
            }

            float xPoint = pointF.x + 4.2499504f;
            // The rule sits halfway between the start y and the returned y, starting 4.25 past the
            // text's end x. For example, a start of 700 and an end of 684 put it at 692.
            float yPoint = y -(y- pointF.y)/2;

            // In the sidebar, the rule ends at sidebarTotalWidth - margin, which is 178.4979.
            drawLine(xPoint,yPoint,width,yPoint);

            // Content below the heading starts half a top space under the text's end.
            setSideLastY(pointF.y - getParagraph_top_space()/2);

            pdfCanvas.restoreState();
        }else{
            addLastY(getParagraph_bottom_space());
            PointF pointF = new PointF(contentAreaX, getLastY());
            float y = pointF.y;
            // In the main column, the rule runs to the page width minus one margin.
            float width = pageSize.getWidth() - getMarginHorizon();
            pointF = drawText(moduleName, pointF, ResumeStyle.getTextColor(), getFont_head());

            if (pointF.y > y){
                y = pageSize.getHeight()-getMarginTop();
            }

            float xPoint = pointF.x + 4.2499504f;
            float yPoint = y -(y-pointF.y)/2;

            drawLine(xPoint,yPoint,width,yPoint);

            setLastY(pointF.y - getParagraph_top_space()/2);

            pdfCanvas.restoreState();
        }

    }

    @Override
    public void drawTopPart() throws IOException {
        float x = contentAreaX;
        float y = getLastY();

        // lastY moves to the intro's end only when an intro exists. A top space is added either
        // way.
        if (resumeBean.basicInfoBeans() != null){
            String intro = resumeBean.basicInfoBeans().getIntro();
            if (!AppHelper.isEmptyString(intro)){
                float width = contentAreaWidth;
                y = drawIntro(intro,new PointF(x,getLastY()),width,font_color_info, i0_2.LEFT);

                setLastY(y);
            }
        }

        addLastY(getParagraph_top_space());
    }


}
