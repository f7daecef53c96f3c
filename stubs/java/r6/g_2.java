// Replaces the PDF library's ImageDataFactory (referenced as r6.g_2): decodes image bytes (PNG, JPEG, ...)
// with OpenPDF's Image.getInstance.
package r6;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Image;

import java.io.IOException;

public final class g_2 {

    private g_2() {
    }

    /** create(byte[]) */
    public static f_2 i(byte[] bytes) {
        try {
            return new f_2(Image.getInstance(bytes));
        } catch (BadElementException | IOException e) {
            throw new u6.c_2("Cannot read the image: " + e.getMessage(), e);
        }
    }
}
