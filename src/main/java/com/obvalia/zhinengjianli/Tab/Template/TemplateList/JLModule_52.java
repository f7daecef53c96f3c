/*
 * Draws a page with a filled bar down the left edge, repeated on each new page, and icon headers.
 * The basic info puts the ID photo at the left with the name, intro, short info and hobbies in a
 * column beside it. drawHobby is overridden to do nothing because hobbies go inside that column.
 * generatePDF moves the content column 11.3332 inside the margin and sets boldEnabled before
 * calling the base class.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.util.SizeF;

import app.resume.model.ResumeStyle;

import app.util2.AppHelper;

import f7.k_2;

import java.io.IOException;

import app.style.i0_2;

public class JLModule_52 extends TemplatePDFBase {
    @Override
    public void drawBasicInfo() throws IOException {
        // textStart.y stays 0 when there is no photo, and the check near the end relies on that.
        PointF textStart = new PointF(contentAreaX, 0);
        SizeF idPhotoSize = drawIDPhoto(new PointF(contentAreaX, getLastY()), ResumeStyle.pageSizeLarge,
                0, 0, null, Layout.Alignment.ALIGN_NORMAL);

        // With no photo size returned, the column stays at contentAreaX.
        if (idPhotoSize != null) {
            // The text column moves right by the photo width plus a gap of 22.6664 scaled by
            // widthScale.
            textStart.x = textStart.x + idPhotoSize.getWidth() + ResumeStyle.widthScale * 22.6664F;
            // The photo bottom is kept here so that lastY can later be compared with it.
            textStart.y = idPhotoSize.getHeight();
        }

        // The name starts 11.3332 below lastY; lastY then moves to the bottom of the name.
        PointF temp = drawText(resumeBean.basicInfoBeans().getName(),
                new PointF(textStart.x, getLastY() - 11.3332F),
                font_color_info, getFont_big());

        setLastY(temp.y);
        String basicInfoText = resumeBean.basicInfoBeans().getIntro();
        // The intro is drawn only when it is not empty; drawIntro returns the y below it.
        if (!AppHelper.isEmptyString(basicInfoText)) {
            float height = drawIntro(basicInfoText, new PointF(textStart.x, getLastY()),
                    pageSize.getWidth() - textStart.x - getMarginHorizon(), font_color_info, i0_2.LEFT);
            setLastY(height);
            addLastY(ResumeStyle.heightScale * 2.8333F);
        }

        PointF shortInfoStart = drawShortInfoWithPoint(new PointF(textStart.x, getLastY()),
                pageSize.getWidth() - textStart.x - getMarginHorizon(), Layout.Alignment.ALIGN_NORMAL, font_color_info);
        setLastY(shortInfoStart.y);
        addLastY(ResumeStyle.heightScale * 2.8333F);

        // Hobbies are drawn here only when the shown-module map contains that exact key.
        if (resumeBean.showedModuleMapInfo().containsKey("兴趣爱好")) {
            drawHobby(new PointF(textStart.x, getLastY()),
                    pageSize.getWidth() - textStart.x - getMarginHorizon(), 0, 0,
                    2.8333F, true, false, null);
        }

        // With a photo, lastY ends at the lower of the text bottom and the stored photo value,
        // since y falls down the page; for text ending at 600 and a photo value of 620 the result
        // is 600.
        if (textStart.y == 0) {
            setLastY(getLastY());
        } else {
            setLastY(Math.min(getLastY(), textStart.y ));
        }

        addLastY(getParagraph_top_space());
    }

    // Hobbies are drawn inside the basic info block
    @Override
    public void drawHobby() throws IOException {

    }

    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        addLastY(getParagraph_top_space());
        k_2 rect = calculateTextHeight(moduleName, 0, getFont_head(), new RectF(0,0,0,0));
        // The icon is lowered by 4.24995 and is 8.4999 smaller than the text height, which centres
        // it in the slot before the name.
        drawHeadIconWithResId(returnBoldIconWithName(moduleName),
                new PointF(contentAreaX, getLastY() - 4.2499504F),
                new SizeF(rect.getHeight() - 8.499901F, rect.getHeight() - 8.499901F),
                0xFFFFFF, true, Layout.Alignment.ALIGN_NORMAL);

        drawText(moduleName, new PointF(contentAreaX + rect.getHeight(),
                getLastY()), ResumeStyle.getTextColor(), getFont_head());
        addLastY(rect.getHeight());
        addLastY(getParagraph_bottom_space());
    }

    @Override
    public void drawTopPart() throws IOException {
        pdfCanvas.saveState();
        // The bar is 16.9998 wide and runs the full page height, using the same path as
        // addNewPageAction so that every page matches.
        pdfCanvas.moveTo(0,pageSize.getHeight());
        pdfCanvas.lineTo(16.999801635742188, pageSize.getHeight());
        pdfCanvas.lineTo(16.999801635742188, 0);
        pdfCanvas.lineTo(0, 0);
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.fill();
        pdfCanvas.restoreState();
    }

    // Left side bar, repeated on every new page
    @Override
    public void addNewPageAction() {
        pdfCanvas.saveState();
        pdfCanvas.moveTo(0,pageSize.getHeight());
        pdfCanvas.lineTo(16.999801635742188, pageSize.getHeight());
        pdfCanvas.lineTo(16.999801635742188, 0);
        pdfCanvas.lineTo(0, 0);
        pdfCanvas.setFillColor(ResumeStyle.getTextColor());
        pdfCanvas.fill();
        pdfCanvas.restoreState();
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(28.333F);
        setMarginBottom(28.333F);
        setMarginHorizon(33.999603F);
        // The content column starts at 33.9996 + 11.3332 = 45.3328, which clears the side bar.
        contentAreaX = getMarginHorizon() + 11.3332F;
        contentAreaWidth = pageSize.getWidth() - contentAreaX - getMarginHorizon();
        isExamWithForm = true;
        // boldEnabled is a shared static and stays true after this call.
        ResumeStyle.boldEnabled = true;
        super.generatePDF();
    }
}
