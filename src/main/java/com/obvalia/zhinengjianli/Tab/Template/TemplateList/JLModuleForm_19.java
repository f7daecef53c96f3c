/*
 * Form template whose section headers add, after the base header, a row tinted with textColor
 * blended at 0.15 that holds the module icon and name. It answers false to moduleNameOnLeft and
 * sets margins and paragraph spacing before the base generation.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import java.io.IOException;

import app.text.d_2;

import app.resume.model.ResumeStyle;

import app.util2.BitmapColors;

public class JLModuleForm_19 extends TemplatePDFBaseForm {
    @Override
    public void drawModuleHeader(String moduleName) throws IOException {
        super.drawModuleHeader(moduleName);

        // Built with percents.length, so the row follows the table's column count.
        d_2 moduleTable = new d_2(1, percents.length);
        moduleTable.g0(ResumeStyle.toRgbColor(BitmapColors.blendColor(0.15f, ResumeStyle.textColor)));
        moduleTable.b3(iconTextStyle(returnIconWithName(moduleName),
                moduleName,
                getFont_head(),
                getFont_size_head(),
                font_color_head));
        table.g3(moduleTable);
    }

    @Override
    public void generatePDF() throws IOException {
        setMarginHorizon(22.6664f);
        setParagraph_top_space(11.3332f);
        setParagraph_bottom_space(11.3332f);
        super.generatePDF();
    }

    @Override
    public boolean moduleNameOnLeft() {
        return false;
    }
}
