/*
 * Draws section headers as colored heading text followed by a filled trapezoid and a thin line
 * that bends down to the text's bottom and runs to the right margin. drawModuleHeader advances the
 * shared lastY cursor by the paragraph spacing before and after drawing. generatePDF sets the
 * margins and, only when the section index is still -1, sets it to 2 before delegating.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;

import java.io.IOException;

import app.resume.model.ResumeStyle;

/**
 * 简历模板_68
 */
public class JLModule_68 extends TemplatePDFBase{
    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        addLastY(getParagraph_top_space());
        getFont_size_head();

        // The padding is 7.08 on the left and 8.5 on the right with none above or below, so the
        // box height is the text height alone.
        PointF textSize = drawText(moduleName, new PointF(getMarginHorizon(), getLastY()), ResumeStyle.toRgbColor(-1),
                getFont_head(), 0.0f, Layout.Alignment.ALIGN_NORMAL, ResumeStyle.toRgbColor(ResumeStyle.textColor),
                new RectF(7.08325f, 0.0f, 8.499901f, 0.0f));

        float startX = textSize.x;      // 文本起始x
        float startY = getLastY();      // 头起始y
        float height = startY - textSize.y;

        pdfCanvas.saveState();
        pdfCanvas.setFillColor(ResumeStyle.toRgbColor(ResumeStyle.textColor));
        // 绘制梯形
        pdfCanvas.moveTo(startX - 1.0f, startY);
        pdfCanvas.lineTo(startX - 1.0f, textSize.y);
        // The trapezoid's slant is height / 3 wide: a height of 18 gives 6.
        pdfCanvas.lineTo(height * 1.0f / 3 + startX, textSize.y);
        pdfCanvas.lineTo(startX, startY);
        pdfCanvas.closePath();
        pdfCanvas.fill();

        pdfCanvas.setLineWidth(1.1333201f);
        pdfCanvas.moveTo(startX + 5.6666f, startY);
        // The 0.567 offset is half the 1.13 line width, keeping the stroke's lower edge on the
        // text's bottom.
        pdfCanvas.lineTo(height * 1.0f / 3 + startX + 5.6666f, textSize.y + 0.56666005f);
        pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon(), textSize.y + 0.56666005f);
        pdfCanvas.setStrokeColor(ResumeStyle.toRgbColor(ResumeStyle.textColor));
        pdfCanvas.stroke();
        pdfCanvas.restoreState();

        setLastY(textSize.y);
        addLastY(getParagraph_top_space());
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginHorizon(28.333f);
        setMarginTop(28.333f);
        setMarginBottom(28.3330f);

        // -1 counts as unset, so a section index set elsewhere is kept.
        if(ResumeStyle.sectionIndex == -1){
            ResumeStyle.sectionIndex = 2;
        }
        super.generatePDF();
    }
}
