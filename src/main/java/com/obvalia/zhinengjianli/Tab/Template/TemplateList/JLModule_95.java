/*
 * Renders resume pages whose section headings carry a two-layer arrow marker at the left, the
 * title, and a rule running from the title's end to the right margin. generatePDF sets the
 * margins, turns on the isExamWithForm and isUseOtherModule flags, and recomputes the content area
 * from the horizontal margin. When no page or section style is set, it picks page 2 and section 1
 * before handing control to the base class.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;

import app.resume.model.ResumeStyle;

import f7.k_2;

import java.io.IOException;

public class JLModule_95 extends TemplatePDFBase {

    private int subColor;

    @Override
    public void drawModuleHeader(String header) throws IOException {
        // Only half the usual paragraph spacing goes above this heading.
        addLastY(getParagraph_top_space() / 2);

        k_2 rect = calculateTextHeight(header,0,getFont_head(),null);

        float xOffset = 5 * 1.41665f;
        float arrowH = rect.getHeight();
        rect.getWidth();

        // If the title's height would take it below the bottom margin, lastY is reset to 0 before
        // drawing.
        if(getLastY() - arrowH < getMarginBottom()){
            setLastY(0);
        }
        PointF endPoint = drawText(header,
                new PointF(contentAreaX + 11 * 2.8333f,getLastY()),
                ResumeStyle.getTextColor(),
                getFont_head());

        // lineY is halfway between the title's top (lastY) and the end point drawText returns, so
        // the rule and marker line up with the text's middle.
        float lineY = getLastY() - (getLastY() - endPoint.y) / 2 ;

        drawLine(endPoint.x + xOffset,lineY,pageSize.getWidth() - getMarginHorizon(),lineY);

        // The marker runs from xOffset above lineY to xOffset below it, a height of 2 × 7.08325 =
        // 14.1665.
        float tempY = lineY + xOffset;

        float padding = 8 * 1.41665f;

        // Grey arrow: flat body to 1.5 × padding and a tip at 2 × padding (22.6664). The darker
        // one drawn next ends 5.6666 shorter, leaving a grey edge.
        pdfCanvas.moveTo(contentAreaX,tempY);

        pdfCanvas.lineTo(contentAreaX + padding * 1.5f,tempY);
        pdfCanvas.lineTo(contentAreaX + padding * 2,tempY - (double) xOffset);
        pdfCanvas.lineTo(contentAreaX + padding * 1.5f,tempY - xOffset * 2);
        pdfCanvas.lineTo(contentAreaX,tempY - xOffset * 2);
        pdfCanvas.closePath();

        pdfCanvas.setFillColor(ResumeStyle.toRgbColor(0xE8E8E8));
        pdfCanvas.fill();

        pdfCanvas.moveTo(contentAreaX,tempY);

        pdfCanvas.lineTo(contentAreaX + padding,tempY);
        pdfCanvas.lineTo(contentAreaX + padding * 1.5f,tempY - (double) xOffset);
        pdfCanvas.lineTo(contentAreaX + padding,tempY - xOffset * 2);
        pdfCanvas.lineTo(contentAreaX,tempY - xOffset * 2);
        pdfCanvas.closePath();

        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.fill();

        // The next content starts 2 × 1.41665 × heightScale below the title's end.
        setLastY(endPoint.y - 2 * 1.41665f * ResumeStyle.heightScale);
    }

    @Override
    public void generatePDF() throws IOException {

        setMarginTop(36.8329f);
        setMarginBottom(36.8329f);
        setMarginHorizon(33.999603f + 5.6666f);

        lineColor = ResumeStyle.getTextColor();
        subColor = 0xEFEFEF;

        isExamWithForm = true;
        isUseOtherModule = true;

        // The content area is recomputed from the horizontal margin set above. With a page width
        // of 595, x is 39.6662 + 5.6666 = 45.3328 and the width is 595 − 45.3328 − 39.6662 =
        // 510.001.
        contentAreaX = getMarginHorizon() + 5.6666f;
        contentAreaWidth = pageSize.getWidth() - contentAreaX - getMarginHorizon();

        // Defaults apply only while each index is still −1, so choices already made are kept.
        if(ResumeStyle.pageIndex == -1){
            ResumeStyle.pageIndex = 2;
        }

        if(ResumeStyle.sectionIndex == -1){
            ResumeStyle.sectionIndex = 1;
        }

        super.generatePDF();
    }
}
