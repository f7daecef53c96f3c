/*
 * Builds resume pages with three filled triangles at the top of the first page and a text-colour
 * bar along the bottom of every page. Section headings show a rounded icon square, the title and a
 * rule. drawTopPart draws the triangles and bottom bar and sets the first lastY. addNewPageAction
 * repeats only the bottom bar, and drawModuleHeader moves lastY down past each heading.
 * generatePDF fixes the margins and, when no section style is set, picks style 1 before running
 * the base layout.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.Layout;
import android.util.SizeF;

import app.resume.model.ResumeStyle;

import f7.k_2;

import java.io.IOException;

public class JLModule_94 extends TemplatePDFBase {

    /**
     * Fills a bar from y 0 up to 5 × 2.8333 × heightScale across the full page width.
     */
    private void drawBottomLine(){
        float barH = 5 * 2.8333f * ResumeStyle.heightScale;
        k_2 barRect = new k_2(0,0,pageSize.getWidth(),barH);

        pdfCanvas.saveState();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.rectangle(barRect);
        pdfCanvas.fill();
        pdfCanvas.restoreState();
    }

    @Override
    public void addNewPageAction() {
        drawBottomLine();
    }

    @Override
    public void drawModuleHeader(String header) throws IOException {
        addLastY(getParagraph_top_space());

        k_2 rect = calculateTextHeight(header,0,getFont_head(),null);

        // The square's side is the text height less 6 × 1.41665, so a 20-tall header gives a side
        // of 11.5001.
        float arrowH = rect.getHeight() - 6 * 1.41665f;

        // When the square would reach below the bottom margin, lastY is set to 0.
        if(getLastY() - arrowH < getMarginBottom()){
            setLastY(0);
        }

        pdfCanvas.saveState();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        // A rounded square at the content's left edge, from lastY down by arrowH, with a
        // 3.683290048 corner radius. It forms the backdrop for the white icon drawn over it.
        pdfCanvas.roundRectangle(contentAreaX,getLastY() - arrowH,arrowH,arrowH,3.683290048f);
        pdfCanvas.fill();
        pdfCanvas.restoreState();

        drawHeadIconWithResId(
                returnIconWithName(header),
                new PointF(contentAreaX,getLastY()),
                new SizeF(arrowH,arrowH),
                Color.WHITE,
                Layout.Alignment.ALIGN_NORMAL
        );

        // The title starts 1.5 × arrowH from the left edge, half a square's width clear of it, and
        // is raised 3 × 1.41665.
        drawText(
                header,
                new PointF(contentAreaX + 1.5f * arrowH,getLastY() + 3 * 1.41665f),
                font_color_head,
                getFont_head()
        );

        // The cursor drops by the square's height, then by 7 × 0.70832503 more, before the rule.
        setLastY(getLastY() - arrowH);
        addLastY(7 * 0.70832503f);

        // lineColor and lineWidth are shared fields; they are set here on every heading, and the
        // new values stay in effect after it.
        lineColor = ResumeStyle.getTextColor();
        lineWidth = 2 * 0.70832503f;
        drawLine(contentAreaX,getLastY(),pageSize.getWidth() - getMarginHorizon(),getLastY());
        addLastY(getParagraph_top_space());
    }

    @Override
    public void drawTopPart() throws IOException {
        pdfCanvas.saveState();

        double offsetY = 72.81581292152404;
        double curveHeight = 58.93264236450195;

        double cos53 = 25.7 / Math.sqrt(34343.7509);
        double sin53 = 183.53 / Math.sqrt(34343.75095126953);

        // offsetX pulls the pale triangle's left point back from 26.47 × 2.8333, and the drop on
        // its right side adds 2 / sin53 to 25.72 before the same scaling.
        double offsetX = 2.0 / cos53;
        // corner triangles at the top of the page

        pdfCanvas.moveTo((26.47 - offsetX) * 2.8333f,pageSize.getHeight());
        pdfCanvas.lineTo(pageSize.getWidth(),pageSize.getHeight());
        pdfCanvas.lineTo(pageSize.getWidth(),pageSize.getHeight() - (2.0 / sin53  + 25.72) * 2.8333f);
        pdfCanvas.closePath();

        // The pale triangle is filled first and the text-colour one second, so the darker colour
        // shows where they overlap.
        pdfCanvas.setFillColor(ResumeStyle.blendWithWhite(0.3f));
        pdfCanvas.fill();

        pdfCanvas.moveTo(74.99745400905609,pageSize.getHeight());
        pdfCanvas.lineTo(pageSize.getWidth(),pageSize.getHeight());
        pdfCanvas.lineTo(pageSize.getWidth(),pageSize.getHeight() - offsetY);
        pdfCanvas.closePath();

        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.fill();

        // The top-left triangle runs 30% of the page width along the top and curveHeight down the
        // left edge.
        pdfCanvas.moveTo(0,pageSize.getHeight());
        pdfCanvas.lineTo(pageSize.getWidth() * 0.3f,pageSize.getHeight());
        pdfCanvas.lineTo(0,pageSize.getHeight() - curveHeight);
        pdfCanvas.closePath();

        pdfCanvas.setFillColor(ResumeStyle.blendWithWhite(0.45f));
        pdfCanvas.fill();

        pdfCanvas.restoreState();

        drawBottomLine();

        // Content starts at the depth of the left triangle, the same 58.93264 as curveHeight.
        setLastY(pageSize.getHeight() - 58.93264f);
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(33.999603f);
        setMarginBottom(33.999603f);
        setMarginHorizon(33.999603f);
        if(ResumeStyle.sectionIndex == -1){
            ResumeStyle.sectionIndex = 1;
        }
        super.generatePDF();
    }

}
