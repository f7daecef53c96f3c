/*
 * Resume PDF template whose drawTopPart fills a fixed 135.99841-high textColor band across the
 * page top. The band holds a square ID photo, the name and an optional intro in white, followed by
 * the short info below the band and a full-width pale separator. drawModuleHeader writes each
 * section title with its icon to the right. generatePDF sets margins, body spacing, isExamWithForm
 * and the static boldEnabled flag before the base generation, which drives these hooks through the
 * shared vertical cursor.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.Layout;
import android.util.SizeF;

import f7.k_2;

import java.io.IOException;

import v6.h_2;

import app.style.i0_2;

import app.util2.AppHelper;

import app.resume.model.ResumeStyle;

public class JLModuleDing_37 extends TemplatePDFBase {
    @Override
    public void drawModuleHeader(String moduleName) throws IOException {

        addLastY(getParagraph_top_space());

        PointF endPoint = drawText(moduleName,
                new PointF(getMarginHorizon(), getLastY()),
                ResumeStyle.toRgbColor(ResumeStyle.textColor),
                getFont_head());

        // The icon starts 5.6666 right of the title's end x. Its y is the midpoint between the
        // cursor (where the title started) and the title's end y, which centres it on the title
        // line.
        drawHeadIconWithResId(returnIconWithName(moduleName),
                new PointF(endPoint.x + 5.6666f,
                        endPoint.y + (getLastY() - endPoint.y)/2.0f),
                new SizeF(16.999802f, 16.999802f),
                ResumeStyle.textColor,
                Layout.Alignment.ALIGN_CENTER);

        setLastY(endPoint.y);
        addLastY(getParagraph_top_space());
    }

    @Override
    public void drawTopPart() throws IOException {
        // When the base info is empty, nothing is drawn and the cursor is left as it is.
        if(AppHelper.isEmptyString(resumeBean.getBaseInfo())) return;

        //Draw filled bg
        drawFilledRect(new k_2(0, pageSize.getHeight(), pageSize.getWidth(), 135.99841f), ResumeStyle.toRgbColor(ResumeStyle.textColor));

        //Photo
        PointF photoPoint = new PointF(getMarginHorizon(), pageSize.getHeight() - 22.6664f);
        SizeF photoNameSize = drawIDPhoto(photoPoint, ResumeStyle.pageSizeSquare, ResumeStyle.pageSizeSquare.getWidth()/2,
                1.1333201f,
                ResumeStyle.toRgbColor(Color.WHITE),
                Layout.Alignment.ALIGN_NORMAL);

        // Name and intro start one margin right of the photo; for example, margin 28.333 and photo
        // width 60 give 2 × 28.333 + 60 = 116.666. When the photo size is null they start at the
        // margin.
        float nameStartX = photoNameSize != null ? getMarginHorizon() * 2 + photoNameSize.getWidth() : getMarginHorizon();

        //Name
        PointF namePoint = new PointF(nameStartX, pageSize.getHeight() - 36.0f);
        namePoint = drawText(resumeBean.basicInfoBeans().getName(),
                namePoint,
                ResumeStyle.toRgbColor(Color.WHITE),
                getFont_nickname());


        //Info
        if(resumeBean.basicInfoBeans()!= null && !AppHelper.isEmptyString(resumeBean.basicInfoBeans().getIntro())){
            // The intro wraps to the width left between nameStartX and the right margin, and
            // starts body spacing below the name's end y.
            drawIntro(resumeBean.basicInfoBeans().getIntro(),
                    new PointF(nameStartX, namePoint.y - getParagraph_body_space()),
                    pageSize.getWidth() - nameStartX - getMarginHorizon(),
                    h_2.e,
                    i0_2.LEFT);
        }

        // The cursor jumps to the band's bottom edge; this position does not depend on the name or
        // intro heights.
        setLastY(pageSize.getHeight() - 135.99841f);
        addLastY(getParagraph_body_space());
        // The short info spans the full width between the margins, and its returned end y becomes
        // the cursor.
        setLastY(drawShortInfoWithPoint(new PointF(getMarginHorizon(), getLastY()),
                pageSize.getWidth() - getMarginHorizon() * 2,
                Layout.Alignment.ALIGN_NORMAL,
                ResumeStyle.toRgbColor(ResumeStyle.lightColor)).y);

        addLastY(getParagraph_body_space());

        //Draw separator line
        pdfCanvas.saveState();
        // blendWithWhite(0.2f) gives the pale tint; the line runs from x 0 to the page width, edge
        // to edge.
        pdfCanvas.setStrokeColor(ResumeStyle.blendWithWhite(0.2f));
        pdfCanvas.moveTo(0, getLastY());
        pdfCanvas.lineTo(pageSize.getWidth(), getLastY());
        pdfCanvas.setLineWidth(1.1333201f);
        pdfCanvas.stroke();
        pdfCanvas.restoreState();

        addLastY(getParagraph_top_space());
    }

    @Override
    public void generatePDF() throws IOException {
        // These settings must come before super.generatePDF() so the base generation lays out with
        // them.
        setMarginTop(33.999603f);
        setMarginBottom(33.999603f);
        setMarginHorizon(28.333f);
        isExamWithForm = true;

        setParagraph_body_space(8.499901f);

        ResumeStyle.boldEnabled = true;

        super.generatePDF();
    }

    /**
     * Empty body: a call here draws nothing; the basic info is drawn in drawTopPart.
     */
    @Override
    public void drawBasicInfo() throws IOException {

    }
}
