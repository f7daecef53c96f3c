/*
 * Lays out a resume as a form in the shared table. Each module first adds a centered heading row,
 * then body rows built by drawFormBody. Most list modules pass each entry's period, name and role
 * as three titles, with the description below them. generatePDF first sizes percents to the number
 * of exam courses plus two, which is the count drawExam fills. Many rows here are built with
 * percents.length as their second argument. drawMergePart folds skills, certificates, awards and
 * hobbies into one text block with bold prefixes.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import android.text.TextUtils;

import com.obvalia.zhinengjianli.Bean.CampusActivityBean;
import com.obvalia.zhinengjianli.Bean.CustomModule2Bean;
import com.obvalia.zhinengjianli.Bean.EducationBean;
import com.obvalia.zhinengjianli.Bean.ExamBean;
import com.obvalia.zhinengjianli.Bean.ExamCourseBean;
import com.obvalia.zhinengjianli.Bean.HTMLTagBean;
import com.obvalia.zhinengjianli.Bean.IntentionBean;
import com.obvalia.zhinengjianli.Bean.ModuleBean;
import com.obvalia.zhinengjianli.Bean.ProjectBean;
import com.obvalia.zhinengjianli.Bean.SkillBean;
import com.obvalia.zhinengjianli.Bean.WorkExpBean;
import com.obvalia.zhinengjianli.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.resume.model.ResumeStyle;

import app.style.i0_2;
import app.style.m0_2;
import app.style.n0_2;

import app.text.d_2;
import app.text.k_2;
import app.text.p_2;
import app.text.s_2;

import app.util2.AppHelper;
import app.util2.HtmlTagParser;

import o8.a_2;

public class JLMouldWy_12 extends TemplatePDFBaseForm {


    @Override
    public void drawAwards() throws IOException {
        drawModuleHeader(getAwardsModuleName());
        // Awards are stored as one comma-separated string. Replacing each comma with a line break
        // puts each award on its own line, so "A,B" becomes two lines. Passing null titles skips
        // the title row.
        drawFormBody(null,
                null,
                null,
                resumeBean.getAwards().replaceAll(",", "\n"));
    }

    @Override
    public void drawBasicInfo() throws IOException {
        drawBasicInfo2(false);
        // The value passed to s2 is what remains after subtracting lastY, the top margin and both
        // paragraph spaces from the page height. For example, 842 - 700 - 34 - 10 - 10 = 88.
        table.s2(pageSize.getHeight()-getLastY()-getMarginTop()-getParagraph_top_space()-getParagraph_bottom_space());
    }

    @Override
    public void drawCampusAct() throws IOException {
        drawModuleHeader(getCampusActModuleName());
        int size = resumeBean.campusActivityBeans().size();
        for (int i=0;i<size;i++){
            CampusActivityBean bean = resumeBean.campusActivityBeans().get(i);
            // Each activity becomes one form block: period, name and duty as the three titles, and
            // content as the body.
            drawFormBody(bean.getPeriod(),
                    bean.getName(),
                    bean.getDuty(),
                    bean.getContent());
        }
    }

    @Override
    public void drawCertificate() throws IOException {
        drawModuleHeader(getCertModuleName());
        drawFormBody(null,
                null,
                null,
                resumeBean.getCertificates().replaceAll(",", "\n"));
    }

    @Override
    public void drawCustomModule() throws IOException {
        drawModuleHeader(getCustomModuleName());
        // The custom module has no titles, only its text, so every title is null.
        drawFormBody(null,
                null,
                null,
                resumeBean.getCustomModule());
    }

    @Override
    public void drawCustomModule2() throws IOException {
        drawModuleHeader(getCustomModule2Name());
        int size = resumeBean.customModule2Beans().size();
        for (int i=0;i<size;i++){
            CustomModule2Bean bean = resumeBean.customModule2Beans().get(i);
            drawFormBody(bean.title0,
                    bean.title1,
                    bean.title2,
                    bean.content);
        }
    }

    @Override
    public void drawEducation() throws IOException {
        drawModuleHeader(getEduModuleName());
        int size = resumeBean.educationBeans().size();
        for (int i=0;i<size;i++){
            EducationBean bean = resumeBean.educationBeans().get(i);
            // Each school gives one block: period, school name, and major combined with academic
            // level, with the experience below.
            drawFormBody(bean.getPeriod(),
                    bean.getSchoolName(),
                    bean.majorWithAcademic(),
                    bean.getExperience());
        }
    }

    @Override
    public void drawExam() throws IOException {

        // This entry is added to the table before drawModuleHeader's heading row, so it comes
        // above the exam heading.
        table.g3(new d_2(1,percents.length).v0(a_2.e).e2(2.8333f));
        drawModuleHeader(getExamModuleName());
        ExamBean examBean = resumeBean.examBean();

        float[] lengths = {0.33f,0.33f,0.33f};
        m0_2.b(lengths);
        s_2 table1 = new s_2(lengths)
                .c4();

        // Both labels carry fixed Chinese captions meaning target school and target major, and
        // each is passed contentAreaWidth/2f.
        table1.g3(
                new d_2()
                        .v0(a_2.e)
                        .b3( generateTitleParagraph("报考院校："+ examBean.getSchoolName(),null) )
                        .Z2(contentAreaWidth/2f)

        );
        table1.g3(
                new d_2(1,2)
                        .v0(a_2.e)
                        .b3(  generateTitleParagraph("报考专业："+ examBean.getMajor(),null))
                        .Z2(contentAreaWidth/2f)
        );
        table.g3(new d_2(1, percents.length)
                .b3(table1)
        );
        if (examBean.getCourses()!=null){
            examBean.getCourses().size();
        }



        // Entries follow in this order: the caption for preliminary-exam scores, every course
        // name, the total-score caption, every course score, then the total score. With 3 courses
        // that is 1 + 3 + 1 entries before the scores, which equals percents.length of 5 from
        // generatePDF.
        table.g3(
                new d_2(2,1)
                        .b3( generateBodyParagraph("初试成绩").m1( i0_2.CENTER) )
                        .U2(n0_2.MIDDLE)
        );
        if (examBean.getCourses()!=null && examBean.getCourses().size()>0){

            for (int i=0;i<examBean.getCourses().size();i++){
                ExamCourseBean examCourseBean = examBean.getCourses().get(i);
                table.g3(
                        new d_2()
                                .b3(  generateBodyParagraph(examCourseBean.getName()).m1( i0_2.CENTER) ));
                // The total caption is appended only after the last course name, so it follows the
                // whole list of names.
                if (i==examBean.getCourses().size()-1){
                    table.g3(
                            new d_2()
                                    .b3(  generateBodyParagraph("总分").m1( i0_2.CENTER) ));
                }
            }
            for (int i=0;i<examBean.getCourses().size();i++){
                ExamCourseBean examCourseBean = examBean.getCourses().get(i);

                table.g3(
                        new d_2()
                                .b3(  generateBodyParagraph(examCourseBean.getScore()).m1( i0_2.CENTER) ));
                // Likewise, the total score follows the last course score, so it lines up in order
                // with its caption.
                if (i==examBean.getCourses().size()-1){
                    table.g3(
                            new d_2()
                                    .b3(  generateBodyParagraph(examBean.getTotalScore()).m1( i0_2.CENTER) ));
                }
            }

        }else{
            // With no courses (null or empty), only the caption, the total caption and the total
            // score are added. The final two match the percents.length of 2 that generatePDF sets
            // for a null course list.
            table.g3(
                    new d_2()
                            .b3(  generateBodyParagraph("总分").m1( i0_2.CENTER) ));
            table.g3(
                    new d_2()
                            .b3(  generateBodyParagraph(examBean.getTotalScore()).m1( i0_2.CENTER) ));
        }
    }

    @Override
    public s_2 drawFormBody(String title1,
                            String title2,
                            String title3,
                            String content) throws IOException {

        // A title row is added only when title1 is non-null; otherwise title2 and title3 are
        // ignored. Single-text modules use this by passing null for all three.
        if (title1!=null){
            // The array {3f,4f,3f} goes through m0_2.b, so the middle title gets the largest of
            // the three values.
            m0_2[] lengths = m0_2.b(new float[]{3f,4f,3f});
            s_2 table1 = new s_2(lengths)
                    .c4();

            // title1 keeps the default alignment (null), title2 is CENTER and title3 is RIGHT.
            table1.g3(
                    new d_2()
                            .v0(a_2.e)
                            .b3( generateTitleParagraph(title1,null) )
            );
            table1.g3(new d_2()
                    .v0(a_2.e)
                    .b3(  generateTitleParagraph(title2,i0_2.CENTER))
            );
            table1.g3(new d_2()
                    .v0(a_2.e)
                    .b3(  generateTitleParagraph(title3,i0_2.RIGHT))
            );

            table.g3(new d_2(1, percents.length)
                    .b3(table1)
            );
        }


        // Null or empty content, as judged by AppHelper.isEmptyString, adds no body row.
        if (!AppHelper.isEmptyString(content)){
            s_2 table1 = new s_2(1)
                    .c4();

            d_2 row = new d_2(1,3)
                    .v0(a_2.e);

            ArrayList<HTMLTagBean> HTMLTagBeans = HtmlTagParser.parseHtml(content);
            // If HtmlTagParser finds no tags, the raw text becomes a single body paragraph.
            // Otherwise every paragraph from transformToParagraphList is added to the same row in
            // order. The <b> prefixes built by drawMergePart take this branch when the parser
            // returns tags.
            if (HTMLTagBeans.size()==0){
                row.b3(generateBodyParagraph(content));
            }else{
                List<p_2> paragraphList = transformToParagraphList(HTMLTagBeans,getFont_body(),getFont_size_body());
                for (p_2 paragraph : paragraphList){
                    row.b3(paragraph);
                }
            }

            table1.g3(row);

            table.g3(new d_2(1, percents.length)
                    .b3(table1)
            );
        }
        // Always returns null; no caller in this class uses the result.
        return null;
    }

    @Override
    public void drawHobby() throws IOException {
        drawModuleHeader(getHobbyModuleName());
        // All hobby items go into one s_2, which is then added as a single row built with
        // percents.length.
        d_2 rowWrapper = new d_2(1,percents.length);
        s_2 content = new s_2(1)
                .c4()
                .s2(getParagraph_top_space())
                .m2(getParagraph_bottom_space());
        List<k_2> skillStyleList = drawFormHobby();
        // A separator follows every item except the last, so n items give 2n - 1 entries; 3
        // hobbies give 5.
        for (int i=0;i<skillStyleList.size();i++){
            k_2 skill = skillStyleList.get(i);
            content.g3(
                    new d_2()
                            .c3(skill)
                            .v0(a_2.e)
                            .m2(5.6666f)
            );
            //做间隔
            if (i<skillStyleList.size()-1)//避免最后一行下面也有分隔
                content.g3(
                        new d_2()
                                .e2(5.6666f)
                                .v0(a_2.e)
                );
        }

        rowWrapper.b3(content);
        table.g3(rowWrapper);
    }

    @Override
    public void drawIntention() throws IOException {
        drawModuleHeader(getIntentionModuleName());
        // All intentions share this one row, and each intention with a filled field adds one
        // nested s_2.
        d_2 row = new d_2(1,percents.length);
        List<IntentionBean> intentions = resumeBean.intentionBeans();
        for (int i=0;i<intentions.size();i++){
            IntentionBean intentionBean = intentions.get(i);
            //计算字段数量
            int count = 0;
            if (!TextUtils.isEmpty(intentionBean.getPostion()))
                count += 1;
            if (!TextUtils.isEmpty(intentionBean.getCity()))
                count += 1;
            if (!TextUtils.isEmpty(intentionBean.getEntryTime()))
                count += 1;
            if (!TextUtils.isEmpty(intentionBean.getSalary()))
                count += 1;
            // An intention with no filled field is skipped; the remaining intentions are still
            // drawn.
            if (count == 0) continue;
            s_2 table1 = new s_2(count).c4();
            // The position entry shows getPostionAndJobType() rather than the bare position. The
            // other three entries also call b1(w8.s_2.LEFT).
            if (!TextUtils.isEmpty(intentionBean.getPostion()))
                table1.g3(  new d_2()
                        .v0(a_2.e)
                        .b3(iconTextStyle(R.mipmap.position_position,
                                intentionBean.getPostionAndJobType(),
                                getFont_body(),
                                getFont_size_body(),
                                font_color_body)
                        )
                );

            if (!TextUtils.isEmpty(intentionBean.getCity()))
                table1.g3(
                        new d_2()
                                .v0(a_2.e)
                                .b3(iconTextStyle(R.mipmap.position_intentioncity,
                                        intentionBean.getCity(), getFont_body(), getFont_size_body(),
                                        font_color_body).b1(w8.s_2.LEFT))
                );
            if (!TextUtils.isEmpty(intentionBean.getEntryTime()))
                table1.g3(
                        new d_2()
                                .v0(a_2.e)
                                .b3(iconTextStyle(R.mipmap.position_entertime,
                                        intentionBean.getEntryTime(),
                                        getFont_body(),
                                        getFont_size_body(),
                                        font_color_body).b1(w8.s_2.LEFT))
                );
            if (!TextUtils.isEmpty(intentionBean.getSalary()))
                table1.g3(
                        new d_2()
                                .v0(a_2.e)
                                .b3(iconTextStyle(R.mipmap.position_salary,
                                        intentionBean.getSalary(), getFont_body(), getFont_size_body(),
                                        font_color_body).b1(w8.s_2.LEFT))
                );
            row.b3(table1);
        }

        table.g3(row);

    }

    @Override
    public void drawInternship() throws IOException {
        drawModuleHeader(getInternshipModuleName());
        int size = resumeBean.internshipBeans().size();
        for (int i=0;i<size;i++){
            WorkExpBean bean = resumeBean.internshipBeans().get(i);
            // Each internship uses the same block layout as work experience: period, company, and
            // position with job type.
            drawFormBody(bean.getPeriod(),
                    bean.getCompany(),
                    bean.positionAndJobType(),
                    bean.getContent());
        }
    }

    @Override
    public void drawMergePart() throws IOException {
        // The merged block appears under the self-evaluation module's name rather than under any
        // of the four merged modules.
        drawModuleHeader(getSelfEvaModuleName());

        List<String> moduleTypes = new ArrayList<>();
        // Only the four mergeable types are collected, and they stay in the order
        // showedAndNotEmptyModules returns them, so the output lines follow that order.
        for (ModuleBean moduleBean : resumeBean.showedAndNotEmptyModules()){
            //专业技能、资格证书、荣誉奖项、兴趣爱好可合并
            if (moduleBean.getType().equals("专业技能")||
                    moduleBean.getType().equals("资格证书")||
                    moduleBean.getType().equals("荣誉奖项")||
                    moduleBean.getType().equals("兴趣爱好"))
                moduleTypes.add(moduleBean.getType());
        }
        StringBuilder content = new StringBuilder();
        // Each type becomes one line of the form "<b>name：</b>items" plus a line break. For
        // example, skills A and B give the skill module name, a full-width colon, then "A，B".
        // ASCII commas in the stored strings become full-width commas here.
        for (int i=0;i<moduleTypes.size();i++){
            String prefix = null;
            String realContent = null;
            String moduleType = moduleTypes.get(i);
            if (moduleType.equals("专业技能")){
                prefix = getSkillModuleName()+"：";
                List<String> skills = new ArrayList<>();
                for (SkillBean skillBean : resumeBean.skillBeans()){
                    skills.add(skillBean.getName());
                }
                realContent =  TextUtils.join("，", skills);

            }else if (moduleType.equals("资格证书")){
                prefix = getCertModuleName()+"：";
                realContent = resumeBean.getCertificates().replaceAll(",","，");
            }else if (moduleType.equals("荣誉奖项")){
                prefix = getAwardsModuleName()+"：";
                realContent = resumeBean.getAwards().replaceAll(",","，");
            }else if (moduleType.equals("兴趣爱好")){
                prefix = getHobbyModuleName()+"：";
                realContent = resumeBean.getHobbies().replaceAll(",","，");
            }
            // prefix and realContent are always set by this point, because moduleTypes holds only
            // the four types the branches handle.
            String realStr =
                    "<b>"+prefix+"</b>"+ realContent;
            content.append(realStr+ "\n");
        }

        drawFormBody(null,
                null,
                null,
                content.toString());
    }

    @Override
    public void drawModuleHeader(String showedTitle) throws IOException {
        // The base header runs first. This override then adds a centered heading row placed
        // between two d_2 entries, one given getParagraph_top_space() and the other 2.8333f.
        super.drawModuleHeader(showedTitle);
        d_2 row = new d_2(1,percents.length)
                .v0(a_2.e)
                .b3(new d_2()
                        .e2(getParagraph_top_space()) )
                .b3(  new d_2()
                        .b3( generateHeadParagraph(showedTitle).m1( i0_2.CENTER) )
                )
                .b3(new d_2()
                        .e2(2.8333f));
        table.g3(row);
    }

    @Override
    public void drawProject() throws IOException {
        drawModuleHeader(getProjectModuleName());
        // Each project gives one block: period, project name and role, with the introduction as
        // the body.
        int size = resumeBean.projectBeans().size();
        for (int i=0;i<size;i++){
            ProjectBean bean = resumeBean.projectBeans().get(i);
            drawFormBody(bean.getPeriod(),
                    bean.getProjName(),
                    bean.getRole(),
                    bean.getIntro());
        }
    }

    @Override
    public void drawSelfEvaluation() throws IOException {
        drawModuleHeader(getSelfEvaModuleName());
        drawFormBody(null,
                null,
                null,
                resumeBean.getSelfEvaluation());
    }

    @Override
    public void drawSkill() throws IOException {
        drawModuleHeader(getSkillModuleName());
        d_2 rowWrapper = new d_2(1,percents.length);
        s_2 content = new s_2(1)
                .c4()
                .s2(getParagraph_top_space())
                .m2(getParagraph_bottom_space());
        List<k_2> skillStyleList = new ArrayList<>();
        // The skill style follows pageIndex: 2 uses the circle variant, and 1, 3 and 4 use the
        // rectangle variant. Any other value leaves the list empty, so only the heading and an
        // empty wrapper are added.
        if (ResumeStyle.pageIndex==2){
            skillStyleList = drawFormSkillWithCircle(canvasWidth,5);
        }else if (ResumeStyle.pageIndex==1 ||
                ResumeStyle.pageIndex==3 ||
                ResumeStyle.pageIndex==4){
            skillStyleList = drawFormSkillWithRect(canvasWidth,5);

        }

        // As in drawHobby, separators go only between items, so 4 skills give 7 entries.
        for (int i=0;i<skillStyleList.size();i++){
            k_2 skill = skillStyleList.get(i);
            content.g3(
                    new d_2()
                            .c3(skill)
                            .v0(a_2.e)
                            .m2(5.6666f)
            );
            //做间隔
            if (i<skillStyleList.size()-1)//避免最后一行下面也有分隔
                content.g3(
                        new d_2()
                                .e2(5.6666f)
                                .v0(a_2.e)
                );
        }

        rowWrapper.b3(content);
        table.g3(rowWrapper);
    }

    @Override
    public void drawTopPart() throws IOException {
    }

    @Override
    public void drawWorkExp() throws IOException {
        drawModuleHeader(getWorkExpModuleName());
        int size = resumeBean.workExpBeans().size();
        for (int i=0;i<size;i++){
            WorkExpBean bean = resumeBean.workExpBeans().get(i);
            // Each job gives one block: period, company, and position with job type, with the
            // content below.
            drawFormBody(bean.getPeriod(),
                    bean.getCompany(),
                    bean.positionAndJobType(),
                    bean.getContent());
        }
    }

    @Override
    public void generatePDF() throws IOException {
        isExamWithForm = true;
        ExamBean examBean = resumeBean.examBean();
        // percents gets one equal share per course plus two. For example, 3 courses give n = 5 and
        // each share is 1/5 = 0.2, while no course list gives two shares of 0.5. When examBean is
        // null, percents is left unchanged here.
        if (examBean!=null){
            int n;
            if (examBean.getCourses()!=null){
                n = 2+examBean.getCourses().size();
            }else{
                n = 2;
            }
            //创建平分数组
            percents = new float[n];
            for (int i=0;i<n;i++){
                percents[i] = (1.0f / (n*1.0f));
            }
        }
        // A sectionIndex of -1 is replaced by 2 before generation; any other value already set is
        // kept.
        if (ResumeStyle.sectionIndex == -1)
            ResumeStyle.sectionIndex = 2;
        super.generatePDF();
    }


}
