// Replaces the PDF library's PdfDocument (referenced as i7.c0_2) and hands the work on to OpenPDF.
// OpenPDF writes a page for good once the next one is started, while the app draws on earlier pages after
// later ones exist, removes the last page and adds pages in between. So this document keeps every page as a
// list of drawing layers (OpenPDF PdfTemplates, one per canvas opened on the page) until close(), and only
// then hands the pages to OpenPDF's Document/PdfWriter in order, each layer placed on its page.
package i7;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

import java.util.ArrayList;
import java.util.List;

import f7.h_2;
import f7.k_2;

public class c0_2 {

    /** OpenPDF's document and writer; both null for a document that is only read. */
    private final Document sink;
    private final PdfWriter writer;
    /** The file read from; null for a new document. */
    private final PdfReader reader;
    private final List<w0_2> pages = new ArrayList<>();
    /** Work to finish before the layers are written (canvases close their open text and states). */
    private final List<Runnable> closing = new ArrayList<>();
    /** A4 until the layout document sets another size. */
    private h_2 defaultPageSize = new h_2(595, 842);
    private boolean closed;

    /** A new document written to writer. */
    public c0_2(i1_2 writer) {
        this(null, writer);
    }

    /** An existing document, read only. */
    public c0_2(b1_2 reader) {
        this(reader, null);
    }

    /** An existing document whose pages are written, with any pages added, to writer. */
    public c0_2(b1_2 reader, i1_2 writer) {
        this.reader = reader == null ? null : reader.getOpenPdfReader();
        if (writer != null) {
            sink = new Document();
            try {
                this.writer = PdfWriter.getInstance(sink, writer.getOutputStream());
            } catch (DocumentException e) {
                throw new u6.c_2("Cannot start the PDF writer", e);
            }
            // Layers (PdfTemplates) can only be made once OpenPDF's document is open.
            sink.open();
        } else {
            sink = null;
            this.writer = null;
        }
        if (this.reader != null) {
            for (int i = 1; i <= this.reader.getNumberOfPages(); i++) {
                importPage(this.reader, i);
            }
        }
    }

    /** addNewPage: appends a page of the default page size. */
    public w0_2 F() {
        if (writer == null) {
            throw new u6.c_2("The document is read only");
        }
        w0_2 page = new w0_2(this, new k_2(defaultPageSize));
        pages.add(page);
        return page;
    }

    /** getNumberOfPages */
    public int L1() {
        return pages.size();
    }

    public int getNumberOfPages() {
        return L1();
    }

    /** getPage, numbered from 1. */
    public w0_2 S1(int pageNumber) {
        if (pageNumber < 1 || pageNumber > pages.size()) {
            throw new u6.c_2("Requested page number " + pageNumber + " is out of bounds (1.." + pages.size() + ")");
        }
        return pages.get(pageNumber - 1);
    }

    public w0_2 getPage(int pageNumber) {
        return S1(pageNumber);
    }

    /** getDefaultPageSize: the size F() gives new pages. */
    public h_2 p1() {
        return defaultPageSize;
    }

    /** Used by the layout document, which gives the pages of a document its own size. */
    public void setDefaultPageSize(h_2 pageSize) {
        defaultPageSize = pageSize;
    }

    /** removePage, numbered from 1. Nothing of a removed page is written. */
    public void x3(int pageNumber) {
        S1(pageNumber);
        pages.remove(pageNumber - 1);
    }

    /**
     * Copies pages fromPage..toPage (from 1, inclusive) of this read document to the end of destination
     * (the merger's work). Only pages that were read from a file can be copied.
     */
    public void copyPagesTo(int fromPage, int toPage, c0_2 destination) {
        if (reader == null) {
            throw new u6.c_2("Only pages read from a file can be copied");
        }
        if (destination.writer == null) {
            throw new u6.c_2("The destination document is read only");
        }
        for (int i = fromPage; i <= toPage; i++) {
            S1(i);
            destination.importPage(reader, i);
        }
    }

    /** The OpenPDF writer that page layers, form XObjects and the layout are made with. */
    public PdfWriter toOpenPdf() {
        if (writer == null) {
            throw new u6.c_2("The document is read only");
        }
        return writer;
    }

    /** Runs work at close(), before the layers are written. */
    public void beforeClose(Runnable work) {
        closing.add(work);
    }

    /** Writes every page with its layers in order, then closes the file(s). A second call does nothing. */
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        try {
            if (sink != null) {
                for (Runnable work : closing) {
                    work.run();
                }
                for (w0_2 page : pages) {
                    k_2 box = page.j0();
                    sink.setPageSize(new Rectangle(box.getLeft(), box.getBottom(), box.getRight(), box.getTop()));
                    // The first call only applies the size to the page OpenPDF opened with the document.
                    sink.newPage();
                    PdfContentByte content = writer.getDirectContent();
                    for (PdfTemplate layer : page.layers()) {
                        content.addTemplate(layer, 0, 0);
                    }
                    // A page with nothing drawn on it is still a page.
                    writer.setPageEmpty(false);
                }
                sink.close();
            }
        } catch (RuntimeException e) {
            if (e instanceof exception.PdfException) {
                throw e;
            }
            throw new u6.c_2("Cannot write the PDF: " + e.getMessage(), e);
        } finally {
            if (reader != null) {
                reader.close();
            }
        }
    }

    /** Appends page pageNumber of source; in a written document its content becomes the page's first layer. */
    private void importPage(PdfReader source, int pageNumber) {
        // Unrotated size, matching the imported content (the app's PDFs have no rotated pages).
        Rectangle box = source.getPageSize(pageNumber);
        w0_2 page = new w0_2(this, new k_2(box.getLeft(), box.getBottom(), box.getWidth(), box.getHeight()));
        if (writer != null) {
            page.layers().add(writer.getImportedPage(source, pageNumber));
        }
        pages.add(page);
    }
}
