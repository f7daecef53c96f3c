// Replaces the PDF library's Cell under the alias app.text.d_2 (a p8.d_2 whose setters return this type):
// a table cell, handed on to OpenPDF as a PdfPCell (see CellBase).
package app.text;

import app.style.VerticalAlign;

public class d_2 extends p8.d_2 {

    public d_2() {
        super();
    }

    public d_2(int rowspan, int colspan) {
        super(rowspan, colspan);
    }

    @Override
    public d_2 b3(c_2<?> block) {
        super.b3(block);
        return this;
    }

    @Override
    public d_2 c3(k_2 image) {
        super.c3(image);
        return this;
    }

    @Override
    public d_2 e2(float height) {
        super.e2(height);
        return this;
    }

    @Override
    public d_2 g0(v6.c_2 color) {
        super.g0(color);
        return this;
    }

    @Override
    public d_2 m2(float margin) {
        super.m2(margin);
        return this;
    }

    @Override
    public d_2 U2(VerticalAlign alignment) {
        super.U2(alignment);
        return this;
    }

    @Override
    public d_2 v0(o8.a_2 border) {
        super.v0(border);
        return this;
    }

    @Override
    public d_2 Z2(float width) {
        super.Z2(width);
        return this;
    }
}
