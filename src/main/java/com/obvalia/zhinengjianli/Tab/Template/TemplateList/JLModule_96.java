/*
 * Lays out a two-column resume PDF, with a fixed-width sidebar on the left and the main column to
 * its right. The boolean hooks turn on a centred photo, the name under the photo and a background
 * fill. generatePDF must set the margins and column geometry before it hands off to
 * super.generatePDF. drawModuleHeader follows one of two paths. Sidebar headers use the sidebar
 * cursor and draw the title with a rule beside it. Main-column headers use the main cursor and
 * draw a filled tab behind the title plus a full-width underline.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;

import f7.k_2;

import java.io.IOException;

import v6.c_2;
import v6.h_2;

import app.style.i0_2;

import app.util2.AppHelper;

import app.resume.model.ResumeStyle;

/**
 * PDF简历生成类(第96号 )
 */
public class JLModule_96 extends TemplatePDFBaseSide {

    @Override
    public boolean isPhotoCenterAlign() {
        return true;
    }

    @Override
    public boolean isNameUnderPhoto() { return true; }

    @Override
    public boolean isFillBgColor() {
        return true;
    }

    @Override
    public void drawModuleHeader(String title, boolean isSidebar) throws IOException {
        super.drawModuleHeader(title, isSidebar);

        // The save/restore pair around both branches keeps canvas state changes made inside this
        // header from carrying into later drawing.
        pdfCanvas.saveState();
        if (isSidebar) {
            addSideLastY(getParagraph_bottom_space()); //顶部留白,与基本信息拉开距离
            float x = sideBarX;
            float y = getSideLastY();
            float right = sidebarTotalWidth - getMarginHorizon(); //设置右侧边距
            c_2 fontColor = h_2.e;
            // The returned point is then used as the title's right end (point.x, where the rule
            // starts 4.25 later) and its lower edge (point.y).
            PointF point = drawSideText(title, new PointF(x, y) ,fontColor, getFont_head(),0,
                    Layout.Alignment.ALIGN_NORMAL, null,null, new RectF());
            //跨页时,线条位置从新页顶部算起
            if (point.y > y) {
                // After the reset, the midpoint below is taken between the new page's top and the
                // title's bottom, not between the title and the old page's cursor.
                y = pageSize.getHeight() - getMarginTop();
            }
            float begin = point.x + 4.2499504f;
            // highY is the midpoint of the title's span, so the rule sits at mid-height: y = 700
            // and point.y = 684 give 700 - 16 / 2 = 692.
            float highY = y - (y - point.y) /2;
            drawLine(begin, highY, right, highY);
            // The sidebar cursor lands half a paragraph gap below the title's lower edge.
            setSideLastY(point.y - getParagraph_top_space() / 2);
        } else {
            // The spacer is skipped when the cursor already sits at the top margin line, so a
            // header that opens a page gets no extra gap.
            if (getLastY() < pageSize.getHeight() - getMarginTop())
                addLastY(getParagraph_bottom_space()); //顶部留白,与基本信息拉开距离
            k_2 pdfRect = calculateTextHeight(title, 0, getFont_head(), null);
            float lineHeight = pdfRect.getHeight(); //获取高度
            // The extra 5.6666 gives 2.8333 of padding on each side, matching the text offset used
            // when the title is drawn.
            float rectWidth = 5.6666f + pdfRect.getWidth(); //获取长度
            //判断是否换页
            if ((getLastY() - lineHeight) < getMarginBottom()) {
                setLastY(0);
            }
            // The rectangle's top is the cursor and its height is lineHeight, so its bottom meets
            // the underline drawn at getLastY() - lineHeight.
            drawRect(new k_2(contentAreaX, getLastY(), rectWidth, lineHeight), null,ResumeStyle.getTextColor());
            // drawLine reads the shared lineColor field. It is switched to the text colour for
            // this one line and then restored, so later rules keep their colour.
            c_2 oldColor = lineColor;
            lineColor = ResumeStyle.getTextColor();
            drawLine(contentAreaX, getLastY() - lineHeight, pageSize.getWidth() - getMarginHorizon(), getLastY() - lineHeight);
            lineColor = oldColor;
            drawText(title, new PointF(contentAreaX + 2.8333f, getLastY()), h_2.e, getFont_head());
            addLastY(lineHeight); //向下走一个行高,再走一个段落的距离
            addLastY(getParagraph_top_space()); //向下走一个行高,再走一个段落的距离
        }
        pdfCanvas.restoreState();
    }

    @Override
    public void drawTopPart() throws IOException {
        float x = contentAreaX;
        // With no basic info, or an empty intro, nothing is drawn and the cursor does not move.
        if (resumeBean.basicInfoBeans() != null) {
            String intro = resumeBean.basicInfoBeans().getIntro();
            if (!AppHelper.isEmptyString(intro)) {
                //个人简介
                setLastY(drawIntro(intro, new PointF(x, getLastY()), contentAreaWidth, font_color_info, i0_2.LEFT));
                addLastY(getParagraph_top_space());
            }
        }
    }

    @Override
    public void generatePDF() throws  IOException{
        /* ---------------------------- 标准版布局 ----------------------------*/
        //边距
        setMarginHorizon(22.6664f);
        setMarginBottom(28.3330f);
        setMarginTop(28.3330f);

        //主体内容宽度
        sidebarTotalWidth = 192.66441f;
        // With a sidebar of 192.66 and margins of 22.67, sideBarWidth is 192.66 - 45.33 = 147.33,
        // and the main column gets the rest of pageSize.getWidth().
        mainWidth = pageSize.getWidth() - sidebarTotalWidth;
        // The content width is the main column minus two margins, and contentAreaX is 192.66441 +
        // 22.6664 = 215.33.
        contentAreaWidth = mainWidth - getMarginHorizon() * 2;
        sideBarWidth = sidebarTotalWidth - getMarginHorizon() * 2;

        //绘制内容位置起点
        contentAreaX = sidebarTotalWidth + getMarginHorizon();
        sideBarX = getMarginHorizon();

        // The sidebar cursor is tracked separately from the main cursor and starts at the top
        // margin line, page height minus 28.333.
        setSideLastY(pageSize.getHeight() - getMarginTop());
        isExamWithForm = true;
        // pageIndex is a static style value. It is replaced only when it is still -1, so a value
        // already chosen is kept.
        if (ResumeStyle.pageIndex == -1) {
            ResumeStyle.pageIndex = 2;
        }

        // The base generation runs last so that it sees all the geometry set above.
        super.generatePDF();
    }
}
