// Replaces the PDF library's PdfCanvas (referenced as m7.d_2): the low-level drawing the templates do,
// handed on to OpenPDF's PdfContentByte (see m7.PdfCanvas for the layers it draws into).
package m7;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfContentByte;

import java.util.List;

import e7.f_2;
import f7.k_2;
import i7.c0_2;
import i7.w0_2;
import v6.c_2;
import x7.a_2;

public class d_2 extends PdfCanvas {

    /** A canvas on page: a new layer above everything drawn on the page so far. */
    public d_2(w0_2 page) {
        super(page.newLayer(), page.getDocument());
    }

    /** A canvas on a form XObject of document. */
    public d_2(f8.b_2 xObject, c0_2 document) {
        super(xObject.j(document).toOpenPdf(), document);
    }

    private PdfContentByte content() {
        return toOpenPdf();
    }

    public d_2 setExtGState(a_2 state) {
        content().setGState(state.toOpenPdf());
        return this;
    }

    public d_2 fillStroke() {
        content().fillStroke();
        return this;
    }

    /** Like arc, but joined by a line to the current point instead of starting a new one. */
    public d_2 arcContinuous(double x1, double y1, double x2, double y2, double startAngle, double extent) {
        List<float[]> curves = PdfContentByte.bezierArc((float) x1, (float) y1, (float) x2, (float) y2,
                (float) startAngle, (float) extent);
        if (curves.isEmpty()) {
            return this;
        }
        float[] first = curves.get(0);
        content().lineTo(first[0], first[1]);
        for (float[] curve : curves) {
            content().curveTo(curve[2], curve[3], curve[4], curve[5], curve[6], curve[7]);
        }
        return this;
    }

    @Override
    public d_2 setFontAndSize(f_2 font, float size) {
        super.setFontAndSize(font, size);
        return this;
    }

    @Override
    public d_2 beginText() {
        super.beginText();
        return this;
    }

    public d_2 setLineDash(float on, float off, float phase) {
        content().setLineDash(on, off, phase);
        return this;
    }

    public d_2 setLineDash(float[] pattern, float phase) {
        content().setLineDash(pattern, phase);
        return this;
    }

    public d_2 arc(double x1, double y1, double x2, double y2, double startAngle, double extent) {
        content().arc((float) x1, (float) y1, (float) x2, (float) y2, (float) startAngle, (float) extent);
        return this;
    }

    public d_2 circle(double x, double y, double radius) {
        content().circle((float) x, (float) y, (float) radius);
        return this;
    }

    @Override
    public d_2 closePath() {
        super.closePath();
        return this;
    }

    public d_2 fill() {
        content().fill();
        return this;
    }

    @Override
    public d_2 setTextMatrix(float x, float y) {
        super.setTextMatrix(x, y);
        return this;
    }

    @Override
    public d_2 lineTo(double x, double y) {
        super.lineTo(x, y);
        return this;
    }

    @Override
    public d_2 moveTo(double x, double y) {
        super.moveTo(x, y);
        return this;
    }

    @Override
    public d_2 showText(String text) {
        super.showText(text);
        return this;
    }

    public d_2 rectangle(k_2 rect) {
        return rectangle(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
    }

    public d_2 rectangle(double x, double y, double width, double height) {
        content().rectangle((float) x, (float) y, (float) width, (float) height);
        return this;
    }

    @Override
    public d_2 restoreState() {
        super.restoreState();
        return this;
    }

    public d_2 roundRectangle(double x, double y, double width, double height, double radius) {
        content().roundRectangle((float) x, (float) y, (float) width, (float) height, (float) radius);
        return this;
    }

    /** The image stretched over rect. */
    public d_2 addImage(r6.f_2 image, k_2 rect, boolean asInline) {
        try {
            content().addImage(image.toOpenPdf(), rect.getWidth(), 0, 0, rect.getHeight(), rect.getX(), rect.getY(), asInline);
        } catch (DocumentException e) {
            throw new u6.c_2("Cannot add the image: " + e.getMessage(), e);
        }
        return this;
    }

    @Override
    public d_2 saveState() {
        super.saveState();
        return this;
    }

    /**
     * The color is always written as DeviceRGB from the first three values of color.d(), whatever
     * color space it has, while the library's setFillColor writes the color in its own color
     * space.
     */
    public d_2 setFillColor(c_2 color) {
        float[] rgb = color.d();
        content().setRGBColorFillF(rgb[0], rgb[1], rgb[2]);
        return this;
    }

    @Override
    public d_2 setLineWidth(float width) {
        super.setLineWidth(width);
        return this;
    }

    /**
     * The stroke color, like the fill color, is always written as DeviceRGB from the first three
     * values of d(), while the library keeps the color's own color space.
     */
    public d_2 setStrokeColor(c_2 color) {
        float[] rgb = color.d();
        content().setRGBColorStrokeF(rgb[0], rgb[1], rgb[2]);
        return this;
    }

    @Override
    public d_2 stroke() {
        super.stroke();
        return this;
    }

    @Override
    public d_2 endText() {
        super.endText();
        return this;
    }

}
