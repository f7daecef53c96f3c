/*
 * Lays out a resume PDF whose module headers put a tinted band across the content width with a
 * diamond centred on its left edge. The diamond holds the module icon. The diamond's size comes
 * from the first header's title height, is kept in diamondHeight, and is reset by generatePDF so
 * each run measures it again. The top part draws a two-language title over a full-width rule.
 * Hobby adds extra spacing before its body; intention draws its body directly.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.util.SizeF;

import f7.k_2;

import java.io.IOException;

import app.resume.model.ResumeStyle;

public class JLModule_44 extends TemplatePDFBase {



    @Override
    public void drawHobby() throws IOException {
        drawModuleHeader(getHobbyModuleName());
        addLastY(getParagraph_top_space());
        drawHobby(new PointF(contentAreaX, getLastY()), contentAreaWidth, 0.0f, 0.0f, 2.8333f, true, false, null);
    }

    @Override
    public void drawIntention() throws IOException {
        drawModuleHeader(getIntentionModuleName());
        drawIntentionBody(true, 0.0f);
    }


    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        float startY = getLastY();
        addLastY(getParagraph_top_space());
        // Only horizontal padding is applied, so the band is exactly as high as the title text.
        float titleHeight = calculateTextHeight(moduleName, 0.0f, getFont_head(), new RectF(8.499901f, 0.0f, 8.499901f, 0.0f)).getHeight();


        // The band spans the whole content width from lastY down by titleHeight. It uses the text
        // colour and the blendWithWhite(0.1f) tint.
        drawRect(new k_2(contentAreaX, getLastY(), contentAreaWidth,
                titleHeight), ResumeStyle.getTextColor(), ResumeStyle.blendWithWhite(0.1f));

        // Diagonal of a square with the title's height
        if(diamondHeight == 0){
            // Example: titleHeight 20 gives 28.28. The value is computed only for the first header
            // of a run, so later headers reuse it whatever their title height.
            diamondHeight = (float) Math.sqrt((titleHeight * titleHeight) + (titleHeight * titleHeight));
        }

        // Small light diamond below the header
        float reduceSquareSize = ( diamondHeight / 3f ) * 2;
        float blankHeight = 2.8333f;
        float startX = contentAreaX  ;
         // startY is reused here as the small diamond's centre, and the value taken on entry is no
         // longer needed.
         startY = getLastY() - titleHeight - blankHeight;
        float endX = startX ;
        float endY = startY ;
        this.pdfCanvas.setFillColor(ResumeStyle.blendWithWhite(0.2f));
        this.pdfCanvas.moveTo(startX - reduceSquareSize/2, startY);
        this.pdfCanvas.lineTo(endX, endY + reduceSquareSize/2);
        this.pdfCanvas.lineTo(endX + reduceSquareSize/2, endY);
        this.pdfCanvas.lineTo(endX, endY - reduceSquareSize/2);
        this.pdfCanvas.fill();

        // Diamond holding the module icon
        this.pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        // The large diamond is centred on contentAreaX and on the band's mid-height. It reaches
        // (diamondHeight − titleHeight)/2 past the band at top and bottom.
        this.pdfCanvas.moveTo((contentAreaX - (diamondHeight/2)), getLastY() - titleHeight/2);
        this.pdfCanvas.lineTo(contentAreaX, getLastY() + (diamondHeight - titleHeight)/2);
        this.pdfCanvas.lineTo((contentAreaX + (diamondHeight/2)), getLastY() - titleHeight/2);
        this.pdfCanvas.lineTo(contentAreaX, getLastY() - titleHeight - (diamondHeight - titleHeight)/2);
        this.pdfCanvas.fill();


        // The icon is inset 8.499901 from the diamond's left point and top point, so its side is
        // diamondHeight − 16.999802.
        drawHeadIconWithResId(returnBoldIconWithName(moduleName), new PointF(contentAreaX - (diamondHeight/2) + 8.499901f, getLastY() + (diamondHeight - titleHeight)/2 - 8.499901f), new SizeF(diamondHeight - 16.999802f , diamondHeight - 16.999802f), -1, Layout.Alignment.ALIGN_NORMAL);
        // The title starts 5.6666 past the diamond's right point.
        drawText(moduleName, new PointF(contentAreaX + (diamondHeight/2) + 5.6666f, getLastY()), font_color_head, getFont_head());
        addLastY(titleHeight);
        addLastY(getParagraph_top_space());


    }
    /**
     * This is 0 until the first header of a run sets it.
     */
    private float diamondHeight;

    @Override
    public void drawTopPart() throws IOException {
        setLastY(pageSize.getHeight() - getMarginTop());

        PointF textPoint = drawText("个人简历", new PointF(contentAreaX, getLastY() - 8.499901f), ResumeStyle.getTextColor(), getFont_big());
       drawText("Personal resume", new PointF(textPoint.x + 28.333f, getLastY() - 8.499901f), ResumeStyle.getTextColor(), getFont_big());

        // A full-width rule, 3.3999603 thick, is drawn at the titles' end y, and the value
        // drawRect returns becomes lastY.
        setLastY(drawRect(new k_2(getMarginHorizon(), textPoint.y  , pageSize.getWidth() - getMarginHorizon() * 2, 3.3999603f), null, ResumeStyle.getTextColor()));
        addLastY(getParagraph_top_space());
    }



    private float leftHorPadding;
    private float rightHorPadding;
    @Override
    public void generatePDF() throws IOException {
            // diamondHeight is reset so the next header measures it again.
            diamondHeight = 0;
            setMarginTop(16.999802f);
            setMarginBottom(22.6664f);
            setMarginHorizon(33.999603f);
            leftHorPadding = ResumeStyle.widthScale  * 50.9994f;
            rightHorPadding = ResumeStyle.widthScale  * 33.999603f;

            // With widthScale 1, contentAreaX is 33.999603 + 16.999802 = 50.999405, and the
            // content width reaches the right margin.
            contentAreaX = getMarginHorizon() + (ResumeStyle.widthScale  * 16.999802f);
            contentAreaWidth = pageSize.getWidth() - contentAreaX - getMarginHorizon();
            isExamWithForm = true;

            if (ResumeStyle.pageIndex == -1) {
                ResumeStyle.pageIndex = 2;
            }

        super.generatePDF();
    }
}
