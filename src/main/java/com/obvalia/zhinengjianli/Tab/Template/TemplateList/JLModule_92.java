/*
 * Draws a resume PDF inside a stroked frame on each page. Each section title sits in a centred box
 * over a horizontal rule. generatePDF sets the margins, shifts the content area right by 5.6666
 * and prepares subColor and the line style. Only then does it call the base generatePDF. paintTop
 * strokes the frame in subColor: drawBasicInfo calls it for the first page and addNewPageAction
 * for each page added later. Both paths read subColor, so generatePDF must have set it beforehand.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;

import app.resume.model.ResumeStyle;
import app.util2.BitmapColors;

import f7.k_2;

import java.io.IOException;

import v6.h_2;

public class JLModule_92 extends TemplatePDFBase {

    /**
     * Frame stroke colour, a 0.2 blend of the text colour.
     */
    private h_2 subColor;

    @Override
    public BodyTitleType getBodyType() {
        return BodyTitleType.NameTimeDetailTwo;
    }

    @Override
    public void addNewPageAction() {
        // The base page handling runs first and the frame comes after, so every added page gets
        // the same border.
        super.addNewPageAction();
        paintTop();
    }

    @Override
    public void drawBasicInfo() throws IOException {
        paintTop();
        float lastY = drawBasicModule(
                new PointF(contentAreaX,getLastY()),
                contentAreaWidth,
                true
        );
        // drawBasicModule returns the y where the basic block ends; the bottom spacing is taken
        // off that value to give the next lastY.
        setLastY(lastY - getParagraph_bottom_space());
    }

    @Override
    public void drawIntention() throws IOException {
        drawModuleHeader(getIntentionModuleName());
        // The intention body is boxed 5.6666 inside the horizontal margins on both sides, so its
        // width is the page width minus twice (margin + 5.6666).
        drawIntentionBodySize(
                true,
                11.3332f,
                new k_2(contentAreaX + 5.6666f,getLastY(),pageSize.getWidth() - (getMarginHorizon() + 5.6666f) * 2,0)
        );
    }

    @Override
    public void drawModuleHeader(String header) throws IOException {
        addLastY(getParagraph_top_space());

        k_2 rect = calculateTextHeight(header,0,getFont_head(),new RectF(2.8333f,0,2.8333f,0));
        // The box is twice the measured width and centred on the page. A width of 60 gives a
        // 120-wide box at (pageSize.getWidth() − 120) / 2.
        float contentW = rect.getWidth() * 2;

        // The box is one text line tall, from lastY down to lastY − contentH.
        float contentH = rect.getHeight();

        float lineX = contentAreaX;
        // The rule runs through the box's vertical middle, lastY − contentH / 2, lowered by half
        // the line width.
        drawLine(lineX , getLastY() - contentH / 2- lineWidth / 2,contentAreaX + contentAreaWidth,getLastY() - contentH / 2- lineWidth / 2);

        // The box comes after the rule, so it lies over the rule's middle.
        drawRect(
                new k_2((pageSize.getWidth() - contentW) / 2,getLastY(),contentW,contentH),
                lineColor,
                h_2.e,
                2.8333f
        );

        // The header is centred on the page's midpoint, the same centre as the box.
        drawText(
                header,
                new PointF(pageSize.getWidth() / 2,getLastY()),
                font_color_head,
                getFont_head(),
                Layout.Alignment.ALIGN_CENTER
        );

        addLastY(contentH);
        addLastY(getParagraph_top_space());

    }

    @Override
    public void generatePDF() throws IOException {

        setMarginHorizon(33.999603f);
        setMarginTop(31.166302f);
        setMarginBottom(31.166302f);

        contentAreaX += 5.6666f;
        contentAreaWidth -= 5.6666f;

        subColor = ResumeStyle.toRgbColor(BitmapColors.blendColor(0.2f,ResumeStyle.textColor));
        lineColor = ResumeStyle.getTextColor();
        // The rules use a 1.1333201 stroke, and paintTop swaps in 2.8333 only for the frame.
        lineWidth = 1.1333201f;

        if(ResumeStyle.sectionIndex == -1){
            // Style 3 is set only when sectionIndex is still −1, the unset value.
            ResumeStyle.sectionIndex = 3;
        }

        super.generatePDF();
    }

    /**
     * Strokes a closed rectangle 11.3332 outside the content area on the left and right. It runs
     * from 11.3332 above the top margin line down to 11.3332 below the bottom margin. With a page
     * height of 842 and a top margin of 31.166302, the top edge is at 842 − 31.1663 + 11.3332 =
     * 822.1669.
     */
    public void paintTop(){
        float w = 2.8333f;
        // lineWidth is a shared field, so the current value is saved here and restored at the end;
        // rules drawn later keep their own width.
        float tempLineWidth = lineWidth;
        lineWidth = w;

        float y = pageSize.getHeight() - getMarginTop() + 11.3332f;

        pdfCanvas.saveState();
        pdfCanvas.setStrokeColor(subColor);
        pdfCanvas.setLineWidth(lineWidth);
        pdfCanvas.moveTo(contentAreaX - 11.3332f,y);

        pdfCanvas.lineTo(contentAreaX + contentAreaWidth + 11.3332f,y);
        pdfCanvas.lineTo(contentAreaX + contentAreaWidth + 11.3332f,getMarginBottom() - 11.3332f);
        pdfCanvas.lineTo(contentAreaX - 11.3332f,getMarginBottom() - 11.3332f);
        pdfCanvas.closePath();
        pdfCanvas.stroke();
        pdfCanvas.restoreState();


        lineWidth = tempLineWidth;
    }

}
