/*
 * Builds a two-column resume layout: section names sit right-aligned in a narrow heading column on
 * the left, and content flows in the area to its right. generatePDF sizes both columns from the
 * margins and widthScale before the base generation runs, so later calls work from contentAreaX
 * and contentAreaWidth. drawBasicInfo puts the name in the heading column, the details in the left
 * two thirds of the content area and the ID photo at the top right. It then keeps the cursor below
 * the photo.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.text.Layout;
import android.util.SizeF;

import java.io.IOException;

import app.style.TextAlignment;

import app.util2.AppHelper;

import app.resume.model.PrintUtil;

public class JLMouldboaradBig_5 extends TemplatePDFBase {
    private float headWidth;

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(39.666203f);
        setMarginHorizon(28.333f);
        headWidth = 62.332603f * PrintUtil.widthScale;
        // With widthScale 1 this is 28.333 + 62.3326 + 11.3332 = 101.9988, which leaves an 11.3332
        // gap after the heading column.
        contentAreaX = getMarginHorizon() + headWidth + 11.3332f * PrintUtil.widthScale;
        this.contentAreaWidth = pageSize.getWidth() - contentAreaX - getMarginHorizon();

        if (PrintUtil.pageIndex == -1) {
            PrintUtil.pageIndex = 2;
        }

        // These shared settings are assigned before super.generatePDF so they are in place for the
        // whole run.
        PrintUtil.boldEnabled = true;

        isExamWithForm = true;

        super.generatePDF();
    }

    @Override
    public void drawBasicInfo() throws IOException {

        // Nothing, not even the photo, is drawn when the base info string is empty.
        if (AppHelper.isEmptyString(resumeBean.getBaseInfo()))
            return;

        //姓名
        drawText(resumeBean.basicInfoBeans().getName(), new PointF(getMarginHorizon() + headWidth, getLastY() + 5.6666f),
                font_color_nickname, getFont_nickname(), 0, Layout.Alignment.ALIGN_OPPOSITE);

        addLastY(getParagraph_body_space() / 2);

        //性别，年龄
        drawImportGenderAgeCity(new PointF(contentAreaX, getLastY()), contentAreaWidth, Layout.Alignment.ALIGN_NORMAL);

        addLastY(getParagraph_body_space() / 2);
        // Two thirds of the width keeps these lines clear of the photo drawn at the right.
        drawNotImportInfo(new PointF(contentAreaX, getLastY()), contentAreaWidth * 2 / 3, Layout.Alignment.ALIGN_NORMAL);

        if (resumeBean.basicInfoBeans() != null && !AppHelper.isEmptyString(resumeBean.basicInfoBeans().getIntro())) {
            addLastY(getParagraph_body_space() / 2);
            //自我描述
            float lastY_TempY = drawIntro(resumeBean.basicInfoBeans().getIntro(), new PointF(contentAreaX, getLastY()),
                    contentAreaWidth * 2 / 3, font_color_info, TextAlignment.LEFT);
            setLastY(lastY_TempY);
        }

        // The photo is anchored at the top-right corner inside the margins.
        SizeF rectF = drawIDPhoto(new PointF(pageSize.getWidth() - getMarginHorizon(), pageSize.getHeight() - getMarginTop()), PrintUtil.pageSizeSquare, 0, 0, null, Layout.Alignment.ALIGN_OPPOSITE);
        if (rectF != null) {
            // The returned height is compared as a y value: a cursor still above it is dropped to
            // it, so the next module starts below the photo.
            if (getLastY() > rectF.getHeight()) {
                setLastY(rectF.getHeight());
            }
        }

    }

    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        addLastY(getParagraph_bottom_space());
        // If the 11.3332-high ornament would cross the bottom margin, the cursor is set to 0
        // instead.
        if (getLastY() - 11.3332f < getMarginBottom()) {
            setLastY(0);
        }

        pdfCanvas.saveState();

        pdfCanvas.setLineWidth(1.41665f);
        pdfCanvas.setStrokeColor(lineColor);

        float contentAreaX_TempX = contentAreaX;
        float lastY_TempY = getLastY();
        // One path draws an 11.3332 diamond at the left edge of the content area, then a line from
        // its right point to a second diamond ending at the right margin.
        pdfCanvas.moveTo(contentAreaX_TempX + 11.3332f, lastY_TempY - 5.6666f);
        pdfCanvas.lineTo(contentAreaX_TempX + 5.6666f, lastY_TempY);
        pdfCanvas.lineTo(contentAreaX_TempX, lastY_TempY - 5.6666f);
        pdfCanvas.lineTo(contentAreaX_TempX + 5.6666f, lastY_TempY - 11.3332f);
        pdfCanvas.lineTo(contentAreaX_TempX + 11.3332f, lastY_TempY - 5.6666f);

        contentAreaX_TempX = pageSize.getWidth() - getMarginHorizon() - 11.3332f;
        pdfCanvas.lineTo(contentAreaX_TempX, lastY_TempY - 5.6666f);
        pdfCanvas.lineTo(contentAreaX_TempX + 5.6666f, lastY_TempY);
        pdfCanvas.lineTo(contentAreaX_TempX + 11.3332f, lastY_TempY - 5.6666f);
        pdfCanvas.lineTo(contentAreaX_TempX + 5.6666f, lastY_TempY - 11.3332f);
        pdfCanvas.lineTo(contentAreaX_TempX, lastY_TempY - 5.6666f);

        pdfCanvas.stroke();

        pdfCanvas.restoreState();

        // The name is drawn after the ornament, right-aligned within headWidth in the heading
        // column at the new cursor.
        setLastY(getLastY() - 11.3332f - getParagraph_top_space());

        drawText(moduleName, new PointF(getMarginHorizon() + headWidth, getLastY()), font_color_head, getFont_head(), headWidth, Layout.Alignment.ALIGN_OPPOSITE);

    }
}
