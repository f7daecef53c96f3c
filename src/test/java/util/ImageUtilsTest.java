/*
 * Test of the ID-photo print sheet and rotation (src/main/java/util/ImageUtils.java): the photo is
 * laid out on a white 6-inch sheet at 300 dpi, and a quarter turn swaps the sheet's sides.
 */
package util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs under Robolectric with native graphics, so bitmaps hold real pixels and getPixel returns
 * what was drawn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageUtilsTest {

    private static Bitmap photo() {
        Bitmap photo = Bitmap.createBitmap(105, 147, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        return photo;
    }

    /**
     * Counts red runs along row y: each switch from non-red to red starts a new photo, so two
     * photos touching with no gap would count as one.
     */
    private static int countPhotos(Bitmap sheet, int y) {
        int count = 0;
        boolean inPhoto = false;
        for (int x = 0; x < sheet.getWidth(); x++) {
            boolean red = sheet.getPixel(x, y) == Color.RED;
            if (red && !inPhoto) {
                count++;
            }
            inPhoto = red;
        }
        return count;
    }

    @Test
    public void oneInchSheetHoldsTwoRowsOfFive() {
        Bitmap sheet = ImageUtils.createPrintLayout(photo(), 1);
        // 1800 × 1200 is 6 × 4 inches at 300 dpi; the corner pixel at (2, 2) must stay white.
        assertEquals(1800, sheet.getWidth());
        assertEquals(1200, sheet.getHeight());
        assertEquals(Color.WHITE, sheet.getPixel(2, 2));
        // Rows 400 and 800 fall in the two bands of photos, each crossing five.
        assertEquals(5, countPhotos(sheet, 400));
        assertEquals(5, countPhotos(sheet, 800));
    }

    @Test
    public void twoInchSheetHoldsOneRowOfFour() {
        Bitmap sheet = ImageUtils.createPrintLayout(photo(), 2);
        // Row 600 is the middle of the 1200-high sheet; (900, 100), near the top at mid-width,
        // must stay white.
        assertEquals(4, countPhotos(sheet, 600));
        assertEquals(Color.WHITE, sheet.getPixel(900, 100));
    }

    @Test
    public void rotateSwapsSides() {
        // A −90 turn swaps width and height: 1800 × 1200 becomes 1200 × 1800.
        Bitmap sheet = ImageUtils.rotate(ImageUtils.createPrintLayout(photo(), 1), -90);
        assertEquals(1200, sheet.getWidth());
        assertEquals(1800, sheet.getHeight());
    }
}
