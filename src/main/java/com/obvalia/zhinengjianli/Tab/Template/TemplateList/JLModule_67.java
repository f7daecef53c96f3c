/*
 * Draws section headers: the heading text with a wide left padding, an icon from
 * returnIconWithName placed in that padding, a filled trapezoid after the text, and a thick line
 * bent down to the text's bottom and running to the right margin. drawModuleHeader moves the
 * shared lastY cursor down by the paragraph spacing, draws, then leaves lastY below the header
 * plus spacing. generatePDF only sets the margins before delegating.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.util.SizeF;

import java.io.IOException;

import app.resume.model.ResumeStyle;

/**
 * 简历模板_67
 */
public class JLModule_67 extends TemplatePDFBase{
    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        addLastY(getParagraph_top_space());
        // The icon's side is 1.3 times the heading font size, so 14 gives 18.2. The same value
        // widens the text's left padding so the text clears the icon.
        float headIconW = getFont_size_head() * 1.3f;

        PointF textSize = drawText(moduleName, new PointF(getMarginHorizon(), getLastY()), ResumeStyle.toRgbColor(-1),
                getFont_head(), 0.0f, Layout.Alignment.ALIGN_NORMAL, ResumeStyle.toRgbColor(ResumeStyle.textColor),
                new RectF(headIconW + 8.499901f, 2.2666402f, 8.499901f, 2.2666402f));

        float startX = textSize.x;      // 文本起始x
        float startY = getLastY();      // 头起始y
        float height = startY - textSize.y;

        // startY - height / 2 is the vertical middle of the text box, so the icon is centered on
        // the header's height.
        drawHeadIconWithResId(returnIconWithName(moduleName), new PointF(getMarginHorizon() + 4.2499504f, startY - height / 2), new SizeF(headIconW, headIconW), 16777215, Layout.Alignment.ALIGN_CENTER);

        pdfCanvas.saveState();
        pdfCanvas.setFillColor(ResumeStyle.toRgbColor(ResumeStyle.textColor));
        // 绘制梯形
        pdfCanvas.moveTo(startX - 1.0f, startY);
        pdfCanvas.lineTo(startX - 1.0f, textSize.y);
        // The slanted edge reaches height / 3 past startX, so a height of 24 gives 8.
        pdfCanvas.lineTo(height * 1.0f / 3 + startX, textSize.y);
        pdfCanvas.lineTo(startX, startY);
        pdfCanvas.closePath();
        pdfCanvas.fill();

        pdfCanvas.setLineWidth(2.2666402f);
        pdfCanvas.moveTo(startX + 5.6666f, startY);
        // Raising the line by 1.13, half its 2.27 width, keeps the stroke's lower edge on
        // textSize.y.
        pdfCanvas.lineTo(height * 1.0f / 3 + startX + 5.6666f, textSize.y + 1.1333201f);
        pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon(), textSize.y + 1.1333201f);
        pdfCanvas.setStrokeColor(ResumeStyle.toRgbColor(ResumeStyle.textColor));
        pdfCanvas.stroke();
        pdfCanvas.restoreState();

        setLastY(textSize.y);
        addLastY(getParagraph_top_space());
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(28.333f);
        setMarginBottom(28.3330f);
        setMarginHorizon(22.6664f);
        super.generatePDF();
    }
}
