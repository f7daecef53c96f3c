/*
 * Renders resume PDFs with every template class listed in template.json and with a few named ones,
 * reading the text back with the com.lowagie PdfTextExtractor to check names, module titles and
 * entered content. Each render goes through text, which resets ResumeStyle's section state, builds
 * the template by reflection from its class name in TemplateList, sets its resume and writes the
 * PDF to TemplatePDFBase.getPDFPath(false), then joins all pages with whitespace removed. The
 * first test gathers each failing template and run into one list so a single assertion reports
 * them all, and restores ResumeStyle.templateIndex to 0 after its cover runs.
 */
package com.obvalia.zhinengjianli.Tab.Template;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.obvalia.zhinengjianli.Bean.BasicInfoBean;
import com.obvalia.zhinengjianli.Bean.ModuleBean;
import com.obvalia.zhinengjianli.Bean.SRResumeBean;
import com.obvalia.zhinengjianli.Bean.TemplateBean;
import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Template.TemplateList.TemplatePDFBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.resume.model.ResumeStyle;
import app.util2.ActivityLoader;
import app.util2.LocaleStrings;

/**
 * P1 over every template of template.json: the sample resume and a user resume with every module
 * filled and shown, each in Chinese and in English.
 */
@RunWith(RobolectricTestRunner.class)
public class EveryTemplateTest {

    @Test
    public void everyTemplateWritesNameAndModuleTitleInBothLanguages() throws Exception {
        // Sets up a plain Activity so an Android context and main looper exist before fonts are
        // reloaded and templates render.
        Robolectric.buildActivity(android.app.Activity.class).setup();
        Context context = RuntimeEnvironment.getApplication();
        MainActivity.reloadFonts(null);
        // Parsed with Gson into TemplateBean entries; only getJlName is used, as the class name
        // under TemplateList.
        List<TemplateBean> templates = new Gson().fromJson(ActivityLoader.readAsset(context, "template.json"),
                new TypeToken<List<TemplateBean>>() {}.getType());
        List<String> failed = new ArrayList<>();
        for (TemplateBean bean : templates) {
            // Four runs per template: the first word is the language and a trailing user picks
            // userResume, so en user gives lang en and user true.
            for (String run : new String[]{"zh-Hans", "en", "zh-Hans user", "en user"}) {
                String lang = run.split(" ")[0];
                boolean user = run.endsWith("user");
                SRResumeBean resume = user ? userResume(lang) : SRResumeBean.getDefaultResume();
                if (!user) {
                    // the module list with its titles is made in the resume's language
                    resume.setModules(new SRResumeBean(lang).getModules());
                }
                // Set after the modules so the bean handed to the template also carries the run's
                // language.
                resume.lang = lang;
                String all = text(bean.getJlName(), resume);
                // The expected title comes from the language's strings with whitespace removed,
                // matching text(); user runs check 项目经验, filled in userResume, sample runs 教育经历,
                // and the comparison below ignores case.
                String title = LocaleStrings.getString(context, lang, user ? R.string.项目经验 : R.string.教育经历).replaceAll("\\s", "");
                // A miss records the template and run instead of failing at once, so every
                // template is still rendered.
                if (!all.contains(user ? "王小明" : "张三") || !all.toLowerCase().contains(title.toLowerCase())) {
                    failed.add(bean.getJlName() + " " + run);
                }
            }
        }
        // Three cover indices, each rendered with JLModule_43 and the sample resume; each must
        // give at least two pages with the sample name on page 1.
        for (int cover : new int[]{1, 10, 21}) {
            // ResumeStyle keeps section state in static members, so it is cleared before every
            // render.
            ResumeStyle.resetSectionState();
            ResumeStyle.templateIndex = cover;
            TemplatePDFBase template = (TemplatePDFBase) Class.forName("com.obvalia.zhinengjianli.Tab.Template.TemplateList.JLModule_43").getConstructor().newInstance();
            template.updateConfig(false);
            template.resumeBean = SRResumeBean.getDefaultResume();
            template.generatePDF();
            // Read from the fixed path that each render overwrites, so only the latest render is
            // checked.
            PdfReader reader = new PdfReader(TemplatePDFBase.getPDFPath(false));
            if (reader.getNumberOfPages() < 2 || !new PdfTextExtractor(reader).getTextFromPage(1).replaceAll("\\s", "").contains("张三")) {
                failed.add("cover " + cover);
            }
            reader.close();
        }
        // Restored before the assertion so the static index is back at 0 even when the test fails.
        ResumeStyle.templateIndex = 0;
        // The list is the failure message, naming each template and run that missed.
        assertTrue(failed.toString(), failed.isEmpty());
    }

    /** One template each: what the user entered is in the PDF. */
    @Test
    public void enteredContentReachesThePdf() throws Exception {
        Robolectric.buildActivity(android.app.Activity.class).setup();
        MainActivity.reloadFonts(null);

        // a second intention with only its job type picked
        SRResumeBean resume = SRResumeBean.getDefaultResume();
        // The second intention holds only a job type; the check is made on the first intention's
        // salary.
        resume.setIntentions("[{\"postion\":\"设计师\",\"city\":\"杭州市\",\"salary\":\"8K-9K\",\"jobType\":\"全职\"},{\"jobType\":\"实习\"}]");
        assertTrue(text("JLMouldWy_12", resume).contains("8K-9K"));

        // hobbies come last (no self-evaluation), and one award pushes their tags onto page 2
        resume = SRResumeBean.getDefaultResume();
        resume.setAwards("国家奖学金");
        resume.setSelfEvaluation("");
        assertTrue(text("JLModule_46", resume).contains("到处旅游"));

        // self-evaluations with a tag left open
        for (String evaluation : new String[]{"认真负责，<b>善于沟通</b>。<b>", "<div>认真负责<b>善于沟通</b>"}) {
            resume = SRResumeBean.getDefaultResume();
            resume.setSelfEvaluation(evaluation);
            // The evaluation string is the message, naming which input failed.
            assertTrue(evaluation, text("JLModule_46", resume).contains("善于沟通"));
        }

        // skills under their title
        for (String jlName : new String[]{"JLModuleWy_24", "JLModuleWy_41"}) {
            assertTrue(jlName, text(jlName, SRResumeBean.getDefaultResume()).contains("人际关系"));
        }

        // an entry of the second custom module with its second title alone
        resume = userResume("zh-Hans");
        // Replaces userResume's entry with one that sets title1 alone.
        resume.setCustomModule2("[{\"title1\":\"社区服务\",\"content\":\"每周服务老人。\"}]");
        assertTrue(text("JLModuleWm_30", resume).contains("社区服务"));
    }

    /** The text of all pages of the template's PDF of the resume, without whitespace. */
    private static String text(String jlName, SRResumeBean resume) throws Exception {
        // Reset first so state left by the previous layout does not carry into this one.
        ResumeStyle.resetSectionState();
        // A jlName with no matching class throws ClassNotFoundException, which ends the test as an
        // error rather than a recorded miss.
        TemplatePDFBase template = (TemplatePDFBase) Class.forName("com.obvalia.zhinengjianli.Tab.Template.TemplateList." + jlName).getConstructor().newInstance();
        // The same false flag is passed to getPDFPath below when the file is read.
        template.updateConfig(false);
        template.resumeBean = resume;
        template.generatePDF();
        PdfReader reader = new PdfReader(TemplatePDFBase.getPDFPath(false));
        StringBuilder text = new StringBuilder();
        // PdfReader numbers pages from 1 through getNumberOfPages.
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(new PdfTextExtractor(reader).getTextFromPage(page));
        }
        reader.close();
        // All whitespace is removed so callers match text regardless of the line breaks a layout
        // inserts.
        return text.toString().replaceAll("\\s", "");
    }

    /** A resume as the editors leave it: every module holds an entry and is shown. */
    private static SRResumeBean userResume(String lang) {
        SRResumeBean resume = SRResumeBean.getDefaultResume();
        // Module titles and order come from a fresh bean in the given language; each is marked
        // shown and written as JSON onto the sample resume.
        SRResumeBean made = new SRResumeBean(lang);
        List<ModuleBean> modules = made.allModuleBeans();
        for (ModuleBean module : modules) {
            module.setShow(true);
        }
        resume.setModules(JSON.toJSONString(modules));
        // Basic info is read from the sample, renamed, and written back with setBaseInfo so the
        // stored JSON carries the new name.
        BasicInfoBean basic = resume.basicInfoBeans();
        basic.setName("王小明");
        resume.setBaseInfo(JSON.toJSONString(basic));
        // JSON entries for the list modules, so each module marked shown has content to draw.
        resume.setProjects("[{\"projName\":\"校园二手书平台\",\"role\":\"后端开发\",\"URL\":\"shop.example\",\"beginDate\":\"2019.03\",\"endDate\":\"2019.06\",\"intro\":\"负责接口设计。\"}]");
        resume.setCampusActivities("[{\"name\":\"学生会\",\"duty\":\"干事\",\"beginDate\":\"2017.09\",\"endDate\":\"2018.06\",\"content\":\"组织迎新晚会。\"}]");
        resume.setInternships("[{\"company\":\"某科技公司\",\"position\":\"测试实习生\",\"beginDate\":\"2019.07\",\"endDate\":\"2019.09\",\"content\":\"编写测试用例。\"}]");
        resume.setAwards("国家奖学金,优秀毕业生");
        resume.setCustomModule("自学日语，通过N2。");
        resume.setCustomModule2("[{\"title0\":\"志愿者\",\"title1\":\"社区服务\",\"title2\":\"2018\",\"content\":\"每周服务老人。\"}]");
        return resume;
    }
}
