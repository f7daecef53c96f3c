/*
 * Renders a resume PDF template that shifts the content area 5.6666 to the right. It draws headers
 * with an icon box, a title block and a lighter bar, and uses its own inset body for the intention
 * section. drawIntention reuses drawModuleHeader and then draws the intention body inside the
 * margins. getBodyType reports NameTimeDetailTwo.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.text.Layout;
import android.util.SizeF;

import f7.k_2;

import java.io.IOException;

import v6.h_2;

import app.util2.BitmapColors;

import app.resume.model.ResumeStyle;

public class JLModule_89 extends TemplatePDFBase {

    private h_2 subColor;


    @Override
    public void drawIntention() throws IOException {

        // The header advances lastY, so the body box below starts directly under it.
        drawModuleHeader(getIntentionModuleName());
        // The body is inset 5.6666 past contentAreaX, and its width removes margin plus inset on
        // both sides: a margin of 33.999603 gives pageSize.getWidth() - 79.332406.
        drawIntentionBodySize(true, 11.3332f, new k_2(contentAreaX + 5.6666f, getLastY(), pageSize.getWidth() - (getMarginHorizon() + 5.6666f) * 2.0f, 0));
    }

    @Override
    public BodyTitleType getBodyType() {

        return BodyTitleType.NameTimeDetailTwo;
    }


    @Override
    public void drawModuleHeader(String name) throws IOException {
        addLastY(getParagraph_top_space());
        float boxLeftDelta = 5.6666f;
        float baseLeftDelta = 2.8333f;
        float boxLeft = contentAreaX  - boxLeftDelta;
        float baseLeft = boxLeft + 2.8333f;
        k_2 rect = calculateTextHeight(name, 0, getFont_head(), null);
        float height = rect.getHeight();
        // Adds 25.4997 of padding; the text starts 16.999802 past the title block's left edge.
        float width = rect.getWidth() + 25.4997f;



        // A header that would cross the bottom margin resets lastY to 0 before drawing.
        if ((getLastY() - height) < getMarginBottom()) {
            setLastY(0);
        }

        // 绘制背景
        {
            // 背子
            drawRect(new k_2(boxLeft + height, getLastY(), contentAreaWidth + 11.3332f - height, height), null, subColor);
            // 标题
            drawRect(new k_2(height / 2.0f + boxLeft, getLastY(), width, height), null, ResumeStyle.getTextColor());


            // Sets the inherited lineWidth, which stays at 1.1333201 afterwards.
            lineWidth = 1.1333201f;
            // 图标
            k_2 imgRect = new k_2(boxLeft , getLastY()+lineWidth, height+2 * lineWidth,height+2 * lineWidth);
            drawRect(imgRect, h_2.e, ResumeStyle.getTextColor(), (height+2 * lineWidth)/2.0f);


            drawHeadIconWithResId(returnBoldIconWithName(name), new PointF(baseLeft+ lineWidth, getLastY()-baseLeftDelta), new SizeF(height - 5.6666f, height - 5.6666f), -1, Layout.Alignment.ALIGN_NORMAL);

        }

        // 绘制标题
        drawText(name, new PointF(height / 2.0f + boxLeft + 16.999802f, getLastY()), h_2.e, getFont_head());
        addLastY(height);
        addLastY(getParagraph_top_space());


    }

    @Override
    public void generatePDF() throws IOException {
        setMarginHorizon(33.999603f);
        setMarginTop(31.166302f);
        // Both values are adjusted from their current values rather than recomputed from the
        // margin. The header's boxLeft, 5.6666 left of contentAreaX, therefore lands where
        // contentAreaX was before this shift.
        contentAreaX =  contentAreaX + 5.6666f;
        contentAreaWidth = contentAreaWidth - 5.6666f;

        subColor = ResumeStyle.toRgbColor(BitmapColors.blendColor(0.1f,ResumeStyle.textColor));

        super.generatePDF();
    }
}
