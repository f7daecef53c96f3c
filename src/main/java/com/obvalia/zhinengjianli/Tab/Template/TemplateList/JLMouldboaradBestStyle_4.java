/*
 * Lays out a resume page whose title is four outlined six-sided shapes, each holding one
 * character. A ribbon line with a small diamond at each end follows, with the first job intention
 * centred above it, and then a full-width filled bar. Section headings get a filled triangle sized
 * to the heading text and a rule running to the right margin. generatePDF adjusts spacing and a
 * default page index before handing over to the base class. The drawing methods share pdfCanvas
 * and the lastY cursor; drawIntention is emptied because the top part already shows the intention.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;

import com.obvalia.zhinengjianli.R;

import e7.PdfFontFactory;

import f7.Rectangle;

import java.io.IOException;

import m7.PdfCanvas;

import v6.ColorConstants;

import app.util2.AppHelper;

import app.resume.model.PrintUtil;

public class JLMouldboaradBestStyle_4 extends TemplatePDFBase {

    @Override
    public void generatePDF() throws IOException {
        setParagraph_bottom_space(11.3332f);

        // Only a -1 value is replaced, so an index already chosen elsewhere is kept.
        if (PrintUtil.pageIndex == -1) {
            PrintUtil.pageIndex = 2;
        }

        super.generatePDF();
    }


    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        addLastY(getParagraph_top_space());

        PointF rect = drawText(moduleName, new PointF(getMarginHorizon(), getLastY()),
                ColorConstants.e, getFont_head(), 0, Layout.Alignment.ALIGN_NORMAL, PrintUtil.toRgbColor(PrintUtil.textColor),
                new RectF(4.2499504f, 1.41665f, 4.2499504f, 1.41665f));

        float lastY_Temp = rect.y;
        // Half the height of the heading row, taken from the cursor before the text and the y
        // returned after it. For example, lastY 700 and rect.y 680 give 10, so the triangle runs
        // from (x,680) through (x+10,690) to (x,700).
        float height = (getLastY() - lastY_Temp) / 2f;

        float startX = rect.x;

        pdfCanvas.saveState();

        pdfCanvas.setFillColor(PrintUtil.toRgbColor(PrintUtil.textColor));

        pdfCanvas.moveTo(startX, lastY_Temp);
        pdfCanvas.lineTo(startX + height, lastY_Temp + height);
        pdfCanvas.lineTo(startX, lastY_Temp + height * 2);
        pdfCanvas.closePath();
        pdfCanvas.fill();

        pdfCanvas.setStrokeColor(PrintUtil.toRgbColor(PrintUtil.textColor));
        pdfCanvas.setLineWidth(1.41665f);

        // The rule starts 2.8333 inside the triangle's tip at mid height, so the two shapes meet
        // without a gap.
        float height_temp = startX + height - 2.8333f;

        pdfCanvas.moveTo(height_temp, lastY_Temp + height);
        pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon(), lastY_Temp + height);

        pdfCanvas.stroke();

        pdfCanvas.restoreState();

        // The cursor goes below the heading text by the 11.3332 bottom space set in generatePDF.
        setLastY(rect.y - getParagraph_bottom_space());

    }

    @Override
    public void drawTopPart() {
        //个人简历
        float rhombusWidth = 36.8329f * PrintUtil.lineScale;
        float rhombusHeight = 42.4995f * PrintUtil.lineScale;
        float curX = getMarginHorizon();
        float curY = transform(pageSize, rhombusHeight / 4 + 5.6666f * PrintUtil.lineScale, rhombusHeight);
        pdfCanvas.setStrokeColor(PrintUtil.toRgbColor(PrintUtil.textColor));
        try {
            drawRhombus(pdfCanvas, "个", curX, curY);
            // A step of 1.5 shape widths leaves half a width of space between neighbours.
            curX = (float) (curX + rhombusWidth * 1.5d);
            drawRhombus(pdfCanvas, "人", curX, curY);
            curX = (float) (curX + rhombusWidth * 1.5d);
            drawRhombus(pdfCanvas, "简", curX, curY);
            curX = (float) (curX + rhombusWidth * 1.5d);
            drawRhombus(pdfCanvas, "历", curX, curY);
        } catch (Exception e) {
            e.printStackTrace();
        }

        curX = pageSize.getWidth() - getMarginHorizon();
        curY = (float) (curY + 9.916550397872925);

        pdfCanvas.setLineWidth(1.41665f);
        pdfCanvas.moveTo(curX - 5.6666f, curY);
        pdfCanvas.lineTo(curX - 2.8333f, curY - 2.8333f);
        pdfCanvas.lineTo(curX, curY);
        pdfCanvas.lineTo(curX - 2.8333f, curY + 2.8333f);
        pdfCanvas.lineTo(curX - 5.6666f, curY);
        curX = pageSize.getWidth() - getMarginHorizon() - 169.998f;
        pdfCanvas.lineTo(curX, curY);
        pdfCanvas.lineTo(curX - 2.8333f, curY - 2.8333f);
        pdfCanvas.lineTo(curX - 5.6666f, curY);
        pdfCanvas.lineTo(curX - 2.8333f, curY + 2.8333f);
        pdfCanvas.lineTo(curX, curY);
        pdfCanvas.stroke();
        // Both a non-empty intention string and at least one parsed intention are needed, and only
        // the first intention is shown.
        if (!AppHelper.isEmptyString(resumeBean.getIntentions()) && resumeBean.intentionBeans().size() > 0) {

            //求职岗位
            try {
                // 84.999 is half the 169.998 ribbon length, so the centred text sits over the
                // middle of the ribbon, 22.6664 above it.
                drawText(getResumeString(R.string.求职岗位1) + resumeBean.intentionBeans().get(0).getPostionAndJobType(), new PointF(pageSize.getWidth() - getMarginHorizon() - 84.999f, curY + 22.6664f), PrintUtil.toRgbColor(PrintUtil.bodyColor), getFont_head(), 0, Layout.Alignment.ALIGN_CENTER);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        setLastY(curY - getMarginTop() * 0.75f);

        // A full-width bar 4.25 high is filled here, and the y it returns becomes the base for the
        // new cursor.
        float lastY_TempX = drawFilledRect(new Rectangle(0, getLastY(), pageSize.getWidth(), 4.2499504f), PrintUtil.toRgbColor(PrintUtil.textColor));

        setLastY(lastY_TempX - getParagraph_top_space());

    }

    /**
     * Left empty so no separate intention section is drawn by this method; the top part already
     * prints the first intention.
     */
    @Override
    public void drawIntention() throws IOException {

    }

    /**
     * 绘制菱形
     *
     * @param content 中间的字
     * @param x       左下角坐标x
     * @param y       左下角坐标y
     */
    private void drawRhombus(PdfCanvas canvas, String content, float x, float y) throws IOException {
        float rhombusWidth = 36.8329f * PrintUtil.lineScale;
        float rhombusHeight = 42.4995f * PrintUtil.lineScale;
        // The saved state keeps the 1.41665 line width and the font from carrying over to the
        // caller's canvas state.
        canvas.saveState();
        canvas.setLineWidth(1.41665f);
        // The shape has six points: vertical sides from a quarter to three quarters of the height,
        // with apexes at the top and bottom centres.
        canvas.moveTo(x, y + rhombusHeight * 0.25d);
        canvas.lineTo(x, y + rhombusHeight * 0.75d);
        canvas.lineTo(x + rhombusWidth / 2, y + rhombusHeight);
        canvas.lineTo(x + rhombusWidth, y + rhombusHeight * 0.75d);
        canvas.lineTo(x + rhombusWidth, y + rhombusHeight * 0.25d);
        canvas.lineTo(x + rhombusWidth / 2, y);
        canvas.closePath();
        canvas.stroke();

        canvas.beginText();
        // The font is built on every call with a CJK font name and UCS-2 encoding so that Chinese
        // characters can be shown.
        canvas.setFontAndSize(PdfFontFactory.createFont("STSong-Light", "UniGB-UCS2-H",
                PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED), 22.32f);
        // Centres a 22.32 glyph box inside the shape and adds 4 to lift the baseline. With
        // lineScale 1, the width 36.8329 gives an x offset of (36.8329 - 22.32) / 2 = 7.25645.
        canvas.setTextMatrix(x + (rhombusWidth - 22.32f) / 2, y + 4.0f +
                (rhombusHeight - 22.32f) / 2);
        canvas.showText(content);
        canvas.endText();

        canvas.restoreState();
    }

}
