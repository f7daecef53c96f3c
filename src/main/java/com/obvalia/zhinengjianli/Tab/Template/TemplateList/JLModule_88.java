/*
 * Renders a resume PDF template with margins of 33.999603. Its section headers are built from an
 * icon box, a text-coloured title block starting under the box's centre, and a lighter bar running
 * on to the right. generatePDF sets the margins, subColor and the default section index, then
 * calls the base generator.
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

public class JLModule_88 extends TemplatePDFBase {

    private h_2 subColor;


    @Override
    public void drawModuleHeader(String name) throws IOException {
        // Leaves a full paragraph space before the header, and another one after it.
        addLastY(getParagraph_top_space());
        float boxLeftDelta = 5.6666f;
        float baseLeftDelta = 2.8333f;
        // The bar starts at boxLeft + height, behind the title block, and ends 5.6666 past the
        // right edge of the content area.
        float boxLeft = contentAreaX  - boxLeftDelta;
        float baseLeft = boxLeft + 2.8333f;
        k_2 rect = calculateTextHeight(name, 0, getFont_head(), null);
        float height = rect.getHeight();
        float width = rect.getWidth() + 25.4997f;



        if ((getLastY() - height) < getMarginBottom()) {
            setLastY(0);
        }

        // 绘制背景
        {
            // 背子
            drawRect(new k_2(boxLeft + height, getLastY(), contentAreaWidth + 11.3332f - height, height), null, subColor);
            // 标题
            drawRect(new k_2(height / 2.0f + boxLeft, getLastY(), width, height), null, ResumeStyle.getTextColor());


            lineWidth = 1.1333201f;
            // 图标
            k_2 imgRect = new k_2(boxLeft , getLastY()+lineWidth, height+2 * lineWidth,height+2 * lineWidth);
            // The box is height + 2·lineWidth on a side and overhangs the header by lineWidth at
            // the top and bottom.
            drawRect(imgRect, h_2.e, ResumeStyle.getTextColor(), (height+2 * lineWidth)/2.0f);

            
            // The icon is inset 2.8333 + lineWidth from every edge of the box, which keeps it
            // centred.
            drawHeadIconWithResId(returnBoldIconWithName(name), new PointF(baseLeft+ lineWidth, getLastY()-baseLeftDelta), new SizeF(height - 5.6666f, height - 5.6666f), -1, Layout.Alignment.ALIGN_NORMAL);
            
        }

        // 绘制标题
        drawText(name, new PointF(height / 2.0f + boxLeft + 16.999802f, getLastY()), h_2.e, getFont_head());
        addLastY(height);
        addLastY(getParagraph_top_space());


    }
    
    @Override
    public void generatePDF() throws IOException {
        setMarginTop(33.999603f);
        setMarginBottom(33.999603f);
        setMarginHorizon(33.999603f);

        subColor = ResumeStyle.toRgbColor(BitmapColors.blendColor(0.1f,ResumeStyle.textColor));

        // Only an unset index (-1) is replaced by 2.
        if(ResumeStyle.sectionIndex == -1)
        {
            ResumeStyle.sectionIndex = 2;
        }
        super.generatePDF();
    }
    
    
}
