/*
 * Renders a single-column resume PDF whose module headers are a solid text-colour rectangle
 * holding a fixed check icon and the title, underlined to the right margin. The basic-info header
 * goes through the same method but is raised half a line. drawTopPart right-aligns "PERSONAL
 * RESUME" near the page top, then resets the cursor to the top margin. generatePDF sets the
 * margins, colour, flags and content geometry before calling super.generatePDF.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.util.SizeF;

import com.obvalia.zhinengjianli.R;

import f7.k_2;

import java.io.IOException;

import v6.c_2;
import v6.h_2;

import app.resume.model.ResumeStyle;

/**
 * PDF简历生成类(第98号 )
 */
public class JLModule_98 extends TemplatePDFBase {

    private int subColor; //副颜色

    @Override
    public void addNewPageAction() {
        super.addNewPageAction();
    }

    @Override
    public void drawBasicInfo() throws IOException {
        // The header is drawn first, so it sits above the base basic-info content.
        drawModuleHeader(getBasicModuleName());
        super.drawBasicInfo();
    }

    @Override
    public void drawModuleHeader(String title) throws IOException {
        addLastY(getParagraph_top_space() / 2); //顶部留白,与基本信息拉开距离
        k_2 pdfRect = calculateTextHeight(title, 0, getFont_head(), null);
        float lineHeight = pdfRect.getHeight() + 2.2666402f; //获取高度
        // For example, text 60 wide and 14 high gives lineHeight 16.27 and a rectangle 60 + 22.67
        // + 16.27 = 98.93 wide.
        float rectWidth = pdfRect.getWidth() + 22.6664f + lineHeight; //获取长度
        //判断是否换页
        if ((getLastY() - lineHeight) < getMarginBottom()) {
            setLastY(0);
        }
        if (title.equals(getBasicModuleName())) {
            // This moves the cursor up, so only the basic-info header sits half a lineHeight
            // higher than the other headers.
            addLastY(- lineHeight / 2);
        }

        //绘制侧边整体
        float x = contentAreaX - 5.6666f;
        // The rectangle begins 5.6666 left of contentAreaX. The underline below starts at the same
        // x along the rectangle's bottom edge and runs to the right margin.
        drawRect(new k_2(x, getLastY(), rectWidth, lineHeight),null, ResumeStyle.getTextColor());
        // lineColor is shared with other drawLine calls, so it is restored right after this rule.
        c_2 oldColor = lineColor;
        lineColor = ResumeStyle.getTextColor();
        drawLine(x, getLastY() - lineHeight, pageSize.getWidth() - getMarginHorizon(), getLastY() - lineHeight);
        lineColor = oldColor;
        // The icon is the same resource for every title. It is inset 2.8333 from the top, and the
        // 5.6666 size reduction leaves equal room above and below.
        drawHeadIconWithResId(R.mipmap.bold_type_check, new PointF(contentAreaX, getLastY() - 2.8333f), new SizeF(lineHeight - 5.6666f, lineHeight - 5.6666f),
                -1, Layout.Alignment.ALIGN_NORMAL);
        // The title starts after the icon slot plus a 2.8333 gap.
        drawText(title, new PointF(contentAreaX + lineHeight + 2.8333f, getLastY() - 1.1333201f), h_2.e, getFont_head());

        addLastY(lineHeight); //向下走一个行高,再走一个段落的距离
        addLastY(getParagraph_top_space() ); //向下走一个行高,再走一个段落的距离
    }

    @Override
    public void drawTopPart() throws IOException {
        k_2 pdfRect = calculateTextHeight("RESUME", 0, getFont_head(), new RectF());
        // The titles sit 22.6664 * heightScale below pageSize.getHeight(), lower than in the similar
        // template because the top margin here is 34.
        drawText("RESUME", new PointF(pageSize.getWidth() - getMarginHorizon(), pageSize.getHeight() - ResumeStyle.heightScale * 22.6664f), ResumeStyle.blendWithWhite(0.3f), getFont_head(), Layout.Alignment.ALIGN_OPPOSITE);
        drawText("PERSONAL", new PointF(pageSize.getWidth() - getMarginHorizon() - pdfRect.getWidth() - 5.6666f, pageSize.getHeight() - ResumeStyle.heightScale * 22.6664f), ResumeStyle.getTextColor(), getFont_head(), Layout.Alignment.ALIGN_OPPOSITE);
        // Content starts at the top margin line of 33.9996, below the title words.
        setLastY(pageSize.getHeight() - getMarginTop()); //开始绘制
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(33.999603f);
        setMarginBottom(28.3330f);

        setMarginHorizon(39.666203f);

        lineColor = ResumeStyle.getTextColor();
        subColor = 15724527; //副颜色

        /* ---------------------------- 标准版布局 ----------------------------*/
        isExamWithForm = true;
        isUseOtherModule = true;

        //绘制内容位置起点
        contentAreaX = getMarginHorizon() + 5.6666f;
        contentAreaWidth = pageSize.getWidth() - contentAreaX - getMarginHorizon();


        // sectionIndex is a static style value and is given this default only while it is still
        // -1.
        if (ResumeStyle.sectionIndex == -1) {
            ResumeStyle.sectionIndex = 1;
        }
        super.generatePDF();
    }
}
