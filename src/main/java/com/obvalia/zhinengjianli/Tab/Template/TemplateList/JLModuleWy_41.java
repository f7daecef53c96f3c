/*
 * Template that leaves out the basic-info module and draws the name, short info, optional ID photo
 * and a centred title in drawTopPart. A split two-color divider bar follows them. Module headers
 * are a grey band that reaches the page edges, with two narrow stripes at the far left. drawSkill
 * adds extra space between its header and the skill list. generatePDF sets the margins, a default
 * page index and bold text before the base class runs.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.util.SizeF;

import com.obvalia.zhinengjianli.R;

import f7.k_2;

import java.io.IOException;

import v6.h_2;

import app.util2.StringUtils;

import app.resume.model.ResumeStyle;

public class JLModuleWy_41 extends TemplatePDFBase {
    @Override
    public void drawBasicInfo() throws IOException {
        // basic info is drawn as part of the top section
    }

    @Override
    public void drawModuleHeader(String s) throws IOException {
        addLastY(getParagraph_top_space());

        // The height is measured first because the stripes and band are drawn before the text. The
        // side padding is margin minus 11.33, so text placed at x 11.33 starts at the margin: with
        // margin 28.33 the padding is 17.
        float sh = calculateTextHeight(s, 0, getFont_head(),
                        new RectF(getMarginHorizon() - 11.3332f, 2.8333f, getMarginHorizon() - 11.3332f, 2.8333f))
                .getHeight();
        // two narrow stripes in front of the grey title band
        drawRect(new k_2(0,
                getLastY(), 2.8333f, sh), null, ResumeStyle.getTextColor());
        drawRect(new k_2(5.6666f,
                getLastY(), 2.8333f, sh), null, ResumeStyle.getTextColor());

        // The width is the page width minus the band's start, so the band reaches the right edge
        // of the page.
        drawRect(new k_2(11.3332f,
                getLastY(), pageSize.getWidth() - 11.3332f, sh), null, ResumeStyle.toRgbColor(0xf0f0f0));


        drawText(s,
                new PointF(11.3332f, getLastY()),
                h_2.e, getFont_head(), ResumeStyle.getTextColor(),
                null,
                new RectF(getMarginHorizon() - 11.3332f, 2.8333f, (getMarginHorizon() - 11.3332f), 2.8333f));

        // lastY is moved by the measured height rather than by drawText's result, so it stays
        // matched to the band.
        addLastY(sh);
        addLastY(getParagraph_top_space());
    }

    @Override
    public void drawSkill() throws IOException {
        drawModuleHeader(getSkillModuleName());
        // Adds a gap between the skill header and the list, beyond the base header's own spacing.
        addLastY(getParagraph_top_space());
        onlyDrawSkill();
    }

    @Override
    public void drawTopPart() throws IOException {
        super.drawTopPart();

        // With no base info, only the base top part is drawn: no name, photo, title or divider.
        if (StringUtils.isEmpty(resumeBean.getBaseInfo())) {
            return;
        }
        setLastY(pageSize.getHeight() - getMarginTop());

        float rightPartStartX = getMarginHorizon();

        // The size is null-checked below. Without a photo, the name and info start at the left
        // margin.
        SizeF idPicSize = drawIDPhoto(new PointF(rightPartStartX, pageSize.getHeight() - getMarginTop()), ResumeStyle.pageSizeStandard, 0, 2.8333f, ResumeStyle.getTextColor(), Layout.Alignment.ALIGN_NORMAL);
        float startY = getLastY();

        if (idPicSize != null) {
            // The text starts one margin past the photo: with margin 28.33 and a photo 80 wide, it
            // starts at 136.67.
            rightPartStartX = getMarginHorizon() + idPicSize.getWidth() + getMarginHorizon();
            addLastY(5.6666f);
            startY = idPicSize.getHeight();
        }

        // Saved so the title on the right lines up with the top of the name.
        float currentNameY = getLastY();
        setLastY(drawText(resumeBean.basicInfoBeans().getName(), new PointF(rightPartStartX, getLastY()),
                font_color_big, getFont_big()).y);
        addLastY(getParagraph_bottom_space());
        PointF pInfo = drawShortInfoWithPoint(new PointF(rightPartStartX, getLastY()), pageSize.getWidth() - rightPartStartX - getMarginHorizon(),
                Layout.Alignment.ALIGN_NORMAL, font_color_info);


        // This is set after the name is drawn, so the name keeps the earlier size and the title
        // uses 15.84.
        setFont_size_big(15.84f);
        String title = getResumeString(R.string.个人简历);
        // The title starts at centre + 93.5, and the left marker covers centre + 85 to 90.67,
        // leaving a 2.83 gap. The right marker sits 2.83 past the title's end.
        PointF titleEnd = drawText(title,
                new PointF(pageSize.getWidth() / 2.0f + 93.4989f, currentNameY),
                h_2.e, getFont_big(), ResumeStyle.getTextColor(),
                null,
                new RectF(19.833101f, 2.8333f, 19.833101f, 2.8333f));
        // markers on both sides of the title
        drawRect(new k_2(titleEnd.x + 2.8333f, titleEnd.y, 5.6666f, titleEnd.y - currentNameY), null, ResumeStyle.getTextColor());
        drawRect(new k_2(pageSize.getWidth() / 2.0f + 84.999f, titleEnd.y, 5.6666f, titleEnd.y - currentNameY), null, ResumeStyle.getTextColor());

        // Positions decrease going down the page (lastY starts at pageSize.getHeight() minus the top
        // margin), so the smaller value wins.
        setLastY(Math.min(pInfo.y, startY));
        addLastY(getParagraph_bottom_space());

        // two-colored divider bar with small accents on it
        drawRect(new k_2(0,
                getLastY(), pageSize.getWidth() / 2 - 2.8333f, 5.6666f), null, ResumeStyle.getTextColor());
        drawRect(new k_2(pageSize.getWidth() / 2 + 2.8333f,
                getLastY(), pageSize.getWidth() / 2 - 2.8333f, 5.6666f), null, ResumeStyle.toRgbColor(ResumeStyle.secondaryColor));

        // The accents are 14.17 wide at each page edge, with one 34 wide centred on the gap
        // (centre - 17 to centre + 17).
        drawRect(new k_2(0,
                getLastY() - 1.9833101f, 14.1665f, 1.6999801f), null, h_2.e);

        drawRect(new k_2(pageSize.getWidth() - 14.1665f,
                getLastY() - 1.9833101f, 14.1665f, 1.6999801f), null, h_2.e);


        drawRect(new k_2(pageSize.getWidth() / 2 - 16.999802f,
                getLastY() - 1.9833101f, 33.999603f, 1.6999801f), null, h_2.e);

        // Moves lastY past the 5.67-high bar before the following spacing.
        addLastY(5.6666f);
        addLastY(getParagraph_bottom_space());
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginHorizon(28.333f);
        setMarginTop(22.6664f);
        setMarginBottom(33.999603f);
        // Page index 2 is used only while no index is set (-1).
        if (ResumeStyle.pageIndex == -1) {
            ResumeStyle.pageIndex = 2;
        }
        // Set before super.generatePDF so the base drawing code sees it.
        ResumeStyle.boldEnabled=true;
        super.generatePDF();
    }
}
