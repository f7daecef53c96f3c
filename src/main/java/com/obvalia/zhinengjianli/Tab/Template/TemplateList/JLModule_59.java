package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;

import com.obvalia.zhinengjianli.R;

import f7.k_2;

import java.io.IOException;

import v6.h_2;

import app.resume.model.ResumeStyle;

public class JLModule_59 extends TemplatePDFBase {
    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        //绘制模块的标题前的间距
        addLastY(this.getParagraph_top_space() / 2);

        //标题栏高度
        k_2 headerHeight = calculateTextHeight(moduleName, contentAreaWidth, getFont_head(), null);

        //绘制背景
        drawFilledRect(
                new k_2(contentAreaX, this.getLastY(),
                        contentAreaWidth, headerHeight.getHeight()),
                ResumeStyle.blendWithWhite(0.1f));

        //绘制左边框
        lineWidth = 0.1f * 28.333f;
        // lineWidth stays at 2.83 after this method, so later strokes reuse it unless reset. The
        // bar runs from lastY to lastY - headerHeight.getHeight(), the same extent as the background.
        drawLine(contentAreaX, this.getLastY(),
                contentAreaX, this.getLastY() - headerHeight.getHeight(),
                ResumeStyle.getTextColor());

        //绘制文字
        this.setLastY(drawText(
                moduleName,
                new PointF(contentAreaX + 0.4f * 28.333f, this.getLastY()),
                ResumeStyle.getTextColor(),
                getFont_head()).y - this.getParagraph_top_space());
    }

    @Override
    public void drawTopPart() throws IOException {
        //绘制背景
        drawRect(new k_2(0, pageSize.getHeight(),
                        pageSize.getWidth(), 1.2f * 28.333f), null,
                ResumeStyle.blendWithWhite(0.1f));

        //绘制标题色块
        k_2 rectF = calculateTextHeight(getResumeString(R.string.个人简历), 0,
                getFont_nickname(), new RectF());

        // The block starts 170.0 left of pageSize.getWidth() and spans rectF.getWidth() + 11.33; the text starts
        // 5.67 inside it, leaving 5.67 on each side of rectF.getWidth().
        drawRect(
                new k_2(pageSize.getWidth() - 6 * 28.333f,
                        pageSize.getHeight(), rectF.getWidth() + 4 * 28.333f * 0.1f, 1.2f * 28.333f),
                null, ResumeStyle.getTextColor());

        //绘制主要区域的文字
        float startY = pageSize.getHeight() - (1.2f * 28.333f - rectF.getHeight()) / 2;
        // startY centres the text in the 34.0 band: with rectF.getHeight() = 14 it sits (34.0 - 14) / 2 =
        // 10 below pageSize.getHeight().
        drawText(
                getResumeString(R.string.个人简历),
                new PointF(pageSize.getWidth() - 6 * 28.333f + 2 * 28.333f * 0.1f, startY),
                h_2.e,
                getFont_nickname(),
                rectF.getWidth(),
                Layout.Alignment.ALIGN_NORMAL);
    }

    @Override
    public void generatePDF() throws IOException {
        //设置页边距
        this.setMarginTop(1.6f * 28.333f);
        this.setMarginBottom(1.2f * 28.333f);
        this.setMarginHorizon(1.3f * 28.333f);

        // Margins must be set first: 1.3f * 28.333f = 36.83 per side gives contentAreaWidth =
        // pageSize.getWidth() - 73.67.
        contentAreaX = this.getMarginHorizon();
        contentAreaWidth = pageSize.getWidth() - contentAreaX - this.getMarginHorizon();

        isUseOtherModule = true;

        // sectionIndex is static on ResumeStyle; only an unset -1 is replaced, and the 1 stays for
        // later renders.
        if (ResumeStyle.sectionIndex == -1) {
            ResumeStyle.sectionIndex = 1;
        }
        super.generatePDF();
    }
}
