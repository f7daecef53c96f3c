/*
 * Renders a resume PDF template that opens with a large title banner. Its section headers have an
 * icon box at the left, a text-coloured title block that starts under the box's centre, and a
 * lighter bar running on to the right. generatePDF sets the margins and uses a 0.1 blend of the
 * text colour as subColor before calling the base generator.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.text.Layout;
import android.util.SizeF;

import com.obvalia.zhinengjianli.R;

import f7.k_2;

import java.io.IOException;

import v6.h_2;

import app.util2.BitmapColors;

import app.resume.model.ResumeStyle;

public class JLModule_87 extends TemplatePDFBase {
    private h_2 subColor;

    @Override
    public void drawModuleHeader(String name) throws IOException {
        addLastY(getParagraph_top_space());
        float boxLeftDelta = 5.6666f;
        float baseLeftDelta = 2.8333f;
        // The header reaches 5.6666 left of contentAreaX. The bar's width adds 11.3332, so it also
        // extends 5.6666 past the content area's right edge.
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


            // Assigns the inherited lineWidth field, so this value remains after the header has
            // been drawn.
            lineWidth = 1.1333201f;
            // 图标
            k_2 imgRect = new k_2(boxLeft , getLastY()+lineWidth, height+2 * lineWidth,height+2 * lineWidth);
            // The box side is height + 2·lineWidth, so it overhangs the header by lineWidth above
            // and below. The last argument is half of that side.
            drawRect(imgRect, h_2.e, ResumeStyle.getTextColor(), (height+2 * lineWidth)/2.0f);

        
            // The icon is height - 5.6666 wide, placed 2.8333 + lineWidth in from each edge of the
            // box. At height 20 the box is 22.2666, the icon is 14.3334, and the inset is 3.9666.
            drawHeadIconWithResId(returnBoldIconWithName(name), new PointF(baseLeft+ lineWidth, getLastY()-baseLeftDelta), new SizeF(height - 5.6666f, height - 5.6666f), -1, Layout.Alignment.ALIGN_NORMAL);
            
        }

        // 绘制标题
        drawText(name, new PointF(height / 2.0f + boxLeft + 16.999802f, getLastY()), h_2.e, getFont_head());
        addLastY(height);
        addLastY(getParagraph_top_space());
    }

    @Override
    public void drawTopPart() throws IOException {
        // 绘制标题
        float big_size = getFont_size_big() * 2.0f;
        // The banner is twice the big font size tall. After it, the cursor moves down by that
        // height plus 1.2 paragraph spacings.
        drawTextInRect(new k_2(getMarginHorizon()-5.6666f, getLastY(), contentAreaWidth + 11.3332f, big_size), getResumeString(R.string.个人简历), font_color_big, ResumeStyle.blendWithWhite(0.1f), true, getFont_big());
        addLastY(big_size+getParagraph_top_space()*1.2f);
    }
    
    @Override
    public void generatePDF() throws IOException {
        setMarginBottom(28.333f);
        setMarginTop(28.333f);
        setMarginHorizon(33.999603f);

        isExamWithForm = true;
        subColor = ResumeStyle.toRgbColor(BitmapColors.blendColor(0.1f,ResumeStyle.textColor));
        super.generatePDF();
    }

    
    
}
