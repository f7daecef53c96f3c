// Replaces the PDF library's PdfMerger (referenced as h8.f_2): appends pages of one document to another;
// the copying is handed on to OpenPDF (imported pages, see i7.c0_2.copyPagesTo).
package h8;

import i7.c0_2;

public class f_2 {

    private final c0_2 destination;

    public f_2(c0_2 destination) {
        this.destination = destination;
    }

    /** merge: appends pages fromPage..toPage (from 1, inclusive) of from. */
    public f_2 b(c0_2 from, int fromPage, int toPage) {
        from.copyPagesTo(fromPage, toPage, destination);
        return this;
    }
}
