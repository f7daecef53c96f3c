package com.obvalia.zhinengjianli.Tab.Resume.Edit;

import com.obvalia.zhinengjianli.Bean.BasicInfoBean;
import com.obvalia.zhinengjianli.Bean.EducationBean;
import com.obvalia.zhinengjianli.Bean.ExamBean;
import com.obvalia.zhinengjianli.Bean.IntentionBean;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfo.AddCustomInfoActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfo.EditBasicInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import exam.ExamEditAdapter;
import server.TestUser;

import static com.obvalia.zhinengjianli.Tab.Resume.Edit.Editors.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs R2-R7: the module editors of the resume tab, each saved to the server and the local cache. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h1600dp")
public class EditorJobsTest {

    @Test
    public void basicInfo() {
        Editors app = new Editors("13920000001");
        EditBasicInfoActivity e = app.add("基本信息");
        e.titleView.rightTitleText.performClick();
        assertEquals("'姓名'还没有填写", ShadowToast.getTextOfLatestToast());
        assertFalse(e.isFinishing());
        type(e, "姓名", "李雷");
        type(e, "手机号", "13800001111");
        pick(e, "性别", "男");
        pick(e, "出生年月", "1995年", "6月");
        row(e, "自定义字段").findViewById(R.id.btn_add_custom).performClick();
        AddCustomInfoActivity c = next(e);
        type(c, "标题", "微信");
        type(c, "内容", "lilei95");
        ((com.obvalia.zhinengjianli.Custom.TitleView) c.findViewById(R.id.nav_view)).rightTitleText.performClick();
        back(c, e);
        save(e);
        fetch(app.main);
        BasicInfoBean b = resume().basicInfoBeans();
        assertEquals("李雷 13800001111 男 1995.06", b.getName() + " " + b.getPhone() + " " + b.getGender() + " " + b.getBirthday());
        assertTrue(b.getCustomInfoJson().contains("lilei95"));
        assertTrue(app.shows("李雷"));
    }

    @Test
    public void twoIntentions() {
        Editors app = new Editors("13920000002");
        EditModuleBaseActivity e = app.add("求职意向");
        type(e, "期望职位", "产品经理");
        pick(e, "期望薪资", "10K", "15K");
        pick(e, "到岗时间", "一周以内");
        save(e);
        e = app.add("求职意向");
        type(e, "期望职位", "运营");
        tap(e, "兼职");
        row(e, "期望城市").performClick();
        tap(e, "河北省");
        tap(e, "石家庄市");
        save(e);
        IntentionBean second = resume().intentionBeans().get(1);
        assertEquals("运营 兼职 石家庄市", second.getPostion() + " " + second.getJobType() + " " + second.getCity());
        assertTrue(app.shows("10K-15K") && app.shows("运营(兼职)") && app.shows("石家庄市"));
    }

    @Test
    public void examWithTwoCourses() {
        Editors app = new Editors("13920000003");
        EditModuleBaseActivity e = app.add("报考信息");
        type(e, "学校名称", "浙江大学");
        type(e, "专业", "软件工程");
        type(e, "初试成绩总分", "380");
        row(e, "课程名称").performClick();
        item(((ExamEditAdapter) e.adapter).editor, "英语", "75");
        row(e, "课程名称").performClick();
        item(((ExamEditAdapter) e.adapter).editor, "数学", "130");
        save(e);
        ExamBean exam = resume().examBean();
        assertEquals("浙江大学 2", exam.getSchoolName() + " " + exam.getCourses().size());
        assertTrue(app.shows("浙江大学") && app.shows("数学 130"));
    }

    /** Two entries; the first edited, the second deleted through the module's entry list. */
    @Test
    public void educationsEditedAndDeleted() {
        Editors app = new Editors("13920000004");
        for (String school : new String[]{"浙江大学", "杭州师范大学"}) {
            EditModuleBaseActivity e = app.add("教育经历");
            type(e, "学校名称", school);
            type(e, "专业", "软件工程");
            pick(e, "入学时间", "2012年", "9月");
            pick(e, "毕业时间", "2016年", "07月");
            save(e);
        }
        EditModuleBaseActivity e = app.entry("教育经历", 0);
        type(e, "专业", "计算机科学");
        save(e);
        e = app.entry("教育经历", 1);
        e.bottomButton.deleteButton.performClick();
        tap(e, "删除");
        TestUser.waitUntil(e::isFinishing);
        List<EducationBean> list = resume().educationBeans();
        assertEquals(1, list.size());
        assertEquals("浙江大学 计算机科学", list.get(0).getSchoolName() + " " + list.get(0).getMajor());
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
        type(e, "公司名称", new String(new char[41]).replace("\0", "网"));
        type(e, "职位名称", new String(new char[90]).replace("\0", "a"));
        e.titleView.rightTitleText.performClick();
        assertEquals("'入职时间' 还没有填写", ShadowToast.getTextOfLatestToast());
        assertEquals(40, field(e, "公司名称").length());
        assertEquals(80, field(e, "职位名称").length());
        assertFalse(e.isFinishing());
        e = app.add("求职意向");
        e.titleView.rightTitleText.performClick();
        assertTrue(e.isFinishing());
        assertNull(resume().getWorkExperiences());
        assertNull(resume().getIntentions());
    }
}
