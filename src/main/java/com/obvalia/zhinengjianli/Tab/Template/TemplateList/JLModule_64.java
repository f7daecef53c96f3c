/*
 * Lays out a resume template whose page background is one full-page image, drawn by drawTopPart
 * and again by addNewPageAction after the base hook. drawTopBottomLine draws the image unchanged
 * when the style's text color equals the constant 0xFFD49A96, and otherwise draws it blended with
 * the text color as PNG. Section headers use a square drawn with an extra 4.25 argument, a regular
 * icon, the title and a rule. generatePDF narrows the content area by 5.67 on both sides and
 * defaults sectionIndex before calling super.generatePDF().
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.text.Layout;
import android.util.SizeF;

import com.obvalia.zhinengjianli.R;

import f7.k_2;

import java.io.IOException;

import app.resume.model.ResumeStyle;

public class JLModule_64 extends TemplatePDFBase {
    @Override
    public void addNewPageAction() {
        super.addNewPageAction();
        drawTopBottomLine();
    }

    /**
     * Same layout as the square-icon header: square rect.getHeight() - 2.83, icon inset 1.42, with an
     * extra 4.25 argument passed to drawRect for the square.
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
            // Example: lastY 40 with rect.getHeight() 20 falls under the 28.33 bottom margin, so lastY
            // becomes 0 before drawing.
            this.setLastY(0);
        }

        //绘制背景
        drawRect(new k_2(this.getMarginHorizon(), this.getLastY(),
                        rect.getHeight() - 0.1f * 28.333f, rect.getHeight() - 0.1f * 28.333f),
                null,
                ResumeStyle.getTextColor(),
                0.15f * 28.333f);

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
        // lastY follows the text's returned y, not the rule, which sits 2.83 below the square.
        this.setLastY(pointF.y - this.getParagraph_top_space());

    }

    public void drawTopBottomLine() {
        // Compares the converted color objects with equals. Only an exact match takes the
        // unblended branch.
        if (ResumeStyle.getTextColor().equals(ResumeStyle.toRgbColor(0xFFD49A96))) {
            // Anchored at (0, pageSize.getHeight()) and sized to the whole page, so the image
            // covers every page it is drawn on.
            drawWithResId(
                    R.mipmap.template_64_bg,
                    new PointF(0, pageSize.getHeight()),
                    new SizeF(pageSize.getWidth(), pageSize.getHeight()),
                    -1,
                    false,
                    Layout.Alignment.ALIGN_NORMAL,
                    false, null, 0
            );
        } else {
            // Any other text color tints the same resource with ResumeStyle.textColor and encodes
            // it as PNG.
            drawBlendBackgroundImage(
                    R.mipmap.template_64_bg,
                    new PointF(0, pageSize.getHeight()),
                    new SizeF(pageSize.getWidth(), pageSize.getHeight()),
                    ResumeStyle.textColor,
                    Bitmap.CompressFormat.PNG);
        }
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
        lineColor = ResumeStyle.toRgbColor(0xCDCDCD);
        isExamWithForm = true;
        isUseOtherModule = true;

        //内容区域
        contentAreaX = this.getMarginHorizon() + 0.2f * 28.333f;
        // contentAreaWidth = pageSize.getWidth() - 45.33 - 39.67 - 5.67 = pageSize.getWidth() - 90.67, which
        // matches the 5.67 left inset on the right.
        contentAreaWidth = pageSize.getWidth() - contentAreaX - this.getMarginHorizon() - 0.2f * 28.333f;

        // Applies 1 only while sectionIndex is unset (-1), keeping any earlier choice.
        if (ResumeStyle.sectionIndex == -1) {
            ResumeStyle.sectionIndex = 1;
        }
        super.generatePDF();
    }
}
