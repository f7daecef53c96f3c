/*
 * Lays out one resume template on top of TemplatePDFBase. generatePDF sets the margins, a grey sub
 * color, a theme color blended from the style, and the content area, and then calls
 * super.generatePDF(). The overridden hooks draw a page band with a frame, a basic-info block
 * followed by a theme divider, and each section header as a grey bar with a theme square and a
 * white icon. The two color fields are assigned only in generatePDF, before the super call, so the
 * drawing hooks depend on that call coming first.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.text.Layout;
import android.util.SizeF;

import f7.k_2;

import java.io.IOException;

import v6.c_2;
import v6.h_2;

import app.util2.AppHelper;

import app.resume.model.ResumeStyle;

public class JLModule_60 extends TemplatePDFBase {

    /**
     * Theme color blended from the style at 0.4. It is read for the divider, the header square,
     * the top band's left part, the bottom strip and the default lineColor.
     */
    private c_2 thisThemeColor;
    /**
     * Packed RGB int (0xEFEFEF) that each use converts with ResumeStyle.toRgbColor. It fills the
     * header bar and the full-width top band.
     */
    private int thisSubColor;

    @Override
    public void addNewPageAction() {
        super.addNewPageAction();
    }

    //基本信息
    @Override
    public void drawBasicInfo() throws IOException {
        // Spacing is added before the block, and the block starts at the resulting lastY.
        this.addLastY(this.getParagraph_top_space());

        // 描述临时置空 设置 一个空格占位
        resumeBean.basicInfoBeans().setIntro(" ");


        // Because contentAreaX equals the horizontal margin, the width passed here is the same as
        // contentAreaWidth. The divider below is drawn at the returned y minus the paragraph
        // bottom space.
        this.setLastY(this.drawBasicModule(new PointF(contentAreaX, this.getLastY()),
                pageSize.getWidth() - this.getMarginHorizon() - contentAreaX,
                true, false) - this.getParagraph_bottom_space());

        //分隔线
        drawRect(new k_2(contentAreaX, this.getLastY(), contentAreaWidth, 0.08f * 28.333f),
                null,
                thisThemeColor);

        //基本信息的间距
        this.addLastY(this.getParagraph_bottom_space());
    }

    //模块标题
    @Override
    public void drawModuleHeader(String moduleName) throws IOException {

        //绘制模块的标题前的间距
        this.addLastY(this.getParagraph_top_space() / 2);

        //标题栏高度 ，一样的间距
        k_2 headerHeight = calculateTextHeight(moduleName, contentAreaWidth, getFont_head(), null);

        //绘制背景
        lineWidth = 0.02f * 28.333f;
        // lineWidth 0.57 outlasts this method. The icon is centred in the headerHeight.getHeight() square:
        // with n = 25 it starts (25 - 19.83) / 2 = 2.58 in; below n = 19.83 the offset goes
        // negative.
        drawRect(new k_2(contentAreaX, this.getLastY(),
                        contentAreaWidth, headerHeight.getHeight()),
                ResumeStyle.toRgbColor(0xCDCDCD),
                ResumeStyle.toRgbColor(thisSubColor),
                0
        );

        // 绘制左侧方块
        drawRect(new k_2(contentAreaX, this.getLastY(), headerHeight.getHeight(), headerHeight.getHeight()),
                null,
                thisThemeColor
        );

        //绘制图标
        drawHeadIconWithResId(
                returnBoldIconWithName(moduleName),
                new PointF(contentAreaX + (headerHeight.getHeight() - 0.7f * 28.333f) / 2, this.getLastY() - headerHeight.getHeight() / 2),
                new SizeF(0.7f * 28.333f, 0.7f * 28.333f),
                0xFFFFFF,
                Layout.Alignment.ALIGN_CENTER);

        //绘制文字
        this.setLastY(drawText(
                moduleName,
                new PointF(contentAreaX + headerHeight.getHeight() + 0.2f * 28.333f, this.getLastY()),
                ResumeStyle.getTextColor(),
                getFont_head()).y - this.getParagraph_top_space());
    }

    /**
     * The full-width 28.33 band at pageSize.getHeight() - 22.67 is drawn in thisSubColor first, then its
     * first 215.33 in the theme color, so the title sits on the theme part.
     */
    @Override
    public void drawTopPart() throws IOException {

        // 英文描述
        drawRect(
                new k_2(0, pageSize.getHeight() - 0.8f * 28.333f,
                        pageSize.getWidth(), 1f * 28.333f), null,
                ResumeStyle.toRgbColor(thisSubColor));
        // Overlays the first 215.33 of the sub-color band with the theme color. The English title
        // drawn next starts at contentAreaX (36.83), inside that theme part.
        drawRect(
                new k_2(0, pageSize.getHeight() - 0.8f * 28.333f,
                        7.6f * 28.333f, 1f * 28.333f), null,
                thisThemeColor);
        // Baseline point at pageSize.getHeight() - 21.53, drawn in h_2.e so it stands on the theme
        // part.
        drawText("PERSONAL RESUME", new PointF(contentAreaX, pageSize.getHeight() - 0.76f * 28.333f)
                , h_2.e, getFont_three());

        //intro
        if (resumeBean.basicInfoBeans() != null) {
            // The intro is drawn only when basicInfoBeans() is non-null and the intro is not
            // empty. Its x of 226.66 is past the 215.33 theme part, so it lands on the grey part
            // of the band.
            if (!AppHelper.isEmptyString(resumeBean.basicInfoBeans().getIntro())) {
                drawText(resumeBean.basicInfoBeans().getIntro(),
                        new PointF(8 * 28.333f, pageSize.getHeight() - 0.90f * 28.333f),
                        font_color_info, getFont_info());
            }
        }

        //定位
        this.setLastY(pageSize.getHeight() - (this.getMarginTop() + this.getParagraph_top_space()));
        // lastY is pageSize.getHeight() - 45.33 - top space, so this rule sits 45.33 lower. It
        // spans from half the margin (18.42) to the width minus 18.42.
        drawLine(this.getMarginHorizon() / 2, this.getLastY() - 1.6f * 28.333f,
                pageSize.getWidth() - this.getMarginHorizon() / 2, this.getLastY() - 1.6f * 28.333f);
        // Together with the next line, drops vertical rules from the horizontal rule to y 0 at
        // each half-margin edge, forming a frame that is open at the bottom.
        drawLine(this.getMarginHorizon() / 2, this.getLastY() - 1.6f * 28.333f, this.getMarginHorizon() / 2, 0);
        drawLine(pageSize.getWidth() - this.getMarginHorizon() / 2, this.getLastY() - 1.6f * 28.333f,
                pageSize.getWidth() - this.getMarginHorizon() / 2, 0);

        //底部色块
        pdfCanvas.saveState();
        // A 22.67-tall full-width strip at the page bottom. saveState and restoreState keep its
        // fill color from reaching later drawing.
        pdfCanvas.moveTo(0, 0.8f * 28.333f);
        pdfCanvas.lineTo(0, 0);
        pdfCanvas.lineTo(pageSize.getWidth(), 0);
        pdfCanvas.lineTo(pageSize.getWidth(), 0.8f * 28.333f);
        pdfCanvas.closePath();
        pdfCanvas.setFillColor(thisThemeColor);
        pdfCanvas.fill();
        pdfCanvas.restoreState();

    }

    @Override
    public void generatePDF() throws IOException {
        //设置页边距
        this.setMarginTop(1.6f * 28.333f);
        this.setMarginBottom(1.2f * 28.333f);
        this.setMarginHorizon(1.3f * 28.333f);

        //用户定义主题
        this.thisSubColor = 0xEFEFEF;
        // Blending at 0.4 sets how strongly the theme color differs from white for every use in
        // this template.
        this.thisThemeColor = ResumeStyle.blendWithWhite(0.4f);
        //设置默认线条颜色
        lineColor = thisThemeColor;
        isExamWithForm = true;
        isUseOtherModule = true;

        //内容区域
        contentAreaX = this.getMarginHorizon();
        // With 36.83 margins, contentAreaWidth = pageSize.getWidth() - 73.67.
        contentAreaWidth = pageSize.getWidth() - contentAreaX - this.getMarginHorizon();

        // Sets a static style flag that this class never resets, so it stays true for any later
        // use of ResumeStyle.
        ResumeStyle.boldEnabled = true;

        super.generatePDF();
    }
}
