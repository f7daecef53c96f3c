/*
 * Lays out a resume template that replaces the intention section with a top band showing a
 * search-box motif. generatePDF sets the margins, colors and content area, defaults sectionIndex,
 * and then runs super.generatePDF(). The drawing hooks use the color fields set there.
 * drawIntention is overridden to draw nothing, and the label plus the first intention's position
 * and job type appear in the top band instead. Each section header is split into a theme-colored
 * slanted tab carrying a white icon and a light bar carrying the title.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.util.SizeF;

import com.obvalia.zhinengjianli.R;

import f7.k_2;

import java.io.IOException;

import m7.d_2;

import v6.c_2;
import v6.h_2;

import app.resume.model.ResumeStyle;

public class JLModule_61 extends TemplatePDFBase {

    /**
     * Theme color used for the header tab, the top band, the slanted marker by the search box, and
     * lineColor.
     */
    private c_2 thisThemeColor;
    /**
     * Packed RGB 0xF9F9F9 for the light right part of each header, converted at use.
     */
    private int thisSubColor;

    @Override
    public void addNewPageAction() {
        super.addNewPageAction();
    }

    //基本信息
    @Override
    public void drawBasicInfo() throws IOException {
        // basicInfoBeans() parses a new copy on each call, so the space set below reaches nothing
        // that is stored or drawn.
        this.addLastY(this.getParagraph_top_space());

        // 描述临时置空 设置 一个空格占位
        resumeBean.basicInfoBeans().setIntro(" ");

        // The width passed runs from contentAreaX to the right margin, which equals
        // contentAreaWidth here.
        this.setLastY(this.drawBasicModule(new PointF(contentAreaX, this.getLastY()),
                pageSize.getWidth() - this.getMarginHorizon() - contentAreaX,
                true, false) - this.getParagraph_bottom_space());

        //基本信息的间距
        this.addLastY(this.getParagraph_bottom_space());
    }

    //求职意向取消
    @Override
    public void drawIntention() throws IOException {
    }

    //模块标题
    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        //=======绘制一下内容
        //绘制模块的标题前的间距
        this.addLastY(this.getParagraph_top_space() / 2);

        //标题栏高度
        k_2 rect = calculateTextHeight(moduleName, contentAreaWidth, getFont_head(), null);
        //超出可用空间额外判断
        if (this.getLastY() - rect.getHeight() < this.getMarginBottom()) {
            // Example: lastY 40 with rect.getHeight() 20 leaves 20, under the 28.33 bottom margin, so
            // lastY becomes 0 before anything of the header is drawn.
            this.setLastY(0);
        }
        //绘制标题栏，需要左起
        d_2 pdfCanvas = this.pdfCanvas;

        //左起
        pdfCanvas.saveState();
        // Left piece: the top edge ends at 1.5 * rect.getHeight(), the bottom at 1.5 * rect.getHeight() + 5.67.
        // The icon is centred on its average width: (1.5n - 19.83) / 2 + 1.42 + 9.92 = 0.75n +
        // 1.42.
        pdfCanvas.moveTo(contentAreaX, this.getLastY());
        // The tab's width scales with the title height n. For n = 20 the top edge ends at 30 and
        // the bottom edge at 35.67.
        pdfCanvas.lineTo(contentAreaX + 1.5f * rect.getHeight(), this.getLastY());
        pdfCanvas.lineTo(contentAreaX + 1.5f * rect.getHeight() + 0.2f * 28.333f, this.getLastY() - rect.getHeight());
        pdfCanvas.lineTo(contentAreaX, this.getLastY() - rect.getHeight());
        pdfCanvas.closePath();
        pdfCanvas.setFillColor(thisThemeColor);
        pdfCanvas.fill();

        // The right piece starts 2.83 past the tab's top end and 8.5 past its bottom end. That
        // leaves a 2.83 horizontal gap along the same slant, then the piece runs to the right
        // margin. For n = 20 it starts at 32.83 on top and 38.5 below.
        pdfCanvas.moveTo(contentAreaX + 1.5f * rect.getHeight() + 0.1f * 28.333f, this.getLastY());
        pdfCanvas.lineTo(pageSize.getWidth() - this.getMarginHorizon(), this.getLastY());
        pdfCanvas.lineTo(pageSize.getWidth() - this.getMarginHorizon(), this.getLastY() - rect.getHeight());
        pdfCanvas.lineTo(contentAreaX + 1.5f * rect.getHeight() + 0.3f * 28.333f, this.getLastY() - rect.getHeight());
        pdfCanvas.closePath();
        pdfCanvas.setFillColor(ResumeStyle.toRgbColor(thisSubColor));
        pdfCanvas.fill();
        // Restores the state saved before both fills, so neither fill color leaks into the icon or
        // the text.
        pdfCanvas.restoreState();


        //绘制图标
        drawHeadIconWithResId(
                returnBoldIconWithName(moduleName),
                new PointF(contentAreaX + (1.5f * rect.getHeight() - 0.7f * 28.333f) / 2 + 0.05f * 28.333f, this.getLastY() - rect.getHeight() / 2),
                new SizeF(0.7f * 28.333f, 0.7f * 28.333f),
                0xFFFFFF,
                Layout.Alignment.ALIGN_CENTER);

        //绘制文字
        this.setLastY(drawText(
                moduleName,
                new PointF(contentAreaX + 1.5f * rect.getHeight() + 0.7f * 28.333f, this.getLastY()),
                ResumeStyle.getTextColor(),
                getFont_head()).y - this.getParagraph_top_space());
    }

    /**
     * Draws a 39.67-tall theme band across the top. A box in h_2.e is drawn 11.33 below the top
     * edge, from x 39.67, 0.6 of the page width wide and 19.83 tall. Over it go a theme marker,
     * the search icon, the intention line and the English title.
     */
    @Override
    public void drawTopPart() throws IOException {

        //上边框
        drawRect(
                new k_2(0, pageSize.getHeight(),
                        pageSize.getWidth(), 1.4f * 28.333f), null,
                thisThemeColor);

        //搜索框
        drawRect(
                new k_2(1.4f * 28.333f, pageSize.getHeight() - 0.4f * 28.333f,
                        pageSize.getWidth() * 0.6f, 0.7f * 28.333f), null,
                h_2.e);

        // Uses the local pdfCanvas alias and its own save and restore, so the marker's fill color
        // stays local.
        d_2 pdfCanvas = this.pdfCanvas;
        pdfCanvas.saveState();
        // These coordinates are absolute: they ignore the margins and pageSize.getWidth(), and only the y
        // values move with pageSize.getHeight().
        pdfCanvas.moveTo(41.93284168243408, pageSize.getHeight() - 13.599840545654297);
        pdfCanvas.lineTo(64.59924259185792, pageSize.getHeight() - 13.599840545654297);
        pdfCanvas.lineTo(68.84919276237488, pageSize.getHeight() - 28.616331148147584);
        pdfCanvas.lineTo(41.93284168243408, pageSize.getHeight() - 28.616331148147584);
        pdfCanvas.closePath();
        pdfCanvas.setFillColor(thisThemeColor);
        pdfCanvas.fill();
        pdfCanvas.restoreState();

        //放大镜图标
        drawWithResId(R.mipmap.search,
                new PointF(1.4f * 28.333f + 0.35f * 28.333f, pageSize.getHeight() - 0.75f * 28.333f),
                new SizeF(0.3f * 28.333f, 0.3f * 28.333f),
                0xFFFFFF, false, Layout.Alignment.ALIGN_CENTER, false, null, 0);

        // Starts with the intention label. When the list is null or empty, the label alone is
        // drawn.
        String mString = getResumeString(R.string.求职意向1);
        if (resumeBean.intentionBeans() != null) {
            if (resumeBean.intentionBeans().size() > 0) {
                // Only the first intention is shown, with its position and job type appended
                // directly to the label.
                mString += resumeBean.intentionBeans().get(0).getPostionAndJobType();
            }
        }
        // A width of 0 with a fresh RectF is used only to measure. The height centers the text on
        // pageSize.getHeight() - 21.25: for a height of 10, the y is pageSize.getHeight() - 16.25.
        k_2 sHeight = calculateTextHeight(mString, 0, getFont_body(), new RectF());
        drawText(
                mString,
                new PointF(3f * 28.333f,
                        pageSize.getHeight() - 0.75f * 28.333f + sHeight.getHeight() / 2),
                font_color_body, getFont_body());


        // "PERSONAL RESUME" starts at 45.33 + 0.6 * pageSize.getWidth(), 5.67 past the end of the box
        // that begins at 39.67.
        k_2 sheight1 = calculateTextHeight("PERSONAL RESUME", 0, getFont_three(), new RectF());
        drawText(
                "PERSONAL RESUME",
                new PointF(1.6f * 28.333f + pageSize.getWidth() * 0.6f, pageSize.getHeight() - 0.75f * 28.333f + sheight1.getHeight() / 2),
                h_2.e,
                getFont_three());

    }

    /**
     * With 39.67 on each side, contentAreaWidth is pageSize.getWidth() - 79.33.
     */
    @Override
    public void generatePDF() throws IOException {
        //设置页边距
        this.setMarginTop(1.4f * 28.333f);
        this.setMarginBottom(1f * 28.333f);
        this.setMarginHorizon(1.4f * 28.333f);

        //用户定义主题
        this.thisSubColor = 0xF9F9F9;
        this.thisThemeColor = ResumeStyle.blendWithWhite(0.4f);

        //设置默认线条颜色
        lineColor = thisThemeColor;
        isExamWithForm = true;
        isUseOtherModule = true;

        //内容区域
        contentAreaX = this.getMarginHorizon();
        contentAreaWidth = pageSize.getWidth() - contentAreaX - this.getMarginHorizon();


        // Applies 1 only while sectionIndex is unset (-1), so a value already chosen is kept.
        if (ResumeStyle.sectionIndex == -1) {
            ResumeStyle.sectionIndex = 1;
        }
        super.generatePDF();
    }
}
