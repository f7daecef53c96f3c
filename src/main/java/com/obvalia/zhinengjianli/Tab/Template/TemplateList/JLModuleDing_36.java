/*
 * Lays out a resume PDF template on TemplatePDFBase. drawTopPart paints a coloured header band
 * holding the name and optional intro, then a thin bar beneath it, the short info column and the
 * ID photo. drawModuleHeader draws each section label as white text on a textColor box under a
 * rule. Both methods move the shared vertical cursor (getLastY/setLastY/addLastY) so the next
 * block starts where the previous one ended. generatePDF switches on ResumeStyle.boldEnabled, a
 * static flag, before the base generation runs.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.util.SizeF;

import f7.k_2;

import java.io.IOException;

import v6.h_2;

import app.style.i0_2;

import app.util2.AppHelper;

import app.resume.model.ResumeStyle;

public class JLModuleDing_36 extends TemplatePDFBase {
    @Override
    public void drawModuleHeader(String moduleName) throws IOException {

        // Spacing goes in before the rule, so the rule sits paragraph_top_space from the previous
        // content and the label is drawn from the rule's y.
        addLastY(getParagraph_top_space());

        //Draw a line above
        pdfCanvas.saveState();
        pdfCanvas.setStrokeColor(ResumeStyle.toRgbColor(ResumeStyle.textColor));
        pdfCanvas.moveTo(getMarginHorizon(), getLastY());
        pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon(), getLastY());
        pdfCanvas.setLineWidth(0.56666005f);
        pdfCanvas.stroke();
        pdfCanvas.restoreState();

        // These insets go to drawText around the label: 5.6666 left and right, 1.41665 top and
        // bottom. They widen the filled textColor box beyond the text itself.
        RectF padding = new RectF(5.6666f,
                1.41665f,
                5.6666f,
                1.41665f);
        PointF startPoint = drawText(moduleName,
                new PointF(getMarginHorizon(), getLastY()),
                ResumeStyle.toRgbColor(Color.WHITE),
                getFont_head(),
                0,
                Layout.Alignment.ALIGN_NORMAL,
                ResumeStyle.toRgbColor(ResumeStyle.textColor),
                padding);

        // drawText returns the label's end point; its y becomes the cursor, so the following
        // spacing is measured from the bottom of the box.
        setLastY(startPoint.y);
        addLastY(getParagraph_top_space());
    }

    @Override
    public void drawTopPart() throws IOException {
        // With no base info the whole header is skipped and the cursor is left untouched.
        if(AppHelper.isEmptyString(resumeBean.getBaseInfo())) return;

        String nameStr = resumeBean.basicInfoBeans().getName();
        String introStr = resumeBean.basicInfoBeans().getIntro();

        // The name is measured across the full page width with zero insets; only its height is
        // used, to size the band.
        k_2 nameRect = calculateTextHeight(nameStr, pageSize.getWidth(), getFont_nickname(), new RectF(0,0,0,0));
        float nameHeight = nameRect.getHeight();

        float infoHeight = 0;
        if(!AppHelper.isEmptyString(introStr)){
            // The intro width excludes the standard photo width and three margins. The photo uses
            // the standard size whenever an intro exists.
            k_2 infoRect = calculateTextHeight(introStr, pageSize.getWidth() - ResumeStyle.pageSizeStandard.getWidth() - (getMarginHorizon() * 3),
                    getFont_info(),
                    new RectF(0,0,0,0));
            infoHeight = infoRect.getHeight();
        }

        // Band height is bottom spacing + the name's top offset (heightScale × 16.999802) + name
        // height + a 2.8333 gap + intro height. For example, spacing 10, heightScale 1, name 20
        // and no intro give 10 + 17 + 20 + 2.8333 ≈ 49.83.
        float graphHeight = getParagraph_bottom_space()
                + (ResumeStyle.heightScale * 16.999802f + nameHeight + 2.8333f + infoHeight);

        //Draw header background
        drawFilledRect(new k_2(5.6666f,
                pageSize.getHeight() - 5.6666f,
                pageSize.getWidth() - 11.3332f,
                graphHeight),
                ResumeStyle.toRgbColor(ResumeStyle.textColor));

        //Draw name
        drawText(nameStr,
                new PointF(getMarginHorizon(),
                        pageSize.getHeight() - ResumeStyle.heightScale * 16.999802f),
                ResumeStyle.toRgbColor(Color.WHITE),
                getFont_nickname());

        //Draw intro
        if(infoHeight > 0){
            drawIntro(introStr,
                    new PointF(getMarginHorizon(),
                            pageSize.getHeight() - (ResumeStyle.heightScale * 16.999802f + nameHeight + 2.8333f)),
                    pageSize.getWidth() - getMarginHorizon() * 3 - ResumeStyle.pageSizeStandard.getWidth(),
                    h_2.e,
                    i0_2.LEFT);
        }

        // The cursor goes to the band's bottom: the band starts 5.6666 below the page top and is
        // graphHeight tall.
        setLastY(pageSize.getHeight() - graphHeight - 5.6666f);

        //Draw line under
        drawFilledRect(new k_2(5.6666f,
                getLastY() - 5.6666f,
                pageSize.getWidth() - 11.3332f,
                5.6666f),
                ResumeStyle.toRgbColor(ResumeStyle.textColor));

        // Steps past the 5.6666 bar plus an equal gap (11.3332 = 2 × 5.6666) before the short
        // info.
        addLastY(11.3332f);
        addLastY(getParagraph_body_space());

        // The short info width leaves room for the photo on the right: the standard photo width
        // when an intro exists, the medium width otherwise, minus three margins. The photo below
        // uses the same size choice, and only the returned y is kept here.
        float x = drawShortInfoWithPoint(new PointF(contentAreaX, getLastY()),
                pageSize.getWidth() - (infoHeight > 0 ? ResumeStyle.pageSizeStandard.getWidth(): ResumeStyle.pageSizeMedium.getWidth())- getMarginHorizon() * 3,
                Layout.Alignment.ALIGN_NORMAL,
                ResumeStyle.toRgbColor(ResumeStyle.lightColor)).y;

        //Draw id photo
        SizeF photoSize = drawIDPhoto(new PointF(pageSize.getWidth() - getMarginHorizon(),
                        pageSize.getHeight() - ResumeStyle.heightScale * 22.6664f),
                infoHeight > 0 ? ResumeStyle.pageSizeStandard : ResumeStyle.pageSizeMedium,
                0,
                0,
                null,
                Layout.Alignment.ALIGN_OPPOSITE);

        // The cursor takes the smaller of two values, the photo size's height and the short info's
        // end y. When drawIDPhoto returns null, the short info's end y is used alone.
        setLastY(photoSize!= null ? Math.min(photoSize.getHeight(), x): x);

        addLastY(getParagraph_bottom_space());
    }

    @Override
    public void generatePDF() throws IOException {
        // Must be set before super.generatePDF() so the generation reads it; being static, it
        // stays set after this template, since nothing here resets it.
        ResumeStyle.boldEnabled = true;
        super.generatePDF();
    }

    /**
     * Empty body: a call here draws nothing, and the name, intro and short info are drawn in
     * drawTopPart instead.
     */
    @Override
    public void drawBasicInfo() throws IOException {

    }
}
