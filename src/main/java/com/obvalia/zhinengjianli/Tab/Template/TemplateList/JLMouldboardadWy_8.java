package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;

import java.io.IOException;

import app.resume.model.PrintUtil;

/**
 * Template where each section name is drawn in a padded box using the body font colour as its
 * second colour. A full-width rule runs along the bottom of that box.
 */
public class JLMouldboardadWy_8 extends TemplatePDFBase {


    @Override
    public void generatePDF() throws IOException {
        setMarginTop(33.999603f);
        setMarginBottom(33.999603f);
        setMarginHorizon(28.333f);

        // The rule colour follows the body font colour and is assigned before the base run starts.
        lineColor = font_color_body;

        if (PrintUtil.sectionIndex == -1) {
            PrintUtil.sectionIndex = 2;
        }

        super.generatePDF();

    }

    @Override
    public void drawModuleHeader(String moduleName) throws IOException {

        addLastY(getParagraph_top_space());


        // The padding is 2.8333 left and right and 1.41665 top and bottom around the heading text.
        PointF rect = drawText(moduleName, new PointF(getMarginHorizon(), getLastY()), font_color_head, getFont_head(), null, font_color_body, new RectF(2.8333f, 1.41665f, 2.8333f, 1.41665f));

        drawLine(getMarginHorizon(), rect.y, pageSize.getWidth() - getMarginHorizon(), rect.y);

        // The cursor drops 1.41665 below the rule and then one top space further.
        setLastY(rect.y - 1.41665f - getParagraph_top_space());

    }
}
