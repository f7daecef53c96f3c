/*
 * Draws a banner of two slanted blocks: the left third of the page in the resume text color, and
 * the rest in that color blended with white. The title sits beside them, followed by a small
 * vertical bar and the stacked words PERSONAL and RESUME. A spacer sized from lastY then pushes
 * drawBody below the banner.
 */
package com.obvalia.zhinengjianli.Tab.Mine.SelfRecommend;

import android.graphics.PointF;
import android.text.Layout;

import app.resume.model.ResumeStyle;

import f7.k_2;

import java.io.IOException;

import app.text.c_2;
import app.text.p_2;

public class JLSelfLetterZN_3 extends JLLetterTemplateBase{

    @Override
    public void drawMainPart() throws IOException {
        setParagraph_top_space(8.499901f*ResumeStyle.heightScale);
        setParagraph_bottom_space(8.499901f*ResumeStyle.heightScale);
        setFont_size_big(25.920002f);
        setFont_size_head(13.68f);
        setFont_size_body(12.24f);

        font_color_big = ResumeStyle.getTextColor();
        float top=28.333f*ResumeStyle.heightScale;
        float left=0;
        float width;
        float curHeight;
        setMarginTop(top);
        setMarginBottom(top);
        width = pageSize.getWidth()/3;
        float height=67.99921f;
        float slant=42.4995f;
        curHeight=pageSize.getHeight()-getMarginTop();
        setLastY(curHeight);
        // 标题栏的两个斜角色块
        pdfCanvas.saveState();
        pdfCanvas.moveTo(left,getLastY());
        pdfCanvas.lineTo(left+width,getLastY());
        // The bottom edge ends slant (42.4995) short of the top, which gives the block a diagonal
        // right side. The second block starts 8.4999 to the right, and its bottom-left corner sits
        // slant further left, so the gap between the blocks stays parallel.
        pdfCanvas.lineTo(left+width-slant,getLastY()-height);
        pdfCanvas.lineTo(left,getLastY()-height);
        pdfCanvas.closePath();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.fill();
        left=width+8.499901f;
        pdfCanvas.moveTo(left,getLastY());
        pdfCanvas.lineTo(pageSize.getWidth(),getLastY());
        pdfCanvas.lineTo(pageSize.getWidth(),getLastY()-height);
        pdfCanvas.lineTo(left-slant,getLastY()-height);
        pdfCanvas.setFillColor(ResumeStyle.blendWithWhite(0.1f));
        pdfCanvas.fill();

        pdfCanvas.restoreState();

        // The title starts 21.24975 right of the first block, with its anchor (33.999603 − 25.92)
        // ≈ 8.08 below the banner top.
        PointF pp=drawText(
            letterBean.title,
                new PointF(width+21.24975f, getLastY()-(33.999603f-getFont_size_big()))
                , font_color_big
                , getFont_big()
                , Layout.Alignment.ALIGN_NORMAL);

        float rectY=getLastY()-16.999802f;
        // The bar starts 5.6666 after the point drawText returns, 16.9998 below the banner top,
        // and is 4.53 wide and 34.0 tall. Both words are placed 21.533 after the title's end.
        drawFilledRect(new k_2(pp.x+5.6666f, rectY,4.5332804f,33.999603f),ResumeStyle.getTextColor());
        drawText("PERSONAL", new PointF(pp.x+21.533081f, rectY+4.2499504f), ResumeStyle.getTextColor(), getFont_head());
        drawText("RESUME", new PointF(pp.x+21.533081f, rectY-getFont_size_head()), ResumeStyle.getTextColor(), getFont_head());

        // Passing the banner height to addLastY before the spacer is sized is what moves the body
        // past the blocks.
        addLastY(height);

        c_2<p_2> spe=new p_2();
        spe.e2(pageSize.getHeight()-getLastY()-14.1665f);
        document.z1(spe);
        drawBody();
    }
}
