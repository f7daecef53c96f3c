/*
 * Lays out a resume PDF with a vertical rule at the left margin that runs beside each module, from
 * where the module starts to just under where it ends. Y values grow upward here: the top margin
 * sits at pageSize.getHeight()-getMarginTop(), and rules end at getMarginBottom(). So a start y
 * above lastY means the module stayed on one page. Each module method records a start y, draws its
 * header and body, then calls drawLineForSkillModule or drawLine. willAddNewPageAction carries the
 * rule down to the bottom margin before a page break, and addNewPageAction restarts it from the
 * top margin afterwards.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;

import com.obvalia.zhinengjianli.Bean.HTMLTagBean;

import java.io.IOException;
import java.util.ArrayList;

import androidx.core.graphics.ColorUtils;
import app.resume.model.ResumeStyle;
import app.util2.AppHelper;
import app.util2.HtmlTagParser;
import v6.h_2;

public class JLModule_78 extends TemplatePDFBase {
    /**
     * Copy of lastY, refreshed by each setLastY call.
     */
    private float lineBeginY = 0;

    /**
     * When y is above lastY, the module stayed on one page, so the rule starts at y. Otherwise
     * lastY is at or above y, as after a page break, so the rule starts at
     * pageSize.getHeight()-getMarginTop().
     */
    private void drawLineForSkillModule(float y){
        if (y > getLastY()) {
            drawLine(getMarginHorizon(), y, getMarginHorizon(), getLastY()-getParagraph_top_space(), ResumeStyle.getTextColor());
        } else {
            drawLine(getMarginHorizon(), pageSize.getHeight()-getMarginTop(), getMarginHorizon(), getLastY()-getParagraph_top_space(), ResumeStyle.getTextColor());
        }
    }

    /**
     * Draws the rule on the new page only while lastY is below pageSize.getHeight()-getMarginTop(). It
     * stops two paragraph top spaces short of lastY.
     */
    @Override
    public void addNewPageAction() {
        if (pageSize.getHeight()-getMarginTop() > getLastY()) {
            drawLine(getMarginHorizon(), pageSize.getHeight()-getMarginTop(), getMarginHorizon(), getLastY()-getParagraph_top_space()*2, ResumeStyle.getTextColor());
        }
    }

    /**
     * The rule starts one bottom space above the header. With lastY 700 and a bottom space of 5,
     * it starts at 705. The body spans the page width minus both margins, and lastY is pulled back
     * by one bottom space before the rule is cut one top space below it.
     */
    @Override
    public void drawBasicInfo() throws IOException {
        float begin_line_y = getLastY()+getParagraph_bottom_space();
        drawModuleHeader(getBasicModuleName());
        setLastY(drawBasicModule(new PointF(contentAreaX,getLastY()), pageSize.getWidth()-getMarginHorizon()*2, true)-getParagraph_bottom_space());
        drawLine(getMarginHorizon(), begin_line_y, getMarginHorizon(), getLastY()-getParagraph_top_space(), ResumeStyle.getTextColor());
    }

    /**
     * A rule segment is drawn only while its start is above the end y. When lastY ends at or above
     * the start, as after a page break, no segment is drawn here and the page hooks draw the rule
     * instead.
     */
    @Override
    public void drawBodyOfTitleContentStyle(float x, String t1, String t2, String t3, String content) throws IOException {
        float begin_line_y = getLastY()+getParagraph_top_space();
        PointF t1_start = new PointF(x, getLastY());
        if (!AppHelper.isEmptyString(t1)) {
            // In the two-line form, t2 goes on the left and t1 right-aligned at
            // contentAreaX+contentAreaWidth on the same row, but t1 only when t2 is non-empty. t3
            // then gets its own row.
            if(isUserTwoLine){
                PointF t1_end = drawText(t2,new PointF(contentAreaX,getLastY()),font_color_title,getFont_title());
                if(!AppHelper.isEmptyString(t2)){
                    drawText(t1,new PointF(contentAreaX+contentAreaWidth,getLastY()),font_color_title,getFont_title(),0,Layout.Alignment.ALIGN_OPPOSITE);
                }
                setLastY(t1_end.y);
                // t3 is placed 5.6666 above the end y of the title row, in the body font and
                // colour.
                setLastY(drawText(t3,new PointF(x,getLastY()+5.6666f),font_color_body,getFont_body(),0).y);
            }else {
                PointF t1_end = drawText(t1, t1_start, font_color_title, getFont_title());
                // t1_start.y is re-read from lastY after t1 is drawn, so if drawing t1 moved
                // lastY, t2 and t3 follow it.
                t1_start.y = getLastY();
                if(!AppHelper.isEmptyString(t2)){
                    // t2 is centred at half the content width and t3 right-aligned at its right
                    // edge. With x 36.83 and width 529.83, their anchors are 301.75 and 566.66.
                    drawText(t2,new PointF(t1_start.x+contentAreaWidth/2,t1_start.y),font_color_title,getFont_title(),0,Layout.Alignment.ALIGN_CENTER);
                }
                if(!AppHelper.isEmptyString(t3)){
                    drawText(t3,new PointF(t1_start.x+contentAreaWidth,t1_start.y),font_color_title,getFont_title(),0,Layout.Alignment.ALIGN_OPPOSITE);
                }
                setLastY(t1_end.y);
            }
        }

        if (begin_line_y > getLastY()) {
            drawLine(getMarginHorizon(), begin_line_y, getMarginHorizon(), getLastY()-getParagraph_top_space(), ResumeStyle.getTextColor());
        }

        // The body's rule segment starts 2.8333 below the end of the title row.
        begin_line_y = getLastY()-2.8333f;
        // 具体的内容 - body
        if (!AppHelper.isEmptyString(content)) {
            ArrayList<HTMLTagBean> attributedStrings = HtmlTagParser.parseHtml(content);

            float content_end_y;
            // No parsed tags means plain text. Either way, the paragraph end minus one top space
            // becomes both the rule's end and the new lastY.
            if (attributedStrings.size() == 0) {
                // 具体内容直接传入时，证明不是html格式，直接传入内容，让代码自动断行
                content_end_y = drawParagraph(content, new PointF(contentAreaX, getLastY()), contentAreaWidth, getFont_body(),getFont_size_body())-getParagraph_top_space();
            } else {
                content_end_y = newDrawParagraph(attributedStrings, new PointF(contentAreaX, getLastY()), contentAreaWidth,getFont_body(),getFont_size_body())-getParagraph_top_space();
            }


            if (begin_line_y > content_end_y) {
                drawLine(getMarginHorizon(), begin_line_y, getMarginHorizon(), content_end_y-getParagraph_top_space(), ResumeStyle.getTextColor());
            }
            setLastY(content_end_y);
        }
    }

    @Override
    public void drawExam() throws IOException {
        drawModuleHeader(getExamModuleName());
        // y is one top space above lastY after the header, so the rule begins just above the body.
        float y=getLastY()+getParagraph_top_space();
        drawExamBody(false);
        drawLineForSkillModule(y);
    }

    @Override
    public void drawHobby() throws IOException {
        drawModuleHeader(getHobbyModuleName());
        float y=getLastY()+getParagraph_top_space();
        // The hobby body gets an extra 0.4 of a top space before it is drawn.
        addLastY(getParagraph_top_space()*0.4f);
        drawHobby(new PointF(contentAreaX, getLastY()), contentAreaWidth,0,0,2.8333f,true,false,null);
        drawLineForSkillModule(y);
    }

    @Override
    public void drawIntention() throws IOException {
        drawModuleHeader(getIntentionModuleName());
        float y=getLastY()+getParagraph_top_space();
        drawIntentionBody(true, 0);
        drawLineForSkillModule(y);
    }

    @Override
    public void drawModuleHeader(String name) throws IOException {
        addLastY(getParagraph_top_space());
        // The heading starts 5.6666 left of the margin, so it overhangs the rule at
        // getMarginHorizon().
        float the_left = getMarginHorizon()-5.6666f;
        PointF p = drawText(name, new PointF(the_left, getLastY()), h_2.e, getFont_head(),0, Layout.Alignment.ALIGN_NORMAL,ResumeStyle.getTextColor(),new RectF(11.3332f,0,2.8333f,0));
        //绘制装饰
        pdfCanvas.saveState();
        // A small right triangle under the heading's left end, 5.6666 on each side, filled with
        // the text colour mixed half way with black.
        pdfCanvas.moveTo(the_left, p.y);
        pdfCanvas.lineTo(the_left + 5.6666f, p.y);
        pdfCanvas.lineTo(the_left + 5.6666f, p.y-5.6666f);
        pdfCanvas.closePath();
        pdfCanvas.setFillColor(ResumeStyle.toRgbColor(ColorUtils.blendARGB(ResumeStyle.textColor,Color.BLACK,0.5f)));
        pdfCanvas.fill();
        //绘制箭头
        float x=p.x;
        // The arrow is three quarters of the span from lastY to p.y, and each slanted edge leans
        // by two thirds of that. A span of 20 gives 15, so the edge leans 10.
        float arrowheight=(getLastY()-p.y)*3/4;
        pdfCanvas.moveTo(x-1, p.y);
        pdfCanvas.lineTo(x+arrowheight*2/3, p.y);
        pdfCanvas.lineTo(x, getLastY());
        pdfCanvas.lineTo(x-1, getLastY());
        pdfCanvas.closePath();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.fill();
        //绘制第一组
        pdfCanvas.moveTo(x+1.41665f, getLastY());
        pdfCanvas.lineTo(x+1.41665f+2.8333f, getLastY());
        pdfCanvas.lineTo(x+arrowheight*2/3+1.41665f+2.8333f, p.y);
        pdfCanvas.lineTo(x+arrowheight*2/3+1.41665f, p.y);
        pdfCanvas.closePath();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.fill();
        //绘制第二组
        pdfCanvas.moveTo(x+1.41665f+2.8333f+1.41665f, getLastY());
        pdfCanvas.lineTo(x+1.41665f+2.8333f+1.41665f+5.6666f, getLastY());
        pdfCanvas.lineTo(x+arrowheight*2/3+1.41665f+2.8333f+1.41665f+5.6666f, p.y);
        pdfCanvas.lineTo(x+arrowheight*2/3+1.41665f+2.8333f+1.41665f, p.y);
        pdfCanvas.closePath();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.fill();
        //绘制下划线
        pdfCanvas.moveTo(getMarginHorizon(), p.y-0.5666600227355957);
        pdfCanvas.lineTo(pageSize.getWidth()-getMarginHorizon(), p.y-0.5666600227355957);
        pdfCanvas.setLineWidth(1.1333201f);
        pdfCanvas.setStrokeColor(ResumeStyle.getTextColor());
        pdfCanvas.stroke();
        pdfCanvas.restoreState();
        setLastY(p.y-getParagraph_top_space());
    }

    @Override
    public void drawSkill() throws IOException {
        // Here y is taken before super.drawSkill, not after drawModuleHeader as in the other
        // modules, so the start of the rule depends on whatever super.drawSkill draws.
        float y= getLastY()+getParagraph_top_space();
        super.drawSkill();
        drawLineForSkillModule(y);
    }

    @Override
    public void drawTopPart() throws IOException {
        // The title is anchored 14.1665*heightScale below the page top, so its offset scales with
        // ResumeStyle.heightScale.
        setLastY(drawText("PERSONAL RESUME", new PointF(getMarginHorizon(), pageSize.getHeight()-14.1665f*ResumeStyle.heightScale), ResumeStyle.getTextColor(), getFont_three()).y);
        addLastY(8.499901f*ResumeStyle.heightScale);
        // Three quarters of pageSize.getWidth(): 600 gives 450. The lighter band starts 5.6666 past it.
        float top_width = pageSize.getWidth()/4.f*3;
        // The dark band runs from x 0 to top_width, 11.3332 tall, and its right end slants 11.3332
        // outward. The lighter band starts 2.8333 lower with a parallel left edge and runs to the
        // page's right edge.
        pdfCanvas.saveState();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.moveTo(0, getLastY());
        pdfCanvas.lineTo(top_width, getLastY());
        pdfCanvas.lineTo(top_width+11.3332f, getLastY()-11.3332f);
        pdfCanvas.lineTo(0, getLastY()-11.3332f);
        pdfCanvas.closePath();
        pdfCanvas.fill();
        pdfCanvas.restoreState();
        pdfCanvas.saveState();
        pdfCanvas.setFillColor(ResumeStyle.blendWithWhite(0.2f));
        pdfCanvas.moveTo(top_width+2.8333f+2.8333f, getLastY()-2.8333f);
        pdfCanvas.lineTo(pageSize.getWidth(), getLastY()-2.8333f);
        pdfCanvas.lineTo(pageSize.getWidth(), getLastY()-11.3332f);
        pdfCanvas.lineTo(top_width+11.3332f+2.8333f, getLastY()-11.3332f);
        pdfCanvas.closePath();
        pdfCanvas.fill();
        pdfCanvas.restoreState();
        // lastY moves past the 11.3332 band height so the content clears both bands.
        addLastY(11.3332f);
        // The second pair of bands is drawn at fixed y 0 to 11.3332 and uses a quarter of
        // pageSize.getWidth().
        top_width = pageSize.getWidth()/4.f*1;
        pdfCanvas.saveState();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        // The bottom dark band slants the other way, widest at y 0. The lighter band beside it
        // runs from y 0 to 8.499901.
        pdfCanvas.moveTo(0, 0);
        pdfCanvas.lineTo(top_width+11.3332f, 0);
        pdfCanvas.lineTo(top_width, 11.3332f);
        pdfCanvas.lineTo(0, 11.3332f);
        pdfCanvas.closePath();
        pdfCanvas.fill();
        pdfCanvas.restoreState();
        pdfCanvas.saveState();
        pdfCanvas.setFillColor(ResumeStyle.blendWithWhite(0.2f));
        pdfCanvas.moveTo(top_width+2.8333f+2.8333f, 8.499901f);
        pdfCanvas.lineTo(pageSize.getWidth(), 8.499901f);
        pdfCanvas.lineTo(pageSize.getWidth(), 0);
        pdfCanvas.lineTo(top_width+11.3332f+2.8333f, 0);
        pdfCanvas.closePath();
        pdfCanvas.fill();
        pdfCanvas.restoreState();
    }

    @Override
    public void generatePDF() throws IOException {
        // Margins and content area are set before delegating. With a page width of 595,
        // contentAreaX is 36.8329 and contentAreaWidth is 529.8341.
        setMarginTop(28.333f);
        setMarginBottom(28.333f);
        setMarginHorizon(28.333f);
        contentAreaX = getMarginHorizon()+8.499901f;
        contentAreaWidth = pageSize.getWidth()-contentAreaX-getMarginHorizon();
        super.generatePDF();
    }

    @Override
    public void willAddNewPageAction() {
        // Closes the page's rule from one top space above lastY down to the bottom margin, but
        // only while lastY is still above that margin.
        if (getLastY()>getMarginBottom()) {
            drawLine(getMarginHorizon(), getLastY()+getParagraph_top_space(), getMarginHorizon(), getMarginBottom(), ResumeStyle.getTextColor());
        }
    }

    @Override
    public void setLastY(float lastY) {
        // lineBeginY reads back getLastY() rather than the argument, so it holds whatever value
        // the base class stored.
        super.setLastY(lastY);
        lineBeginY = getLastY();
    }
}
