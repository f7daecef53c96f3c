/*
 * Lays out a résumé PDF as a bordered grid: nearly all content becomes cells of one shared
 * `table`, built from the column fractions in `percents`. `generatePDF` sets margins, paragraph
 * spacing and `percents`, creates `table`, derives `canvasWidth` and sets `ResumeStyle.formLayout`
 * before calling `super.generatePDF()`. Every draw override dereferences `table`, so `generatePDF`
 * must run first. Each section method calls `addModuleHead` for its name column, fills one cell
 * with `drawFormBody` tables or nested tables, and passes it to `table.g3`. Skill and hobby rows
 * are painted on small `d_2` canvases over `b_2` objects, which are wrapped in `k_2` and placed
 * into cells. `drawMainPart` finally hands the whole `table` to `document.z1`.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.text.TextUtils;
import android.util.SizeF;

import com.obvalia.zhinengjianli.Bean.CampusActivityBean;
import com.obvalia.zhinengjianli.Bean.CustomModule2Bean;
import com.obvalia.zhinengjianli.Bean.EducationBean;
import com.obvalia.zhinengjianli.Bean.ExamBean;
import com.obvalia.zhinengjianli.Bean.ExamCourseBean;
import com.obvalia.zhinengjianli.Bean.HTMLTagBean;
import com.obvalia.zhinengjianli.Bean.IntentionBean;
import com.obvalia.zhinengjianli.Bean.ListItemBean;
import com.obvalia.zhinengjianli.Bean.ModuleBean;
import com.obvalia.zhinengjianli.Bean.ProjectBean;
import com.obvalia.zhinengjianli.Bean.SkillBean;
import com.obvalia.zhinengjianli.Bean.WorkExpBean;
import com.obvalia.zhinengjianli.R;

import androidx.annotation.Nullable;

import f8.b_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m7.d_2;

import app.text.c_2;
import app.text.k_2;
import app.text.n_2;
import app.text.p_2;
import app.text.s_2;

import r6.f_2;
import r6.g_2;

import app.resume.model.ResumeStyle;

import app.util2.AppHelper;
import util2.AvatarLoader;
import app.util2.BitmapColors;
import app.util2.HtmlTagParser;

import v6.h_2;

import app.style.i0_2;
import app.style.m0_2;
import app.style.n0_2;

/**
 * 更注重边框的样式，使用表格
 */
public class TemplatePDFBaseForm extends TemplatePDFBase {
    //默认的内边距，子样式可修改
    public float paddingH = 14.1665f * 0.6f;
    /**
     * About 8.5 wide; `paddingH` is the side inset passed to `o2` and `p2` of the generated
     * paragraphs, and twice it is subtracted from the skill canvas width.
     */
    public float paddingV = 14.1665f * 0.4f;

    //表格的模块区域宽度百分比
    public float[] percents;
    //画布的宽度
    public float canvasWidth;

    /**
     * Created in `generatePDF` from `percents`, with one column per fraction. Each section's draw
     * method passes its cells to this object, in drawing order.
     */
    public s_2 table;
    @Override
    public void drawTopPart() throws IOException {
        // The heading is drawn after the parent's top part, at `getLastY()` plus 5.6666, centred
        // on the page's horizontal midpoint.
        super.drawTopPart();
        float textY = drawText(getResumeString(R.string.个人简历), new PointF(pageSize.getWidth()/2, getLastY() + 5.6666f), font_color_big , getFont_big(), 0, Layout.Alignment.ALIGN_CENTER).y;
        // `titleSpace` is the distance from the heading's returned y to the current `lastY`. It
        // goes to `table.s2`, the call other tables here receive with `getParagraph_top_space()`.
        float titleSpace = getLastY() - textY;
        table.s2(titleSpace);
    }

    @Override
    public void drawMainPart() throws IOException {
        super.drawMainPart();
        // `table` is handed to `document.z1` only after `super.drawMainPart()` returns, so cells
        // added during that call are part of what is passed.
        document.z1(table);
        // lastY follows the table's flow, so the empty-last-page check keeps the table's last page.
        setLastY(document.L1().s2().b().getTop());
    }

    //生成证件照图片
    public k_2 IDPhoto(SizeF size) {
        // Returns null when the base info is empty or no avatar bytes load. `drawBasicInfo` then
        // leaves the photo cell without content.
        if (AppHelper.isEmptyString(resumeBean.getBaseInfo())) {
            return null;
        }
        // The third argument is true only when the requested size is square.
        byte[] avatarBytes = AvatarLoader.loadAvatarBytes(resumeBean.basicInfoBeans().getAvatar(), size, size.getWidth() == size.getHeight(), false);
        if (avatarBytes == null) {
            return null;
        }
        // The avatar is drawn through a `d_2` canvas onto a `b_2` sized exactly to `size`, and
        // that `b_2` is what gets wrapped in the returned `k_2`.
        f7.k_2 photoRect = new f7.k_2(0, 0, size.getWidth(), size.getHeight());
        b_2 bottomDialog = new b_2(photoRect);
        bottomDialog.j(pdfDocument);
        new d_2(bottomDialog, pdfDocument).addImage(g_2.i(avatarBytes), new f7.k_2(0, 0, size.getWidth(), size.getHeight()), false);
        return new k_2(bottomDialog);
    }

    @Override
    public void drawBasicInfo() throws IOException {
        // `infos` is flat, with each entry contributing its title then its value. Titles sit at
        // even indices and values at odd ones.
        List<String> infos = new ArrayList<>();
        for (ListItemBean item : resumeBean.basicInfoBeans().allBasicInfo()) {
            infos.add(item.getTitle());
            infos.add(item.getValue());
        }
        int validBasicInfoEntryCount = resumeBean.basicInfoBeans().allBasicInfo().size();
        //不足两个，补足简历的结构
        if (validBasicInfoEntryCount < 2) {
            for (int i = validBasicInfoEntryCount; i < 2; i++) {
                infos.add("");
                infos.add("");
            }
            validBasicInfoEntryCount = 2;
        }
        //条目为奇数时多留出两格
        int basicInfoColumnAllCount = infos.size() + (validBasicInfoEntryCount % 2 != 0 ? 2 : 0);

        int tableColumnCount = percents.length;
        float moduleHeight = 0;

        k_2 bitmap;
        // Up to six entries use the medium photo, and each info cell then gets a third of
        // `bitmap.O1()` through `e2`. Larger counts use the standard photo and leave
        // `moduleHeight` at 0, so `e2` is never called.
        if (validBasicInfoEntryCount<=6) {
            bitmap = IDPhoto(ResumeStyle.pageSizeMedium);
            if (bitmap != null) {
                moduleHeight = bitmap.O1() / 3;
            }
        } else {
            bitmap = IDPhoto(ResumeStyle.pageSizeStandard);
        }

        // `padding2` becomes 1 once the photo cell has been placed. From then on, slot `i` maps to
        // `infos` index `i-1`.
        int padding2 = 0;
        //依次添加信息单元格，每行最后一列放置照片
        for (int i=0;i<=basicInfoColumnAllCount;i++) {
            if (i>infos.size()) {//填充，避免后面报错
                table.b3("");
                continue;
            }
            // The first slot whose 1-based position is a multiple of the column count holds the
            // photo; with 5 columns that is i = 4. Later multiples fall to the else branch because
            // `padding2` is already 1.
            if ((i+1)%tableColumnCount==0&&padding2==0) {
                p8.d_2 cell = new p8.d_2((validBasicInfoEntryCount+1)/2,1).U2(n0_2.MIDDLE);
                if (bitmap != null) {
                    bitmap.b1(w8.s_2.CENTER);
                    cell.c3(bitmap);
                }
                table.g3(cell);
                padding2 = 1;
            } else {
                int j = i-padding2;
                // A slot past the last string still gets an empty cell, so the row stays complete.
                p8.d_2 cell = new p8.d_2().U2(n0_2.MIDDLE);
                if (moduleHeight > 0) {
                    cell.e2(moduleHeight);
                }
                if (j<infos.size()) {
                    String info = infos.get(j);
                    cell.b3(generateBodyParagraph(info,0));
                    // `i` 0 and 2 before the photo and odd `i` after it all map to even `infos`
                    // indices, i.e. the titles. The tint applies only when a subclass makes
                    // `fillBasicInfoNameCell` return true.
                    if (fillBasicInfoNameCell() && (i==0||i==2||i>4&&i%2==1)) {
                        cell.g0(ResumeStyle.toRgbColor(BitmapColors.blendColor(0.15f, ResumeStyle.textColor)));
                    }
                }
                table.g3(cell);
            }
        }
        String intro = resumeBean.basicInfoBeans().getIntro();
        if (!AppHelper.isEmptyString(intro)) {
            ArrayList<HTMLTagBean> formatText = HtmlTagParser.parseHtml(intro);
            // The intro cell is built with 1 and the full column count, unlike section cells,
            // which use the count returned by `addModuleHead`.
            p8.d_2 cell = new p8.d_2(1,percents.length);
            // `parseHtml` returning no tags means plain text, which goes into one body paragraph.
            if (formatText.size()==0) {
                cell.b3(generateBodyParagraph(intro));
            } else {
                List<p_2> paragraphList = transformToParagraphList(formatText,getFont_body(),getFont_size_body());
                for (p_2 paragraph:paragraphList) {
                    // When a converted paragraph's first child is an `n_2`, that child is added
                    // directly instead of its wrapping paragraph. `drawFormBody` does the same.
                    if (paragraph.C1().size()>0&&paragraph.C1().get(0) instanceof n_2) {
                        cell.b3((n_2) paragraph.C1().get(0));
                        continue;
                    }
                    cell.b3(paragraph);
                }
            }
            table.g3(cell);
        }
    }

    /**
     * 是否给基本信息中的名称单元格填充背景色
     */
    public boolean fillBasicInfoNameCell() {
        // Returns false here. Subclasses can override it to tint the basic-info title cells in
        // `drawBasicInfo`.
        return false;
    }


    @Override
    public void drawEducation() throws IOException {
        // The value returned by `addModuleHead` is how many columns remain after the optional name
        // cell: 4 of the default 5 when the name is on the left. The content cell is built with 1
        // and that count.
        int moduleRowspan = addModuleHead(getEduModuleName());
        p8.d_2 cell = new p8.d_2(1,moduleRowspan);

        int count = resumeBean.educationBeans().size();
        for (int index = 0; index < count; index++) {
            EducationBean bean = resumeBean.educationBeans().get(index);


            c_2 paragraph = drawFormBody(bean.getPeriod(),
                    bean.getSchoolName(),bean.majorWithAcademic(),bean.getExperience());

            // The first entry gets the top space and the last gets the bottom space, so a single
            // entry gets both. An empty list still adds a cell with no entries, after the header.
            if (index == 0) {
                paragraph.s2(getParagraph_top_space());
            }
            if (index >= count-1) {
                paragraph.m2(getParagraph_bottom_space());
            }
            cell.b3(paragraph);
        }
        table.g3(cell);
    }

    @Override
    public void drawCampusAct() throws IOException {
        // Same layout as `drawEducation`: period, name, duty and content fill `drawFormBody`'s
        // three header columns and its full-width body.
        int moduleRowspan = addModuleHead(getCampusActModuleName());
        p8.d_2 cell = new p8.d_2(1,moduleRowspan);

        int count = resumeBean.campusActivityBeans().size();
        for (int index = 0; index < count; index++) {
            CampusActivityBean bean = resumeBean.campusActivityBeans().get(index);
            c_2 paragraph = drawFormBody(bean.getPeriod(),bean.getName(),bean.getDuty(),bean.getContent());

            if (index == 0) {
                paragraph.s2(getParagraph_top_space());
            }
            if (index >= count-1) {
                paragraph.m2(getParagraph_bottom_space());
            }
            cell.b3(paragraph);
        }
        table.g3(cell);
    }

    @Override
    public void drawInternship() throws IOException {
        // Follows `drawEducation`'s pattern. Position and job type go to the right-aligned third
        // column.
        int moduleRowspan = addModuleHead(getInternshipModuleName());
        p8.d_2 cell = new p8.d_2(1,moduleRowspan);

        int count = resumeBean.internshipBeans().size();
        for (int index = 0; index < count; index++) {
            WorkExpBean bean = resumeBean.internshipBeans().get(index);
            c_2 paragraph = drawFormBody(bean.getPeriod(),bean.getCompany(),bean.positionAndJobType(),bean.getContent());

            if (index == 0) {
                paragraph.s2(getParagraph_top_space());
            }
            if (index >= count-1) {
                paragraph.m2(getParagraph_bottom_space());
            }
            cell.b3(paragraph);
        }
        table.g3(cell);
    }

    @Override
    public void drawWorkExp() throws IOException {
        // Same structure as `drawInternship`, reading `workExpBeans()` instead.
        int moduleRowspan = addModuleHead(getWorkExpModuleName());
        p8.d_2 cell = new p8.d_2(1,moduleRowspan);

        int count = resumeBean.workExpBeans().size();
        for (int index = 0; index < count; index++) {
            WorkExpBean bean = resumeBean.workExpBeans().get(index);
            c_2 paragraph = drawFormBody(bean.getPeriod(),bean.getCompany(),bean.positionAndJobType(),bean.getContent());
            if (index == 0) {
                paragraph.s2(getParagraph_top_space());
            }
            if (index >= count-1) {
                paragraph.m2(getParagraph_bottom_space());
            }
            cell.b3(paragraph);
        }
        table.g3(cell);
    }

    @Override
    public void drawProject() throws IOException {
        // Project period, name, role and intro map to `drawFormBody` in the same order as the
        // other sections.
        int moduleRowspan = addModuleHead(getProjectModuleName());
        p8.d_2 cell = new p8.d_2(1,moduleRowspan);

        int count = resumeBean.projectBeans().size();
        for (int index = 0; index < count; index++) {
            ProjectBean bean = resumeBean.projectBeans().get(index);
            c_2 paragraph = drawFormBody(bean.getPeriod(), bean.getProjName(), bean.getRole(), bean.getIntro());
            if (index == 0) {
                paragraph.s2(getParagraph_top_space());
            }
            if (index >= count - 1) {
                paragraph.m2(getParagraph_bottom_space());
            }
            cell.b3(paragraph);
        }
        table.g3(cell);
    }

    @Override
    public void drawCustomModule2() throws IOException {
        // Each custom entry's `title0`, `title1` and `title2` take the period, name and action
        // columns, and `content` takes the body.
        int moduleRowspan = addModuleHead(getCustomModule2Name());
        p8.d_2 cell = new p8.d_2(1,moduleRowspan);

        int count = resumeBean.customModule2Beans().size();
        for (int index = 0; index < count; index++) {
            CustomModule2Bean bean = resumeBean.customModule2Beans().get(index);
            c_2 paragraph = drawFormBody(bean.title0, bean.title1, bean.title2, bean.content);
            if (index == 0) {
                paragraph.s2(getParagraph_top_space());
            }
            if (index >= count - 1) {
                paragraph.m2(getParagraph_bottom_space());
            }
            cell.b3(paragraph);
        }
        table.g3(cell);
    }

    @Override
    public void drawExam() throws IOException {
        int moduleRowspan = addModuleHead(getExamModuleName());
        p8.d_2 cell = new p8.d_2(1,moduleRowspan);

        ExamBean bean = resumeBean.examBean();
        //报考院校与报考专业
        s_2 titleTable = new s_2(3).s2(getParagraph_top_space());
        titleTable.g3(new p8.d_2().v0(o8.a_2.e)
                .b3(generateTitleParagraph(getResumeString(R.string.报考院校1) + bean.getSchoolName(), i0_2.LEFT))
                .p2(getMarginHorizon()));
        titleTable.g3(new p8.d_2().Z2(56.666f).v0(o8.a_2.e));
        titleTable.g3(new p8.d_2().v0(o8.a_2.e)
                .b3(generateTitleParagraph(getResumeString(R.string.报考专业1) + bean.getMajor(), i0_2.LEFT))
                .p2(getMarginHorizon()));
        cell.b3(titleTable);

        //总分
        s_2 scoreTable = new s_2(1).c4();
        // The total score is concatenated after the resource label with the literal suffix shown.
        scoreTable.g3(new p8.d_2().v0(o8.a_2.e)
                .b3(generateBodyParagraph(getResumeString(R.string.初试成绩_总分) + bean.getTotalScore() + " \u5206")));
        cell.b3(scoreTable);

        //单科成绩
        if (bean.getCourses() != null && bean.getCourses().size() > 0) {
            List<String> courses = new ArrayList<>();
            for (ExamCourseBean course : bean.getCourses()) {
                courses.add(course.getName() + " " + course.getScore());
            }
            String courseText = getResumeString(R.string.单科成绩1) + TextUtils.join("\u3001", courses);
            s_2 courseTable = new s_2(1).c4().m2(getParagraph_bottom_space());
            courseTable.g3(new p8.d_2().v0(o8.a_2.e).b3(generateBodyParagraph(courseText)));
            cell.b3(courseTable);
        } else {
            // The bottom space goes on whichever table comes last: the course table when courses
            // exist, the score table otherwise.
            scoreTable.m2(getParagraph_bottom_space());
        }
        table.g3(cell);
    }

    @Override
    public void drawSkill() throws IOException {
        int moduleRowspan = addModuleHead(getSkillModuleName());
        p8.d_2 cell = new p8.d_2(1,moduleRowspan);

        s_2 skillTable = new s_2(1).c4().s2(getParagraph_top_space()).m2(getParagraph_bottom_space());
        List<k_2> cascade = new ArrayList<>();
        // `pageIndex` 2 draws ring gauges and 1, 3 or 4 draw bar variants, with five items per row
        // either way. Any other value leaves `cascade` empty, so `skillTable` receives no rows.
        if (ResumeStyle.pageIndex == 2) {
            cascade = drawFormSkillWithCircle(canvasWidth,5);
        } else if(ResumeStyle.pageIndex == 1 || ResumeStyle.pageIndex == 3 || ResumeStyle.pageIndex == 4) {
            cascade = drawFormSkillWithRect(canvasWidth,5);
        }
        for (int i=0;i<cascade.size();i++) {
            k_2 bitmapElement = cascade.get(i);
            skillTable.g3(new p8.d_2().c3(bitmapElement).v0(o8.a_2.e).m2(5.6666f));
            // A 5.6666 spacer row goes between consecutive canvas rows but not after the last one.
            if (i<cascade.size()-1) {
                skillTable.g3(new p8.d_2().e2(5.6666f).v0(o8.a_2.e));
            }
        }

        cell.b3(skillTable);
        table.g3(cell);
    }

    @Override
    public void drawIntention() throws IOException {
        int moduleRowspan = addModuleHead(getIntentionModuleName());
        p8.d_2 cell = new p8.d_2(1,moduleRowspan);

        List<IntentionBean> beans = resumeBean.intentionBeans();
        for (int i=0;i<beans.size();i++) {
            IntentionBean bean = beans.get(i);
            // `items` counts the non-empty fields and becomes the column count of this intention's
            // table. The fields are then added in the same order they were counted, so columns and
            // cells match.
            int items = 0;
            if (!TextUtils.isEmpty(bean.getPostion())) {
                items++;
            }
            if (!TextUtils.isEmpty(bean.getCity())) {
                items++;
            }
            if (!TextUtils.isEmpty(bean.getEntryTime())) {
                items++;
            }
            if (!TextUtils.isEmpty(bean.getSalary())) {
                items++;
            }
            // An intention with all four fields empty adds nothing and is skipped.
            if (items == 0) {
                continue;
            }
            s_2 form = new s_2(items).c4();
            // Top and bottom space depend on the list index, not on which intentions were kept.
            if (i == 0) {
                form.s2(getParagraph_top_space());
            }
            if (i == beans.size()-1) {
                form.m2(getParagraph_bottom_space());
            }
            if (!TextUtils.isEmpty(bean.getPostion())) {
                // Whether this cell is added depends on `getPostion()`, but its text is
                // `getPostionAndJobType()`.
                form.g3(new p8.d_2().b3(iconTextStyle(R.mipmap.position_position,bean.getPostionAndJobType(),getFont_body(),getFont_size_body(),font_color_body)).v0(o8.a_2.e));
            }
            if (!TextUtils.isEmpty(bean.getCity())) {
                form.g3(new p8.d_2().b3(iconTextStyle(R.mipmap.position_intentioncity,bean.getCity(),getFont_body(),getFont_size_body(),font_color_body).b1(w8.s_2.LEFT)).v0(o8.a_2.e));
            }
            if (!TextUtils.isEmpty(bean.getEntryTime())) {
                form.g3(new p8.d_2().b3(iconTextStyle(R.mipmap.position_entertime,bean.getEntryTime(),getFont_body(),getFont_size_body(),font_color_body).b1(w8.s_2.LEFT)).v0(o8.a_2.e));
            }
            if (!TextUtils.isEmpty(bean.getSalary())) {
                form.g3(new p8.d_2().b3(iconTextStyle(R.mipmap.position_salary,bean.getSalary(),getFont_body(),getFont_size_body(),font_color_body).b1(w8.s_2.LEFT)).v0(o8.a_2.e));
            }
            cell.b3(form);
        }
        table.g3(cell);
    }

    @Override
    public void drawAwards() throws IOException {
        int moduleRowspan = addModuleHead(getAwardsModuleName());
        p8.d_2 cell = new p8.d_2(1,moduleRowspan);

        // Commas become line breaks, so each award sits on its own line. The null period means
        // `drawFormBody` adds no header row.
        cell.b3(drawFormBody(null,null,null,resumeBean.getAwards().replaceAll(",","\n")).s2(getParagraph_top_space()).m2(getParagraph_bottom_space()));
        table.g3(cell);
    }

    @Override
    public void drawCertificate() throws IOException {
        int moduleRowspan = addModuleHead(getCertModuleName());
        p8.d_2 cell = new p8.d_2(1,moduleRowspan);
        // Same treatment as awards: comma-separated certificates are split onto separate lines.
        cell.b3(drawFormBody(null,null,null,resumeBean.getCertificates().replaceAll(",","\n")).s2(getParagraph_top_space()).m2(getParagraph_bottom_space()));
        table.g3(cell);
    }

    @Override
    public void drawHobby() throws IOException {
        int moduleRowspan = addModuleHead(getHobbyModuleName());
        p8.d_2 cell = new p8.d_2(1,moduleRowspan);

        // Same row and spacer layout as `drawSkill`, using the hobby canvases from
        // `drawFormHobby()`.
        s_2 hobbyTable = new s_2(1).c4().s2(getParagraph_top_space()).m2(getParagraph_bottom_space());

        List<k_2> cascade = drawFormHobby();
        for (int i=0;i<cascade.size();i++) {
            k_2 bitmapElement = cascade.get(i);
            hobbyTable.g3(new p8.d_2().c3(bitmapElement).v0(o8.a_2.e).m2(5.6666f));
            if (i<cascade.size()-1) {
                hobbyTable.g3(new p8.d_2().e2(5.6666f).v0(o8.a_2.e));
            }
        }

        cell.b3(hobbyTable);
        table.g3(cell);
    }

    @Override
    public void drawSelfEvaluation() throws IOException {
        // Self-evaluation text goes through `drawFormBody` with no header row, so HTML in it is
        // parsed there.
        int moduleRowspan = addModuleHead(getSelfEvaModuleName());
        p8.d_2 cell = new p8.d_2(1,moduleRowspan);

        cell.b3(drawFormBody(null,null,null,resumeBean.getSelfEvaluation()).s2(getParagraph_top_space()).m2(getParagraph_bottom_space()));
        table.g3(cell);
    }

    @Override
    public void drawCustomModule() throws IOException {
        int moduleRowspan = addModuleHead(getCustomModuleName());
        p8.d_2 cell = new p8.d_2(1,moduleRowspan);

        // The custom module text is handled like self-evaluation: body only, with both paragraph
        // spaces.
        cell.b3(drawFormBody(null,null,null,resumeBean.getCustomModule()).s2(getParagraph_top_space()).m2(getParagraph_bottom_space()));
        table.g3(cell);
    }

    //合并显示专业技能、资格证书、荣誉奖项、兴趣爱好
    @Override
    public void drawMergePart() throws IOException {
        int moduleRowspan = addModuleHead(getResumeString(R.string.其他));
        p8.d_2 cell = new p8.d_2(1,moduleRowspan);

        List<String> mergeTypes = new ArrayList<>();
        // Only modules whose type equals one of the four strings tested here are kept, in the
        // order `showedAndNotEmptyModules()` returns them.
        for (ModuleBean bean : resumeBean.showedAndNotEmptyModules()) {
            if (!bean.getType().equals("\u4e13\u4e1a\u6280\u80fd") && !bean.getType().equals("\u8d44\u683c\u8bc1\u4e66")
                    && !bean.getType().equals("\u8363\u8a89\u5956\u9879")
                    && !bean.getType().equals("\u5174\u8da3\u7231\u597d")) {
                continue;
            }
            mergeTypes.add(bean.getType());
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mergeTypes.size(); i++) {
            String type = mergeTypes.get(i);
            String title = null;
            String content;
            // Each kept type adds one line: bold title, the separator appended after the title,
            // then the content with commas replaced. Skills contribute their names joined the same
            // way.
            if (type.equals("\u4e13\u4e1a\u6280\u80fd")) {
                title = getSkillModuleName() + "\uff1a";
                List<String> skillNames = new ArrayList<>();
                for (SkillBean bean : resumeBean.skillBeans()) {
                    skillNames.add(bean.getName());
                }
                content = TextUtils.join("\uff0c", skillNames);
            } else if (type.equals("\u8d44\u683c\u8bc1\u4e66")) {
                title = getCertModuleName() + "\uff1a";
                content = resumeBean.getCertificates().replaceAll(",", "\uff0c");
            } else if (type.equals("\u8363\u8a89\u5956\u9879")) {
                title = getAwardsModuleName() + "\uff1a";
                content = resumeBean.getAwards().replaceAll(",", "\uff0c");
            } else if (type.equals("\u5174\u8da3\u7231\u597d")) {
                title = getHobbyModuleName() + "\uff1a";
                content = resumeBean.getHobbies().replaceAll(",", "\uff0c");
            } else {
                content = null;
            }
            // The `<b>` tags are parsed by `HtmlTagParser` inside `drawFormBody`, so the title
            // renders bold and the content normal.
            String line = "<b>" + title + "</b>" + content;
            builder.append(line + "\n");
        }
        cell.b3(drawFormBody(null,null,null,builder.toString()).s2(getParagraph_top_space()).m2(getParagraph_bottom_space()));
        table.g3(cell);
    }

    //模块名称是否显示在左侧一列
    public boolean moduleNameOnLeft() {
        // With the default true, `addModuleHead` puts the name in the first column. Subclasses
        // returning false get `drawModuleHeader` instead and the full column count.
        return true;
    }

    //模块名称每行显示两个字
    public boolean moduleNameTwoCharsPerLine() {
        // Subclasses can return false to keep the module name unbroken in its column.
        return true;
    }

    //添加模块头部，返回模块内容可占用的列数
    public int addModuleHead(String moduleName) throws IOException {

        // Starts from the full column count and subtracts one only when the name occupies the
        // first column.
        int colSize = percents.length;
        if (moduleNameOnLeft()) {
            String formatModuleName = moduleName;
            if (moduleNameTwoCharsPerLine()) {
                formatModuleName = "";
                char[] modules = moduleName.toCharArray();
                // A line break follows every odd index except the last character. Examples: "ABCD"
                // becomes "AB\nCD" and "ABCDE" becomes "AB\nCD\nE".
                for (int i = 0; i < modules.length; i++) {
                    formatModuleName += moduleName.substring(i, i + 1);
                    if ((i + 2) % 2 != 0) {
                        if (i < modules.length - 1) {
                            formatModuleName += "\n";
                        }
                    }
                }
            }
            p8.d_2 drawCell = new p8.d_2().b3(generateHeadParagraph(formatModuleName).m1(i0_2.CENTER)).U2(n0_2.MIDDLE);
            table.g3(drawCell);
            colSize-=1;
        } else {
            drawModuleHeader(moduleName);
        }

        return colSize;
    }

    //生成标题段落
    public p_2 generateTitleParagraph(String text, i0_2 textAlignment) throws IOException {
        // Empty text yields a paragraph with no text, so callers always get a non-null paragraph.
        if (AppHelper.isEmptyString(text)) {
            return new p_2("");
        }
        p_2 paragraph = new p_2(text)
                .o2(paddingH)
                .p2(paddingH)
                .Q0(getFont_title())
                .a1(getFont_size_title())
                .T0(font_color_title);
        // A null alignment leaves whatever alignment the paragraph has by default; the period
        // column of `drawFormBody` relies on this.
        if (textAlignment != null) {
            paragraph.m1(textAlignment);
        }
        return paragraph;
    }

    //生成头部段落
    public p_2 generateHeadParagraph(String text) throws IOException {
        // Uses the head font, size and colour, and passes 1 to `u3`, where body paragraphs pass
        // 1.2.
        return new p_2(text)
                .o2(paddingH)
                .p2(paddingH)
                .Q0(getFont_head())
                .a1(getFont_size_head())
                .T0(font_color_head)
                .u3(1);
    }
    //生成段落，默认两端对齐
    public p_2 generateBodyParagraph(String text) throws IOException {
        // Passes `paddingH` as the right-hand value. `drawBasicInfo` calls the two-argument form
        // with 0 instead.
        return generateBodyParagraph(text,paddingH);
    }
    /**
     * `right` goes to `p2`, while `o2` always gets `paddingH`. Empty text returns a paragraph with
     * no text.
     */
    public p_2 generateBodyParagraph(String text,float right) throws IOException {
        if (AppHelper.isEmptyString(text)) {
            return new p_2("");
        }
        String t = text.replace("&nbsp;", "\u00A0");// 将&nbsp;替换为不换行空格
        return new p_2(t)
                .o2(paddingH)
                .p2(right)
                .Q0(getFont_body())
                .a1(getFont_size_body())
                .T0(font_color_body)
                .u3(1.2f)
                .m1(i0_2.JUSTIFIED);
    }

    /**
     * 生成表格样式的主体内容
     */
    public s_2 drawFormBody(String period, String name, String action, String content) throws IOException {

        // Column weights 3:4:3 make the middle column 40% of the form's width.
        m0_2[] column = m0_2.b(new float[]{3f,4f,3f});
        s_2 form = new s_2(column).c4();

        // A null period skips the whole header row, and null name or action become "" so the row
        // stays three cells. Awards, certificates and the other text-only sections pass all three
        // as null.
        if (period!=null) {
            form.g3(new p8.d_2().v0(o8.a_2.e).b3(generateTitleParagraph(period,null)));
            form.g3(new p8.d_2().v0(o8.a_2.e).b3(generateTitleParagraph(name==null?"":name,i0_2.CENTER)));
            form.g3(new p8.d_2().v0(o8.a_2.e).b3(generateTitleParagraph(action==null?"":action,i0_2.RIGHT)));
        }

        if (!AppHelper.isEmptyString(content)) {
            ArrayList<HTMLTagBean> formatText = HtmlTagParser.parseHtml(content);
            // The body cell is built with 1 and 3, matching the three header columns.
            p8.d_2 bodyCell = new p8.d_2(1,3).v0(o8.a_2.e);
            if (formatText.size()==0) {
                bodyCell.b3(generateBodyParagraph(content));
            } else {
                List<p_2> paragraphList = transformToParagraphList(formatText,getFont_body(),getFont_size_body());
                for (p_2 paragraph : paragraphList) {
                    // Converted paragraphs get `paddingH` on both sides, unlike the one-argument
                    // body paragraph path, whose right value is also `paddingH` but is set through
                    // the helper.
                    paragraph.o2(paddingH);
                    paragraph.p2(paddingH);
                    if (paragraph.C1().size()>0&&paragraph.C1().get(0) instanceof n_2) {
                        bodyCell.b3((n_2) paragraph.C1().get(0));
                        continue;
                    }
                    bodyCell.b3(paragraph);
                }
            }
            form.g3(bodyCell);
        }

        return form;
    }


    @Override
    public void generatePDF() throws IOException {
        //计算横向边距的尺寸
        setMarginHorizon(14.1665f * 2);
        setMarginTop(14.1665f * 2);
        setMarginBottom(14.1665f * 2);

        setParagraph_top_space(14.1665f * 0.8f);
        setParagraph_bottom_space(14.1665f * 0.8f);

        // Default fractions sum to 1.0 (0.135+0.288+0.135+0.288+0.154): two label/value pairs plus
        // a photo column. A subclass can pre-fill `percents`, and a zero first entry also triggers
        // the default.
        if (percents == null || percents[0] == 0) {
            percents = new float[]{0.135f, 0.2880f, 0.135f, 0.2880f, 0.154f};
        }
        m0_2.b(percents);
        table = new s_2(percents).c4().W3();
        table.b1(w8.s_2.CENTER);
        table.U2(n0_2.MIDDLE);
        table.j2(true);

        // Page width minus both horizontal margins.
        contentAreaWidth = pageSize.getWidth() - getMarginHorizon() * 2;

        // When names sit in the first column, skill and hobby canvases get the rest. With the
        // default fractions that is 86.5% of `contentAreaWidth`.
        canvasWidth = contentAreaWidth * (moduleNameOnLeft()?1 - percents[0]:1);

        // `ResumeStyle.formLayout` is a static flag and stays true after this call.
        ResumeStyle.formLayout = true;
        super.generatePDF();
    }

    public List<k_2> drawFormHobby() throws IOException {
        // Passing zeros makes the full overload substitute its scaled default paddings. It also
        // passes true for `background` and false for `bold`, with no stroke colour.
        return drawFormHobby(canvasWidth, 0, 0, true, false, null);
    }

    /**
     * 绘制兴趣爱好标签
     * @param canvasWidth 画板的宽度
     * @param horizonPadding 左右padding
     * @param verticalPadding 上下padding
     * @param background 是否绘制边框
     * @param bold 是否填充背景色
     * @param color 指定边框颜色
     */
    public List<k_2> drawFormHobby(float canvasWidth, float horizonPadding, float verticalPadding, boolean background, boolean bold, v6.c_2 color) throws IOException {
        // Zero paddings are replaced by 14.1665 times `ResumeStyle.widthScale` (horizontal) and
        // 0.7 of that unit times `heightScale` (vertical).
        if (horizonPadding==0) {
            horizonPadding = 14.1665f*1*ResumeStyle.widthScale;
        }
        if (verticalPadding==0) {
            verticalPadding = 14.1665f*0.7f*ResumeStyle.heightScale;
        }

        float lineSpace = canvasWidth - horizonPadding*2;

        // Outlines default to `font_color_info` when `background` is set and no colour is given.
        v6.c_2 strokeColor = (background&&color==null)?font_color_info:color;

        RectF emptyBounds = new RectF();
        // With `bold` or `background`, the measurement uses `bounds` (5.6666 added on left and
        // right), so each tag is measured wider than its bare text.
        RectF bounds = (bold||background) ? new RectF(5.6666f, 0, 5.6666f, 0) : emptyBounds;// 设置包围的大小

        List<String> lineFormatText = Arrays.asList(resumeBean.getHobbies().split(","));
        if (lineFormatText.size() == 0) return null;

        // The first canvas takes the first tag's measured height, and each later canvas takes the
        // height of the tag that opened it.
        float canvasHeight = calculateTextHeight(lineFormatText.get(0),0,getFont_body(),bounds).getHeight();

        f7.k_2 pdfRect = new f7.k_2(0,0,lineSpace, canvasHeight);

        b_2 bottomDialog = new b_2(pdfRect);
        bottomDialog.j(pdfDocument);
        d_2 canvas = new d_2(bottomDialog, pdfDocument);

        List<k_2> bitmapElementList = new ArrayList<>();

        // Each canvas row starts at half the horizontal padding and advances by tag width plus
        // padding. Example: `lineSpace` 371.7 and padding 14.17 put tags of width 100 and 120 at
        // 7.08 and 121.25. A third of width 140 needs 255.4+140 > 371.7 and opens a new canvas.
        float startSpace = horizonPadding/2;
        float curSpace = startSpace;

        for (int i=0;i<lineFormatText.size();i++) {
            String skillItem = lineFormatText.get(i);
            f7.k_2 textbounds = calculateTextHeight(skillItem,0f,getFont_body(),bounds);

            //超出宽度时换到新画板
            if (textbounds.getWidth() + curSpace > lineSpace) {
                // The full canvas is wrapped and stored before a fresh `b_2` and `d_2` replace it,
                // so earlier tags stay on their own row.
                bitmapElementList.add(new k_2(bottomDialog));

                canvasHeight = textbounds.getHeight();
                pdfRect = new f7.k_2(0,0,lineSpace, canvasHeight);
                bottomDialog = new b_2(pdfRect);
                bottomDialog.j(pdfDocument);
                canvas = new d_2(bottomDialog, pdfDocument);

                curSpace = startSpace;
            }

            // `saveState` and `restoreState` bracket each tag, so line width and colours set for
            // it do not carry over to the next tag on the same canvas.
            canvas.saveState();
            canvas.setLineWidth(1.1333201f);
            if (!background) {
                v6.c_2 bodyColor = h_2.e;
            }
            // Bold tags draw their text in `h_2.e` and set the fill colour from
            // `ResumeStyle.textColor`. Other tags use `font_color_body`.
            v6.c_2 colorInfo = bold?h_2.e:font_color_body;
            if (bold) {
                canvas.setFillColor(ResumeStyle.toRgbColor(ResumeStyle.textColor));
            }
            if (background) {
                canvas.setStrokeColor(strokeColor);
                canvas.roundRectangle(curSpace + 0.56666005f, 0,textbounds.getWidth(), textbounds.getHeight(), 2.8333f);
                canvas.stroke();
            }
            // The x passed is the tag's horizontal centre, because `drawFormText` shifts centred
            // text left by half its width.
            drawFormText(canvas,skillItem,new PointF(curSpace + 0.56666005f + textbounds.getWidth()/2f,canvasHeight - 0.56666005f), 0,colorInfo, Layout.Alignment.ALIGN_CENTER);
            canvas.restoreState();
            curSpace+=textbounds.getWidth()+horizonPadding;
            // The canvas holding the final tag is stored here, since no overflow follows it.
            if (i==lineFormatText.size()-1) {
                bitmapElementList.add(new k_2(bottomDialog));
            }
        }

        return bitmapElementList;
    }

    /**
     * 圆形技能卡片样式
     */
    public List<k_2> drawFormSkillWithCircle(float canvasWidth, int row) throws IOException {
        // A `row` of 0 or less returns null, not an empty list.
        if (row <= 0) {
            return null;
        }
        int columnCount = row;//每行数量
        float contentWidth = canvasWidth - paddingH*2;
        // n circles plus n-1 gaps of 0.4 of a circle fill `contentWidth` exactly. Example: 5 per
        // row and width 330 give divisor 6.6, item 50 and gap 20.
        float itemWidth = contentWidth / (1.4f * columnCount - 0.4f);
        float spaceWidth = itemWidth * 0.4f;
        float halfItemWidth = itemWidth / 2;
        float radius = halfItemWidth - 2.8333f;

        List<Float> heightList = new ArrayList<>();
        List<Float> rowList = new ArrayList<>();
        int curLine = 0;
        float curMaxHeight = 0;
        // The first pass records each name's height at `itemWidth` and the tallest name per row in
        // `rowList`. Row `k` covers skills `k*columnCount` through `k*columnCount+columnCount-1`.
        for (int i=0;i<resumeBean.skillBeans().size();i++) {
            //计算最大高度
            SkillBean skillBean = resumeBean.skillBeans().get(i);
            float height = calculateTextHeight(skillBean.getName(),itemWidth,getFont_body(),new RectF()).getHeight();

            heightList.add(height);

            int line = i/columnCount;
            if (line > curLine) {
                rowList.add(curMaxHeight);
                curMaxHeight = height;
                curLine = line;
            } else {
                curMaxHeight = Math.max(curMaxHeight, height);
            }
        }
        rowList.add(curMaxHeight);

        //重新计算高度
        float canvasHeight = rowList.get(0)+itemWidth+4.2499504f;
        f7.k_2 pdfRect = new f7.k_2(0,0,contentWidth,canvasHeight);

        b_2 bottomDialog = new b_2(pdfRect);
        bottomDialog.j(pdfDocument);
        d_2 canvas = new d_2(bottomDialog, pdfDocument);

        List<k_2> bitmapElementList = new ArrayList<>();
        for (int i=0;i<resumeBean.skillBeans().size();i++) {
            SkillBean skillBean = resumeBean.skillBeans().get(i);

            // Centres start at `paddingH` plus half an item and step by item plus gap for each
            // column position.
            float center = paddingH + (i % columnCount * (itemWidth + spaceWidth)) + halfItemWidth;
            float top = canvasHeight - halfItemWidth;

            //固定bg
            canvas.saveState();
            canvas.setLineWidth(5.6666f);
            // A full grey ring of width 5.6666 is stroked first, then the proficiency arc is drawn
            // over it in the text colour.
            canvas.setStrokeColor(ResumeStyle.toRgbColor(14802915));
            canvas.circle(center,top,radius);/*圆心和半径*/
            canvas.stroke();

            //绘制技能值圆弧
            canvas.setStrokeColor(ResumeStyle.toRgbColor(ResumeStyle.textColor));
            // The arc starts at 90 and its extent is proficiency times -360, so 0.25 covers a
            // quarter turn.
            canvas.arc(center-radius,top-radius,center+radius,top+radius,90, skillBean.getProficiencyValue() * -360);
            canvas.stroke();
            canvas.restoreState();

            // `"#.#"` keeps at most one decimal: 0.755 gives "75.5%" and 0.8 gives "80%".
            String levelPoint = new DecimalFormat("#.#").format(skillBean.getProficiencyValue() * 100) + "%";
            drawFormText(canvas,levelPoint,new PointF(center, getFont_size_body()+top),0,Layout.Alignment.ALIGN_CENTER);

            //产生文字...
            drawFormText(canvas,skillBean.getName(),new PointF(center,top-halfItemWidth-2.8333f),itemWidth,Layout.Alignment.ALIGN_CENTER);

            //绘制画板分割
            if (columnCount == 1 || i == resumeBean.skillBeans().size()-1 || (i+1) % columnCount == 0) {
                bitmapElementList.add(new k_2(bottomDialog));
                if (i < resumeBean.skillBeans().size()-1) {
                    //计算新画板的高度
                    canvasHeight = itemWidth + rowList.get((i + 1) / columnCount) + 4.2499504f;
                    pdfRect = new f7.k_2(0,0,contentWidth,canvasHeight);
                    bottomDialog = new b_2(pdfRect);
                    bottomDialog.j(pdfDocument);
                    canvas = new d_2(bottomDialog, pdfDocument);
                }
            }
        }
        return  bitmapElementList;
    }

    //绘制熟练度表格
    public List<k_2> drawFormSkillWithRect(float canvasWidth, int row) throws IOException {
        // A `row` of 0 or less returns null. `curTop` is used as the x coordinate and `curLeft` as
        // the y.
        if (row <= 0) {
            return null;
        }
        h_2 viewColor = ResumeStyle.toRgbColor(14802915);
        int columnCount = row;//每行数量
        float contentWidth = canvasWidth - this.paddingH*2;
        float itemWidth = contentWidth / (1.4f * columnCount - 0.4f);
        float spaceWidth = itemWidth * 0.4f;
        float blockCount = 12;
        // By default, 12 square blocks with 11 gaps of 0.3 block fill `itemWidth` exactly:
        // 1.3×12−0.3 = 15.3 blocks. `pageIndex` 1 and 3 override this with 6.23326, and 4 with
        // 8.499901.
        float skillLineSpace = itemWidth/(1.3f * blockCount - 0.3f);
        if (ResumeStyle.pageIndex == 1 || ResumeStyle.pageIndex == 3) {
            skillLineSpace = 6.23326f;
        } else if(ResumeStyle.pageIndex == 4) {
            skillLineSpace = 8.499901f;
        }

        //重新计算高度
        List<Float> heightList = new ArrayList<>();
        List<Float> rowList = new ArrayList<>();
        int curLine = 0;
        float curMaxHeight = 0;
        for (int i=0;i<resumeBean.skillBeans().size();i++) {
            //计算最大高度
            SkillBean skillBean = resumeBean.skillBeans().get(i);
            float height = calculateTextHeight(skillBean.getName(),itemWidth,getFont_body(),new RectF()).getHeight();

            heightList.add(height);

            int line = i/columnCount;
            if (line > curLine) {
                rowList.add(curMaxHeight);
                curMaxHeight = height;
                curLine = line;
            } else {
                curMaxHeight = Math.max(curMaxHeight, height);
            }
        }
        rowList.add(curMaxHeight);

        // Each canvas is the bar thickness plus the row's tallest name plus 4.25.
        float itemHeight = rowList.get(0)+skillLineSpace+4.2499504f;
        f7.k_2 pdfRect = new f7.k_2(0,0,contentWidth, itemHeight);

        b_2 bottomDialog = new b_2(pdfRect);
        bottomDialog.j(pdfDocument);
        d_2 canvas = new d_2(bottomDialog, pdfDocument);

        List<k_2> bitmapElementList = new ArrayList<>();
        for (int i=0;i<resumeBean.skillBeans().size();i++) {
            SkillBean skillBean = resumeBean.skillBeans().get(i);
            float curTop = i % columnCount * (itemWidth + spaceWidth) + this.paddingH;
            // This works out to `skillLineSpace` for every item, because `itemHeight` was built
            // from the same row height and 4.25.
            float curLeft = itemHeight - (rowList.get(i / columnCount)+4.2499504f);
            if (ResumeStyle.pageIndex == 1) {
                // Style 1 draws the full-width bar in grey, then a bar of `itemWidth` times
                // proficiency over it in the text colour.
                f7.k_2 curPdfRect = new f7.k_2(curTop, curLeft, itemWidth, skillLineSpace);
                drawFormRect(canvas, curPdfRect, null, viewColor);

                f7.k_2 valueRect = new f7.k_2(curTop, curLeft, itemWidth * skillBean.getProficiencyValue(), skillLineSpace);
                drawFormRect(canvas, valueRect, null, ResumeStyle.toRgbColor(ResumeStyle.textColor));
            } else if(ResumeStyle.pageIndex == 3) {
                float spaceR = skillLineSpace *0.3f;
                //12个格子，按熟练度比例着色
                int count = (int)(skillBean.getProficiencyValue() * blockCount);
                h_2 tmpColor;
                for (int j=0;j<12;j++) {
                    tmpColor = j<count?ResumeStyle.toRgbColor(ResumeStyle.textColor):viewColor;
                    f7.k_2 curPdfRect = new f7.k_2(j*(skillLineSpace+spaceR)+curTop, curLeft, skillLineSpace, skillLineSpace);
                    drawFormRect(canvas, curPdfRect, null, tmpColor);
                }
            } else if(ResumeStyle.pageIndex == 4)  {
                // Style 4 draws a track half as thick, offset by a quarter of `skillLineSpace`.
                // The filled part is proficiency minus 0.06 of `itemWidth`, and a round square of
                // side `skillLineSpace` with radius `skillLineSpace/2` is centred on the filled
                // end.
                float quarter = skillLineSpace/4;
                float barTop = curLeft - quarter;
                float barHeight = skillLineSpace - quarter*2;
                f7.k_2 curPdfRect = new f7.k_2(curTop, barTop, itemWidth, barHeight);
                drawFormRect(canvas, curPdfRect, null, viewColor);

                f7.k_2 valueRect = new f7.k_2(curTop, barTop, itemWidth * (skillBean.getProficiencyValue()-0.06f), barHeight);
                drawFormRect(canvas, valueRect, null, ResumeStyle.toRgbColor(ResumeStyle.textColor));
                float halfSpace = skillLineSpace/2;
                f7.k_2 valueRect2 = new f7.k_2((skillBean.getProficiencyValue()-0.06f) * itemWidth + curTop - halfSpace, curLeft, skillLineSpace, skillLineSpace);
                drawFormRect(canvas, valueRect2, null, ResumeStyle.toRgbColor(ResumeStyle.textColor),halfSpace);

            }
            // The name's baseline y is the bar's y plus this name's own height plus 4.25.
            // `drawFormText` subtracts the height again, so the name box starts 4.25 past the bar.
            curLeft = curLeft + (heightList.get(i)+4.2499504f);

            //产生文字...
            drawFormText(canvas,skillBean.getName(),new PointF(curTop,curLeft),itemWidth,Layout.Alignment.ALIGN_NORMAL);

            //绘制画板分割
            if (columnCount == 1 || i == resumeBean.skillBeans().size()-1 || (i+1) % columnCount == 0) {
                bitmapElementList.add(new k_2(bottomDialog));
                if (i < resumeBean.skillBeans().size()-1) {
                    //计算新画板的高度
                    itemHeight = skillLineSpace + rowList.get((i + 1) / columnCount) + 4.2499504f;
                    pdfRect = new f7.k_2(0,0,contentWidth,itemHeight);
                    bottomDialog = new b_2(pdfRect);
                    bottomDialog.j(pdfDocument);
                    canvas = new d_2(bottomDialog, pdfDocument);
                }
            }
        }
        return  bitmapElementList;
    }

    // 加载 icon 图片并改变颜色
    public k_2 getImage(int resId, int bit_color) {
        Bitmap decodeStream;
        // The stream is closed in `finally` even if decoding throws.
        InputStream rawStream = context.getResources().openRawResource(resId);
        try {
            decodeStream = BitmapFactory.decodeStream(rawStream);
        } finally {
            try {
                rawStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The decoded icon is recoloured with `bit_color`, then re-encoded as PNG at quality 100
        // so `g_2.i` can take the bytes. A null result from `g_2.i` makes this method return null.
        decodeStream = BitmapColors.applyLightingFilter(decodeStream, bit_color);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        decodeStream.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        f_2 imageData = g_2.i(byteArrayOutputStream.toByteArray());
        if (imageData != null) {
            try {
                byteArrayOutputStream.flush();
                byteArrayOutputStream.close();
                return new k_2(imageData);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
    //绘制带icon图标的样式表
    public s_2 iconTextStyle(int icon,String title,e7.f_2 font,float fontSize,h_2 color) {
        // Font, size and colour come from the arguments. The paragraph is measured below to size
        // the icon.
        p_2 paragraph = new p_2(title)
                .o2(paddingH)
                .Q0(font)
                .a1(fontSize)
                .T0(color)
                .o2(2.8333f);
        // The icon's side is the paragraph's measured height minus 16.999802, and the same value
        // is used for both dimensions.
        float iconSideSize = calculateTextHeight(paragraph,0, new RectF()).getHeight() - 16.999802f;
        k_2 image = getImage(icon,0);
        image.o2(iconSideSize,iconSideSize);
        image.D2(2.8333f);

        // Two columns: the icon cell passes `n0_2.MIDDLE` to `U2`, and the text cell follows it.
        s_2 table = new s_2(2);
        table.g3(new p8.d_2().c3(image).v0(o8.a_2.e).U2(n0_2.MIDDLE));
        table.g3(new p8.d_2().b3(paragraph).v0(o8.a_2.e));
        return table;
    }

    //基础方法
    /**
     * 绘制填充或者边框的矩形
     * @param pdfCanvas 画笔
     * @param pdfRect 坐标和大小
     * @param strokeColor 边框颜色
     * @param fillColor 填充色
     */
    public void drawFormRect(d_2 pdfCanvas, f7.k_2 pdfRect, v6.c_2 strokeColor,v6.c_2 fillColor) {
        // Delegates with radius 0, which selects the plain-rectangle fill.
        drawFormRect(pdfCanvas, pdfRect, strokeColor, fillColor,0);
    }
    public void drawFormRect(d_2 pdfCanvas, f7.k_2 pdfRect, v6.c_2 strokeColor, v6.c_2 fillColor, float radius) {
        // The rect is moved down by its own height before drawing, so the y a caller passes is
        // offset by that height. The move changes the caller's object too.
        pdfRect.moveDown(pdfRect.getHeight());
        pdfCanvas.saveState();
        // The fill comes before the stroke, so a border is drawn over the fill. A positive radius
        // rounds only the fill, while the border is always a plain rectangle using the `lineWidth`
        // field.
        if (fillColor != null) {
            pdfCanvas.setFillColor(fillColor);
            if (radius>0) {
                pdfCanvas.roundRectangle(pdfRect.getX(),pdfRect.getY(),pdfRect.getWidth(),pdfRect.getHeight(),radius);
            } else {
                pdfCanvas.rectangle(pdfRect);
            }
            pdfCanvas.fill();
        }
        if (strokeColor != null) {
            pdfCanvas.setStrokeColor(strokeColor);
            pdfCanvas.setLineWidth(lineWidth);
            pdfCanvas.rectangle(pdfRect);
            pdfCanvas.stroke();
        }
        pdfCanvas.restoreState();
    }

    /**
     * 代替绘制文本（不使用已有的文本方式）
     */
    public PointF drawFormText(d_2 pdfCanvas, String text, @Nullable PointF origin, float width, Layout.Alignment alignment) throws IOException {
        // Uses `font_color_body` as the text colour.
        return drawFormText(pdfCanvas, text, origin, width, font_color_body, alignment);
    }
    /**
     * 代替绘制文本（不使用已有的文本方式）
     * @param origin 左下角坐标
     * @param width 文字插入的宽度
     * @return 文字右下角坐标
     */
    public PointF drawFormText(d_2 pdfCanvas, String text, @Nullable PointF origin, float width,v6.c_2 color, Layout.Alignment alignment) throws IOException {
        // Empty text returns `origin` unchanged, with no drawing and no measurement.
        if (AppHelper.isEmptyString(text)) {
            return origin;
        }
        PointF curP = new PointF(origin.x,origin.y);
        e7.f_2 font_current = getFont_body();
        float fontSize = fontSize(font_current);

        // `ALIGN_NORMAL`, and anything other than centre or opposite, maps to `JUSTIFIED`.
        i0_2 align = i0_2.JUSTIFIED;
        if (alignment == Layout.Alignment.ALIGN_CENTER) {
            align = i0_2.CENTER;
        } else if(alignment == Layout.Alignment.ALIGN_OPPOSITE) {
            align = i0_2.RIGHT;
        }

        p_2 paragraph = new p_2(text)
                .Q0(font_current)
                .a1(fontSize)
                .T0(color)
                .m1(align)
                .s2(-fontSize*0.15f);

        f7.k_2 pdfRect = calculateTextHeight(text, width, font_current, new RectF());

        // `origin` is an anchor. The box's y is the origin y minus the measured height. Centred
        // text is shifted left by half its width and opposite text by its full width. Example:
        // origin (100, 50), centred, measured 40×12, gives a box at (80, 38) and returns (120,
        // 38).
        curP.y -= pdfRect.getHeight();
        if (alignment == Layout.Alignment.ALIGN_CENTER) {
            curP.x -= pdfRect.getWidth()/2;
            paragraph.m1(i0_2.CENTER);
        } else if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
            curP.x -= pdfRect.getWidth();
        }
        pdfRect.setX(curP.x);
        pdfRect.setY(curP.y);
        // A `n8.a_2` is created over the computed rect for this single paragraph and closed right
        // after `z1`.
        n8.a_2 rectTextPainter = new n8.a_2(pdfCanvas, pdfRect);
        rectTextPainter.z1(paragraph);
        rectTextPainter.close();

        curP.x+=pdfRect.getWidth();
        return curP;
    }

}
