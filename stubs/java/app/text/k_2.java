// Replaces the PDF library's Image element (referenced as app.text.k_2): a form XObject or a decoded image
// placed in the layout, handed on to OpenPDF as an Image.
package app.text;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Image;

import app.style.TextAlign2;

public class k_2 extends StyledElement<k_2> {

    private final f8.b_2 xObject;
    private final r6.f_2 data;
    private float fitWidth = -1;
    private float fitHeight = -1;
    private float marginTop;

    public k_2(f8.b_2 xObject) {
        this.xObject = xObject;
        this.data = null;
    }

    public k_2(r6.f_2 data) {
        this.xObject = null;
        this.data = data;
    }

    /** setMarginTop */
    public k_2 D2(float margin) {
        marginTop = margin;
        return this;
    }

    /** getImageScaledHeight */
    public float O1() {
        return image().getScaledHeight();
    }

    /** scaleToFit(width, height): as large as fits the box, in proportion. */
    public k_2 o2(float width, float height) {
        fitWidth = width;
        fitHeight = height;
        return this;
    }

    float naturalWidth() {
        return image().getScaledWidth();
    }

    /** A new OpenPDF Image of this one, at its size and alignment, never stretched to the column. */
    Image image() {
        Image image;
        try {
            image = xObject != null ? Image.getInstance(xObject.toOpenPdf()) : Image.getInstance(data.toOpenPdf());
        } catch (BadElementException e) {
            throw new u6.c_2("Cannot place the image: " + e.getMessage(), e);
        }
        if (fitWidth >= 0) {
            image.scaleToFit(fitWidth, fitHeight);
        }
        image.setWidthPercentage(0);
        image.setSpacingBefore(marginTop);
        if (horizontalAlignment == TextAlign2.CENTER) {
            image.setAlignment(Image.MIDDLE);
        } else if (horizontalAlignment == TextAlign2.RIGHT) {
            image.setAlignment(Image.RIGHT);
        } else {
            image.setAlignment(Image.LEFT);
        }
        return image;
    }
}
