/*
 * Lays out a resume PDF with a left label column and a vertical timeline that runs down the page
 * beside the content column. Each module gets a filled circle with a white icon on the timeline
 * and a rule across the page. Each module then draws its body and joins the timeline segment from
 * where the body started to where it ended. Page-break hooks end the line at the bottom margin
 * before a break and restart it from the top margin after one. The y coordinate falls as content
 * moves down the page, so a smaller lastY means further down.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.util.SizeF;

import com.obvalia.zhinengjianli.Bean.HTMLTagBean;

import java.io.IOException;
import java.util.ArrayList;

import app.location.AppLogger;

import app.style.TextAlign;

import app.util2.AppHelper;
import app.util2.HtmlTagParser;

import app.resume.model.ResumeStyle;

public class JLModuleWm_30 extends TemplatePDFBase {
    /**
     * Width of the left label column; the timeline sits at leftWidth + marginHorizon + 9.916551,
     * which is half of the 19.833101 header band and so lines up with the circle centre.
     */
    private float leftWidth = 96.33221F;
    private float middle = 8.0f * 2.8333F;

    /**
     * Closes the timeline for a module body that began at startY and stops it one
     * paragraph_top_space above lastY. If startY is still above lastY, the body stayed on one page
     * and the segment starts at startY. Otherwise a page break moved lastY upward, and the segment
     * starts from the top margin of the new page.
     */
    private void drawLineForSkillModule(float startY) {
        if (startY > getLastY()) {
            drawLine(leftWidth + getMarginHorizon() + 9.916551F, startY, leftWidth + getMarginHorizon() + 9.916551F, getLastY() - getParagraph_top_space(), ResumeStyle.getTextColor());
        } else {
            drawLine(leftWidth + getMarginHorizon() + 9.916551F, pageSize.getHeight() - getMarginTop(), leftWidth + getMarginHorizon() + 9.916551F, getLastY() - getParagraph_top_space(), ResumeStyle.getTextColor());
        }
    }

    @Override
    public void addNewPageAction() {
        super.addNewPageAction();
        AppLogger.error(" addNewPageAction ");
        // Only draws when the current position is already below the top margin, so a fresh empty
        // page gets no zero-length or upward segment.
        if (pageSize.getHeight() - getMarginTop() > getLastY() - getParagraph_top_space()) {
            drawLine(leftWidth + getMarginHorizon() + 9.916551F, pageSize.getHeight() - getMarginTop(), leftWidth + getMarginHorizon() + 9.916551F, getLastY() - getParagraph_top_space(), ResumeStyle.getTextColor());
        }
    }

    @Override
    public void drawBasicInfo() throws IOException {
        // The photo is anchored at the left margin; a null size means no photo was drawn, and then
        // the name and info start at the left margin instead of past the label column.
        SizeF photoSizeF = drawIDPhoto(new PointF(getMarginHorizon(), getLastY()), ResumeStyle.pageSizeStandard, 0, 0, null, Layout.Alignment.ALIGN_NORMAL);
        float x = getMarginHorizon() ;
        if (photoSizeF != null) { //写了证件照
            x = leftWidth+getMarginHorizon();
        }
        float y = drawText(resumeBean.basicInfoBeans().getName(),
                new PointF(x, pageSize.getHeight() - getMarginTop()),
                font_color_nickname, getFont_nickname()).y;

        resumeBean.basicInfoBeans().getIntro();
        if (resumeBean.basicInfoBeans() != null && !AppHelper.isEmptyString(resumeBean.basicInfoBeans().getIntro())) {
            y = drawIntro(resumeBean.basicInfoBeans().getIntro(), new PointF(x, y), pageSize.getWidth() - x - getMarginHorizon(), font_color_info, TextAlign.LEFT);
        }

        y = drawShortInfoWithPoint(new PointF(x, y), pageSize.getWidth() - x - getMarginHorizon(), Layout.Alignment.ALIGN_NORMAL, font_color_info).y;
        if (photoSizeF != null) {
            // Takes the smaller of the text end and the photo height, which is the position
            // further down the page, so the next module starts below both.
            setLastY(Math.min(y, photoSizeF.getHeight()));
        } else {
            setLastY(y);
        }
        addLastY(getParagraph_top_space());
    }

    @Override
    public void drawBodyOfTitleContentStyle(float x, String title0, String title1, String title2, String content) throws IOException {
        float startY = getLastY();
        if (!AppHelper.isEmptyString(title1)) {
            // title1 goes in the content column and its end sets lastY. title0 goes in the left
            // column when it is non-empty. title2 is right-aligned at the right margin.
            PointF t = drawText(title1, new PointF(contentAreaX, getLastY()), font_color_title, getFont_title());
            if (!AppHelper.isEmptyString(title0)) {
                drawText(title0, new PointF(getMarginHorizon(), getLastY()), font_color_title, getFont_title(), 0, Layout.Alignment.ALIGN_NORMAL);
            }
            if (!AppHelper.isEmptyString(title2)) {
                drawText(title2, new PointF(pageSize.getWidth() - getMarginHorizon(), getLastY()), font_color_title, getFont_title(), 0, Layout.Alignment.ALIGN_OPPOSITE);
            }
            setLastY(t.y);
        }
        // Draws the timeline beside the title rows only when they moved lastY down; with no title1
        // nothing was drawn and no segment is added.
        if (startY > getLastY()) {
            drawLine(leftWidth + getMarginHorizon() + 9.916551F, startY, leftWidth + getMarginHorizon() + 9.916551F, getLastY(), ResumeStyle.getTextColor());
        }
        startY = getLastY();
        if (!AppHelper.isEmptyString(content)) {
            ArrayList<HTMLTagBean> tags = HtmlTagParser.parseHtml(content);
            float endY = 0;
            if (tags.size() == 0) {
                endY = drawParagraph(content, new PointF(contentAreaX, getLastY()), contentAreaWidth, getFont_body(), getFont_size_body());
            } else {
                endY = newDrawParagraph(tags, new PointF(contentAreaX, getLastY()), contentAreaWidth, getFont_body(), getFont_size_body());
            }
            // The segment and the new lastY stop one paragraph_top_space above the paragraph end
            // so the line does not run into the next entry's spacing.
            endY -= getParagraph_top_space();
            if (startY > endY) {
                drawLine(leftWidth + getMarginHorizon() + 9.916551F, startY, leftWidth + getMarginHorizon() + 9.916551F, endY, ResumeStyle.getTextColor());
            }
            setLastY(endY);
        }
    }

    @Override
    public void drawExam() throws IOException {
        drawModuleHeader(getExamModuleName());
        // startY is taken after the header, so the timeline segment runs from under the header
        // circle to the body end.
        float startY = getLastY();
        drawExamBody(false);
        drawLineForSkillModule(startY);
    }

    @Override
    public void drawHobby() throws IOException {
        drawModuleHeader(getHobbyModuleName());
        float startY = getLastY();
        // Adds 0.4 of a paragraph space before the hobby items, so they sit a little below the
        // header band.
        addLastY(getParagraph_top_space() * 0.4f);
        drawHobby(new PointF(contentAreaX, getLastY()), contentAreaWidth, 0, 0, 2.8333F, true, false, null);
        drawLineForSkillModule(startY);
    }

    @Override
    public void drawIntention() throws IOException {
        drawModuleHeader(getIntentionModuleName());
        float startY = getLastY();
        drawIntentionBody(true, 0);
        drawLineForSkillModule(startY);
    }

    @Override
    public void drawModuleHeader(String name) throws IOException {
        // Centres the label in the 19.833101-tall band: with a text height of 11, the text is
        // shifted down by (19.833101 - 11) / 2 = 4.4166.
        float textHeight = calculateTextHeight(name, 0, getFont_head(), new RectF(0, 0, 0, 0)).getHeight();

        PointF point = new PointF(getMarginHorizon(), getLastY() - (19.833101F - textHeight) / 2);
        drawText(name, point, font_color_head, getFont_head());

        // The save/restore pair keeps the line width and fill colour changes local to the circle,
        // so later drawing uses the previous canvas state.
        pdfCanvas.saveState();
        pdfCanvas.setLineWidth(lineWidth);
        pdfCanvas.setFillColor(ResumeStyle.toRgbColor(ResumeStyle.textColor));
        // Radius 11.3332 is larger than the band half-height of 9.916551, so the circle overlaps
        // the band by about 1.42 above and below.
        pdfCanvas.circle(leftWidth + getMarginHorizon() + 9.916550397872925, getLastY() - 9.916551F, 11.333200454711914);
        pdfCanvas.fill();
        pdfCanvas.restoreState();

        drawHeadIconWithResId(returnBoldIconWithName(name), new PointF(leftWidth + getMarginHorizon() + 1.41665F, getLastY() - 9.916551F),
                new SizeF(16.999802F, 16.999802F), Color.WHITE, Layout.Alignment.ALIGN_CENTER);
        // The rule starts at the right edge of the 19.833101 band, past the circle, and runs to
        // the right margin at the band's vertical middle.
        drawLine(leftWidth + getMarginHorizon() + 19.833101F, getLastY() - 9.916551F, pageSize.getWidth() - getMarginHorizon(), getLastY() - 9.916551F, ResumeStyle.getTextColor());

        addLastY(19.833101F);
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
        // Margins must be set before contentAreaX and contentAreaWidth, which are computed from
        // them; with a margin of 22.6664, contentAreaX = 22.6664 + 96.33221 + 22.6664 + 8.499901 ≈
        // 150.165.
        setMarginHorizon(8 * 2.8333F);
        setMarginTop(31.166302F);
        contentAreaX = getMarginHorizon() + leftWidth + middle + 8.499901F;
        contentAreaWidth = pageSize.getWidth() - contentAreaX - getMarginHorizon();

        // Replaces only the -1 value with 2, and boldEnabled is forced on; both live in shared
        // static ResumeStyle state that the base generator reads once super.generatePDF runs.
        if (ResumeStyle.pageIndex == -1) {
            ResumeStyle.pageIndex = 2;
        }
        ResumeStyle.boldEnabled = true;

        super.generatePDF();
    }

    @Override
    public void willAddNewPageAction() {
        super.willAddNewPageAction();
        AppLogger.error("height == ");
        AppLogger.error(" willAddNewPageAction ");
        // Before a break, extends the timeline from the current position down to the bottom
        // margin, so the line is continuous to the page foot.
        if (getLastY()>0 && getLastY() > getMarginBottom()) {
            drawLine(leftWidth + getMarginHorizon() + 9.916551F, getLastY(), leftWidth + getMarginHorizon() + 9.916551F, getMarginBottom(), ResumeStyle.getTextColor());
        }
    }
}
