/*
 * Lays out a resume PDF in which each section gets a vertical rule at the left margin (x =
 * getMarginHorizon()) while its text starts further right at contentAreaX. The section overrides
 * record lastY before drawing their body, let the base drawing helpers move lastY, then call
 * drawLineForSkillModule to join the rule from the saved y to the new one. drawModuleHeader draws
 * its own rule segment through the header, so the rule runs on into the body. Around page breaks,
 * willAddNewPageAction closes the rule down to the bottom margin and addNewPageAction restarts it
 * from the top margin. generatePDF sets the margins and the content offset before delegating to
 * the base run.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.util.SizeF;

import com.obvalia.zhinengjianli.Bean.HTMLTagBean;
import com.obvalia.zhinengjianli.R;

import app.location.AppLogger;
import app.resume.model.ResumeStyle;
import app.util2.AppHelper;
import app.util2.HtmlTagParser;

import f7.k_2;

import java.io.IOException;
import java.util.ArrayList;

import v6.h_2;

/**
 * Template that runs a vertical rule along the left margin beside every module and carries it
 * across page breaks. Y falls as content moves down the page: drawTopPart starts lastY at
 * pageSize.getHeight() minus the top margin.
 */
public class JLModuleWy_42 extends TemplatePDFBase {

    @Override
    public void addNewPageAction() {
        super.addNewPageAction();
        AppLogger.error( " addNewPageAction ");
        // The rule restarts only when the top of the content area lies above lastY less the
        // paragraph spacing, so a segment with no length or an upward direction is never drawn.
        if ((pageSize.getHeight() - getMarginTop()) > (getLastY() - getParagraph_top_space())){
            drawLine(getMarginHorizon(), pageSize.getHeight() - getMarginTop(), getMarginHorizon(), getLastY() -  getParagraph_top_space(), ResumeStyle.getTextColor());
        }
    }

    @Override
    public void willAddNewPageAction() {
        super.willAddNewPageAction();
        AppLogger.error("height == ");

        AppLogger.error( " willAddNewPageAction ");
        // Carries the rule from the current lastY down to the bottom margin on the outgoing page.
        // It is skipped when lastY is not above the bottom margin.
        if (getLastY() >0  && getLastY() > getMarginBottom()){
            drawLine(getMarginHorizon(), getLastY(), getMarginHorizon(), getMarginBottom(), ResumeStyle.getTextColor());
        }
    }

    @Override
    public void drawBasicInfo() throws IOException {

        // startY is taken before the basic module is drawn, so the rule beside it covers its full
        // height.
        float startY = getLastY();
        // The available width runs from contentAreaX to the right margin. drawBasicModule's
        // returned y becomes the new lastY.
        setLastY(drawBasicModule(new PointF(contentAreaX, getLastY()), pageSize.getWidth() - contentAreaX - getMarginHorizon(), true));
        drawLineForSkillModule(startY);
    }

    @Override
    public void drawBodyOfTitleContentStyle(float bodyStartY, String title0, String title1, String title2, String content) throws IOException {
        PointF textPoint;
        float titlePlaceHolder = bodyStartY;
        float startY = getLastY();
        if (!AppHelper.isEmptyString(title0)) {
            // In two-line mode, the first row shows title1 on the left, or title0 when title1 is
            // empty. title0 is right-aligned at the content's right edge only when title1 exists.
            // title2 goes on a second row 5.6666 further on, at x = bodyStartY.
            if (isUserTwoLine) {
                float heightWithLeftTitle = drawText(AppHelper.isEmptyString(title1) ? title0 : title1, new PointF(contentAreaX, getLastY()), font_color_title, getFont_title()).y;
                if (!AppHelper.isEmptyString(title1)) {
                    drawText(title0, new PointF(contentAreaX + contentAreaWidth, getLastY()), font_color_title, getFont_title(), 0.0f, Layout.Alignment.ALIGN_OPPOSITE);
                }
                setLastY(heightWithLeftTitle);
                textPoint = drawText(title2, new PointF(titlePlaceHolder, getLastY() + 5.6666f), font_color_body, getFont_body(), 0.0f);
                setLastY(textPoint.y);
            } else {
                float heightWithLeftTitle2 = drawText(title0, new PointF(contentAreaX, getLastY()), font_color_title, getFont_title()).y;
                if (!AppHelper.isEmptyString(title1)) {
                    drawText(title1, new PointF(contentAreaX + (contentAreaWidth / 2.0f), getLastY()), font_color_title, getFont_title(), 0.0f, Layout.Alignment.ALIGN_CENTER);
                }
                if (!AppHelper.isEmptyString(title2)) {
                    drawText(title2, new PointF(pageSize.getWidth() - getMarginHorizon(), getLastY()), font_color_title, getFont_title(), 0.0f, Layout.Alignment.ALIGN_OPPOSITE);
                }
                setLastY(heightWithLeftTitle2);
            }
        }
        // The rule beside the title rows is drawn only when they moved lastY down. If title0 is
        // empty, no titles are drawn and this is skipped.
        if(startY > getLastY()){
            drawLine(getMarginHorizon(), startY, getMarginHorizon(), getLastY(),  ResumeStyle.getTextColor());
        }
        float lastY = getLastY();
        if (!AppHelper.isEmptyString(content)) {
            float endY;
            // Content with no parsed tags is drawn as a plain paragraph; otherwise the tag list
            // goes to newDrawParagraph. Either way, endY is the returned y less the paragraph
            // spacing. For example, a return of 500 with spacing 10 gives 490.
            ArrayList<HTMLTagBean> tagList = HtmlTagParser.parseHtml(content);
            if (tagList.size() == 0) {
                float heightWithLeftTitle3 = drawParagraph(content, new PointF(contentAreaX, getLastY()), contentAreaWidth, getFont_body(), getFont_size_body());
                endY = heightWithLeftTitle3 - getParagraph_top_space();

            } else {
                float heightWithLeftTitle4 = newDrawParagraph(tagList, new PointF(contentAreaX, getLastY()), contentAreaWidth, getFont_body(), getFont_size_body());
                endY = heightWithLeftTitle4 - getParagraph_top_space();

            }
            // The body rule runs from where the body began to endY. It is skipped when endY is not
            // below lastY, as when the paragraph ended higher up on a later page.
            if (lastY > endY ) {
                drawLine(getMarginHorizon(), lastY, getMarginHorizon(), endY, ResumeStyle.getTextColor());
            }
            setLastY(endY);
        }
    }

    // Draws the vertical line along the left margin next to a module's body;
    // when the module started on a previous page, the line starts at the page top.
    private void drawLineForSkillModule(float startY ){
        // Example: startY 600, lastY 400 and spacing 10 give a rule from 600 to 390. When lastY is
        // not below startY, the module crossed a page, so the rule starts at height minus top
        // margin. This variant passes no colour, unlike the other drawLine calls here.
        if (startY>getLastY()){

            drawLine(getMarginHorizon(), startY, getMarginHorizon(), getLastY() -  getParagraph_top_space());

        }else {
            drawLine(getMarginHorizon(), pageSize.getHeight() - getMarginTop(), getMarginHorizon(), getLastY() -  getParagraph_top_space());
        }
    }
    @Override
    public void drawExam() throws IOException {
        drawModuleHeader(getExamModuleName());
        // startY is read after the header, because drawModuleHeader already draws the rule through
        // the header.
        float startY = getLastY();
        drawExamBody(false);
        drawLineForSkillModule(startY);
    }

    @Override
    public void drawHobby() throws IOException {
        drawModuleHeader(getHobbyModuleName());

        float startY = getLastY();

        // The hobby list starts 0.4 times the paragraph spacing lower. The rule still starts at
        // startY, so it also spans this gap.
        addLastY(getParagraph_top_space() * 0.4f);
        drawHobby(new PointF(contentAreaX, getLastY()), contentAreaWidth, 0.0f, 0.0f, 2.8333f, true, false, null);

        drawLineForSkillModule(startY);
    }

    @Override
    public void drawIntention() throws IOException {
        drawModuleHeader(getIntentionModuleName());
        float startY = getLastY();
        drawIntentionBody(true, 0.0f);
        drawLineForSkillModule(startY);
    }

    @Override
    public void drawSkill() throws IOException {
        drawModuleHeader(getSkillModuleName());

        float startY = getLastY();
        onlyDrawSkill();
        drawLineForSkillModule(startY);
    }

    @Override
    public void generatePDF() throws IOException {

            setMarginHorizon(33.999603f);
            setMarginTop(22.6664f);
            setMarginBottom(22.6664f);
            // Text starts 16.999802 right of the margin, which leaves room for the rule drawn at
            // the margin x.
            this.contentAreaX = getMarginHorizon() + 16.999802f;
            this.lineColor = ResumeStyle.getTextColor();

            // pageIndex and sectionIndex are defaulted only while still at -1, so a value chosen
            // earlier is kept.
            if (ResumeStyle.pageIndex == -1) {
                ResumeStyle.pageIndex = 2;
            }
            if (ResumeStyle.sectionIndex == -1) {
                ResumeStyle.sectionIndex = 1;
            }

        super.generatePDF();
    }

    @Override
    public void drawModuleHeader(String moduleName) throws IOException {

        // startY is taken before the leading spacing, so the vertical rule at the end also covers
        // the gap above the title.
        float startY = getLastY();

        addLastY(getParagraph_top_space());
        // This is the height of the padded title box. It sets the size of every stripe drawn after
        // the title.
        float width = calculateTextHeight(moduleName, 0.0f, getFont_head(), new RectF(8.499901f, 1.41665f, 8.499901f, 1.41665f)).getHeight();

        PointF textEndPoint = drawText(moduleName, new PointF(getMarginHorizon(), getLastY()), h_2.e, getFont_head(), ResumeStyle.getTextColor(), null, new RectF(8.499901f, 1.41665f, 8.499901f, 1.41665f));


        // Slanted stripes after the title, the last one in the theme colour
        this.pdfCanvas.saveState();
        this.pdfCanvas.setFillColor(ResumeStyle.getTextColor());

        // The stripes rise from the title box's lower y by that height. They are offset 4.2499504,
        // 8.499901 and 12.749851 along x, and the third and fourth triangles together form the
        // last stripe.
        this.pdfCanvas.moveTo(textEndPoint.x -1, textEndPoint.y);
        this.pdfCanvas.lineTo(textEndPoint.x + width, textEndPoint.y);
        this.pdfCanvas.lineTo(textEndPoint.x, textEndPoint.y + width);
        this.pdfCanvas.lineTo(textEndPoint.x - 1, textEndPoint.y + width);
        this.pdfCanvas.fill();

        this.pdfCanvas.moveTo(textEndPoint.x + width + 4.2499504f, textEndPoint.y);
        this.pdfCanvas.lineTo(textEndPoint.x + width +  8.499901f, textEndPoint.y);
        this.pdfCanvas.lineTo(textEndPoint.x  + 8.499901f, textEndPoint.y + width);
        this.pdfCanvas.lineTo(textEndPoint.x + 4.2499504f, textEndPoint.y + width);
        this.pdfCanvas.fill();

        this.pdfCanvas.moveTo(textEndPoint.x + width + 12.749851f, textEndPoint.y);
        this.pdfCanvas.lineTo(textEndPoint.x+ 12.749851f, textEndPoint.y + width);
        this.pdfCanvas.lineTo(textEndPoint.x + 12.749851f + width, textEndPoint.y + width);
        this.pdfCanvas.fill();

        this.pdfCanvas.setFillColor(ResumeStyle.getThemeColor());
        this.pdfCanvas.moveTo(textEndPoint.x + 12.749851f + width, textEndPoint.y + width);
        this.pdfCanvas.lineTo(textEndPoint.x + width + 12.749851f, textEndPoint.y);
        this.pdfCanvas.lineTo(textEndPoint.x + width * 2 + 12.749851f, textEndPoint.y);
        this.pdfCanvas.fill();

        // lastY moves to the box's end y. A full-width rule is drawn there, then the spacing is
        // added, then the margin rule is joined from startY to the new lastY.
        setLastY(textEndPoint.y);

        drawLine(getMarginHorizon(), getLastY(), pageSize.getWidth() - getMarginHorizon(), getLastY());
        addLastY(getParagraph_top_space() );
        drawLine(getMarginHorizon(), startY, getMarginHorizon(), getLastY());

        this.pdfCanvas.restoreState();


    }

    @Override
    public void drawTopPart() throws IOException {
        // lastY starts at the page top less the top margin, and drawing proceeds from there.
        setLastY(pageSize.getHeight() - getMarginTop());
        PointF basicTopPoint = drawText(getResumeString(R.string.个人简历), new PointF(getMarginHorizon() - 11.3332f, getLastY()), font_color_big, getFont_big());
        // lineLength2 is the title's end x plus the same margin offset the title started at. The
        // text-colour band spans 0 to lineLength2, and the theme band starts 4.2499504 after it
        // and runs to the page's right edge.
        float lineLength2 = basicTopPoint.x + getMarginHorizon() - 11.3332f;
        setLastY(basicTopPoint.y);
        addLastY(5.6666f);
        drawRect(new k_2(0.0f, getLastY(), lineLength2, 4.2499504f), null, ResumeStyle.getTextColor());
        drawRect(new k_2(lineLength2 + 4.2499504f, getLastY(), (pageSize.getWidth() - lineLength2) - 4.2499504f, 4.2499504f), null, ResumeStyle.getThemeColor());
        // The small rectangle, the circle centred on the margin x and the short vertical line mark
        // where the left margin rule begins.
        drawRect(new k_2(getMarginHorizon() - 4.2499504f, getLastY() + 1.0f, 8.499901f, 6.2499504f), null, h_2.e);
        drawCircle(new PointF(getMarginHorizon(), getLastY() - 2.1249752f), 2.8333f, ResumeStyle.getTextColor());
        addLastY(4.2499504f);
        drawLine(getMarginHorizon(), getLastY(), getMarginHorizon(), getLastY() - 4.2499504f);
        addLastY(4.2499504f);
        // Icons of the first six shown modules, right-aligned in the header
        for (int i = 0; i < resumeBean.showedAndNotEmptyModules().size(); i++) {
            // Only six icons fit. On the seventh module, the method returns.
            if (i > 5) {
                return;
            }
            int resId = returnIconWithName(resumeBean.showedAndNotEmptyModules().get(i).getName());
            // Each icon steps 20 × 2.8333 left. i = 0 gives 0, i = 1 gives 56.666 and i = 2 gives
            // 113.332. All icons share one y below the top margin.
            float offsetX = ((float) (i * 20)) * 2.8333f;
            drawCircleStroke(new PointF(pageSize.getWidth() - getMarginHorizon() - 11.3332f - offsetX, pageSize.getHeight() - (getMarginTop() + 5.6666f + 11.3332f)), 11.3332f, ResumeStyle.getThemeColor(), 1.1333201f);
            // The 16.999802-square icon starts 8.499901 left of the circle's centre x, so it sits
            // centred on the circle.
            drawWithResId(resId, new PointF(pageSize.getWidth() - getMarginHorizon() - 11.3332f - offsetX - 8.499901f, pageSize.getHeight() - (getMarginTop() + 5.6666f + 11.3332f)), new SizeF(16.999802f, 16.999802f), ResumeStyle.toArgb(ResumeStyle.getTextColor()), false, Layout.Alignment.ALIGN_CENTER, false, null, 0.0f);
        }
    }
}
