// Replaces the PDF library's AreaBreak (referenced as p8.b_2): added to the layout document (n8.c_2), it
// moves the flow on to the next page, which is handed on to OpenPDF like every page. NEXT_AREA, the one
// break type, is the only kind there is.
package p8;

public class b_2 {

    public b_2(w8.b_2 type) {
    }
}
