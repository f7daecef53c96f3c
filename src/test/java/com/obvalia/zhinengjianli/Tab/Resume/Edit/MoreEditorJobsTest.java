/*
 * Covers the remaining resume modules through the Editors helpers: projects, campus activities,
 * custom module 2, the rich-text self-evaluation, skills, tag lists and the entry list with
 * sorting and deleting. Each test starts its own app with its own phone number, edits through
 * taps, typed text, picker wheels and played rich-editor callbacks, and waits until screens close
 * or data arrives. It then checks both the stored resume and the text shown on the tab. Drags go
 * through the list's ItemTouchHelper callback, and the order is waited for in the stored resume.
 * The @After method closes the app's main screen.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.obvalia.zhinengjianli.Bean.SkillBean;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.Certificate.EditCertificateActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.Skill.EditSkillActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import launcher.Tap;
import server.TestUser;

import static com.obvalia.zhinengjianli.Tab.Resume.Edit.Editors.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs R8-R14: projects, campus, custom 2, rich text, skills, tags and entry sorting, from the resume tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h1600dp")
public class MoreEditorJobsTest {

    @After
    public void closeTheApp() {
        Tap.close(Editors.last.main);
    }

    /** Two projects (one too long for one line, which the tab marks) and a campus activity. */
    @Test
    public void projectsAndCampusActivity() {
        Editors app = new Editors("13930000001");
        // The first project name is the one the tab marks as too long for a line.
        String[][] projects = {{"企业级智能简历排版与导出系统的设计开发", "后端开发负责人兼架构师"}, {"校园二手平台", "前端开发"}};
        for (String[] p : projects) {
            EditModuleBaseActivity e = app.add("项目经验");
            type(e, "项目名称", p[0]);
            type(e, "担任角色", p[1]);
            pick(e, "开始时间", "2019年", "3月");
            pick(e, "结束时间", "2019年", "12月");
            save(e);
        }
        EditModuleBaseActivity e = app.add("校园活动");
        type(e, "名称", "迎新晚会");
        type(e, "活动职责", "总策划");
        pick(e, "开始时间", "2014年", "9月");
        pick(e, "结束时间", "2014年", "10月");
        save(e);
        assertEquals(2, resume().projectBeans().size());
        assertEquals("总策划", resume().campusActivityBeans().get(0).getDuty());
        assertTrue(app.shows("校园二手平台") && app.shows("迎新晚会"));
        // The header's tips area opens a dialog whose content must mention 超长.
        Tap.tap(app.header("项目经验").findViewById(R.id.tips_ll));
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_tv)).getText().toString().contains("超长"));
    }

    /** A custom-2 entry whose content comes from the long-text editor. */
    @Test
    public void customModule2() {
        Editors app = new Editors("13930000002");
        EditModuleBaseActivity e = app.add("自定义2");
        type(e, "小标题1", "志愿服务");
        type(e, "小标题2", "社区中心");
        Tap.tap(row(e, "详细介绍"));
        EditLongTextItemActivity text = Tap.next(e);
        // The long-text result is stored verbatim in the entry's content field.
        report(text.editor, "累计服务120小时");
        Tap.tap(text, R.id.title_right_tv);
        save(e);
        assertEquals("累计服务120小时", resume().customModule2Beans().get(0).content);
        assertTrue(app.shows("志愿服务") && app.shows("累计服务120小时"));
    }

    /** Self-evaluation: bold and a bullet list, an example copied in; too long a text is undone. */
    @Test
    public void selfEvaluation() {
        Editors app = new Editors("13930000003");
        EditLongTextItemActivity e = app.add("自我评价");
        // 3001 chars is one over the 3000 limit shown in the counter. The editor must toast and
        // send RE.undo to the page.
        report(e.editor, new String(new char[3001]).replace("\0", "好"));
        assertEquals("输入长度超过最大限制", ShadowToast.getTextOfLatestToast());
        // js gives the last script evaluated on the WebView, so each button is checked by the call
        // it sends.
        assertEquals("javascript:RE.undo();", js(e.editor));
        Tap.tap(e.boldButton);
        assertEquals("javascript:RE.setBold();", js(e.editor));
        Tap.tap(e.bulletsButton);
        assertEquals("javascript:RE.setBullets();", js(e.editor));
        String html = "<b>沟通能力强</b><ul><li>团队合作</li></ul>";
        report(e.editor, html);
        // Tags don't count: 沟通能力强 has 5 chars and 团队合作 has 4, 9 in all.
        assertEquals("9/3000", e.countTextView.getText().toString());
        // After one refresh, the copied advice is expected to equal examples index 1.
        Tap.tap(e, R.id.refreshBtn);
        Tap.tap(e.adviceTextView);
        Tap.tap(shadowOf(e.getApplication()).getLatestPopupWindow().getContentView(), "复制");
        String example = ((ClipboardManager) e.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(e.examples.get(1), example);
        // The page reports the old html plus the pasted example, which is what gets saved.
        report(e.editor, html + example);
        Tap.tap(e, R.id.title_right_tv);
        gone(e);
        assertTrue(resume().getSelfEvaluation().contains("<b>沟通能力强</b><ul><li>团队合作</li></ul>" + example));
        assertTrue(app.shows("沟通能力强"));
    }

    /** Three skills with levels (one from the presets, two typed), then the first dragged to the end. */
    @Test
    public void skillsReordered() {
        Editors app = new Editors("13930000004");
        EditSkillActivity s = app.add("专业技能");
        String[][] skills = {{"沟通能力", "熟练"}, {"Java", "精通"}, {"摄影", "良好"}};
        for (String[] skill : skills) {
            // 沟通能力 is tapped from the presets; the others come from the custom add.
            if (skill[0].equals("沟通能力")) Tap.tap(s, "沟通能力");
            else Tap.tap(s, R.id.addCustom);
            // Touching the level field opens its picker; turn sets the level wheel and confirms.
            Tap.touch(s.editor.detailValue);
            turn(s, skill[1]);
            // The name is typed even for the preset, and the detail is left null because the
            // picker set it.
            item(s.editor, skill[0], null);
            TestUser.waitUntil(() -> !s.editor.dialog.isShowing());   // closed when the server has it
        }
        // Moving row 0 onto row 2 sends 沟通能力 to the end, giving Java, 摄影, 沟通能力.
        drag(s.recyclerView, 0, 2);
        // The local cache is waited on because the new order is stored asynchronously.
        TestUser.waitUntil(() -> resume().skillBeans().get(2).getName().equals("沟通能力"));
        Tap.close(s);
        List<SkillBean> saved = resume().skillBeans();
        assertEquals("Java 摄影 沟通能力 熟练", saved.get(0).getName() + " " + saved.get(1).getName() + " " + saved.get(2).getName() + " " + saved.get(2).getProficiencyName());
        assertTrue(app.shows("摄影"));
    }

    /** Certificates and awards from the recommendations, hobbies from one and one typed. */
    @Test
    public void certificatesAwardsHobbies() {
        Editors app = new Editors("13930000005");
        String[][] tags = {{"资格证书", "大学英语六级"}, {"荣誉奖项", "xx市设计大赛二等奖"}, {"兴趣爱好", "游泳"}};
        for (String[] t : tags) {
            EditCertificateActivity c = app.add(t[0]);
            Tap.tap(c, t[1]);
            // With both values null this only taps save, keeping the recommendation tapped above.
            item(c.editor, null, null);
            TestUser.waitUntil(() -> c.selectedItems != null);
            if (t[0].equals("兴趣爱好")) {
                Tap.tap(c, R.id.addCustom);
                item(c.editor, "摄影", null);
                // Hobbies hold two items once the typed one is saved, stored comma-joined as
                // "游泳,摄影".
                TestUser.waitUntil(() -> c.selectedItems.length == 2);
            }
            Tap.close(c);
        }
        assertEquals("大学英语六级 xx市设计大赛二等奖 游泳,摄影", resume().getCertificates() + " " + resume().getAwards() + " " + resume().getHobbies());
        assertTrue(app.shows("大学英语六级") && app.shows("xx市设计大赛二等奖") && app.shows("摄影"));
    }

    /** Two work entries from the tab, a third from the entry list's add; the first dragged below the second, then the last deleted. */
    @Test
    public void workEntriesSortedAndOneDeleted() {
        Editors app = new Editors("13930000006");
        // Null until the second entry is saved; the third entry is added from the list's floating
        // button.
        SortModuleInfoActivity list = null;
        for (String company : new String[]{"网易", "腾讯", "百度"}) {
            EditModuleBaseActivity e;
            if (list == null) {
                e = app.add("工作经历");
            } else {
                Tap.tap(list, R.id.floating_add);
                e = Tap.next(list);
            }
            type(e, "公司名称", company);
            type(e, "职位名称", "工程师");
            pick(e, "入职时间", "2016年", "7月");
            pick(e, "离职时间", "2018年", "06月");
            save(e);
            if (company.equals("腾讯")) list = app.entries("腾讯");
        }
        assertEquals(3, list.items.size());
        // Sorting mode must be on for the drag; 完成 leaves it after the new order is stored.
        Tap.tap(list, "排序");
        drag(list.recyclerView, 0, 1);
        TestUser.waitUntil(() -> resume().workExpBeans().get(0).getCompany().equals("腾讯"));
        Tap.tap(list, "完成");
        // After the drag the order is 腾讯, 网易, 百度, so index 2 deletes 百度.
        EditModuleBaseActivity e = app.entry(list, 2);
        Tap.tap(e.bottomButton.deleteButton);
        Tap.tap(e, "删除");
        gone(e);
        assertEquals(2, list.items.size());
        Tap.close(list);
        assertEquals("腾讯 网易", resume().workExpBeans().get(0).getCompany() + " " + resume().workExpBeans().get(1).getCompany());
        assertTrue(app.shows("网易") && !app.shows("百度"));
    }

    /** A saved work entry can be deleted after its company name was cleared. */
    @Test
    public void workEntryDeletedWithCompanyCleared() {
        Editors app = new Editors("13930000007");
        EditModuleBaseActivity e = app.add("工作经历");
        type(e, "公司名称", "网易");
        type(e, "职位名称", "工程师");
        pick(e, "入职时间", "2016年", "7月");
        pick(e, "离职时间", "2018年", "06月");
        save(e);
        SortModuleInfoActivity list = app.entries("网易");
        e = app.entry(list, 0);
        // The company is cleared before deleting; deletion must still leave no work entries, null
        // or empty.
        type(e, "公司名称", "");
        Tap.tap(e.bottomButton.deleteButton);
        Tap.tap(e, "删除");
        gone(e);
        Tap.close(list);
        assertTrue(resume().workExpBeans() == null || resume().workExpBeans().isEmpty());
        assertTrue(!app.shows("网易"));
    }
}
