/*
 * Lays out a resume PDF with a left column horPadding wide, a content area to its right, and an
 * equal blank column on the right. generatePDF derives horPadding from widthScale and sets
 * contentAreaX and contentAreaWidth from it before the base run. The top part and every module
 * header draw their boxes in the left column. Hobby and intention sections draw their header and
 * then their body directly at contentAreaX.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.util.SizeF;

import app.resume.model.ResumeStyle;

import f7.k_2;

import java.io.IOException;

import v6.h_2;

public class JLModule_43 extends TemplatePDFBase {



    @Override
    public void drawHobby() throws IOException {
        drawModuleHeader(getHobbyModuleName());
        drawHobby(new PointF(contentAreaX, getLastY()), contentAreaWidth, 0.0f, 0.0f, 2.8333f, true, false, null);
    }

    @Override
    public void drawIntention() throws IOException {
        drawModuleHeader(getIntentionModuleName());
        drawIntentionBody(true, 0.0f);
    }


    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        getLastY();
        addLastY(getParagraph_top_space());
        // This height of the padded title box is the side of the icon square and the size of the
        // arrow.
        float width = calculateTextHeight(moduleName, 0.0f, getFont_head(), new RectF(8.499901f, 1.41665f, 8.499901f, 1.41665f)).getHeight();

        // Square icon box left of the content area
        drawRect(new k_2((getMarginHorizon()  + horPadding) - width , getLastY(), width, width), null, ResumeStyle.getTextColor());
        // The icon is inset 2.8333 on each side, so its side is width − 5.6666. For example, a
        // 20-high box gives a 14.3334 icon.
        drawHeadIconWithResId(returnBoldIconWithName(moduleName), new PointF(getMarginHorizon()  + horPadding - width  + 2.8333f, getLastY() - 2.8333f), new SizeF(width - 5.6666f , width - 5.6666f), -1, false, Layout.Alignment.ALIGN_NORMAL);
       PointF textEndPoint =  drawText(moduleName, new PointF(contentAreaX, getLastY()), h_2.e, getFont_head(), ResumeStyle.getTextColor(), null, new RectF(8.499901f, 1.41665f, 8.499901f, 1.41665f));
       // The line runs at half the box height, from the title's end to the inner edge of the right
       // column.
       drawLine(textEndPoint.x, getLastY() - width/2, pageSize.getWidth() - getMarginHorizon() - horPadding, getLastY() -  width/2);
        // Arrow tip after the title
        this.pdfCanvas.saveState();
        this.pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        // A 1-wide strip behind the title end joins a triangle whose tip sits width/2 beyond it,
        // at mid-height.
        this.pdfCanvas.moveTo(textEndPoint.x -1, getLastY());
        this.pdfCanvas.lineTo(textEndPoint.x, getLastY());
        this.pdfCanvas.lineTo(textEndPoint.x + width/2, getLastY() - width/2);
        this.pdfCanvas.lineTo(textEndPoint.x, getLastY() - width);
        this.pdfCanvas.lineTo(textEndPoint.x - 1, getLastY()- width);
        this.pdfCanvas.fill();
        this.pdfCanvas.restoreState();
        // lastY moves past the box height and then the spacing, so the body starts below the
        // header.
        addLastY(width);
        addLastY(getParagraph_top_space());


    }

    @Override
    public void drawTopPart() throws IOException {
        setLastY(pageSize.getHeight() - getMarginTop());

        // The square fills the left column. The band width subtracts both margins, horPadding and
        // margin, which makes the band end exactly at the right margin.
        drawRect(new k_2(getMarginHorizon(), getLastY(),   horPadding, horPadding), null, ResumeStyle.getTextColor());
        drawRect(new k_2(contentAreaX, getLastY(), pageSize.getWidth() - getMarginHorizon() - horPadding - margin - getMarginHorizon(), horPadding), null, ResumeStyle.getTextColor());
       // The Chinese title is indented 2 × margin into the content area, and the English one
       // follows 28.333 after it.
       PointF textPoint = drawText("个人简历", new PointF(contentAreaX + margin * 2, getLastY()), h_2.e, getFont_big());
       drawText("PERSONAL RESUME", new PointF(textPoint.x + 28.333f, getLastY()), h_2.e, getFont_big());

           addLastY(horPadding);

    }

    private float horPadding;
    private float margin;
    @Override
    public void generatePDF() throws IOException {

            setMarginTop(22.6664f);
            setMarginBottom(28.333f);
            setMarginHorizon(28.333f);
            // With widthScale 1, horPadding is 45.3328 and contentAreaX is 28.333 + 45.3328 +
            // 2.8333 = 76.4991. contentAreaWidth then leaves a right column as wide as the left
            // one.
            horPadding = ResumeStyle.widthScale  * 45.3328f;
            margin = 2.8333f;
            contentAreaX = getMarginHorizon() + horPadding + margin;
            contentAreaWidth = pageSize.getWidth() - contentAreaX - getMarginHorizon() - horPadding;
            isExamWithForm = true;



            if (ResumeStyle.pageIndex == -1) {
                ResumeStyle.pageIndex = 2;
            }

        super.generatePDF();
    }
}
