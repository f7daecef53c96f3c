/*
 * Form template whose section headers add, after the base header, a row tinted with textColor
 * blended at 0.15 that holds the centred head paragraph. It answers true to fillBasicInfoNameCell
 * and false to moduleNameOnLeft, and generatePDF only delegates to the base.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import java.io.IOException;

import app.text.d_2;

import app.style.i0_2;

import app.resume.model.ResumeStyle;

import app.util2.BitmapColors;

public class JLModuleForm_20 extends TemplatePDFBaseForm {
    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        super.drawModuleHeader(moduleName);

        d_2 moduleTable = new d_2(1, percents.length);
        moduleTable.g0(ResumeStyle.toRgbColor(BitmapColors.blendColor(0.15f, ResumeStyle.textColor)));
        // The paragraph is wrapped in an inner d_2 before going into the tinted row.
        moduleTable.b3(new d_2().b3(generateHeadParagraph(moduleName)
                .m1(i0_2.CENTER)));
        table.g3(moduleTable);
    }

    @Override
    public boolean fillBasicInfoNameCell() {
        return true;
    }

    @Override
    public void generatePDF() throws IOException {

        super.generatePDF();
    }

    @Override
    public boolean moduleNameOnLeft() {
        return false;
    }
}
