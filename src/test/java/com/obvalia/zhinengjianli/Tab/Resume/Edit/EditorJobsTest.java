/*
 * Exercises the resume tab's module editors through the statically imported Editors helpers: each
 * test starts a fresh Editors with its own phone number, fills an editor row by row, and saves. It
 * then checks the resume read from the local database and, through shows, the text on the resume
 * page. Windows are 1600dp tall by default, and basicInfo runs on a 640dp one. The @After method
 * closes Editors.last.main, the activity of the app the test started.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit;

import com.obvalia.zhinengjianli.Bean.BasicInfoBean;
import com.obvalia.zhinengjianli.Bean.EducationBean;
import com.obvalia.zhinengjianli.Bean.ExamBean;
import com.obvalia.zhinengjianli.Bean.IntentionBean;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfo.AddCustomInfoActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfo.EditBasicInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import exam.ExamEditAdapter;
import launcher.Tap;

import static com.obvalia.zhinengjianli.Tab.Resume.Edit.Editors.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs R2-R7: the module editors of the resume tab, each saved to the server and the local cache. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h1600dp")
public class EditorJobsTest {

    @After
    public void closeTheApp() {
        // Editors.last is the Editors that the test built most recently.
        Tap.close(Editors.last.main);
    }

    /** Basic info with more info switched on (the fields keep their own values), an intro and a custom field. */
    @Test
    @Config(qualifiers = "zh-rCN-w360dp-h640dp")
    public void basicInfo() {
        Editors app = new Editors("13920000001");
        EditBasicInfoActivity e = app.add("基本信息");
        // Saving an empty form must raise a toast about 姓名 and leave the editor open.
        Tap.tap(e.titleView.rightTitleText);
        assertEquals("'姓名'还没有填写", ShadowToast.getTextOfLatestToast());
        assertFalse(e.isFinishing());
        type(e, "姓名", "李雷");
        type(e, "手机号", "13800001111");
        type(e, "邮箱", "lilei@example.com");
        pick(e, "性别", "男");
        // Two wheels, year and month, which the stored birthday turns into "1995.06".
        pick(e, "出生年月", "1995年", "6月");
        // The 最高学历 row that pick looks for below appears only once this switch is on.
        Tap.tap(row(e, "更多信息").findViewById(R.id.showMoreSwitch));
        pick(e, "最高学历", "本科");
        Tap.tap(row(e, "个人简介"));
        EditLongTextItemActivity intro = Tap.next(e);
        // Plays the rich editor page's callback with the intro text.
        report(intro.editor, "踏实肯干");
        Tap.tap(intro, R.id.title_right_tv);
        Tap.tap(row(e, "自定义字段").findViewById(R.id.btn_add_custom));
        AddCustomInfoActivity c = Tap.next(e);
        type(c, "标题", "微信");
        type(c, "内容", "lilei95");
        Tap.tap(c, R.id.title_right_tv);
        save(e);
        BasicInfoBean b = resume().basicInfoBeans();
        // The fields are joined into one string so a failure shows every value at once.
        assertEquals("李雷 13800001111 lilei@example.com 男 1995.06 本科 踏实肯干",
                b.getName() + " " + b.getPhone() + " " + b.getEmail() + " " + b.getGender() + " " + b.getBirthday() + " " + b.getEducation() + " " + b.getIntro());
        assertTrue(b.getCustomInfoJson().contains("lilei95"));
        assertTrue(app.shows("李雷") && app.shows("男") && app.shows("lilei95") && app.shows("踏实肯干"));
    }

    @Test
    public void twoIntentions() {
        Editors app = new Editors("13920000002");
        EditModuleBaseActivity e = app.add("求职意向");
        type(e, "期望职位", "产品经理");
        // Minimum and maximum wheels, which the page shows as "10K-15K".
        pick(e, "期望薪资", "10K", "15K");
        pick(e, "到岗时间", "一周以内");
        save(e);
        // Adding to the same module again gives a second entry, read as index 1 below.
        e = app.add("求职意向");
        type(e, "期望职位", "运营");
        Tap.tap(e, "兼职");
        Tap.tap(row(e, "期望城市"));
        // The city is picked province first, then city.
        Tap.tap(e, "河北省");
        Tap.tap(e, "石家庄市");
        save(e);
        IntentionBean second = resume().intentionBeans().get(1);
        assertEquals("运营 兼职 石家庄市", second.getPostion() + " " + second.getJobType() + " " + second.getCity());
        assertTrue(app.shows("10K-15K") && app.shows("运营(兼职)") && app.shows("石家庄市"));
    }

    /** Two courses; the school and the score keep their own values when the course rows are added. */
    @Test
    public void examWithTwoCourses() {
        Editors app = new Editors("13920000003");
        EditModuleBaseActivity e = app.add("报考信息");
        type(e, "学校名称", "浙江大学");
        type(e, "专业", "软件工程");
        type(e, "初试成绩总分", "380");
        // Each tap on the course row opens the adapter's bottom item editor; two rounds give two
        // courses.
        Tap.tap(row(e, "课程名称"));
        item(((ExamEditAdapter) e.adapter).editor, "英语", "75");
        Tap.tap(row(e, "课程名称"));
        item(((ExamEditAdapter) e.adapter).editor, "数学", "130");
        save(e);
        ExamBean exam = resume().examBean();
        assertEquals("浙江大学 软件工程 2", exam.getSchoolName() + " " + exam.getMajor() + " " + exam.getCourses().size());
        assertTrue(app.shows("浙江大学") && app.shows("数学 130"));
    }

    /** Two entries; the first edited, the second deleted, both through the module's entry list. */
    @Test
    public void educationsEditedAndDeleted() {
        Editors app = new Editors("13920000004");
        for (String school : new String[]{"浙江大学", "杭州师范大学"}) {
            EditModuleBaseActivity e = app.add("教育经历");
            type(e, "学校名称", school);
            type(e, "专业", "软件工程");
            pick(e, "入学时间", "2012年", "9月");
            // turn compares texts exactly with each wheel's displayed values, so "9月" and "07月"
            // follow what each wheel shows.
            pick(e, "毕业时间", "2016年", "07月");
            save(e);
        }
        // Opens the module's entry list by tapping the page text that holds 浙江大学.
        SortModuleInfoActivity list = app.entries("浙江大学");
        // An existing entry has itemIndex at least 0, so save uses its bottom button.
        EditModuleBaseActivity e = app.entry(list, 0);
        type(e, "专业", "计算机科学");
        save(e);
        e = app.entry(list, 1);
        Tap.tap(e.bottomButton.deleteButton);
        Tap.tap(e, "删除");
        gone(e);
        // The entry list is closed before the stored resume is read.
        Tap.close(list);
        List<EducationBean> saved = resume().educationBeans();
        assertEquals(1, saved.size());
        assertEquals("浙江大学 计算机科学", saved.get(0).getSchoolName() + " " + saved.get(0).getMajor());
        assertTrue(app.shows("计算机科学") && !app.shows("杭州师范大学"));
    }

    @Test
    public void workAndInternship() {
        Editors app = new Editors("13920000005");
        EditModuleBaseActivity e = app.add("工作经历");
        pick(e, "工作类型", "全职");
        type(e, "公司名称", "网易");
        type(e, "职位名称", "工程师");
        pick(e, "入职时间", "2016年", "7月");
        pick(e, "离职时间", "至今");
        save(e);
        e = app.add("实习经历");
        type(e, "公司名称", "阿里巴巴");
        type(e, "职位名称", "实习生");
        pick(e, "入职时间", "2015年", "7月");
        pick(e, "离职时间", "2015年", "09月");
        save(e);
        assertEquals("网易 至今", resume().workExpBeans().get(0).getCompany() + " " + resume().workExpBeans().get(0).getEndDate());
        assertEquals("实习", resume().internshipBeans().get(0).getJobType());
        assertTrue(app.shows("网易") && app.shows("阿里巴巴"));
    }

    /** Text rows stop at 80 bytes (CJK counts 2); a missing required field is refused; an empty new entry is not saved. */
    @Test
    public void editorRules() {
        Editors app = new Editors("13920000006");
        EditModuleBaseActivity e = app.add("工作经历");
        // 41 CJK chars count 82 bytes, cut to 40 chars (80 bytes); 90 ASCII 'a' count 90 bytes,
        // cut to 80 chars.
        type(e, "公司名称", new String(new char[41]).replace("\0", "网"));
        type(e, "职位名称", new String(new char[90]).replace("\0", "a"));
        // Save is refused while 入职时间 is empty; the length checks follow.
        Tap.tap(e.titleView.rightTitleText);
        assertEquals("'入职时间' 还没有填写", ShadowToast.getTextOfLatestToast());
        assertEquals(40, field(e, "公司名称").length());
        assertEquals(80, field(e, "职位名称").length());
        // Back asks first, and 确定 leaves without saving.
        Tap.tap(e, R.id.back_iv);
        Tap.tap(e, "确定");
        gone(e);
        e = app.add("求职意向");
        // Saving a blank intention stores nothing, so both lists stay null.
        save(e);
        assertNull(resume().getWorkExperiences());
        assertNull(resume().getIntentions());
    }
}
