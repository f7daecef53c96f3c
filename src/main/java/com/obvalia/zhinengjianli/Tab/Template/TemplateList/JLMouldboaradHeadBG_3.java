/*
 * Resume template with a full-width title band at the top of the page. Section headings are drawn
 * as padded text followed by a rule along the text's bottom across the content area.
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

public class JLMouldboaradHeadBG_3 extends TemplatePDFBase {

    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        addLastY(getParagraph_top_space());
        PointF rect = drawText(moduleName, new PointF(contentAreaX, getLastY()),
                ColorConstants.e, getFont_head(), 0, Layout.Alignment.ALIGN_NORMAL,
                PrintUtil.getTextColor(),
                new RectF(4.2499504f, 0, 4.2499504f, 0));

        float lastY_Temp = rect.y;

        // The shared lineWidth field is set before drawLine so the rule is drawn 1.41665 wide.
        lineWidth = 1.41665f;
        drawLine(contentAreaX, lastY_Temp, pageSize.getWidth() - getMarginHorizon(), lastY_Temp, PrintUtil.getTextColor());

        setLastY(rect.y - getParagraph_top_space());
    }

    @Override
    public void drawTopPart() throws IOException {
        // The band height is the big font size plus 22.6664 scaled by heightScale.
        float bgHeight = getFont_size_big() + 22.6664f * PrintUtil.heightScale;

        // 绘制标题文字
        drawTextInRect(new Rectangle(0, pageSize.getHeight(), pageSize.getWidth(), bgHeight),
                getResumeString(R.string.个人简历), ColorConstants.e, PrintUtil.getTextColor(), true,
                getFont_big());



        // The cursor starts below the band, one top space further down.
        setLastY(pageSize.getHeight() - bgHeight - getParagraph_top_space());


    }
}
