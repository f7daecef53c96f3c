/*
 * Lays out a two-column resume PDF, with a main column of experience-type modules and a sidebar
 * holding basic info, skills, hobbies, awards and certificates. drawMainPart walks the visible
 * modules, draws the main-column ones, records the page it began on (beginPage) and the page count
 * when it finishes (mainPage), then calls drawSidePart. drawSidePart rewinds to beginPage and
 * draws the sidebar modules with a separate cursor, sideLastY. Every sidebar move goes through
 * setSideLastY, which, on crossing the bottom margin, moves to the next existing page or appends
 * one and repaints the sidebar background. getMaxHeight then merges the two cursors into the total
 * height used.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.text.TextUtils;
import android.util.SizeF;

import com.obvalia.zhinengjianli.Bean.BasicInfoBean;
import com.obvalia.zhinengjianli.Bean.CustomInfoBean;
import com.obvalia.zhinengjianli.Bean.ExamBean;
import com.obvalia.zhinengjianli.Bean.ExamCourseBean;
import com.obvalia.zhinengjianli.Bean.ModuleBean;
import com.obvalia.zhinengjianli.Bean.SkillBean;
import com.obvalia.zhinengjianli.R;

import androidx.annotation.Nullable;

import e7.f_2;

import geom.PdfRect;
import f7.k_2;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import canvas.PdfCanvas;

import text.ApiClient;

import v6.c_2;
import color.ColorConstants;

import app.style.TextAlign;
import app.style.VerticalAlign;

import app.util2.AppHelper;

import app.resume.model.ResumeStyle;

import render.TextRenderer;

import exception.PdfException;

/**
 * The boolean hooks and drawModuleHeader(String, boolean) hold fixed defaults here; the sidebar
 * drawing methods consult them to choose photo alignment, name placement, background fill and
 * light or dark text.
 */
public class TemplatePDFBaseSide extends TemplatePDFBase {

    /**
     * 侧边栏宽度
     */
    public float sideBarWidth;
    /**
     * Left x coordinate of sidebar content, used as the anchor for side paragraphs, icon rows,
     * skill bars and hobby tags.
     */
    public float sideBarX;
    /**
     * 侧边栏总宽度
     */
    public float sidebarTotalWidth;

    /**
     * 主模块部分宽度
     */
    public float mainWidth;

    /**
     * When true, drawSidePart passes half the avatar width to drawIDPhoto as the corner radius, so
     * a square photo is drawn as a circle.
     */
    public boolean roundAvatar = false;
    /**
     * Size handed to drawIDPhoto for the sidebar photo; it starts as ResumeStyle.pageSizeStandard.
     */
    public SizeF avatarSize = ResumeStyle.pageSizeStandard;
    /**
     * 左侧栏真正开始绘制的页码 从1开始
     */
    public int beginPage = 1;

    /**
     * setSideLastY calls this after appending a page. With a filled sidebar, the new page gets a
     * background strip from x = 0 across sidebarTotalWidth at full page height, drawn between
     * saveState and restoreState so the fill color does not leak into later drawing.
     */
    @Override
    public void addNewPageAction() {
        if (isFillBgColor()) {
            pdfCanvas.saveState();
            pdfCanvas.setFillColor(sideBgColor());
            pdfCanvas.rectangle(new PdfRect(0, 0, sidebarTotalWidth, pageSize.getHeight()));
            pdfCanvas.fill();
            pdfCanvas.restoreState();
        } else super.addNewPageAction();

    }

    /**
     * PDF y grows upward, so moving down means subtracting. Routing through setSideLastY lets a
     * move past the bottom margin trigger a page break.
     */
    public void addSideLastY(float addValue) {
        setSideLastY(sideLastY - addValue);
    }

    @Override
    public void drawAwards() throws IOException {
        drawModuleHeader(getAwardsModuleName(), true);
        // Commas become line breaks so that drawSideParagraph, which splits on "\n", lays out each
        // award as its own paragraph.
        drawSideParagraph(resumeBean.getAwards().replaceAll(",", "\n"));
    }

    @Override
    public void drawBasicInfo() throws IOException {
        drawModuleHeader(getBasicModuleName(), true);
        // The icon color is white in light mode and black otherwise when the sidebar is filled; on
        // a plain sidebar it follows ResumeStyle.textColor.
        drawSideBasicInfo(font_color_body, isFillBgColor() ? (isSideLightMode() ? 0xffffff : 0x000000) : ResumeStyle.textColor);
    }

    @Override
    public void drawCertificate() throws IOException {
        drawModuleHeader(getCertModuleName(), true);
        // Same comma-to-newline conversion as drawAwards, so each certificate gets its own
        // paragraph.
        drawSideParagraph(resumeBean.getCertificates().replaceAll(",", "\n"));
    }

    /**
     * Draws the exam module in the main column, either as text lines or as a two-row score table,
     * and advances the main cursor past it.
     */
    @Override
    public void drawExamBody(boolean isForm) throws IOException {
        // 参考原版 除了名字变窄外大体不变
        ExamBean examBean = resumeBean.examBean();
        float originX = contentAreaX;
        float lastY = getLastY();
        // Text layout: the school is left-aligned and the major is right-aligned at the right edge
        // of the content area on the same y. The y that drawText returns for the major becomes the
        // top of the next line.
        if (!isForm) {
            drawText(getResumeString(R.string.报考院校1) + examBean.getSchoolName(), new PointF(originX, lastY), font_color_title, getFont_title());   //报考院校 : xxx
            float y = drawText(getResumeString(R.string.报考专业1) + examBean.getMajor(), new PointF(originX + contentAreaWidth, lastY), font_color_title, getFont_title(), Layout.Alignment.ALIGN_OPPOSITE).y;     //报考专业 : xxx

            // 初试
            setLastY(drawText(getResumeString(R.string.初试成绩_总分) + examBean.getTotalScore() + getResumeString(R.string._分), new PointF(originX, y), font_color_body, getFont_body()).y); // 初试成绩(总分) : xxx分
            // Course scores go on one wrapped line as "name score" pairs joined by "、", drawn only
            // when at least one course exists.
            if (examBean.getCourses() != null && examBean.getCourses().size() > 0) {
                List<String> l = new ArrayList<>();
                for (ExamCourseBean courseBean : examBean.getCourses()) {
                    l.add(courseBean.getName() + " " + courseBean.getScore());
                }
                // 单科成绩：影视制片管理：95、导演学：98、电影剧本写作：92、文艺学：87
                setLastY(drawParagraph(getResumeString(R.string.单科成绩1) + TextUtils.join("、", l), new PointF(originX, getLastY()), contentAreaWidth, getFont_body(), getFont_size_body()));
            }
        } else {
            // 表格形式
            drawText(getResumeString(R.string.报考院校1) + examBean.getSchoolName(), new PointF(originX, lastY), font_color_title, getFont_title());   //报考院校 : xxx
            // Table layout: the header line is drawn as in the text layout, then the cursor drops
            // a further 2.8333 so the table has a small gap above it.
            setLastY(drawText(getResumeString(R.string.报考专业1) + examBean.getMajor(), new PointF(originX + contentAreaWidth, lastY), font_color_title, getFont_title(), Layout.Alignment.ALIGN_OPPOSITE).y - 2.8333f);     //报考专业 : xxx

            // One column per course plus two more, for the "初试成绩" label and the total. For
            // example, 3 courses give 5 columns, each contentAreaWidth / 5 wide.
            int size = examBean.getCourses() != null ? examBean.getCourses().size() : 0;
            size += 2;

            float cellWidth = contentAreaWidth / size;
            final String st = getResumeString(R.string.初试成绩);
            float textHeight = calculateTextHeight(st, 0, getFont_body(), new RectF()).getHeight();
            // Each row is the measured body text height plus 5.6666 of vertical padding, and the
            // table is two rows tall.
            float height = textHeight + 5.6666f;
            // If both rows would go below the bottom margin, the cursor is set to 0. setSideLastY
            // shows the convention used here: a value below the margin moves drawing to the top of
            // the next page.
            if (getLastY() - height * 2 < getMarginBottom()) {
                setLastY(0);
            }
            // The outer border is a closed rectangle from the cursor down 2 * height, stroked with
            // the body color at a 0.56666 line width.
            pdfCanvas.saveState();
            pdfCanvas.setStrokeColor(font_color_body);
            pdfCanvas.setLineWidth(0.56666005f);
            pdfCanvas.moveTo(contentAreaX, getLastY());
            pdfCanvas.lineTo(contentAreaX + contentAreaWidth, getLastY());
            pdfCanvas.lineTo(contentAreaX + contentAreaWidth, getLastY() - 2 * height);
            pdfCanvas.lineTo(contentAreaX, getLastY() - 2 * height);
            pdfCanvas.closePath();
            pdfCanvas.stroke();
            float x = contentAreaX;
            // Draws size - 1 vertical separators, one at each column boundary except the outer
            // edges.
            for (int i = 1; i < size; i++) {
                x += cellWidth;
                pdfCanvas.moveTo(x, getLastY());
                pdfCanvas.lineTo(x, getLastY() - 2 * height);
                pdfCanvas.stroke();
            }
            // The horizontal divider starts one column in, so the label cell spans both rows while
            // every other column is split into a name row and a score row.
            pdfCanvas.moveTo(contentAreaX + cellWidth, getLastY() - height);
            pdfCanvas.lineTo(contentAreaX + contentAreaWidth, getLastY() - height);
            pdfCanvas.stroke();
            pdfCanvas.restoreState();
            // The label is centered horizontally in the first column and placed about the middle
            // of the two-row cell.
            drawText(getResumeString(R.string.初试成绩), new PointF(contentAreaX + cellWidth / 2, getLastY() - height + textHeight / 2 + lineWidth), font_color_body, getFont_body(), cellWidth, Layout.Alignment.ALIGN_CENTER);
            float newX = contentAreaX + cellWidth / 2;
            // newX starts at the center of the label column and moves one cell per course, so the
            // first course lands in column 2. Names go in the top row and scores in the bottom
            // row, each nudged 2.8333 below its row line.
            for (int i = 0; examBean.getCourses() != null && i < examBean.getCourses().size(); i++) {
                ExamCourseBean c = examBean.getCourses().get(i);
                newX += cellWidth;
                drawText(c.getName(), new PointF(newX, getLastY() - 2.8333f), font_color_body, getFont_body(), cellWidth, Layout.Alignment.ALIGN_CENTER);
                drawText(c.getScore(), new PointF(newX, getLastY() - height - 2.8333f), font_color_body, getFont_body(), cellWidth, Layout.Alignment.ALIGN_CENTER);
            }
            // After the loop, newX is the center of the last column, which holds the "总分" header
            // and the total score.
            newX += cellWidth;
            drawText(getResumeString(R.string.总分), new PointF(newX, getLastY() - 2.8333f), font_color_body, getFont_body(), cellWidth, Layout.Alignment.ALIGN_CENTER);
            drawText(examBean.getTotalScore(), new PointF(newX, getLastY() - height - 2.8333f), font_color_body, getFont_body(), cellWidth, Layout.Alignment.ALIGN_CENTER);


            // Moves the main cursor below both table rows.
            addLastY(2 * height);
        }
        // Spacing after the module is skipped for the last module so that no trailing gap is
        // added.
        if (!isLastModule)
            addLastY(getParagraph_bottom_space());
    }

    @Override
    public void drawHobby() throws IOException {
        drawModuleHeader(getHobbyModuleName(), true);
        // Hobby tags start 0.4 of the paragraph top space below the header.
        addSideLastY(getParagraph_top_space() * 0.4f);
        // Zero paddings make drawHobby pick its scaled defaults. stroke = true with a null border
        // color makes the tag outlines use font_color_info, and the 2.8333 radius rounds their
        // corners.
        drawHobby(new PointF(sideBarX, getSideLastY()), sideBarWidth, 0, 0, 2.8333f, true, false, null);
    }

    @Override
    public void drawMainPart() throws IOException {
        // Stored so drawSidePart can rewind to the page where the main column started and draw the
        // sidebar beside it.
        beginPage = currentPage;
        // isLastModule is computed over the whole visible module list, including sidebar types
        // that this switch skips.
        for (int i = 0; i < resumeBean.showedAndNotEmptyModules().size(); i++) {
            ModuleBean moduleBean = resumeBean.showedAndNotEmptyModules().get(i);
            isLastModule = i == resumeBean.showedAndNotEmptyModules().size() - 1;
            // Only main-column types are handled here. Sidebar types fall to default and are drawn
            // later by drawSidePart.
            switch (moduleBean.getType()) {
                case "工作经历": {
                    drawWorkExp();
                    break;
                }
                case "教育经历": {
                    drawEducation();
                    break;
                }
                case "报考信息": {
                    drawExam();
                    break;
                }
                case "项目经验": {
                    drawProject();
                    break;
                }
                case "自我评价": {
                    drawSelfEvaluation();
                    break;
                }
                case "自定义": {
                    drawCustomModule();
                    break;
                }
                case "自定义2": {
                    drawCustomModule2();
                    break;
                }
                case "校园活动": {
                    drawCampusAct();
                    break;
                }
                case "求职意向": {
                    drawIntention();
                    break;
                }
                case "实习经历":
                    drawInternship();
                    break;
                default:
                    break;
            }
        }
        // 主要部分尾页
        mainPage = pdfDocument.getNumberOfPages();
        // The sidebar is drawn last so it can reuse the pages the main column already created
        // rather than appending new ones.
        drawSidePart();
    }

    /**
     * 绘制侧边栏每个模块的栏目头部
     *
     * @param name 模块的名称
     */
    public void drawModuleHeader(String name, boolean side) throws IOException {
        //do nothing
    }

    public boolean isPhotoCenterAlign() {
        return false;
    }

    public boolean isNameUnderPhoto() {
        return false;
    }

    public boolean isFillBgColor() {
        return false;
    }

    public boolean isSideLightMode() {
        return true;
    }

    public boolean isPhotoInSide() {
        return true;
    }

    /**
     * 绘制侧边栏的基本信息
     */
    public void drawSideBasicInfo(c_2 textColor, int iconColor) throws IOException {
        // No base info string means the whole block is skipped, including the trailing spacing.
        if (AppHelper.isEmptyString(resumeBean.getBaseInfo())) {
            return;
        }
        BasicInfoBean basicInfoBean = resumeBean.basicInfoBeans();
        if (!TextUtils.isEmpty(basicInfoBean.getGender())) {
            drawTextPrefixWithIcon(basicInfoBean.getGender(), R.mipmap.bold_gender, textColor, iconColor);
        }
        if (!TextUtils.isEmpty(basicInfoBean.getBirthday())) {
            // When ResumeStyle.columnCount is 0 the age is shown; otherwise the raw birthday is
            // shown.
            drawTextPrefixWithIcon(ResumeStyle.columnCount == 0 ? basicInfoBean.ageString() : basicInfoBean.getBirthday(), R.mipmap.bold_age, textColor, iconColor);
        }
        // Nation, marital status, height, weight, political status, city, hometown and education
        // appear only when the user enables optional fields and the value is not empty.
        if (!AppHelper.isEmptyString(basicInfoBean.getNation()) && basicInfoBean.getShowOptional()) { //民族
            drawTextPrefixWithIcon(basicInfoBean.getNation(), R.mipmap.bold_nation, textColor, iconColor);
        }
        if (!AppHelper.isEmptyString(basicInfoBean.getMarryStatus()) && basicInfoBean.getShowOptional()) { //婚姻状况
            drawTextPrefixWithIcon(basicInfoBean.getMarryStatus(), R.mipmap.bold_marriage, textColor, iconColor);
        }
        if (!AppHelper.isEmptyString(basicInfoBean.getHeight()) && basicInfoBean.getShowOptional()) { //身高
            drawTextPrefixWithIcon(basicInfoBean.getHeight() + "cm", R.mipmap.bold_height, textColor, iconColor);
        }
        if (!AppHelper.isEmptyString(basicInfoBean.getWeight()) && basicInfoBean.getShowOptional()) { //体重
            drawTextPrefixWithIcon(basicInfoBean.getWeight() + "kg", R.mipmap.bold_weight, textColor, iconColor);
        }
        if (!AppHelper.isEmptyString(basicInfoBean.getPoliticalStatus()) && basicInfoBean.getShowOptional()) { //政治面貌
            drawTextPrefixWithIcon(basicInfoBean.getPoliticalStatus(), R.mipmap.bold_politic, textColor, iconColor);
        }
        if (!AppHelper.isEmptyString(basicInfoBean.getCity()) && basicInfoBean.getShowOptional()) { //城市
            drawTextPrefixWithIcon(basicInfoBean.getCity(), R.mipmap.bold_city, textColor, iconColor);
        }
        if (!AppHelper.isEmptyString(basicInfoBean.getHometown()) && basicInfoBean.getShowOptional()) { //籍贯
            drawTextPrefixWithIcon(basicInfoBean.getHometown(), R.mipmap.bold_hometown, textColor, iconColor);
        }
        if (!AppHelper.isEmptyString(basicInfoBean.getEducation()) && basicInfoBean.getShowOptional()) { //学历
            drawTextPrefixWithIcon(basicInfoBean.getEducation(), R.mipmap.bold_education, textColor, iconColor);
        }
        if (!AppHelper.isEmptyString(basicInfoBean.workExp())) {
            drawTextPrefixWithIcon(basicInfoBean.workExp(), R.mipmap.bold_workexp, textColor, iconColor);
        }

        // Phone and email are drawn without an emptiness check, unlike the fields above.
        drawTextPrefixWithIcon(basicInfoBean.getPhone(), R.mipmap.bold_phone, textColor, iconColor);       // 手机号
        drawTextPrefixWithIcon(basicInfoBean.getEmail(), R.mipmap.bold_email, textColor, iconColor);       // 邮箱

        if (!AppHelper.isEmptyString(basicInfoBean.getCustomInfoJson())) {
            // Each custom entry supplies its own icon resource through resIdForBigIconName.
            for (CustomInfoBean _b : basicInfoBean.customInfoModels()) {
                drawTextPrefixWithIcon(_b.getValue(), _b.resIdForBigIconName(), textColor, iconColor);
            }
        }
        // Adds the paragraph top space after the last row, separating basic info from the next
        // sidebar module.
        addSideLastY(getParagraph_top_space());
    }

    /**
     * Draws each line of the string as its own justified paragraph at sidebar width, moving the
     * sidebar cursor down by each measured height.
     */
    public void drawSideParagraph(String string) throws IOException {
        if (AppHelper.isEmptyString(string)) {
            return;
        }
        String[] strings = string.split("\n");
        for (String s : strings) {
            ApiClient paragraph = new ApiClient(s)
                    .setFontSize(getFont_size_body())
                    .setFont(getFont_body())
                    .setColor(font_color_body)
                    .setLeading(1.3f)
                    .setIndent(0)
                    .setTextAlign(TextAlign.JUSTIFIED)
                    .setVerticalAlign(VerticalAlign.MIDDLE);
            // Measures the paragraph at sideBarWidth so its wrapped height is known before placing
            // it.
            k_2 textSize = calculateTextHeight(paragraph, sideBarWidth, new RectF());
            // A paragraph that would cross the bottom margin moves whole to the top of the next
            // page; it is never split across pages.
            if (getSideLastY() - textSize.getHeight() < getMarginBottom()) {
                setSideLastY(0);
            }
            // drawOn receives the bottom y, so the paragraph's top sits at the current cursor.
            paragraph.drawOn(currentPage, sideBarX, getSideLastY() - textSize.getHeight(), sideBarWidth);
            document.add(paragraph);
            addSideLastY(textSize.getHeight());
        }
        // Trailing spacing is added only when isLastModule is false.
        if (!isLastModule) {
            addSideLastY(getParagraph_top_space());
        }
    }

    /**
     * Rewinds to the page where the main column began and opens a fresh canvas on it.
     * sideLastYPage restarts at 1 and grows by one on each sidebar page break.
     */
    public void drawSidePart() throws IOException {
        currentPage = beginPage;
        pdfpage = pdfDocument.getPage(currentPage);
        pdfCanvas = new PdfCanvas(pdfpage);
        sideLastYPage = 1;
        float lastY;

        // The background is painted here for the first sidebar page. Pages that setSideLastY
        // appends get it from addNewPageAction.
        if (isFillBgColor()) {
            // 颜色铺满边栏
            if (isSideLightMode()) {
                // Light mode switches the body, name and info font colors to white for everything
                // drawn afterwards, so text stays readable on the colored strip.
                font_color_body = ColorConstants.WHITE;
                font_color_big = ColorConstants.WHITE;
                font_color_info = ColorConstants.WHITE;
            }
            //绘制侧边栏背景
            pdfCanvas.setFillColor(sideBgColor());
            pdfCanvas.rectangle(new PdfRect(0, 0, sidebarTotalWidth, pageSize.getHeight()));
            pdfCanvas.fill();
        }

        float x;
        // With a centered photo the anchor is the middle of the whole sidebar width and the photo
        // and name are center-aligned. Otherwise both are left-aligned at sideBarX.
        if (isPhotoCenterAlign()) {
            x = sidebarTotalWidth / 2;
        } else {
            x = sideBarX;
        }

        //侧边栏照片
        lastY = getSideLastY();
        if (isPhotoInSide()) {
            SizeF size = drawIDPhoto(new PointF(x, getSideLastY()),
                    avatarSize,
                    roundAvatar ? avatarSize.getWidth() / 2 : 0, 0.708325f,
                    ColorConstants.WHITE, isPhotoCenterAlign() ? Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_NORMAL);  // 照片
            lastY = getSideLastY();
            // The height of the SizeF that drawIDPhoto returns is used directly as the next y
            // coordinate. When drawIDPhoto returns null, the cursor stays where it was.
            if (size != null) {
                lastY = size.getHeight();
            }
        }
        if (resumeBean.basicInfoBeans() != null) {
            if (isNameUnderPhoto()) {
                // 姓名 移动到侧边栏
                float sideSkillWidth = sideBarWidth;
                // The name is drawn below the photo, and the y that drawText returns replaces
                // lastY so the modules start below it.
                lastY = drawText(resumeBean.basicInfoBeans().getName(), new PointF(x, lastY), font_color_big, getFont_big(), sideSkillWidth, isPhotoCenterAlign() ? Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_NORMAL).y   // 姓名
                ;
            }
        }
        // Passing through setSideLastY means a photo and name that reach the bottom margin already
        // push the modules to the next page.
        setSideLastY(lastY - getParagraph_bottom_space());

        //依次绘制侧边栏的模块
        for (int i = 0; i < resumeBean.showedAndNotEmptyModules().size(); i++) {
            ModuleBean moduleBean = resumeBean.showedAndNotEmptyModules().get(i);
            switch (moduleBean.getType()) {
                case "基本信息": {
                    drawBasicInfo(); //基本信息
                    break;
                }
                case "专业技能": {
                    drawSkill();
                    break;
                }
                case "兴趣爱好": {
                    drawHobby();
                    break;
                }
                case "荣誉奖项": {
                    drawAwards();
                    break;
                }
                case "资格证书": {
                    drawCertificate();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * 绘制方块技能条
     */
    public void drawSideSkillWithRect(PointF point, float moduleWidth, int skillsEveryLine, c_2 textColor, c_2 pointColor) throws IOException {
        if (skillsEveryLine <= 0) {
            return;
        }
        // The unfilled track is light grey, or a darker grey when the bar color is white, so the
        // track still contrasts on a filled sidebar.
        ColorConstants deepColor = ResumeStyle.toRgbColor(0xe1dfe3);
        if (pointColor.equals(ColorConstants.WHITE)) {
            deepColor = ResumeStyle.toRgbColor(0xaaaaaa);
        } else if (pointColor.equals(font_color_body)) {
            // 与正文同色时沿用默认底色
        }
        // With n skills per row and a gap of 0.4 of a skill width between them, n * w + (n - 1) *
        // 0.4w = moduleWidth gives w = moduleWidth / (1.4n - 0.4). For example, n = 2 and a width
        // of 140 give w ≈ 58.3 and a gap ≈ 23.3; n = 1 gives the full width.
        float skillWidth = moduleWidth / (skillsEveryLine * (1 + 40.f / 100) - 40.f / 100);
        float skillHorizonSpace = skillWidth * 2 / 5;
        int level = 12;
        // The default bar height scales with skill width. Styles 1 and 3 use a fixed 6.23326 and
        // style 4 uses 8.499901.
        float skillBarHeight = skillWidth / (4.6666665f + level);
        if (ResumeStyle.columnIndex == 3 || ResumeStyle.columnIndex == 1) {
            skillBarHeight = 6.23326f;
        } else if (ResumeStyle.columnIndex == 4) {
            skillBarHeight = 8.499901f;
        }

        List<Float> heights = new ArrayList<>();
        List<Float> rowHeights = new ArrayList<>();
        float maxHeight = 0;
        int row = 0;
        // First pass: records each label's wrapped height and the tallest label per row. For
        // example, with 2 per row and heights 10, 14 and 12, rowHeights becomes [14, 12].
        for (int i = 0; i < resumeBean.skillBeans().size(); i++) {
            float h = calculateTextHeight(resumeBean.skillBeans().get(i).getName(), skillWidth, getFont_body(), new RectF()).getHeight();
            heights.add(h);
            if (i / skillsEveryLine > row) {
                rowHeights.add(maxHeight);
                row = i / skillsEveryLine;
                maxHeight = h;
            } else {
                maxHeight = Math.max(maxHeight, h);
            }
        }
        rowHeights.add(maxHeight);
        // 首行放不下时换页
        if (point.y - skillBarHeight - rowHeights.get(0) - 4.2499504f < getMarginBottom()) {
            setSideLastY(0);
            point.y = getSideLastY();
        }
        float originY = point.y;
        for (int i = 0; i < resumeBean.skillBeans().size(); i++) {
            SkillBean skill = resumeBean.skillBeans().get(i);
            // i % skillsEveryLine selects the column and i / skillsEveryLine the row, so skills
            // fill rows left to right.
            float x = point.x + (i % skillsEveryLine) * (skillWidth + skillHorizonSpace);
            int j = i / skillsEveryLine;
            // The bar sits below the row's tallest label plus a 4.25 gap, so every bar in a row is
            // aligned whatever the length of its own label.
            float y = originY - (rowHeights.get(j) + 4.2499504f);
            if (ResumeStyle.columnIndex == 1) {
                // 柱状图
                drawFilledRect(new PdfRect(x, y, skillWidth, skillBarHeight), deepColor);
                drawFilledRect(new PdfRect(x, y, skillWidth * skill.getProficiencyValue(), skillBarHeight), pointColor);
            } else if (ResumeStyle.columnIndex == 3) {
                // Style 3: 12 squares of side skillBarHeight separated by a third of that side.
                // The first (int)(proficiency * 12) squares take the bar color; for example, 0.5
                // fills 6.
                float cubeWidth = skillBarHeight / 3;
                int num = (int) (skill.getProficiencyValue() * level);
                for (int k = 0; k < level; k++) {
                    c_2 color = deepColor;
                    if (k < num) {
                        color = pointColor;
                    }
                    drawFilledRect(new PdfRect(k * (skillBarHeight + cubeWidth) + x, y, skillBarHeight, skillBarHeight), color);
                }
            } else {
                // Other styles: a thinner track 3/5 of the bar height, lowered by 1/5, filled to
                // proficiency minus 0.06 of the width. A rounded bar-height square whose corner
                // radius is half its side is then drawn at the end of the fill.
                float ySubHeight = skillBarHeight / 5;
                float ySub = y - ySubHeight;
                // 线形图
                drawFilledRect(new PdfRect(x, ySub, skillWidth, skillBarHeight - 2 * ySubHeight), deepColor);
                drawFilledRect(new PdfRect(x, ySub, skillWidth * (skill.getProficiencyValue() - 0.06f), skillBarHeight - 2 * ySubHeight), pointColor);

                float r = skillBarHeight / 2;
                float xx = skillWidth * (skill.getProficiencyValue() - 0.06f) + x - r;
                drawRect(new PdfRect(xx, y, skillBarHeight, skillBarHeight), null, pointColor, r);
            }
            // Each label goes above its bar at its own measured height plus the 4.25 gap.
            float h = y + (heights.get(i) + 4.2499504f);
            drawText(skill.getName(), new PointF(x, h), textColor, getFont_body(), skillWidth);
            // Only at the end of a row, or at the last skill, does originY drop by bar height, row
            // label height, gap and paragraph top space; skills within a row share the same
            // originY.
            if (skillsEveryLine == 1 || i == resumeBean.skillBeans().size() - 1 || (i + 1) % skillsEveryLine == 0) {
                originY = originY - (skillBarHeight + rowHeights.get(i / skillsEveryLine) + 4.2499504f + getParagraph_top_space());
                if (i < resumeBean.skillBeans().size() - 1) {
                    // Before moving to the next row, checks that it fits. If not, the cursor moves
                    // to the top of the next page so the row is never split.
                    if ((originY - skillBarHeight - rowHeights.get((i + 1) / skillsEveryLine) - 4.2499504f) < getMarginBottom()) {
                        setSideLastY(0);
                        originY = getSideLastY();
                    }
                } else {
                    // After the last skill, the sidebar cursor is set below the block with body
                    // spacing.
                    setSideLastY(originY - getParagraph_body_space());
                }
            }
        }
    }

    /**
     * 主要用于侧边栏绘制
     */
    public PointF drawSideText(String string, @Nullable PointF point, c_2 color, f_2 font, float box, Layout.Alignment alignment, c_2 bgColor, c_2 borderColor, RectF padding) {
        if (AppHelper.isEmptyString(string)) {
            return point;
        }
        if (point == null) {
            point = new PointF(getMarginHorizon(), getLastY());
        } else {
            // The point is copied so the caller's object is never changed by the moves below.
            point = new PointF(point.x, point.y);
        }
        float fontSize = fontSize(font);
        TextAlign textAlign = TextAlign.LEFT;
        if (alignment == Layout.Alignment.ALIGN_CENTER) {
            textAlign = TextAlign.CENTER;
        } else if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
            textAlign = TextAlign.RIGHT;
        }
        ApiClient paragraph = new ApiClient(string).setFont(font).setFontSize(fontSize)
                .setColor(color)
                .setTextAlign(textAlign)
                .setVerticalAlign(VerticalAlign.MIDDLE)
                .setMargins(padding.top - fontSize * 0.15f, padding.right, padding.bottom, padding.left);
        k_2 textRect = calculateTextHeight(string, box, font, padding);
        // Text that would cross the bottom margin moves to the top of the next page through the
        // sidebar cursor, whichever cursor the point came from.
        if (point.y - textRect.getHeight() < getMarginBottom()) {
            // 跨页了
            setSideLastY(0);
            point.y = getSideLastY();
        }
        point.y -= textRect.getHeight();
        if (alignment == Layout.Alignment.ALIGN_NORMAL) {
            //do nothing

        } else if (alignment == Layout.Alignment.ALIGN_CENTER) {
            // With center alignment the given x is the horizontal center; with opposite alignment
            // it is the right edge.
            point.x -= textRect.getWidth() / 2;
            paragraph.setTextAlign(TextAlign.CENTER);
        } else if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
            point.x -= textRect.getWidth();
        }
        textRect.setX(point.x);
        textRect.setY(point.y);

        pdfCanvas.saveState();
        pdfCanvas.setLineWidth(lineWidth);
        // A background and border are painted only when a color for them is given, using the
        // measured box as the rectangle.
        if (bgColor != null || borderColor != null) {
            pdfCanvas.rectangle(point.x, point.y, textRect.getWidth(), textRect.getHeight());
            if (bgColor != null) {
                pdfCanvas.setFillColor(bgColor);
                pdfCanvas.fill();
            }
            if (borderColor != null) {
                pdfCanvas.setStrokeColor(borderColor);
                pdfCanvas.stroke();
            }
        }
        TextRenderer renderer = new TextRenderer(pdfCanvas, textRect);

        renderer.render(paragraph);
        renderer.close();
        pdfCanvas.restoreState();

        // The returned x is the right edge of the drawn box. Callers such as drawSkill use only
        // the returned y.
        point.x += textRect.getWidth();

        return point;
    }

    @Override
    public void drawSkill() throws IOException {
        drawModuleHeader(getSkillModuleName(), true);
        // Skill style follows ResumeStyle.columnIndex: 2 gives circles two per row, 1, 3 and 4
        // give bars one per row, and 0 gives plain text. Circles start one paragraph top space
        // below the cursor.
        if (ResumeStyle.columnIndex == 2) {
            // 圆形样式
            drawSkillWithCircle(new PointF(sideBarX, getSideLastY() - getParagraph_top_space()), sideBarWidth, 2, isFillBgColor() ? ColorConstants.WHITE :ResumeStyle.getTextColor());
        } else if (ResumeStyle.columnIndex == 1 || ResumeStyle.columnIndex == 3 || ResumeStyle.columnIndex == 4) {
            // 柱状形式 方块形式
            drawSideSkillWithRect(new PointF(sideBarX, getSideLastY()), sideBarWidth, 1, font_color_body, isFillBgColor() ? ColorConstants.WHITE : ResumeStyle.getTextColor());
        } else if (ResumeStyle.columnIndex == 0) {
            StringBuilder sb = new StringBuilder();
            for (SkillBean s : resumeBean.skillBeans()) {
                sb.append(s.getName()).append("、");
            }
            // Removes the trailing "、" added after the last name.
            sb.delete(sb.length() - 1, sb.length());
            PointF point = drawSideText(sb.toString(), new PointF(sideBarX, getSideLastY()), font_color_body, getFont_body(), sideBarWidth, Layout.Alignment.ALIGN_NORMAL, null, null, new RectF());
            // The next module starts body spacing below the bottom of the text.
            setSideLastY(point.y - getParagraph_body_space());
        }
    }

    /**
     * 绘制圆形技能条
     */
    public void drawSkillWithCircle(PointF point, float moduleWidth, int skillsEveryLine, c_2 pointColor) throws IOException {
        if (skillsEveryLine <= 0) {
            return;
        }
        ColorConstants deepColor = ResumeStyle.toRgbColor(0xe1dfe3);
        if (pointColor.equals(ColorConstants.WHITE)) {
            deepColor = ResumeStyle.toRgbColor(0xaaaaaa);
        }

        // Each slot is a circle of diameter w plus 0.4w of spacing split evenly on both sides, so
        // w = moduleWidth / (1.4n). For example, a width of 140 and n = 2 give w = 50 and spacing
        // 20, with centers at 35 and 105.
        float skillWidth = moduleWidth / (skillsEveryLine * (1 + 40.f / 100));
        float skillHorizonSpace = skillWidth * 2 / 5;
        float radius = skillWidth / 2;
        // The ring is stroked 5.6666 wide, so half of that (2.8333) is taken off the radius to
        // keep the outer edge within the slot's diameter.
        float smallRadius = radius - 2.8333f;

        List<Float> heights = new ArrayList<>();
        List<Float> rowHeights = new ArrayList<>();
        float maxHeight = 0;
        int row = 0;
        for (int i = 0; i < resumeBean.skillBeans().size(); i++) {
            float h = calculateTextHeight(resumeBean.skillBeans().get(i).getName(), skillWidth, getFont_body(), new RectF()).getHeight();
            heights.add(h);
            if (i / skillsEveryLine > row) {
                rowHeights.add(maxHeight);
                row = i / skillsEveryLine;
                maxHeight = h;
            } else {
                maxHeight = Math.max(maxHeight, h);
            }
        }

        rowHeights.add(maxHeight);
        // The first row needs the circle diameter, its tallest label and a 4.25 gap; otherwise
        // drawing starts on the next page.
        if (point.y - skillWidth - rowHeights.get(0) - 4.2499504f < getMarginBottom()) {
            setSideLastY(0);
            point.y = getSideLastY();
        }
        float originY = point.y;
        for (int i = 0; i < resumeBean.skillBeans().size(); i++) {
            SkillBean skill = resumeBean.skillBeans().get(i);
            float x = point.x + skillHorizonSpace / 2 + (i % skillsEveryLine) * (skillWidth + skillHorizonSpace) + radius;

            float yy = originY - radius;

            pdfCanvas.saveState();
            pdfCanvas.setLineWidth(5.6666f);
            pdfCanvas.setStrokeColor(deepColor);
            pdfCanvas.circle(x, yy, smallRadius);
            pdfCanvas.stroke();
            pdfCanvas.setStrokeColor(pointColor);
            // A full grey ring is drawn first, then an arc in the bar color starting at 90 degrees
            // (the top) with an extent of minus proficiency times 360.
            pdfCanvas.arc(x - smallRadius, yy - smallRadius, x + smallRadius, yy + smallRadius, 90, -skill.getProficiencyValue() * 360);
            pdfCanvas.stroke();
            pdfCanvas.restoreState();
            // "#.#" keeps at most one decimal, so 0.855 prints as 85.5% and 0.85 as 85%.
            DecimalFormat df = new DecimalFormat("#.#");
            // The percentage is placed one body font size above the center and the name just below
            // the circle's bottom edge.
            drawText(df.format(skill.getProficiencyValue() * 100) + "%", new PointF(x, yy + getFont_size_body()), font_color_body, getFont_body(), 0f, Layout.Alignment.ALIGN_CENTER);
            drawText(skill.getName(), new PointF(x, yy - radius - 2.8333f), font_color_body, getFont_body(), skillWidth, Layout.Alignment.ALIGN_CENTER);

            if (skillsEveryLine == 1 || i == resumeBean.skillBeans().size() - 1 || (i + 1) % skillsEveryLine == 0) {
                // Row advance works as in drawSideSkillWithRect, with the circle diameter in place
                // of the bar height.
                originY = originY - (skillWidth + rowHeights.get(i / skillsEveryLine) + 4.2499504f + getParagraph_top_space());
                if (i < resumeBean.skillBeans().size() - 1) {
                    if ((originY - skillWidth - rowHeights.get((i + 1) / skillsEveryLine) - 4.2499504f) < getMarginBottom()) {
                        setSideLastY(0);
                        originY = getSideLastY();
                    }
                } else {
                    setSideLastY(originY - getParagraph_body_space());
                }
            }
        }
    }

    /**
     * 绘制带图标的文本
     */
    public void drawTextPrefixWithIcon(String text, int resId, c_2 textColor, int imageColor) throws IOException {
        // Draws one sidebar row with a small icon at the left and the text after it, then moves
        // the sidebar cursor to the y that drawText returns.
        PointF point = new PointF(sideBarX, getSideLastY());
        // The text is indented 14.1665 to clear the 11.3332 icon, and its wrap width is reduced by
        // the same amount.
        float height = drawText(text, new PointF(point.x + 14.1665f, point.y), textColor, getFont_body(), sideBarWidth - 14.1665f).y;
        // The icon is drawn 4.25 below the cursor so it lines up with the first line of text.
        drawWithResId(resId, new PointF(point.x, point.y - 4.2499504f), new SizeF(11.3332f, 11.3332f), imageColor, false, Layout.Alignment.ALIGN_NORMAL, false, null, 0);
        setSideLastY(height);
    }

    @Override
    public void generatePDF() throws IOException {
        // Turns on bold and italic globally in ResumeStyle before the base class generates the
        // document.
        ResumeStyle.italicEnabled = true;
        ResumeStyle.boldEnabled = true;
        super.generatePDF();
    }

    @Override
    public BodyTitleType getBodyType() {
        return BodyTitleType.NameTimeDetailTwo;
    }

    @Override
    public float getMaxHeight() {
        // Takes the lowest point reached. If both columns end on the same page, the smaller y
        // wins; otherwise the cursor of the column that ends on the later page is used.
        float height;
        if (mainPage == sideLastYPage) {
            height = Math.min(sideLastY, getLastY());
        } else if (mainPage < sideLastYPage) {
            height = sideLastY;
        } else {
            height = getLastY();
        }
        // With one page, the bottom margin is also taken off the remaining y.
        if (maxPageCount == 1) {
            height = height - getMarginBottom();
        }
        // 如果页面大于1就加上每个页面的大小
        return (maxPageCount - 1) * (pageSize.getHeight() - getMarginBottom()) + pageSize.getHeight() - height;
    }

    public float getSideLastY() {
        return sideLastY;
    }

    /**
     * Setter that doubles as the sidebar page-break mechanism: any value below the bottom margin
     * discards the requested y and puts the cursor at the top of the next page, so callers pass 0
     * to force a break. Each call advances at most one page.
     */
    public void setSideLastY(float sideLastY) {
        if (sideLastY < getMarginBottom()) {
            // 跨页了
            // 跨页 sideLastYPage大小+1  当前pdfpage 向后1 sideLastY初始值
            sideLastYPage += 1;
            boolean canReuse = false;
            // If the main column already created a later page, the sidebar moves onto it instead
            // of appending one, keeping both columns on the same physical pages.
            if (pdfDocument.getNumberOfPages() > currentPage) {
                // 可以根据当前地址偏移得到下个page对象
                currentPage += 1;
                pdfpage = pdfDocument.getPage(currentPage);
                try {
                    // The old canvas's state is restored if it has one saved. When that succeeds,
                    // a matching saveState on the new canvas keeps the save and restore pairs
                    // balanced for callers that restore later.
                    pdfCanvas.restoreState();
                    canReuse = true;
                } catch (PdfException pe) {
                    canReuse = false;
                }
                pdfCanvas = new PdfCanvas(pdfpage);
                if (canReuse) {
                    pdfCanvas.saveState();
                }
            } else {
                // 添加新页
                jl_addNewPage();
                addNewPageAction();
            }
            // The new cursor is the top of the page less the top margin.
            this.sideLastY = pageSize.getHeight() - getMarginTop();
        } else {
            this.sideLastY = sideLastY;
        }
    }

    /**
     * 侧边栏填充颜色
     */
    public ColorConstants sideBgColor() {
        // Defaults to the resume's theme color.
        return ResumeStyle.getTextColor();
    }

    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        // The single-argument form is the main-column variant; sidebar callers pass side = true.
        drawModuleHeader(moduleName, false);
    }

    /**
     * 在侧边栏逐个绘制兴趣爱好标签, 放不下时换行
     */
    @Override
    public void drawHobby(PointF origin, float width, float hPadding, float vPadding, float radius, boolean stroke, boolean fill, c_2 borderColor) throws IOException {
        if (hPadding == 0) {
            hPadding = 14.1665f * ResumeStyle.widthScale;
        }
        if (vPadding == 0) {
            vPadding = 8.499901f * ResumeStyle.heightScale;
        }
        c_2 strokeColor;
        if (stroke && borderColor == null) {
            strokeColor = font_color_info;
        } else {
            strokeColor = borderColor;
        }
        float y = origin.y;
        float x = origin.x;
        // Bordered or filled tags get 5.6666 of horizontal inner padding; plain tags get none.
        RectF padding = stroke || fill ? new RectF(5.6666f, 0, 5.6666f, 0) : new RectF();
        List<String> hobbies = Arrays.asList(resumeBean.getHobbies().split(","));
        if (ResumeStyle.columnIndex == 0) {
            setSideLastY(drawText(String.join("、", hobbies), origin, font_color_body, getFont_body(), width).y - getParagraph_bottom_space());
            return;
        }
        boolean hasPrevious = false;
        for (int i = 0; i < hobbies.size(); i++) {
            String hobby = hobbies.get(i);
            // Each tag is measured unwrapped first and re-measured at the full width only when it
            // is wider than the area.
            k_2 textRect = calculateTextHeight(hobby, 0, getFont_body(), padding);
            if (textRect.getWidth() > width) {
                textRect = calculateTextHeight(hobby, width, getFont_body(), padding);
            }
            float itemX = x;
            // The first tag on a line is never wrapped, so a tag that fills a whole line still
            // gets drawn.
            if (hasPrevious && textRect.getWidth() + x > origin.x + width) {
                // 本行放不下, 换到下一行
                itemX = origin.x;
                y -= textRect.getHeight() + vPadding;
            }
            // A tag whose bottom, plus half the line width, would cross the margin moves to the
            // top of the next page.
            if (y - textRect.getHeight() - lineWidth / 2 < getMarginBottom()) {
                setSideLastY(0);
                y = getSideLastY();
            }
            c_2 textColor = fill ? ColorConstants.WHITE : font_color_body;
            pdfCanvas.saveState();
            if (fill) {
                pdfCanvas.setFillColor(ResumeStyle.toRgbColor(ResumeStyle.textColor));
            }
            if (stroke) {
                pdfCanvas.setLineWidth(1.1333201f);
                pdfCanvas.setStrokeColor(strokeColor);
                // The outline is a rounded rectangle with its top at y, in the stroke color chosen
                // above.
                pdfCanvas.roundRectangle(itemX, y - textRect.getHeight(), textRect.getWidth(), textRect.getHeight(), radius);
                pdfCanvas.stroke();
            }
            pdfCanvas.restoreState();
            // The text is drawn inside the left and top padding, at the tag width less the
            // horizontal padding.
            drawSideText(hobby, new PointF(padding.left + itemX, y - padding.top), textColor, getFont_body(), textRect.getWidth() - padding.left - padding.right, Layout.Alignment.ALIGN_NORMAL, null, null, new RectF());
            float nextX = itemX + textRect.getWidth() + hPadding;
            x = origin.x;
            // The current tag's width is used to predict the next one. With an area width of 150,
            // a tag width of 60 and hPadding 14, nextX is 74 and 134 fits; at nextX = 148 another
            // 60 would not, so the line breaks early and the next tag starts at the left edge.
            if (textRect.getWidth() + nextX > x + width) {
                y -= textRect.getHeight() + vPadding;
                hasPrevious = false;
            } else {
                hasPrevious = true;
                x = nextX;
            }
        }
        // After the last tag, the sidebar cursor moves bottom spacing below the current line's top
        // y.
        setSideLastY(y - getParagraph_bottom_space());
    }
}
