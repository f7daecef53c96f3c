package com.obvalia.zhinengjianli.Tab.Template;

import static org.junit.Assert.assertTrue;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.obvalia.zhinengjianli.Bean.SRResumeBean;
import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.Tab.Template.TemplateList.TemplatePDFBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.resume.model.ResumeStyle;

/** P1: a template writes the sample resume as a PDF, as PdfPreviewActivity has it done. */
@RunWith(RobolectricTestRunner.class)
public class TemplatePdfTest {

    @Test
    public void templateWritesTheSampleResume() throws Exception {
        Robolectric.buildActivity(android.app.Activity.class).setup();
        MainActivity.reloadFonts(null);
        ResumeStyle.resetSectionState();
        TemplatePDFBase template = (TemplatePDFBase) Class.forName("com.obvalia.zhinengjianli.Tab.Template.TemplateList.JLModule_43").getConstructor().newInstance();
        template.updateConfig(false);
        template.resumeBean = SRResumeBean.getDefaultResume();
        template.generatePDF();
        PdfReader reader = new PdfReader(TemplatePDFBase.getPDFPath(false));
        String text = new PdfTextExtractor(reader).getTextFromPage(1);
        reader.close();
        assertTrue(text, text.contains("张"));
    }
}
