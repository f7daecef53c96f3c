/*
 * Lays out the resume PDF with a slanted dark title tab and two paler bands for every section
 * heading, plus a rule across the content width. The intention section's body sits in a box inset
 * from the page margins. generatePDF runs first: it sets the side and top margins, moves the
 * content area right by 5.6666, and builds the two blended band colours that drawModuleHeader
 * reads. Only after that does it call the base generatePDF. Body entries use the NameTimeDetailTwo
 * title layout.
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

public class JLModule_91 extends TemplatePDFBase {

    /**
     * Band fills built in generatePDF from ResumeStyle.textColor; drawModuleHeader needs them set
     * before any heading is drawn.
     */
    private h_2 subAlpha2Color,subAlpha4Color;

    @Override
    public void drawModuleHeader(String header) throws IOException {
        // Spacing before the heading, matched by the same amount added after it at the end of the
        // method.
        addLastY(getParagraph_top_space());

        k_2 rect = calculateTextHeight(header,0,getFont_head(),new RectF(2.8333f,0,2.8333f,0));
        // Example: rect.getWidth() = 50 and rect.getHeight() = 14 give a width of 75.3332. The paler bands extend
        // 11.3332 and 22.6664 beyond it.
        float arrowWidth = rect.getWidth() + rect.getHeight()  + 11.3332f;
        // The tab, both bands and the title all hang from lastY down to lastY − arrowHeight.
        float arrowHeight = rect.getHeight();


        // The 0.2 band is filled before the 0.4 band and the tab, so only its outer 11.3332 stays
        // visible.
        pdfCanvas.saveState();
        pdfCanvas.setFillColor(subAlpha2Color);
        pdfCanvas.moveTo(contentAreaX + arrowWidth,getLastY());
        pdfCanvas.lineTo(contentAreaX + arrowWidth,getLastY() - arrowHeight);
        pdfCanvas.lineTo(contentAreaX + arrowWidth + arrowHeight * 2 /3 + 22.6664f,getLastY() - arrowHeight);
        pdfCanvas.lineTo(contentAreaX + arrowWidth + 22.6664f,getLastY());
        pdfCanvas.closePath();
        pdfCanvas.fill();
        pdfCanvas.restoreState();

        pdfCanvas.saveState();
        pdfCanvas.setFillColor(subAlpha4Color);
        pdfCanvas.moveTo(contentAreaX + arrowWidth,getLastY());
        pdfCanvas.lineTo(contentAreaX + arrowWidth,getLastY() - arrowHeight);
        pdfCanvas.lineTo(contentAreaX + arrowWidth + arrowHeight * 2 /3 + 11.3332f,getLastY() - arrowHeight);
        pdfCanvas.lineTo(contentAreaX + arrowWidth + 11.3332f,getLastY());
        pdfCanvas.closePath();
        pdfCanvas.fill();
        pdfCanvas.restoreState();


        // The dark tab has its top-left corner clipped 5.6666 in each direction. Its lower-right
        // corner reaches arrowWidth + arrowHeight × 2/3, so its slant matches the bands.
        pdfCanvas.saveState();
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.moveTo(contentAreaX, getLastY() - 5.6666f);
        pdfCanvas.lineTo(contentAreaX, getLastY() - arrowHeight);
        pdfCanvas.lineTo(contentAreaX + arrowWidth + arrowHeight * 2 / 3,getLastY() - arrowHeight);
        pdfCanvas.lineTo(contentAreaX + arrowWidth,getLastY());
        pdfCanvas.lineTo(contentAreaX + 5.6666f, getLastY());
        pdfCanvas.closePath();
        pdfCanvas.fill();
        pdfCanvas.restoreState();

        // The title is centred on arrowWidth / 2, so it sits mid-tab whatever the header's length.
        drawText(
                header,
                new PointF(contentAreaX + arrowWidth / 2,getLastY()),
                h_2.e,
                getFont_head(),
                arrowWidth,
                Layout.Alignment.ALIGN_CENTER
        );

        // Adding lineWidth / 2 puts the rule's lower stroke edge on the tab's bottom line rather
        // than centring the stroke on it.
        drawLine(contentAreaX,getLastY() - arrowHeight + lineWidth / 2,contentAreaX + contentAreaWidth,getLastY() - arrowHeight + lineWidth / 2);

        addLastY(arrowHeight);
        addLastY(getParagraph_top_space());
    }

    @Override
    public void drawIntention() throws IOException {
        // The shared heading comes first, so the body starts from the lastY that drawModuleHeader
        // leaves.
        drawModuleHeader(getIntentionModuleName());
        // The box is inset 5.6666 on each side of the margin. With pageSize.getWidth() = 600, the width
        // is 600 − (33.9996 + 5.6666) × 2 = 520.6676.
        drawIntentionBodySize(true,11.3332f,new k_2(contentAreaX + 5.6666f,getLastY(),pageSize.getWidth() - (getMarginHorizon() + 5.6666f) * 2,0));
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginHorizon(33.999603f);
        setMarginTop(31.166302f);

        // The content area shifts right by 5.6666 and narrows by the same amount, keeping its
        // right edge. It is adjusted before super.generatePDF() so the layout uses the shifted
        // values.
        contentAreaX += 5.6666f;
        contentAreaWidth -= 5.6666f;

        // Two tints of the text colour, at 0.2 and 0.4, for the bands behind the title tab.
        subAlpha2Color = ResumeStyle.toRgbColor(BitmapColors.blendColor(0.2f,ResumeStyle.textColor));
        subAlpha4Color = ResumeStyle.toRgbColor(BitmapColors.blendColor(0.4f,ResumeStyle.textColor));
        lineColor = ResumeStyle.getTextColor();

        super.generatePDF();
    }

    @Override
    public BodyTitleType getBodyType() {
        return BodyTitleType.NameTimeDetailTwo;
    }

}
