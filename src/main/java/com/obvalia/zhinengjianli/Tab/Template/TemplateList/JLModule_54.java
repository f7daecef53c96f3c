/*
 * Lays out a framed resume PDF on TemplatePDFBase. generatePDF sets the margins, a symmetric
 * content column and ResumeStyle.boldEnabled before calling super.generatePDF(). Each added page
 * gets a rectangle stroked along the margins. drawTopPart builds the first page: a tinted banner
 * with the ID photo, a name ribbon with the first intention, a two-column basic-info list, two
 * corner triangles, and an outline from the banner bottom to the bottom margin. drawBasicInfo and
 * drawIntention are empty because the banner already shows those items.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;

import com.obvalia.zhinengjianli.Bean.ListItemBean;
import com.obvalia.zhinengjianli.R;

import f7.k_2;

import app.util2.AppHelper;

import java.io.IOException;
import java.util.List;

import v6.c_2;
import v6.h_2;

import app.resume.model.ResumeStyle;

public class JLModule_54 extends TemplatePDFBase {


    @Override
    public void addNewPageAction() {
        // The cursor moves down by the paragraph top space before the frame is drawn, so content
        // on a continued page starts below the frame's top edge.
        addLastY(getParagraph_top_space());
        pdfCanvas.saveState();

        pdfCanvas.moveTo(getMarginHorizon(), pageSize.getHeight() - getMarginTop());
        pdfCanvas.lineTo(getMarginHorizon(), getMarginBottom());
        pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon(),getMarginBottom());
        pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon(), pageSize.getHeight() - getMarginTop());

        pdfCanvas.closePath();

        pdfCanvas.setStrokeColor(font_color_body); //边框颜色

        pdfCanvas.stroke();

        pdfCanvas.restoreState();
    }


    @Override
    public void drawBasicInfo() throws IOException {
    }

    @Override
    public void drawIntention() throws IOException {
    }

    @Override
    public void drawModuleHeader(String title) throws IOException {
        addLastY(getParagraph_top_space());
        // The title starts 5.6666 left of the content column. The returned point's y becomes the
        // cursor, so the header takes its measured text height.
        PointF p = drawText(title, new PointF(contentAreaX - 5.6666f, getLastY()),
                h_2.e, getFont_head(), font_color_body, null, new RectF(11.3332f,0,11.3332f,0));
        setLastY(p.y);
        addLastY(getParagraph_bottom_space());
    }

    @Override
    public void drawTopPart() throws IOException {
        super.drawTopPart();

        //绘制照片和基本信息
        k_2 photoRect = new k_2(getMarginHorizon() - 11.3332f, pageSize.getHeight() - getMarginTop(), pageSize.getWidth() - (getMarginHorizon() - 11.3332f) * 2, 169.998f);
        drawRect(photoRect, font_color_body, ResumeStyle.blendWithWhite(.6f));
        // The photo is centered vertically in the banner: its top lies (169.998 − photo height)/2
        // below the top margin, for example 24.999 for a photo 120 tall.
        drawIDPhoto(new PointF(contentAreaX + 11.3332f, pageSize.getHeight() - (getMarginTop() + (169.998f - ResumeStyle.pageSizeLarge.getHeight()) / 2)), ResumeStyle.pageSizeLarge, 0, 5.6666f, h_2.e, Layout.Alignment.ALIGN_NORMAL);
        setLastY(pageSize.getHeight() - (getMarginTop() + 169.998f));

        //绘制姓名背景
        pdfCanvas.saveState();

        // The name ribbon is a strip rising 11.3332 into the top margin from one third of the page
        // width. It has a slanted left end and a point 14.1665 inside the right margin, over a
        // body hanging 28.333 below the top margin.
        pdfCanvas.moveTo(pageSize.getWidth() / 3f, pageSize.getHeight() - getMarginTop());

        pdfCanvas.lineTo(pageSize.getWidth() / 3f + 8.499901f, pageSize.getHeight() - (getMarginTop() - 11.3332f));

        pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon() - 11.3332f * 2, pageSize.getHeight() - (getMarginTop() - 11.3332f));

        pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon() - 14.1665f, pageSize.getHeight() - getMarginTop());

        pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon() - 11.3332f * 2, pageSize.getHeight() - getMarginTop());

        pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon() - 11.3332f * 2, pageSize.getHeight() - (getMarginTop() + 28.333f));

        pdfCanvas.lineTo(pageSize.getWidth() / 3f + 8.499901f, pageSize.getHeight() - (getMarginTop() + 28.333f));

        pdfCanvas.lineTo(pageSize.getWidth() / 3f + 8.499901f, pageSize.getHeight() - getMarginTop());

        pdfCanvas.closePath();

        pdfCanvas.setFillColor(font_color_body);
        pdfCanvas.fill();

        pdfCanvas.restoreState();

        //绘制姓名
        float name_next_x = pageSize.getWidth() / 3f + 42.4995f;

        if (!AppHelper.isEmptyString(resumeBean.getBaseInfo())) {
            PointF nameP = drawText(resumeBean.basicInfoBeans().getName(), new PointF(name_next_x, pageSize.getHeight() - (getMarginTop() - 11.3332f)),
                    h_2.e, getFont_big());
            name_next_x = nameP.x;
        }
        if (!AppHelper.isEmptyString(resumeBean.getIntentions()) && resumeBean.intentionBeans().size() > 0) {
            drawText(getResumeString(R.string.应聘) + resumeBean.intentionBeans().get(0).getPostionAndJobType(),
                    new PointF(name_next_x + 28.333f, (float) (pageSize.getHeight() - (getMarginTop() + 1.4166500568389893))),
                    h_2.e, getFont_head());
        }

        if (!AppHelper.isEmptyString(resumeBean.getBaseInfo())) {
            List<ListItemBean> basicInfoList = resumeBean.basicInfoBeans().allBasicInfo();

            if (!basicInfoList.isEmpty()) {
                float info_next_y = pageSize.getHeight() - (getMarginTop() + 45.3328f);
                float baseInfo_next_x = pageSize.getWidth() / 3f + 16.999802f;

                basicInfoList.remove(0);   // 去掉姓名

                // Each of the two columns is half of the content width that is left after the
                // standard photo width.
                float baseInfoWidth = (contentAreaWidth - ResumeStyle.pageSizeStandard.getWidth()) / 2;
                for (int i = 0; i < basicInfoList.size(); i++) {
                    ListItemBean bean = basicInfoList.get(i);
                    // i % 2 picks the column: even indices go left, and odd ones shift right by
                    // baseInfoWidth.
                    PointF m_end1 = drawText(bean.getTitle() + bean.getValue(), new PointF(baseInfo_next_x + i % 2 * baseInfoWidth, info_next_y),
                            font_color_info,
                            getFont_info(),
                            baseInfoWidth);

                    // A row closes after the right-hand item or the last item, and the next row
                    // starts 1.13332 below where that item ended. For example, five items make the
                    // rows {0,1}, {2,3} and {4}.
                    if ((i + 1) % 2 == 0 || i == basicInfoList.size() - 1) {
                        info_next_y = m_end1.y + 1.1333201f;
                    }
                }
            }
        }

        //下方文字边框线 高度11.3332f
        pdfCanvas.saveState();

        // This small triangle fills the gap between the overhanging banner edge and the left frame
        // line, 11.3332 on each side; the next block mirrors it at the right margin.
        pdfCanvas.moveTo(getMarginHorizon() - 11.3332f, getLastY());

        pdfCanvas.lineTo(getMarginHorizon(),getLastY());

        pdfCanvas.lineTo(getMarginHorizon(),getLastY() -11.3332f);

        pdfCanvas.closePath();

        pdfCanvas.setFillColor(font_color_body);
        pdfCanvas.fill();

        pdfCanvas.restoreState();

        //右下角的边框
        pdfCanvas.saveState();

        pdfCanvas.moveTo(pageSize.getWidth() - getMarginHorizon(), getLastY());

        pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon() + 11.3332f, getLastY());

        pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon(), getLastY() - 11.3332f);

        pdfCanvas.closePath();

        pdfCanvas.setFillColor(font_color_body);
        pdfCanvas.fill();
        pdfCanvas.restoreState();

        //绘制标题边框
        pdfCanvas.saveState();
        // closePath also draws the top edge, so the outline is a full rectangle from the banner
        // bottom to the bottom margin.
        pdfCanvas.moveTo(getMarginHorizon(), getLastY());

        pdfCanvas.lineTo(getMarginHorizon(), getMarginBottom());

        pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon(), getMarginBottom());
        pdfCanvas.lineTo(pageSize.getWidth() - getMarginHorizon(), getLastY()); //右上角到左上角

        pdfCanvas.closePath();

        pdfCanvas.setStrokeColor(font_color_body); //边框颜色

        pdfCanvas.stroke();

        pdfCanvas.restoreState();
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginTop(28.333f);
        setMarginBottom(28.333f);
        setMarginHorizon(33.999603f);    //上下左右边距
        // contentAreaX = 33.9996 + 16.9998 = 50.9994, and the width subtracts that inset on both
        // sides.
        contentAreaX = getMarginHorizon() + 16.999802f;
        contentAreaWidth = pageSize.getWidth() - contentAreaX * 2;

        isExamWithForm = true;

        ResumeStyle.boldEnabled = true;

        super.generatePDF();
    }

    @Override
    public void drawHobby(PointF start, float contentWidth, float itemHSpacing, float itemVSpacing, float cornerRadius, boolean isFixedStockString, boolean isFillBgColor, c_2 strokeColor) throws IOException {
        // The strokeColor argument is not forwarded; hobby items are stroked with font_color_body.
        super.drawHobby(start, contentWidth, itemHSpacing, itemVSpacing, cornerRadius, isFixedStockString, isFillBgColor, font_color_body);
    }
}
