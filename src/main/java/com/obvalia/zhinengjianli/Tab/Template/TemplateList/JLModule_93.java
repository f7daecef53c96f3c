/*
 * Draws resume pages with a text-colour bar across the top carrying a title between two lines, and
 * a thinner bar along the bottom of every page. Section headings are underlined twice: a thin rule
 * to the right margin and a thick bar under the title text. drawTopPart paints the first page's
 * bars and sets the starting lastY; addNewPageAction repaints only the bottom bar on later pages.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.text.Layout;

import app.resume.model.ResumeStyle;

import f7.k_2;

import java.io.IOException;

import v6.h_2;

public class JLModule_93 extends TemplatePDFBase {

    @Override
    public void addNewPageAction() {
        drawBottomLine();
    }

    /**
     * The bar starts at y 0 and is 5 × 2.8333 × heightScale tall, so a heightScale of 1 gives
     * 14.1665.
     */
    public void drawBottomLine(){
        float barH = 5 * 2.8333f * ResumeStyle.heightScale;
        k_2 barRect = new k_2(0,0,pageSize.getWidth(),barH);

        pdfCanvas.saveState();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.rectangle(barRect);
        pdfCanvas.fill();
        pdfCanvas.restoreState();
    }

    @Override
    public void drawModuleHeader(String header) throws IOException {
        super.drawModuleHeader(header);
        // endPoint is where this text ends; its x sets the thick underline's length and its y
        // places both rules.
        PointF endPoint = drawText(
                header,
                null,
                ResumeStyle.getTextColor(),
                getFont_head()
        );


        // Thin full-width rule placed 1.41665 below the text baseline point.
        lineWidth = 1.41665f;
        float lineY = endPoint.y - 1.41665f;
        float underlineLength = endPoint.x - contentAreaX;
        drawLine(contentAreaX,lineY,pageSize.getWidth() - getMarginHorizon(),lineY);


        pdfCanvas.saveState();
        // lineWidth remains 3 × 1.41665 after this method returns, and later drawLine calls that
        // use the field pick it up.
        lineWidth = 3f * 1.41665f;
        drawLine(contentAreaX,endPoint.y,contentAreaX + underlineLength,endPoint.y,ResumeStyle.getTextColor());
        pdfCanvas.restoreState();

        // The next content starts 4 × 1.41665 below the thick rule plus the heading spacing.
        setLastY(endPoint.y - 4 * 1.41665f - getParagraph_top_space());
    }


    @Override
    public void drawTopPart() throws IOException {
        // The top bar is 9 × 2.8333 × heightScale tall, which gives 25.4997 at a scale of 1.
        float barH = 9 * 2.8333f * ResumeStyle.heightScale;

        k_2 barRect = new k_2(0,pageSize.getHeight(),pageSize.getWidth(),barH);
        drawFilledRect(barRect,ResumeStyle.getTextColor());


        // Both title-side lines sit on the bar's vertical middle. The title starts at the margin,
        // and each line stops or starts 5.6666 from the text.
        float y = pageSize.getHeight() - barH / 2.0f;
        drawLine(0,y,getMarginHorizon() - 2 * 2.8333f,y);

        String title = "PERSONAL RESUME";
        PointF endPoint = drawText(
                title,
                new PointF(getMarginHorizon(),pageSize.getHeight()),
                h_2.e,
                getFont_head(),
                Layout.Alignment.ALIGN_NORMAL
        );

        drawLine(endPoint.x + 2 * 2.8333f,y,pageSize.getWidth(),y);

        drawBottomLine();
        // The first body content starts below the bar, separated by the heading spacing.
        setLastY(pageSize.getHeight() - barH - getParagraph_top_space());
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginHorizon(33.999603f);
        setMarginTop(28.333f);
        setMarginBottom(28.333f);


        super.generatePDF();
    }

}
