package com.obvalia.zhinengjianli.Tab.Template;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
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

/** P1 over every template of template.json: the sample resume in Chinese and in English. */
@RunWith(RobolectricTestRunner.class)
public class EveryTemplateTest {

    @Test
    public void everyTemplateWritesNameAndModuleTitleInBothLanguages() throws Exception {
        Robolectric.buildActivity(android.app.Activity.class).setup();
        Context context = RuntimeEnvironment.getApplication();
        MainActivity.reloadFonts(null);
        List<TemplateBean> templates = new Gson().fromJson(ActivityLoader.readAsset(context, "template.json"),
                new TypeToken<List<TemplateBean>>() {}.getType());
        List<String> failed = new ArrayList<>();
        for (TemplateBean bean : templates) {
            for (String lang : new String[]{"zh-Hans", "en"}) {
                ResumeStyle.resetSectionState();
                TemplatePDFBase template = (TemplatePDFBase) Class.forName("com.obvalia.zhinengjianli.Tab.Template.TemplateList." + bean.getJlName()).getConstructor().newInstance();
                template.updateConfig(false);
                SRResumeBean resume = SRResumeBean.getDefaultResume();
                // the module list with its titles is made in the resume's language
                resume.setModules(new SRResumeBean(lang).getModules());
                resume.lang = lang;
                template.resumeBean = resume;
                template.generatePDF();
                PdfReader reader = new PdfReader(TemplatePDFBase.getPDFPath(false));
                StringBuilder text = new StringBuilder();
                for (int page = 1; page <= reader.getNumberOfPages(); page++) {
                    text.append(new PdfTextExtractor(reader).getTextFromPage(page));
                }
                reader.close();
                String all = text.toString().replaceAll("\\s", "");
                String title = LocaleStrings.getString(context, lang, R.string.教育经历).replaceAll("\\s", "");
                if (!all.contains("张三") || !all.toLowerCase().contains(title.toLowerCase())) {
                    failed.add(bean.getJlName() + " " + lang);
                }
            }
        }
        for (int cover : new int[]{1, 10, 21}) {
            ResumeStyle.resetSectionState();
            ResumeStyle.templateIndex = cover;
            TemplatePDFBase template = (TemplatePDFBase) Class.forName("com.obvalia.zhinengjianli.Tab.Template.TemplateList.JLModule_43").getConstructor().newInstance();
            template.updateConfig(false);
            template.resumeBean = SRResumeBean.getDefaultResume();
            template.generatePDF();
            PdfReader reader = new PdfReader(TemplatePDFBase.getPDFPath(false));
            if (reader.getNumberOfPages() < 2 || !new PdfTextExtractor(reader).getTextFromPage(1).replaceAll("\\s", "").contains("张三")) {
                failed.add("cover " + cover);
            }
            reader.close();
        }
        ResumeStyle.templateIndex = 0;
        assertTrue(failed.toString(), failed.isEmpty());
    }
}
