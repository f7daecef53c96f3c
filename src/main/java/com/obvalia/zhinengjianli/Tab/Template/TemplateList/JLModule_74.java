/*
 * Lays out one resume template as a PDF by overriding drawing hooks of TemplatePDFBase, all of
 * which draw on the shared pdfCanvas and move a shared vertical cursor through setLastY/addLastY.
 * generatePDF sets spacing and a default page style, then hands off to the base run. The top
 * banner (four outlined character tiles, a rule with diamond ends, the first job intention and a
 * full-width bar) is drawn by drawTopPart, so drawIntention is left empty. Each section title is
 * drawn in white on a filled box with its icon, followed by a slanted tail and an underline rule.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.util.SizeF;

import com.obvalia.zhinengjianli.R;

import e7.g_2;

import f7.k_2;

import java.io.IOException;

import m7.d_2;

import app.resume.model.ResumeStyle;

import app.util2.StringUtils;

public class JLModule_74 extends TemplatePDFBase {

    @Override
    public void generatePDF() throws IOException {
        // Set before super.generatePDF() so the base run already uses this bottom paragraph
        // spacing.
        setParagraph_bottom_space(4 * 2.8333f);
        // pageIndex is a static on ResumeStyle shared by every template; -1 marks it unset, so a
        // value already chosen is kept and only the unset case defaults to 2.
        if (ResumeStyle.pageIndex == -1) {
            ResumeStyle.pageIndex = 2;
        }
        super.generatePDF();
    }

    /**
     * Left empty on purpose: the intention is shown in the top banner instead of as its own body
     * block.
     */
    @Override
    public void drawIntention() throws IOException {

    }

    @Override
    public void drawTopPart() {
        // Same sizes as drawRhombus recomputes; they must stay equal so the 1.5-width step below
        // leaves even gaps between tiles.
        float rhombusWidth = ResumeStyle.lineScale * 36.8329f;
        float rhombusHeight = ResumeStyle.lineScale * 42.4995f;
        float lastX = getMarginHorizon();
        // lastY becomes the bottom apex of every tile, since drawRhombus draws upward from it to
        // lastY + rhombusHeight.
        float lastY = transform(pageSize, rhombusHeight / 4 + ResumeStyle.lineScale * 5.6666f, rhombusHeight);
        pdfCanvas.setStrokeColor(ResumeStyle.toRgbColor(ResumeStyle.textColor));
        try {
            drawRhombus(pdfCanvas, "个", lastX, lastY);
            // Step of 1.5 tile widths: at lineScale 1 the width is 36.8329, so the step is about
            // 55.25 and the gap between tiles about 18.42.
            lastX += rhombusWidth * 1.5;
            drawRhombus(pdfCanvas, "人", lastX, lastY);
            lastX += rhombusWidth * 1.5;
            drawRhombus(pdfCanvas, "简", lastX, lastY);
            lastX += rhombusWidth * 1.5;
            drawRhombus(pdfCanvas, "历", lastX, lastY);
        } catch (IOException e) {
            e.printStackTrace();
        }

        float width = pageSize.getWidth();
        lastX = width - getMarginHorizon();
        // The decorative rule sits 3.5 units above the tiles' bottom apex, right-aligned to the
        // page margin.
        lastY += 3.5 * 2.8333f;
        pdfCanvas.setLineWidth(0.5f * 2.8333f);
        // Traces a diamond 2 units wide and 2 tall at the right end, a straight run left to 60
        // units in, then a second diamond; the whole path is stroked once below.
        pdfCanvas.moveTo(lastX - 2 * 2.8333f, lastY);
        pdfCanvas.lineTo(lastX - 2.8333f, lastY - 2.8333f);
        pdfCanvas.lineTo(lastX, lastY);
        pdfCanvas.lineTo(lastX - 2.8333f, lastY + 2.8333f);
        pdfCanvas.lineTo(lastX - 2 * 2.8333f, lastY);
        pdfCanvas.lineTo(lastX - 60 * 2.8333f, lastY);
        pdfCanvas.lineTo(lastX - 60 * 2.8333f - 2.8333f, lastY - 2.8333f);
        pdfCanvas.lineTo(lastX - 60 * 2.8333f - 2 * 2.8333f, lastY);
        pdfCanvas.lineTo(lastX - 60 * 2.8333f - 2.8333f, lastY + 2.8333f);
        pdfCanvas.lineTo(lastX - 60 * 2.8333f, lastY);

        pdfCanvas.stroke();
        // Only the first intention entry is shown, and only when both the intention string and its
        // parsed list are non-empty.
        if (!StringUtils.isEmpty(resumeBean.getIntentions())) {
            if (resumeBean.intentionBeans().size() > 0) {
                try {
                    String intention = getResumeString(R.string.求职岗位1) + resumeBean.intentionBeans().get(0).getPostionAndJobType();
                    // Centered 30 units left of the right margin, about the middle of the 60-unit
                    // rule, and 8 units above it.
                    drawText(intention, new PointF(width - getMarginHorizon() - 30 * 2.8333f, lastY + 8 * 2.8333f), ResumeStyle.toRgbColor(ResumeStyle.bodyColor), getFont_head(), 0.0f, Layout.Alignment.ALIGN_CENTER);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Places the full-width bar (edge to edge, ignoring margins) three quarters of the top
        // margin below the rule, then starts body content one paragraph-top space below the y that
        // drawFilledRect returns.
        setLastY(lastY - getMarginTop() * 3 / 4);
        float lastY2 = drawFilledRect(new k_2(0, getLastY(), pageSize.getWidth(), 1.5f * 2.8333f), ResumeStyle.toRgbColor(ResumeStyle.textColor));
        setLastY(lastY2 - getParagraph_top_space());
    }

    /**
     * Strokes a six-vertex outline (vertical sides from 25% to 75% of the height, pointed top and
     * bottom at the horizontal middle) and writes one character inside; saveState/restoreState
     * keep its line width and text state from leaking to the caller.
     */
    private void drawRhombus(d_2 pdfCanvas, String title, float lastX, float lastY) throws IOException {
        float rhombusWidth = ResumeStyle.lineScale * 36.8329f;
        float rhombusHeight = ResumeStyle.lineScale * 42.4995f;
        // 绘制菱形路径
        pdfCanvas.saveState();
        pdfCanvas.setLineWidth(0.5f * 2.8333f);
        pdfCanvas.moveTo(lastX, lastY + rhombusHeight * 0.25); // 起点
        pdfCanvas.lineTo(lastX, lastY + rhombusHeight * 0.75);
        pdfCanvas.lineTo(lastX + rhombusWidth / 2, lastY + rhombusHeight);
        pdfCanvas.lineTo(lastX + rhombusWidth, lastY + rhombusHeight * 0.75);
        pdfCanvas.lineTo(lastX + rhombusWidth, lastY + rhombusHeight * 0.25);
        pdfCanvas.lineTo(lastX + rhombusWidth / 2, lastY);
        pdfCanvas.closePath(); // 闭合路径
        pdfCanvas.stroke(); // 描边

        pdfCanvas.beginText();
        // The font is fixed here and does not follow the template's head font; the size 8 × 2.79
        // is also used for centering below.
        pdfCanvas.setFontAndSize(g_2.j("STSong-Light", "UniGB-UCS2-H", g_2.b_2.PREFER_EMBEDDED), 8f * 2.79f);

        // 计算文本位置（居中）
        float textX = lastX + (rhombusWidth - 8f * 2.79f) / 2;
        // Centering treats the glyph as a square of the font size: at lineScale 1, x offset =
        // (36.8329 - 22.32) / 2 ≈ 7.26; the extra 4 in y is not scaled by lineScale.
        float textY = lastY + 4 + (rhombusHeight - 8f * 2.79f) / 2;

        // 居中显示文字
        pdfCanvas.setTextMatrix(textX, textY);
        pdfCanvas.showText(title);
        pdfCanvas.endText();
        pdfCanvas.restoreState();
    }

    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        addLastY(getParagraph_top_space());
        // The icon is 1.3 times the head font size; the same size plus 3 units is reserved as the
        // first RectF value so the icon fits on the left of the filled box.
        float headSize = getFont_size_head() * 1.3f;
        PointF textEndPoint = drawText(moduleName,
            new PointF(getMarginHorizon(), getLastY()),
            ResumeStyle.toRgbColor(Color.WHITE),
            getFont_head(), 0.0f,
            Layout.Alignment.ALIGN_NORMAL,
            ResumeStyle.toRgbColor(ResumeStyle.textColor),
            new RectF(headSize + 3 * 2.8333f, 0.8f * 2.8333f, 3 * 2.8333f, 0.8f * 2.8333f));
        // drawText returns the box's bottom-right corner, so cursor minus its y is the box height,
        // and its x is where the tail starts.
        float textHeight = getLastY() - textEndPoint.y;
        //图标
        drawHeadIconWithResId(returnIconWithName(moduleName),
            new PointF(getMarginHorizon() + 1.5f * 2.8333f, getLastY() - textHeight / 2),
            new SizeF(headSize, headSize), 0xFFFFFF, Layout.Alignment.ALIGN_CENTER);
        //标题的下划线
        float lineX = textEndPoint.x;
        pdfCanvas.saveState();
        pdfCanvas.setFillColor(ResumeStyle.toRgbColor(ResumeStyle.textColor));
        // Fills a quad from the box's right edge (1 point back to cover the seam) whose bottom
        // runs a third of the box height further right, giving a slanted tail.
        pdfCanvas.moveTo(lineX - 1 * 1, getLastY());
        pdfCanvas.lineTo(lineX - 1 * 1, textEndPoint.y);
        pdfCanvas.lineTo((lineX + textHeight * 1 / 3), textEndPoint.y);
        pdfCanvas.lineTo(lineX, getLastY());
        pdfCanvas.closePath();
        pdfCanvas.fill();

        // A parallel slanted stroke 2 units to the right turns into a horizontal rule out to the
        // right margin, raised 0.4 units (half its width) so it sits on the box's bottom edge.
        pdfCanvas.setLineWidth(0.8f * 2.8333f);
        pdfCanvas.moveTo(lineX + 2 * 2.8333f, getLastY());
        pdfCanvas.lineTo((lineX + textHeight * 1 / 3) + 2 * 2.8333f, textEndPoint.y + 0.4f * 2.8333f);
        pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon(), textEndPoint.y + 0.4f * 2.8333f);
        pdfCanvas.setStrokeColor(ResumeStyle.toRgbColor(ResumeStyle.textColor));
        pdfCanvas.stroke(); // 描边
        pdfCanvas.restoreState();

        // The next content starts below the title box plus one paragraph-top space.
        setLastY(textEndPoint.y);
        addLastY(getParagraph_top_space());
    }
}
