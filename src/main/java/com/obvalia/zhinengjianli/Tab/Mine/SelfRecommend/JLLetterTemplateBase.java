/*
 * Lays out the body of a self-recommendation letter in the shared document and ends it with a
 * signature. Each JLSelfLetterZN_ subclass draws its own title area, adds a spacer and then calls
 * drawBody. Text with no HTML tags becomes one paragraph per line; otherwise
 * transformToParagraphList turns the parsed tags into paragraphs.
 */
package com.obvalia.zhinengjianli.Tab.Mine.SelfRecommend;

import app.util2.HtmlTagParser;

import com.obvalia.zhinengjianli.Base.MyApplication;
import com.obvalia.zhinengjianli.Bean.HTMLTagBean;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Template.TemplateList.TemplatePDFBase;

import java.io.IOException;
import java.util.ArrayList;

import app.text.n_2;
import app.text.p_2;

import app.style.i0_2;
import app.style.n0_2;

public class JLLetterTemplateBase extends TemplatePDFBase {
    public SelfRecmdBean letterBean;

    public void drawBody() throws IOException {
        pageSize.getWidth();
        getMarginHorizon();

        // content must not be null; when it is empty, nothing is drawn, not even the signature.
        if (!letterBean.content.isEmpty()) {
            // Replacing the entity before both the line split and the HTML parse keeps "&nbsp;"
            // from appearing as literal text in either path.
            String sss=letterBean.content.replace("&nbsp;","\u00A0");
            String[] lines =sss.split("\n");
            ArrayList<HTMLTagBean> htmlTagBeans= HtmlTagParser.parseHtml(sss);
            if(htmlTagBeans.size() == 0) {
                for (int i = 0; i < lines.length; i++) {
                    String ssss=lines[i];
                    p_2 p = new p_2(ssss).a1(getFont_size_body()).Q0(getFont_body()).T0(font_color_body).l2(0).m1(i0_2.JUSTIFIED).U2(n0_2.MIDDLE);
                    // The first of several lines gets L2(0). Every other line, including a lone
                    // single line, gets u3(1.1f) and s3 at twice the body size, for example 24.48
                    // for a 12.24 body.
                    if(i==0 && lines.length>1) {
                        p.L2(0);
                    } else {
                        p.u3(1.1f).s3(getFont_size_body()*2);
                    }
                    document.z1(p);
                }
            }else{
                ArrayList<p_2> paragraphs= transformToParagraphList(htmlTagBeans,getFont_body(),getFont_size_body());
                for(int i=0;i<paragraphs.size();i++){
                    p_2 p = paragraphs.get(i);
                    // When E1() is false and the paragraph's first child is an n_2, that child
                    // alone is added and the spacing below is skipped.
                    if(!p.E1() && p.C1().get(0) instanceof n_2) {
                        n_2 ct=(n_2)p.C1().get(0);
                        document.z1(ct);
                        continue;
                    }
                    // Unlike the plain-text path, a lone paragraph here gets neither setting.
                    if(i==0 && paragraphs.size()>1) {
                        p.L2(0);
                    } else if(i>0){
                        p.s3(getFont_size_body()*2).u3(1.1f);
                    }
                    document.z1(p);
                }
            }
            // The signature joins a localized label, the sender's name and, on a new line, the
            // date, aligned RIGHT below the body.
            p_2 p = new p_2(
                    MyApplication.getInstance().getBaseContext().getString(R.string.自荐人)+": "
                            + letterBean.name + "\n" + letterBean.date
            ).a1(getFont_size_body()).Q0(getFont_body()).T0(font_color_body).u3(1.3f).l2(0).m1(i0_2.RIGHT).U2(n0_2.MIDDLE);
            document.z1(p);
        }
    }
}
