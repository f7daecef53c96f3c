/*
 * Draws only the title, centered 14.1665 below the page height, with no shapes. A spacer sized
 * from the title's returned y follows, and then drawBody lays out the body.
 */
package com.obvalia.zhinengjianli.Tab.Mine.SelfRecommend;

import android.graphics.PointF;
import android.text.Layout;

import app.resume.model.ResumeStyle;

import java.io.IOException;

import app.text.c_2;
import app.text.p_2;

/**
 * 上方信息为标题栏
 **/
public class JLSelfLetterZN_4 extends JLLetterTemplateBase {
    @Override
    public void drawMainPart() throws IOException {
        setParagraph_top_space(8.499901f*ResumeStyle.heightScale);
        setParagraph_bottom_space(8.499901f*ResumeStyle.heightScale);
        setFont_size_big(41.831997f);
        setFont_size_head(13.68f);
        setFont_size_body(12.24f);
        float top=28.333f*ResumeStyle.heightScale;
        setMarginTop(top);
        setMarginBottom(top);

        setLastY(pageSize.getHeight()-14.1665f);

        PointF pp=drawText(letterBean.title, new PointF(pageSize.getWidth() / 2,getLastY()), font_color_big,getFont_big(), Layout.Alignment.ALIGN_CENTER);
        // lastY follows the point drawText returns, so the spacer value (page height minus lastY
        // minus 14.1665) accounts for the title's drawn height.
        setLastY(pp.y);
        c_2<p_2> spe=new p_2();
        spe.e2(pageSize.getHeight()-getLastY()-14.1665f);
        document.z1(spe);
        drawBody();
    }
}
