// Replaces the PDF library's Cell (referenced as p8.d_2; app.text.d_2 is its alias): a table cell, handed on
// to OpenPDF as a PdfPCell (see app.text.CellBase).
package p8;

import app.text.CellBase;

public class d_2 extends CellBase<d_2> {

    public d_2() {
        this(1, 1);
    }

    public d_2(int rowspan, int colspan) {
        super(rowspan, colspan);
    }
}
