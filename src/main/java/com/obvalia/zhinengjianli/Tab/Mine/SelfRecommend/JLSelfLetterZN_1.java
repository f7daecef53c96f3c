/*
 * Draws a title band across the top of the letter page: a filled rectangle in the resume text
 * color, twice the big font size tall, with the title centered over it. After the band comes a
 * spacer and then the body from drawBody.
 */
package com.obvalia.zhinengjianli.Tab.Mine.SelfRecommend;

import android.graphics.PointF;
import android.text.Layout;

import app.resume.model.ResumeStyle;

import f7.k_2;

import java.io.IOException;

import app.text.c_2;
import app.text.p_2;

import v6.h_2;

import app.style.i0_2;
import app.style.n0_2;

/**
 * 正文标题
 **/
public class JLSelfLetterZN_1 extends JLLetterTemplateBase {
    @Override
    public void drawMainPart() throws IOException {
        setParagraph_top_space(8.499901f*ResumeStyle.heightScale);
        setParagraph_bottom_space(8.499901f*ResumeStyle.heightScale);
        setFont_size_big(41.831997f);
        font_color_big = h_2.e;
        setFont_size_body(12.24f);
        float top=28.333f*ResumeStyle.heightScale;
        setMarginTop(top);
        setMarginBottom(top);
        // The band is anchored at the page height and sized 2 × 41.832 = 83.664. drawRect's return
        // value becomes lastY, which later sizes the spacer.
        float curHeight = drawRect(new k_2(0, pageSize.getHeight(), pageSize.getWidth(), getFont_size_big() * 2), null, ResumeStyle.getTextColor());
        drawText(letterBean.title, new PointF(pageSize.getWidth() / 2, pageSize.getHeight()), font_color_big,getFont_big(), Layout.Alignment.ALIGN_CENTER);
        setLastY(curHeight);

        p_2 p = new p_2(
            letterBean.title
        ).a1(getFont_size_big()).Q0(getFont_big()).T0(font_color_big).u3(1.3f).l2(0).m1(i0_2.CENTER).U2(n0_2.MIDDLE);

        c_2<p_2> spe=new p_2();
        // The spacer value is the page height minus lastY minus 14.1665, so the body starts below
        // the band drawn above.
        spe.e2(pageSize.getHeight()-getLastY()-14.1665f);
        document.z1(spe);
        drawBody();
    }
}
