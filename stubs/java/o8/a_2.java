// Replaces the PDF library's Border (referenced as o8.a_2). Callers only ever pass its NO_BORDER value,
// which is null as in the library: a table cell with it is handed on to OpenPDF as a PdfPCell without
// border.
package o8;

public abstract class a_2 {

    /** NO_BORDER */
    public static final a_2 e = null;

    private a_2() {
    }
}
