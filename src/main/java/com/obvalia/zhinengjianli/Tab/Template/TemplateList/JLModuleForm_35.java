/*
 * Form template whose drawFormBody returns a three-column table with widths in the ratio 3:4:3.
 * The table holds an optional title row and a content block built from parsed HTML.
 * moduleNameTwoCharsPerLine answers false.
 */
package com.obvalia.zhinengjianli.Tab.Template.TemplateList;

import com.obvalia.zhinengjianli.Bean.HTMLTagBean;

import java.io.IOException;
import java.util.ArrayList;

import o8.a_2;

import app.text.d_2;
import app.text.p_2;
import app.text.s_2;

import app.style.i0_2;
import app.style.m0_2;

import app.util2.AppHelper;
import app.util2.HtmlTagParser;

public class JLModuleForm_35 extends TemplatePDFBaseForm{
    @Override
    public boolean moduleNameTwoCharsPerLine() {
        return false;
    }

    @Override
    public s_2 drawFormBody(String title1, String title2, String title3, String content) throws IOException {

        m0_2[] widths = m0_2.b(new float[]{3,4,3});

        s_2 formTable = new s_2(widths).c4();

        // Only title1 is checked. The three titles go in reverse order: title3 on the left with no
        // alignment given, title2 centred, title1 on the right.
        if(title1 != null){
            formTable.g3(new d_2().v0(a_2.e).b3(generateTitleParagraph(title3, null)));
            formTable.g3(new d_2().v0(a_2.e).b3(generateTitleParagraph(title2, i0_2.CENTER)));
            formTable.g3(new d_2().v0(a_2.e).b3(generateTitleParagraph(title1, i0_2.RIGHT)));
        }

        //Draw body content
        if(!AppHelper.isEmptyString(content)){
            ArrayList<HTMLTagBean> datas = HtmlTagParser.parseHtml(content);
            d_2 table = new d_2(1, 3).v0(a_2.e);
            // When the parser returns no tags, the raw content goes in as one body paragraph;
            // otherwise each transformed paragraph is added in order.
            if(datas.size() == 0){
                table.b3(generateBodyParagraph(content));
            }else{
                for (p_2 p : transformToParagraphList(datas, getFont_body(), getFont_size_body())){
                    table.b3(p);
                }
            }
            formTable.g3(table);
        }

        // With title1 null and empty content, no rows are added to the returned table.
        return formTable;
    }

    @Override
    public void generatePDF() throws IOException {
        super.generatePDF();
    }
}
