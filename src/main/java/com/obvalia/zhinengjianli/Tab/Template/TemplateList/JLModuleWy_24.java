/*
 * Lays out a resume PDF with a vertical timeline at the left margin beside a content column inset
 * 8.499901 from it. A banner with a title, a vertical separator and two slanted colour bands heads
 * the page. Each module header is a tab-shaped label that overhangs the timeline. Module bodies
 * and title/content entries draw timeline segments from where they began to where they ended.
 * Page-break hooks extend the line to the bottom margin before a break and redraw it from the top
 * margin after one. Every lastY change is mirrored into lineBeginY through the setLastY override.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;

import com.obvalia.zhinengjianli.Bean.HTMLTagBean;

import java.io.IOException;
import java.util.ArrayList;

import colors.ColorConstants;

import app.util2.AppHelper;
import app.util2.HtmlTagParser;

import app.resume.model.ResumeStyle;

public class JLModuleWy_24 extends TemplatePDFBase {
    private float lineBeginY = 0;

    /**
     * If startY is still above lastY, the body stayed on one page and the segment runs from
     * startY. Otherwise a break intervened, and the segment runs from the top margin. Either way
     * it stops one paragraph_top_space above lastY.
     */
    private void drawLineForSkillModule(float startY) {
        if (startY > getLastY()) {
            drawLine(getMarginHorizon(), startY, getMarginHorizon(), getLastY() - getParagraph_top_space(), ResumeStyle.getTextColor());
        } else {
            drawLine(getMarginHorizon(), pageSize.getHeight() - getMarginTop(), getMarginHorizon(), getLastY() - getParagraph_top_space(), ResumeStyle.getTextColor());
        }
    }

    @Override
    public void addNewPageAction() {
        // On a new page, redraws the timeline from the top margin to two paragraph spaces above
        // lastY, but only when lastY is already below the top margin.
        if (pageSize.getHeight() - getMarginTop() > getLastY()) {
            drawLine(getMarginHorizon(), pageSize.getHeight() - getMarginTop(), getMarginHorizon(), getLastY() - getParagraph_top_space() * 2, ResumeStyle.getTextColor());
        }

    }

    @Override
    public void drawBasicInfo() throws IOException {
        // startY sits one bottom space above the current position, so the timeline reaches
        // slightly above the basic-info block.
        float startY = getLastY() + getParagraph_bottom_space();

        // The block is given the full width between both margins, and lastY ends one paragraph
        // bottom space above the end the block reports.
        setLastY(drawBasicModule(new PointF(contentAreaX, getLastY()), pageSize.getWidth() - getMarginHorizon() * 2, true) - getParagraph_bottom_space());
        drawLine(getMarginHorizon(), startY, getMarginHorizon(), getLastY() - getParagraph_top_space(), ResumeStyle.getTextColor());
    }

    @Override
    public void drawBodyOfTitleContentStyle(float paddingLeft, String title0, String title1, String title2, String content) throws IOException {
        float startY = getLastY() + getParagraph_top_space();
        PointF point = new PointF(paddingLeft, getLastY());

        // Titles are drawn only when title0 is non-empty; with an empty title0, title1 and title2
        // are not drawn at all, even if set.
        if (!AppHelper.isEmptyString(title0)) {
            // Two-line form: title1 sits left and title0 right-aligned on one line; a lone title0
            // takes the left place. title2 goes on the next line in body font.
            if (isUserTwoLine) {
                PointF t = drawText(AppHelper.isEmptyString(title1) ? title0 : title1, new PointF(contentAreaX, getLastY()), font_color_title, getFont_title());

                if (!AppHelper.isEmptyString(title1)) {
                    drawText(title0, new PointF(contentAreaX + contentAreaWidth, getLastY()), font_color_title, getFont_title(), 0, Layout.Alignment.ALIGN_OPPOSITE);
                }
                setLastY(t.y);
                t = drawText(title2, new PointF(paddingLeft, getLastY() + 2 * 2.8333F), font_color_body, getFont_body(), 0);

                setLastY(t.y);
            } else {
                PointF t = drawText(title0, point, font_color_title, getFont_title());
                point.y = getLastY();
                if (!AppHelper.isEmptyString(title1)) {
                    drawText(title1, new PointF(point.x + contentAreaWidth / 2, point.y), font_color_title, getFont_title(), 0, Layout.Alignment.ALIGN_CENTER);
                }

                if (!AppHelper.isEmptyString(title2)) {
                    drawText(title2, new PointF(point.x + contentAreaWidth, point.y), font_color_title, getFont_title(), 0, Layout.Alignment.ALIGN_OPPOSITE);
                }
                setLastY(t.y);
            }
        }

        if (startY > getLastY()) {
            drawLine(getMarginHorizon(), startY, getMarginHorizon(), getLastY() - getParagraph_top_space(), ResumeStyle.getTextColor());
        }

        // The content segment starts 2.8333 (2 × 1.41665) below the titles, leaving a small gap in
        // the timeline between the title and body segments.
        startY = getLastY() - 2 * 1.41665F;

        float endY = 0;
        if (!AppHelper.isEmptyString(content)) {
            ArrayList<HTMLTagBean> tags = HtmlTagParser.parseHtml(content);
            if (tags.size() == 0) {
                endY = drawParagraph(content, new PointF(contentAreaX, getLastY()), contentAreaWidth, getFont_body(), getFont_size_body());
            } else {
                endY = newDrawParagraph(tags, new PointF(contentAreaX, getLastY()), contentAreaWidth, getFont_body(), getFont_size_body());
            }
            // endY is pulled up one paragraph space, and the line goes one more space below that,
            // so the line runs past the position stored as lastY.
            endY -= getParagraph_top_space();

            if (startY > endY) {
                drawLine(getMarginHorizon(), startY, getMarginHorizon(), endY - getParagraph_top_space(), ResumeStyle.getTextColor());
            }
            setLastY(endY);
        }
    }

    @Override
    public void drawExam() throws IOException {
        drawModuleHeader(getExamModuleName());
        // startY is one paragraph space above the position after the header, so the segment starts
        // inside the header's spacing and meets the tab.
        float startY = getLastY() + getParagraph_top_space();
        drawExamBody(false);
        drawLineForSkillModule(startY);
    }

    @Override
    public void drawHobby() throws IOException {
        drawModuleHeader(getHobbyModuleName());
        float startY = getLastY() + getParagraph_top_space();
        addLastY(getParagraph_top_space() * 0.4f);
        drawHobby(new PointF(contentAreaX, getLastY()), contentAreaWidth, 0, 0, 2.8333F, true, false, null);
        drawLineForSkillModule(startY);
    }

    @Override
    public void drawIntention() throws IOException {
        drawModuleHeader(getIntentionModuleName());
        float startY = getLastY() + getParagraph_top_space();
        drawIntentionBody(true, 0);
        drawLineForSkillModule(startY);

    }

    @Override
    public void drawModuleHeader(String name) throws IOException {
        addLastY(getParagraph_top_space());

        // The label starts 5.6666 left of the timeline so the tab hangs over the line, with
        // padding of 11.3332 on the left and 2.8333 on the right.
        float x = getMarginHorizon() - 2 * 2.8333F;
        PointF t = drawText(name, new PointF(x, getLastY()), ColorConstants.HEAD_COLOR, getFont_head(), 0, Layout.Alignment.ALIGN_NORMAL, ResumeStyle.getTextColor(), new RectF(4 * 2.8333F, 0, 1.0f * 2.8333F, 0));

        float bottom = t.y;

        float mid = 1 * 2.8333F;
        // Fills a four-sided fold under the label's left end: it goes from 2.8333 above the label
        // bottom down to 0.5 below it, then slopes to 5.6666 right and 5.6666 down and returns up.
        pdfCanvas.moveTo(x, bottom + mid);
        pdfCanvas.lineTo(x, bottom - 0.5);
        pdfCanvas.lineTo(x + 2 * 2.8333F, bottom - 2 * 2.8333F);
        pdfCanvas.lineTo(x + 2 * 2.8333F, bottom + mid);
        pdfCanvas.closePath();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.fill();

        x = t.x;
        // The slanted end at the label's right edge is a triangle whose width is 0.75 of the label
        // height, from the bottom point to the top at lastY.
        float topViewWidth = (getLastY() - t.y) * 0.75f;

        pdfCanvas.moveTo(x - 1, bottom);
        pdfCanvas.moveTo(x, bottom);
        pdfCanvas.lineTo(x + topViewWidth, bottom);
        pdfCanvas.lineTo(x, getLastY());
        pdfCanvas.lineTo(x - 1, getLastY());
        pdfCanvas.closePath();
        pdfCanvas.fill();

        // After the header, lastY is one paragraph space below the label bottom, and the module's
        // own startY adds that space back.
        setLastY(bottom - getParagraph_top_space());
    }

    @Override
    public void drawSkill() throws IOException {
        drawModuleHeader(getSkillModuleName());
        float startY = getLastY() + getParagraph_top_space();
        onlyDrawSkill();
        drawLineForSkillModule(startY);
    }

    @Override
    public void drawTopPart() throws IOException {
        // The title is drawn with a null position, so the base method places it. The returned
        // point gives the title's right end in x and its bottom in y, and both anchor the
        // separator and subtitles.
        PointF N = drawText("个人简历", null, font_color_big, getFont_big());

        float space = ResumeStyle.widthScale * 11.3332F;
        // The separator sits 11.3332 × widthScale past the title's end, and the subtitles start
        // the same distance past the separator.
        float N_W = N.x + space;

        //竖线
        float lastY = getLastY();
        pdfCanvas.saveState();
        pdfCanvas.setStrokeColor(ResumeStyle.toRgbColor(ResumeStyle.textColor));
        pdfCanvas.setLineWidth(2.2666402F);
        pdfCanvas.moveTo(N_W, lastY);
        pdfCanvas.lineTo(N_W, N.y);
        pdfCanvas.stroke();
        pdfCanvas.restoreState();

        N_W += space;
        drawText("细心从每一个小细节开始", new PointF(N_W, lastY - 0.5f * 2.8333F), font_color_big, getFont_info());

        drawText("Personal Resume",
                new PointF(N_W, N.y + getFont_size_info() + 7.08325F),
                font_color_big, getFont_info());

        // The bands start two bottom spaces below the title bottom.
        setLastY(N.y - getParagraph_bottom_space() * 2);
        //画线
        float total = pageSize.getWidth() * 3 / 5;
        float total_Y = getLastY();

        float square_L = 4 * 2.8333F;

        float L_r_width = 8.499901F;

        pdfCanvas.saveState();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());

        pdfCanvas.moveTo(0, total_Y);
        pdfCanvas.lineTo(0 + total, total_Y);
        pdfCanvas.lineTo(0 + total + square_L, total_Y - square_L);
        pdfCanvas.lineTo(0, total_Y - square_L);
        pdfCanvas.closePath();
        pdfCanvas.fill();

        // The theme-colour band starts 2.8333 lower and 5.6666 past the dark band's top edge. It
        // is 8.499901 tall with a matching slant, and runs to the page's right edge.
        lastY = total_Y - 2.8333F;

        pdfCanvas.setFillColor(ResumeStyle.getThemeColor());
        pdfCanvas.moveTo(total + 2 * 2.8333F, lastY);
        pdfCanvas.lineTo(pageSize.getWidth(), lastY);
        pdfCanvas.lineTo(pageSize.getWidth(), lastY - L_r_width);
        pdfCanvas.lineTo(total + 2 * 2.8333F + L_r_width, lastY - L_r_width);
        pdfCanvas.closePath();
        pdfCanvas.fill();

        pdfCanvas.restoreState();

        setLastY(lastY - L_r_width - getParagraph_bottom_space());

        // The timeline begins at the top of the theme-colour band and runs down to the new lastY,
        // so the first module continues an existing line.
        drawLine(getMarginHorizon(), lastY, getMarginHorizon(), getLastY(), ResumeStyle.getTextColor());

    }

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(28.333F);
        setMarginBottom(28.333F);
        setMarginHorizon(28.333F);

        // contentAreaX depends on the margin, so the margins are set first; with 28.333, content
        // starts at 36.8329 and spans to the right margin.
        contentAreaX = getMarginHorizon() + 8.499901F;
        contentAreaWidth = pageSize.getWidth() - contentAreaX - getMarginHorizon();
        super.generatePDF();
    }

    @Override
    public void setLastY(float lastY) {
        super.setLastY(lastY);
        lineBeginY = getLastY();
    }

    @Override
    public void willAddNewPageAction() {
        // Before a break, extends the timeline from one paragraph space above lastY down to the
        // bottom margin, only when lastY is still above that margin.
        if (getLastY() > getMarginBottom()) {
            drawLine(getMarginHorizon(), getLastY() + getParagraph_top_space(), getMarginHorizon(), getMarginBottom(), ResumeStyle.getTextColor());
        }
    }
}
