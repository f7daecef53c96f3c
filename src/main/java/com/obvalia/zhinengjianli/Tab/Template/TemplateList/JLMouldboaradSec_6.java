/*
 * Resume template with equal 28.333 margins and the basic info drawn as one full-width block. It
 * uses tinted bands behind the page title and to the right of each section name.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;

import com.obvalia.zhinengjianli.R;

import f7.Rectangle;

import java.io.IOException;

import v6.ColorConstants;

import app.resume.model.PrintUtil;

public class JLMouldboaradSec_6 extends TemplatePDFBase {


    @Override
    public void generatePDF() throws IOException {
        setMarginBottom(28.333f);
        setMarginTop(28.333f);
        setMarginHorizon(28.333f);

        isExamWithForm = true;
        super.generatePDF();

    }

    @Override
    public void drawBasicInfo() throws IOException {

        // The y returned by drawBasicModule, less the bottom space, becomes the cursor.
        setLastY(drawBasicModule(new PointF(getMarginHorizon(), getLastY()), pageSize.getWidth() - 2 * getMarginHorizon(), true) - getParagraph_bottom_space());

    }

    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        addLastY(getParagraph_top_space());

        PointF rect = drawText(moduleName, new PointF(getMarginHorizon(), getLastY()),
                ColorConstants.e, getFont_head(), 0, Layout.Alignment.ALIGN_NORMAL,
                PrintUtil.toRgbColor(PrintUtil.textColor),
                new RectF(4.2499504f, 0, 4.2499504f, 0));

        // The fill runs from where the heading text ends to the right margin. It is one text row
        // high (the cursor before the text minus the y after it) and uses the same blended colour
        // as the title band.
        drawFilledRect(new Rectangle(rect.x, getLastY(), pageSize.getWidth() - rect.x - getMarginHorizon(),
                getLastY() - rect.y), PrintUtil.blendWithWhite(0.1f));
        setLastY(rect.y - getParagraph_top_space());


    }

    @Override
    public void drawTopPart() throws IOException {


        // The band is twice the big font size; the cursor then advances past it plus 1.2 top
        // spaces.
        float bgHeight = getFont_size_big() * 2;

        // 绘制标题文字
        drawTextInRect(new Rectangle(getMarginHorizon(), getLastY(), contentAreaWidth, bgHeight), getResumeString(R.string.个人简历), font_color_big, PrintUtil.blendWithWhite(0.1f), true, getFont_big());

        addLastY(bgHeight + getParagraph_top_space() * 1.2f);

    }

}
