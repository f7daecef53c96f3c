/*
 * After the base drawing, makes a single call to the inherited drawImportInfo with 62.332603,
 * 124.66521, ResumeStyle.toRgbColor(-1) and 16.999802.
 */
package com.obvalia.zhinengjianli.Tab.Template.Cover;

import com.obvalia.zhinengjianli.Tab.Template.TemplateList.TemplatePDFBase;

import java.io.IOException;

import app.resume.model.ResumeStyle;

public class JLForeskin_4 extends JLForeskinBase {

    @Override
    public void drawCover(TemplatePDFBase parentPdf, CoverBean coverBean) {
        super.drawCover(parentPdf, coverBean);
        try {
            drawImportInfo(62.332603f, 124.66521f, ResumeStyle.toRgbColor(-1), 16.999802f);
        } catch (IOException e) {
            // An IOException is printed and otherwise ignored.
            e.printStackTrace();
        }

    }

}
