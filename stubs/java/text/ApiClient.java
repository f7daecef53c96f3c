// Replaces the PDF library's Paragraph under the alias text.ApiClient, with readable setters: runs of text
// handed on to OpenPDF as an app.text.p_2 is.
package text;

import app.style.TextAlign;
import app.style.VerticalAlign;
import app.style.i0_2;
import app.text.p_2;
import e7.f_2;

public class ApiClient extends p_2 {

    public ApiClient(String text) {
        super(text);
    }

    /** setFixedPosition(page, left, bottom, width): the document draws it there instead of flowing it. */
    public ApiClient drawOn(int page, float left, float bottom, float width) {
        fixPosition(page, left, bottom, width);
        return this;
    }

    /** setFontColor */
    public ApiClient setColor(v6.c_2 color) {
        T0(color);
        return this;
    }

    public ApiClient setFont(f_2 font) {
        Q0(font);
        return this;
    }

    public ApiClient setFontSize(float size) {
        a1(size);
        return this;
    }

    /** setMargin: all four sides. */
    public ApiClient setIndent(float margin) {
        l2(margin);
        return this;
    }

    /** setMultipliedLeading */
    public ApiClient setLeading(float leading) {
        u3(leading);
        return this;
    }

    /** setMargins(top, right, bottom, left) */
    public ApiClient setMargins(float top, float right, float bottom, float left) {
        t2(top, right, bottom, left);
        return this;
    }

    /** setTextAlignment; every TextAlign value is an i0_2. */
    public ApiClient setTextAlign(TextAlign align) {
        m1((i0_2) align);
        return this;
    }

    public ApiClient setVerticalAlign(VerticalAlign align) {
        U2(align);
        return this;
    }
}
