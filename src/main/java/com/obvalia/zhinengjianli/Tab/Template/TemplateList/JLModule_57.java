/*
 * A two-column resume layout on TemplatePDFBaseSide. A sidebar 201.1643 wide, tinted by
 * sideBgColor, holds the basic info and skills, and the main column to its right holds the name,
 * the intention line and the other sections. The two columns keep separate cursors (sideLastY and
 * lastY), and drawModuleHeader's isDrawSideBar flag picks which one a header uses. generatePDF
 * derives the column widths and positions, the avatar and the fonts, and starts the side cursor at
 * the top margin. It then defaults ResumeStyle.pageIndex to 3 and calls super.generatePDF().
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.text.TextUtils;

import com.obvalia.zhinengjianli.Bean.IntentionBean;
import com.obvalia.zhinengjianli.Bean.SkillBean;

import f7.k_2;

import app.util2.AppHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import v6.h_2;

import app.resume.model.ResumeStyle;

public class JLModule_57 extends TemplatePDFBaseSide {


    @Override
    public void drawBasicInfo() throws IOException {
        drawModuleHeader(getBasicModuleName(), true);

        // With the overrides below (isFillBgColor true, isSideLightMode false) this color argument
        // is 0. The other branches apply only if those overrides return other values.
        drawSideBasicInfo(font_color_body,
                isFillBgColor() ?
                        isSideLightMode() ? 0xFFFFFF : 0 :
                        ResumeStyle.textColor);
    }

    @Override
    public void drawIntention() throws IOException {
    }

    @Override
    public void drawModuleHeader(String title, boolean isDrawSideBar) throws IOException {
        super.drawModuleHeader(title, isDrawSideBar);

        // headerHeight is the measured title height plus 9.916551. It serves only to check that
        // the header fits above the bottom margin.
        float headerHeight = calculateTextHeight(title, 0, getFont_head(), null).getHeight() + 9.916551f;
        pdfCanvas.saveState();

        if (isDrawSideBar) {
            addSideLastY(getParagraph_bottom_space());

            // For example, with the cursor at 40 and a header 20 tall, 40 − 20 = 20 < 28.333, so
            // the side cursor is set to 0 rather than the header being drawn that low.
            if (getSideLastY() - headerHeight < getMarginBottom()) {
                setSideLastY(0);
            }
            float sideBarX = this.sideBarX;

            // A 16.9998 square marker in the ResumeStyle text color begins 5.6666 left of the
            // title x, so the title overlaps it after moving down 1.41665.
            pdfCanvas.rectangle(new k_2(sideBarX - 5.6666f, getSideLastY() - 16.999802f, 16.999802f, 16.999802f));
            pdfCanvas.setFillColor(ResumeStyle.getTextColor());
            pdfCanvas.fill();

            addSideLastY(1.41665f);

            PointF p = drawSideText(title, new PointF(sideBarX, getSideLastY()), font_color_head,
                    getFont_head(), 0, Layout.Alignment.ALIGN_NORMAL, null, null, new RectF());

            setSideLastY(p.y);
        } else {
            addLastY(getParagraph_bottom_space());

            if (getLastY() - headerHeight < getMarginBottom()) {
                setLastY(0);
            }
            float contentAreaX = this.contentAreaX;
            // This is the same marker for the main column, anchored at the content column x.
            drawFilledRect(new k_2(contentAreaX - 5.6666f,
                            getLastY(), 16.999802f, 16.999802f),
                    ResumeStyle.getTextColor());

            addLastY(1.41665f);
            PointF p = drawText(title,
                    new PointF(contentAreaX, getLastY()),
                    font_color_head, getFont_head());

            setLastY(p.y);
        }

        pdfCanvas.restoreState();
    }


    @Override
    public void drawSkill() throws IOException {
        drawModuleHeader(getSkillModuleName(), true);
        // pageIndex picks the skill style: 2 uses drawSkillWithCircle below an extra paragraph
        // gap, 1, 3 and 4 use drawSideSkillWithRect, and 0 writes a plain list of names. Any other
        // value leaves only the header.
        if (ResumeStyle.pageIndex == 2) {
            float paragraph_body_space = getParagraph_top_space();
            drawSkillWithCircle(
                    new PointF(sideBarX, getSideLastY() - paragraph_body_space),
                    sideBarWidth,
                    2,
                    ResumeStyle.toRgbColor(0x333333));
        } else if (ResumeStyle.pageIndex == 1 || ResumeStyle.pageIndex == 3 || ResumeStyle.pageIndex == 4) {
            drawSideSkillWithRect(
                    new PointF(sideBarX, getSideLastY()),
                    sideBarWidth,
                    1,
                    font_color_body,
                    ResumeStyle.toRgbColor(0x333333)
            );
        } else if (ResumeStyle.pageIndex == 0) {
            // Names are joined with "、" and the trailing separator is cut, so Java and SQL give
            // "Java、SQL".
            StringBuilder str = new StringBuilder();
            for (SkillBean bean : resumeBean.skillBeans()) {
                str.append(bean.getName()).append("、");
            }
            str.delete(str.length() - 1, str.length());

            PointF p = drawSideText(str.toString(),
                    new PointF(sideBarX, getSideLastY()),
                    font_color_body,
                    getFont_body(),
                    sideBarWidth,
                    Layout.Alignment.ALIGN_NORMAL,
                    null,
                    null, new RectF());

            setSideLastY(p.y - getParagraph_body_space());
        }
    }

    @Override
    public void drawTopPart() throws IOException {
        float top_x_pos = contentAreaX;

        if (!TextUtils.isEmpty(resumeBean.getBaseInfo())) {
            // The name is placed 5.6666 above the current cursor in the nickname font, and the
            // cursor then moves to the end of the name.
            PointF p = drawText(resumeBean.basicInfoBeans().getName(),
                    new PointF(top_x_pos, getLastY() + 5.6666f),
                    font_color_big,
                    getFont_nickname());
            setLastY(p.y);
        }

        if (!AppHelper.isEmptyString(resumeBean.getIntentions()) && resumeBean.intentionBeans().size() > 0) {
            PointF p = drawText(getIntentionModuleName(), new PointF(contentAreaX, getLastY()),
                    font_color_head,
                    getFont_head());
            IntentionBean intentionBean = resumeBean.intentionBeans().get(0);
            // Only the first intention is used. Its non-empty position, salary, city and entry
            // time are joined with " / " in that order, giving "Engineer / Beijing" when the
            // salary and entry time are empty.
            List<String> intentionStrArray = new ArrayList<>();
            if (!TextUtils.isEmpty(intentionBean.getPostionAndJobType())) {
                intentionStrArray.add(intentionBean.getPostionAndJobType());
            }
            if (!TextUtils.isEmpty(intentionBean.getSalary())) {
                intentionStrArray.add(intentionBean.getSalary());
            }
            if (!TextUtils.isEmpty(intentionBean.getCity())) {
                intentionStrArray.add(intentionBean.getCity());
            }
            if (!TextUtils.isEmpty(intentionBean.getEntryTime())) {
                intentionStrArray.add(intentionBean.getEntryTime());
            }
            PointF p2 = drawText(TextUtils.join(" / ", intentionStrArray),
                    new PointF(contentAreaX, p.y),
                    font_color_body,
                    getFont_body(),
                    contentAreaWidth);
            setLastY(p2.y);

            addLastY(getParagraph_body_space());
        }

        lineColor = font_color_body;

        // A divider in the body color runs from the content column to the right margin and closes
        // the top part.
        drawLine(contentAreaX, getLastY(), pageSize.getWidth() - getMarginHorizon(), getLastY());

        addLastY(getParagraph_bottom_space());
    }


    @Override
    public h_2 sideBgColor() {
        return (h_2) ResumeStyle.blendWithWhite(.6f);
    }

    @Override
    public boolean isFillBgColor() {
        return true;
    }

    @Override
    public boolean isSideLightMode() {
        return false;
    }

    @Override
    public boolean isPhotoCenterAlign() {
        return true;
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginHorizon(22.6664f);
        setMarginBottom(28.333f);
        setMarginTop(28.333f);
        setFont_size_head(18f);
        setFont_size_nickname(41.831997f);
        avatarSize = ResumeStyle.pageSizeExtraLarge;
        roundAvatar = true;
        sidebarTotalWidth = 201.1643f;
        mainWidth = pageSize.getWidth() - sidebarTotalWidth;

        contentAreaWidth = mainWidth - getMarginHorizon() * 2;
        sideBarWidth = sidebarTotalWidth - getMarginHorizon() * 2;
        // sideBarWidth = 201.1643 − 2 × 22.6664 = 155.8315, and contentAreaX = 201.1643 + 22.6664
        // = 223.8307, so the main column starts one margin past the sidebar.
        contentAreaX = sidebarTotalWidth + getMarginHorizon();
        sideBarX = getMarginHorizon();
        // The side cursor is set before super.generatePDF(), so sidebar drawing begins at the top
        // margin.
        setSideLastY(pageSize.getHeight() - getMarginTop());
        isExamWithForm = true;
        if(ResumeStyle.pageIndex == -1)ResumeStyle.pageIndex = 3;
        super.generatePDF();
    }

}
