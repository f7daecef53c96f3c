/*
 * Lays out a resume template with solid bars at the page top and a thin bar near the bottom, all
 * in the text color. drawTopPart draws them on the first page, and addNewPageAction redraws them
 * after the base new-page work. drawTopBottomLine also resets lastY to the top margin, so the body
 * on each page starts below the bars. Each section header is an outlined circle holding a bold
 * icon, followed by the title and a rule drawn at the title's returned y.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.text.Layout;
import android.util.SizeF;

import f7.k_2;

import java.io.IOException;

import app.resume.model.ResumeStyle;

public class JLModule_62 extends TemplatePDFBase {
    @Override
    public void addNewPageAction() {
        super.addNewPageAction();
        // This runs after super.addNewPageAction(); it resets lastY to pageSize.getHeight() - 39.67, so
        // its value overrides whatever the super call left.
        drawTopBottomLine();
    }

    @Override
    public void drawModuleHeader(String moduleName) throws IOException {

        //=======绘制一下内容
        //绘制模块的标题前的间距
        this.addLastY(this.getParagraph_top_space() / 2);

        //标题栏高度
        k_2 rect = calculateTextHeight(moduleName, contentAreaWidth, getFont_head(), null);
        //超出可用空间额外判断
        if (this.getLastY() - rect.getHeight() < this.getMarginBottom()) {
            // Example: lastY 40 with rect.getHeight() 20 falls under the 28.33 bottom margin, so lastY
            // becomes 0 before drawing.
            this.setLastY(0);
        }
        //绘制标题栏，需要左起

        //左起
        pdfCanvas.saveState();
        // The header uses getMarginHorizon(), not contentAreaX, so it sits 5.67 left of the body
        // text. The icon is inset 2.83 within rect.getHeight().
        pdfCanvas.setLineWidth(0.06f * 28.333f);
        // The circle's diameter equals the title height n, centered at getMarginHorizon() + n/2.
        // The icon inside it is n - 5.67 across.
        pdfCanvas.setStrokeColor(ResumeStyle.getTextColor());
        pdfCanvas.circle(this.getMarginHorizon() + rect.getHeight() / 2, this.getLastY() - rect.getHeight() / 2, rect.getHeight() / 2);
        pdfCanvas.stroke();
        pdfCanvas.restoreState();

        //绘制图标
        drawHeadIconWithResId(
                returnBoldIconWithName(moduleName),
                new PointF(this.getMarginHorizon() + 0.1f * 28.333f, this.getLastY() - rect.getHeight() / 2),
                new SizeF(rect.getHeight() - 0.2f * 28.333f, rect.getHeight() - 0.2f * 28.333f),
                ResumeStyle.textColor,
                Layout.Alignment.ALIGN_CENTER);

        //绘制文字
        PointF pointF = drawText(
                moduleName,
                new PointF(this.getMarginHorizon() + rect.getHeight() + 0.2f * 28.333f, this.getLastY()),
                ResumeStyle.getTextColor(),
                getFont_head());

        //线条
        drawLine(this.getMarginHorizon() + rect.getHeight() + 0.2f * 28.333f, pointF.y, pageSize.getWidth() - this.getMarginHorizon(), pointF.y);

        // lastY continues from the text's returned y, which is also where the rule was drawn, less
        // the top space.
        this.setLastY(pointF.y - this.getParagraph_top_space());
    }

    /**
     * Top-left bar is 36.83 wide. The top-right bar starts at 42.5, leaving a 5.67 gap. Both are
     * 19.83 tall. The bottom bar spans from 39.67 to pageSize.getWidth() - 39.67 and is 8.5 tall.
     */
    public void drawTopBottomLine() {
        //上边框
        //左
        drawRect(
                new k_2(0, pageSize.getHeight(), 1.3f * 28.333f, 0.7f * 28.333f), null,
                ResumeStyle.getTextColor());
        //右
        drawRect(
                new k_2(1.5f * 28.333f, pageSize.getHeight(), pageSize.getWidth() - 1.5f * 28.333f, 0.7f * 28.333f), null,
                ResumeStyle.getTextColor());
        //下边框
        k_2 pdfRect = new k_2(1.4f * 28.333f, 0.35f * 28.333f, pageSize.getWidth() - 2.8f * 28.333f, 0.3f * 28.333f);
        pdfRect.moveDown(pdfRect.getHeight());
        pdfCanvas.saveState();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.rectangle(pdfRect);
        pdfCanvas.fill();
        pdfCanvas.restoreState();
        // pageSize.getHeight() - 39.67 equals the top margin, so content drawn after the bars
        // starts there.
        this.setLastY(pageSize.getHeight() - 1.4f * 28.333f);
    }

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
        lineColor = ResumeStyle.getTextColor();
        isExamWithForm = true;
        isUseOtherModule = true;

        //内容区域
        contentAreaX = this.getMarginHorizon() + 0.2f * 28.333f;
        contentAreaWidth = pageSize.getWidth() - contentAreaX - this.getMarginHorizon();


        // Defaults pageIndex to 4 only while it is unset (-1).
        if (ResumeStyle.pageIndex == -1) {
            ResumeStyle.pageIndex = 4;
        }
        super.generatePDF();
    }
}
