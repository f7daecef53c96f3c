/*
 * Draws a thinner colored band at the page top, 22.6664 scaled by heightScale. The title is
 * centered half a big font size below the band's returned height. The spacer is sized from the
 * title's returned y before drawBody lays out the letter.
 */
package com.obvalia.zhinengjianli.Tab.Mine.SelfRecommend;

import android.graphics.PointF;
import android.text.Layout;

import app.resume.model.ResumeStyle;

import f7.k_2;

import java.io.IOException;

import app.text.c_2;
import app.text.p_2;

/**
 * 正文标题
 **/
public class JLSelfLetterZN_2 extends JLLetterTemplateBase {
    @Override
    public void drawMainPart() throws IOException {
        setParagraph_top_space(8.499901f*ResumeStyle.heightScale);
        setParagraph_bottom_space(8.499901f*ResumeStyle.heightScale);
        setFont_size_big(41.831997f);
        setFont_size_body(12.24f);
        float top=28.333f*ResumeStyle.heightScale;
        setMarginTop(top);
        setMarginBottom(top);
        float curHeight = drawRect(new k_2(0, pageSize.getHeight(), pageSize.getWidth(), 22.6664f*ResumeStyle.heightScale), null, ResumeStyle.getTextColor());
        setLastY(curHeight);

        // With a 41.832 big font, the title anchor sits 20.916 below the band's returned height.
        // lastY follows the point drawText returns, so the spacer clears the title.
        curHeight=drawText(letterBean.title, new PointF(pageSize.getWidth() / 2,curHeight-getFont_size_big()/2), font_color_big,getFont_big(), Layout.Alignment.ALIGN_CENTER).y;
        setLastY(curHeight);

        c_2<p_2> spe=new p_2();
        spe.e2(pageSize.getHeight()-getLastY()-14.1665f);
        document.z1(spe);
        drawBody();
    }

}
