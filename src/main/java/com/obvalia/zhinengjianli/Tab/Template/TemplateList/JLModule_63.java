/*
 * Lays out a resume template framed by slanted corner pieces in the text color at the page top and
 * bottom. drawTopPart draws them on the first page, and addNewPageAction redraws them after the
 * base hook. Unlike the other frame helpers, drawTopBottomLine does not touch lastY. Each section
 * header is a filled square holding a regular icon drawn with color -1, then the title, then a
 * full-width rule below the square.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.text.Layout;
import android.util.SizeF;

import f7.k_2;

import java.io.IOException;

import app.resume.model.ResumeStyle;

public class JLModule_63 extends TemplatePDFBase {
    @Override
    public void addNewPageAction() {
        super.addNewPageAction();
        drawTopBottomLine();
    }

    /**
     * The square measures rect.getHeight() - 2.83 each way. The icon is inset 1.42, measures rect.getHeight() -
     * 5.67, and is centred on the square's midline.
     */
    @Override
    public void drawModuleHeader(String moduleName) throws IOException {


        //=======绘制一下内容
        //绘制模块的标题前的间距
        this.addLastY(this.getParagraph_top_space() / 2);

        //标题栏高度 ，一样的间距
        k_2 rect = calculateTextHeight(moduleName, contentAreaWidth, getFont_head(), null);

        //超出可用空间额外判断
        if (this.getLastY() - rect.getHeight() < this.getMarginBottom()) {
            // When the header would reach into the bottom margin, the cursor is set to 0 before
            // anything of the header is drawn.
            this.setLastY(0);
        }
        //绘制背景
        drawRect(new k_2(this.getMarginHorizon(), this.getLastY(), rect.getHeight() - 0.1f * 28.333f, rect.getHeight() - 0.1f * 28.333f),
                null,
                ResumeStyle.getTextColor());

        //绘制图标
        drawHeadIconWithResId(
                returnIconWithName(moduleName),
                new PointF(this.getMarginHorizon() + 0.05f * 28.333f, this.getLastY() - (rect.getHeight() - 0.1f * 28.333f) / 2),
                new SizeF(rect.getHeight() - 0.2f * 28.333f, rect.getHeight() - 0.2f * 28.333f),
                -1,
                Layout.Alignment.ALIGN_CENTER);

        //绘制文字
        PointF pointF = drawText(
                moduleName,
                new PointF(this.getMarginHorizon() + rect.getHeight() + 0.2f * 28.333f, this.getLastY()),
                ResumeStyle.getTextColor(),
                getFont_head());

        //线条
        drawLine(this.getMarginHorizon(), this.getLastY() - rect.getHeight() - 0.1f * 28.333f,
                pageSize.getWidth() - this.getMarginHorizon(), this.getLastY() - rect.getHeight() - 0.1f * 28.333f);
        // The divider sits 2.83 below the square at lastY - rect.getHeight() - 2.83, while lastY continues
        // from the text's returned y.
        this.setLastY(pointF.y - this.getParagraph_top_space());

    }

    /**
     * The top-left piece ends at pageSize.getWidth() - 170.0 and slants 8.5 right over its 11.33 depth;
     * the top-right piece starts at pageSize.getWidth() - 164.33, leaving 5.67 between them.
     */
    public void drawTopBottomLine() {

        //上边框
        //左
        pdfCanvas.saveState();
        pdfCanvas.moveTo(0, pageSize.getHeight());
        pdfCanvas.lineTo(pageSize.getWidth() - 6f * 28.333f, pageSize.getHeight());
        pdfCanvas.lineTo(pageSize.getWidth() - 6f * 28.333f + 0.3f * 28.333f, pageSize.getHeight() - 0.4f * 28.333f);
        pdfCanvas.lineTo(0, pageSize.getHeight() - 0.4f * 28.333f);
        pdfCanvas.closePath();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.fill();
        pdfCanvas.restoreState();

        //右
        pdfCanvas.saveState();
        // The top-right piece reaches 17.0 deep, lower than the left piece's 11.33. Its slant runs
        // 12.75 across over 17.0, the same 0.75 ratio as the left piece (8.5 over 11.33), so the
        // two cut edges are parallel.
        pdfCanvas.moveTo(pageSize.getWidth(), pageSize.getHeight());
        pdfCanvas.lineTo(pageSize.getWidth() - 5.8f * 28.333f, pageSize.getHeight());
        pdfCanvas.lineTo(pageSize.getWidth() - 5.8f * 28.333f + 0.3f * 28.333f + 4.249950170516968, pageSize.getHeight() - 0.6f * 28.333f);
        pdfCanvas.lineTo(pageSize.getWidth(), pageSize.getHeight() - 0.6f * 28.333f);
        pdfCanvas.closePath();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.fill();
        pdfCanvas.restoreState();

        //左下角
        pdfCanvas.saveState();
        // Bottom-left ends at pageSize.getWidth() - 170.0 on y 0 and widens to pageSize.getWidth() - 164.33 at
        // 11.33; bottom-right starts at pageSize.getWidth() - 164.33 on y 0.
        pdfCanvas.moveTo(0, 0);
        pdfCanvas.lineTo(0, 0.4f * 28.333f);
        pdfCanvas.lineTo(pageSize.getWidth() - 6f * 28.333f + 0.2f * 28.333f, 0.4f * 28.333f);
        pdfCanvas.lineTo(pageSize.getWidth() - 6f * 28.333f, 0);
        pdfCanvas.closePath();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.fill();
        pdfCanvas.restoreState();

        //右下角
        pdfCanvas.saveState();
        // The bottom-right piece is 14.17 tall, and its top edge starts 7.08 in from
        // pageSize.getWidth() - 164.33. That is a 0.5 ratio, matching the bottom-left piece's 5.67
        // over 11.33.
        pdfCanvas.moveTo(pageSize.getWidth(), 0);
        pdfCanvas.lineTo(pageSize.getWidth(), 0.5f * 28.333f);
        pdfCanvas.lineTo(pageSize.getWidth() - 5.8f * 28.333f + 7.083250284194946, 0.5f * 28.333f);
        pdfCanvas.lineTo(pageSize.getWidth() - 5.8f * 28.333f, 0);
        pdfCanvas.closePath();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.fill();
        pdfCanvas.restoreState();
    }


    /**
     * The first page gets the same corner frame that addNewPageAction adds to later pages.
     */
    @Override
    public void drawTopPart() throws IOException {
        drawTopBottomLine();
    }

    @Override
    public void generatePDF() throws IOException {
        //设置页边距
        this.setMarginTop(1.4f * 28.333f);
        this.setMarginBottom(1f * 28.333f);
        this.setMarginHorizon(1.4f * 28.333f);

        //设置默认线条颜色
        lineColor = ResumeStyle.toRgbColor(0xCDCDCD);
        isExamWithForm = true;
        isUseOtherModule = true;

        //内容区域
        contentAreaX = this.getMarginHorizon() + 0.2f * 28.333f;
        // contentAreaX is 45.33, so contentAreaWidth = pageSize.getWidth() - 85.0.
        contentAreaWidth = pageSize.getWidth() - contentAreaX - this.getMarginHorizon();

        // Unlike the sibling templates, this one applies no sectionIndex default before handing
        // over to the base.
        super.generatePDF();
    }
}
