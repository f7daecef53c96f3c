/*
 * Form template that only sets the section head font size to 13.68 before running the base
 * generation.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import java.io.IOException;

public class JLModuleForm_18 extends TemplatePDFBaseForm {

    @Override
    public void generatePDF() throws IOException {
        setFont_size_head(13.68f);

        super.generatePDF();
    }
}
