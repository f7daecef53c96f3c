/*
 * Form-style template that adds a centred title row from the R.string.个人简历 resource at the top. It
 * also sets larger head and big font sizes before the base generation.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import com.obvalia.zhinengjianli.R;

import java.io.IOException;

import app.text.d_2;
import app.text.p_2;

import app.style.i0_2;

public class JLModuleForm_17 extends TemplatePDFBaseForm {
    @Override
    public void drawTopPart() throws IOException {

        // Built with 1 and percents.length, so its span follows the column count in percents.
        d_2 titleTable = new d_2(1, percents.length);
        p_2 titlePara = new p_2(getResumeString(R.string.个人简历))
                .o2(paddingH)
                .p2(paddingH)
                .m1(i0_2.CENTER)
                .Q0(getFont_big())
                .a1(getFont_size_big())
                .T0(font_color_big);
        titleTable.b3(titlePara);
        table.g3(titleTable);
    }

    @Override
    public void generatePDF() throws IOException {
        // The sizes are set before super.generatePDF() so generation uses them.
        setFont_size_head(13.68f);
        setFont_size_big(15.84f);

        super.generatePDF();
    }
}
