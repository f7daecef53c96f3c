/*
 * Lays out a resume PDF with a filled sidebar 198.33101 wide on the left. Sidebar headings get a
 * dashed underline, and main headings pair an icon with the title above a rule. The top of the
 * main column shows the name, the first job intention and the intro. drawIntention is overridden
 * to draw nothing. Each header and the top block move either lastY or sideLastY downward.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.text.Layout;
import android.util.SizeF;

import app.resume.model.ResumeStyle;
import app.util2.AppHelper;

import com.obvalia.zhinengjianli.Bean.IntentionBean;
import com.obvalia.zhinengjianli.R;

import java.io.IOException;

import v6.h_2;

import app.style.i0_2;

public class JLModuleSide_29 extends TemplatePDFBaseSide {
    @Override
    public boolean isFillBgColor() {
        return true;
    }



    /**
     * This empty override draws nothing and moves no cursor. The first intention is shown by
     * drawTopPart instead.
     */
    @Override
    public void drawIntention() throws IOException {

    }

    @Override
    public void generatePDF() throws IOException {

        setMarginHorizon(22.6664f);
        setMarginBottom(28.333f);
        setMarginTop(28.333f);
        // With a 22.6664 margin, the main column starts at x = 220.99741 and the sidebar text is
        // 152.99821 wide.
        sidebarTotalWidth = 198.33101f;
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
        super.drawModuleHeader(moduleName,isSide);
        // Together with restoreState at the end, this keeps the dash pattern and stroke color set
        // below from carrying into later drawing.
        pdfCanvas.saveState();

        if (isSide){
            addSideLastY(getParagraph_top_space());
            PointF pointF = new PointF(sideBarX, getSideLastY());
            pointF = drawText(moduleName, pointF, h_2.e, getFont_head(),sideBarWidth);
            // dashed underline below the sidebar heading
            pdfCanvas.setStrokeColor(h_2.e);
            pdfCanvas.setLineWidth(lineWidth);
            // The dashes are 4.25 long with 1.417 gaps, starting at phase 0.
            pdfCanvas.setLineDash(4.2499504f,1.41665f,0);
            pdfCanvas.moveTo(sideBarX, pointF.y);
            pdfCanvas.lineTo(sidebarTotalWidth-getMarginHorizon(), pointF.y);
            pdfCanvas.stroke();
            setSideLastY(pointF.y - getParagraph_top_space());
        }else{
            addLastY(getParagraph_top_space());
            // font_head, 1.4 times the heading font size, is the icon's side length. The title
            // starts 1.5 icon sides right of the icon's x.
            float font_head = getFont_size_head()*1.4f;
            PointF pointF = new PointF(contentAreaX+ 8.499901f, getLastY()-font_head/2);
            float width = pageSize.getWidth()-  getMarginHorizon();

            // When less than one icon height remains above the bottom margin, lastY is forced to
            // 0. The title, icon and rule below all take their y from it.
            if (getLastY()-font_head < getMarginBottom()){
                setLastY(0);
            }

            PointF font_pointF = new PointF(pointF.x+ 1.5f *font_head, getLastY()+2.8333f);
            drawText(moduleName, font_pointF, font_color_head, getFont_head());
            drawHeadIconWithResId(returnBoldIconWithName(moduleName), new PointF(pointF.x,getLastY()), new SizeF(font_head, font_head), 0xffffff, true, Layout.Alignment.ALIGN_NORMAL);

            float x = contentAreaX ;
            // The rule sits font_head + 7.08 below lastY and runs from contentAreaX to the page
            // width minus one margin. The next module starts a top space below the rule.
            float y = getLastY() - font_head - 7.08325f;
            drawLine(x,y,width,y, ResumeStyle.getTextColor());
            setLastY(y-getParagraph_top_space());
        }

        pdfCanvas.restoreState();

    }

    @Override
    public void drawTopPart() throws IOException {
        float x = contentAreaX;
        float y = getLastY();
        if (resumeBean.basicInfoBeans() != null){
            String name = resumeBean.basicInfoBeans().getName();
            // The name is drawn 5.6666 above lastY.
            PointF pointF = new PointF(x,getLastY()+5.6666f);
            y = drawText(name,pointF, font_color_big,getFont_big()).y;
            setLastY(y);
        }

        // Only the first entry is shown.
        if (!AppHelper.isEmptyString(resumeBean.getIntentions()) && resumeBean.intentionBeans().size() > 0) {

            IntentionBean intentionBean = resumeBean.intentionBeans().get(0);
            // The line is a localized label followed by the intention's position and job type. It
            // starts where the name ended, or at lastY when there is no basic info.
            String basebase = getResumeString(R.string.求职意向1) +intentionBean.getPostionAndJobType();
            float width = contentAreaWidth;
            PointF pointF = new PointF (this.contentAreaX,y);
            y = drawText(basebase, pointF, font_color_head, getFont_head(),width).y;
            setLastY(y);
        }

        if (resumeBean.basicInfoBeans() != null){
            String intro = resumeBean.basicInfoBeans().getIntro();
            if (!AppHelper.isEmptyString(intro)){
                float width = contentAreaWidth;
                y = drawIntro(intro,new PointF(x,getLastY()),width,font_color_info, i0_2.LEFT);
                setLastY(y);
            }
        }

        // A top space is added after whichever of the three parts were drawn.
        addLastY(getParagraph_top_space());
    }
}
