/*
 * Renders a single-column resume PDF with a background band image across the top behind the name,
 * intro and ID photo. Module headers are the title with an icon placed to its left at the title's
 * mid-height. drawBasicInfo first works out the band height from the name, the intro and a 100
 * minimum. It then draws the band, name, photo and intro, and places the basic-info string at the
 * band's lower edge. generatePDF sets the margins, content geometry, big font size, default page
 * index and bold flag before calling super.generatePDF.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.util.SizeF;

import com.obvalia.zhinengjianli.R;

import f7.k_2;

import java.io.IOException;

import v6.h_2;

import app.style.i0_2;

import app.util2.AppHelper;

import app.resume.model.ResumeStyle;

/**
 * PDF简历生成类(第14号 )
 */
public class JLMouldWm_14 extends TemplatePDFBase  {

    @Override
    public void drawModuleHeader(String title) throws IOException {
        addLastY(getParagraph_top_space()); //顶部留白,与基本信息拉开距离
        // The icon square is 1.4 times the header font size; a 12 size gives 16.8.
        float rectWidth = getFont_size_head() * 1.4f;
        float rectHeight = getFont_size_head() * 1.4f;

        // The page-break check uses the icon height rather than the measured title height.
        if ((getLastY() - rectHeight) < getMarginBottom()) {
            setLastY(0);
        }

        //绘制文字
        PointF point = drawText(title, new PointF(getMarginHorizon() + rectWidth, getLastY()), font_color_head, getFont_head());

        //绘制圆形
        float centerHeight = getLastY() - (getLastY() - point.y) / 2;
        drawHeadIconWithResId(returnBoldIconWithName(title), new PointF(getMarginHorizon() - rectWidth / 2, centerHeight),
                new SizeF(rectWidth, rectHeight), 0xffffff, true, Layout.Alignment.ALIGN_CENTER);
        setLastY(point.y - getParagraph_top_space()); //向下走一个行高,再走一个段落的距离
    }

    @Override
    public void drawBasicInfo() throws IOException {
        // An empty base-info string returns before anything is drawn, including the band.
        if (AppHelper.isEmptyString(resumeBean.getBaseInfo()))
            return;
        // This moves the cursor up by 5.6666 before the name is drawn.
        addLastY(-5.6666f);
        //姓名的高度
        float y = getMarginTop();
        k_2 pdfRect = calculateTextHeight(resumeBean.basicInfoBeans().getName(), 0, getFont_big(), new RectF());
        y += pdfRect.getHeight();
        y += getParagraph_body_space();
        float bgWidth = contentAreaWidth;
        if (hasIDPhoto()) {
            // With a photo, the text width becomes the page width minus both margins minus 1.6
            // times the standard photo width, leaving room for the photo on the right.
            float minWidth = pageSize.getWidth() - getMarginHorizon() * 2f; //简历宽度减去抬头的左右边距
            float photoWidth = hasIDPhoto() ? ResumeStyle.pageSizeStandard.getWidth() * 1.6f : 0f;
            bgWidth = minWidth - photoWidth;
        }
        if (!AppHelper.isEmptyString(resumeBean.basicInfoBeans().getIntro())) {
            // The intro is measured at bgWidth, the same width it is drawn with, so the band
            // height matches the drawn text.
            pdfRect = calculateTextHeight(resumeBean.basicInfoBeans().getIntro(), bgWidth, getFont_info(), new RectF());
            y += pdfRect.getHeight();
            y += getParagraph_bottom_space() * 3f;
        }
        y = Math.max(y, 100f);
        // The band image is anchored at pageSize.getHeight() and extends y down, behind the name, the
        // intro and the photo.
        drawBackgroundImage(R.mipmap.template_14_bg,
                new PointF(0, pageSize.getHeight()),
                new SizeF(pageSize.getWidth(), y),
                ResumeStyle.textColor, Bitmap.CompressFormat.PNG);

        PointF point = drawText(resumeBean.basicInfoBeans().getName(), new PointF(contentAreaX, getLastY()), h_2.e, getFont_big());
        // The cursor moves to the bottom of the name, where the intro begins.
        setLastY(point.y);

        // The photo is right-aligned to the right margin with its top on the top margin line.
        drawIDPhoto(new PointF(pageSize.getWidth() - getMarginHorizon(), pageSize.getHeight() - getMarginTop()), ResumeStyle.pageSizeStandard,
                0, 0, null,
                Layout.Alignment.ALIGN_OPPOSITE);

        if (resumeBean.basicInfoBeans() != null && !AppHelper.isEmptyString(resumeBean.basicInfoBeans().getIntro())) {
            //个人简介
            drawIntro(resumeBean.basicInfoBeans().getIntro(), new PointF(contentAreaX, getLastY()), bgWidth, h_2.e, i0_2.LEFT);
            addLastY(getParagraph_body_space());
        }
        // The basic info string starts at the band's lower edge, pageSize.getHeight() - y, and not at the
        // current cursor.
        point = drawText(getAllBasicInfoString(), new PointF(contentAreaX, pageSize.getHeight() - y), font_color_info, getFont_info(), bgWidth);
        // The cursor ends one bottom spacing below the basic-info string.
        setLastY(point.y - getParagraph_bottom_space());
    }

    @Override
    public void generatePDF() throws IOException{
        /* ---------------------------- 标准版布局 ----------------------------*/
        setMarginHorizon(33.999603f);
        setMarginTop(33.999603f);
        setMarginBottom(33.999603f);

        //绘制内容位置和宽度
        contentAreaX = getMarginHorizon() + 2.8333f;
        contentAreaWidth = pageSize.getWidth() - contentAreaX - getMarginHorizon();


        // The larger name font is set before super.generatePDF so the base drawing uses it.
        setFont_size_big(22.32f);
        if (ResumeStyle.pageIndex == -1) {
            ResumeStyle.pageIndex = 2;
        }
        // boldEnabled is a static style flag, and this template turns it on before the base
        // generation runs.
        ResumeStyle.boldEnabled = true;

        super.generatePDF();
    }

}
