/*
 * Colour utilities on ints and bitmaps: per-pixel recolouring, colour-filter tints, HSV and alpha
 * adjustments, inversion and blending with white. The two tint methods build on adjustHsv and
 * blendColor: each fills a solid layer with a lightened tint, then draws it and the original
 * through one Paint whose colour filter and transfer mode decide the result. Every bitmap method
 * returns a new bitmap and leaves its input unchanged.
 */
package app.util2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;

public class BitmapColors {
  public static final int DEFAULT_COLOR_DARK  = 0xFF3A1E1E;
  public static final int DEFAULT_COLOR_LIGHT = 0xFFBCBCBC;
    /**
     * Gives every non-zero pixel the RGB of op1s; partially transparent pixels keep their own
     * alpha, opaque ones stay opaque, and pixels equal to 0 are left alone. E.g. op1s 0xFF00FF00
     * turns 0x80FF0000 into 0x8000FF00. The copy is mutable ARGB_8888, so setPixel is allowed.
     */
    public static Bitmap recolorAlphaPixels(Bitmap origBm, int op1s) {

      Bitmap newBm = origBm.copy(Bitmap.Config.ARGB_8888, true);
      int height = newBm.getHeight();
      int width  = newBm.getWidth();
      for (int x = 0; x < width; x += 1) {
        for (int y = 0; y < height; y += 1) {
          int curColor = newBm.getPixel(x, y);

          if (curColor != (0)) {
            int alpha = (curColor >> 24) & 0xFF;

            if (alpha > 0 && alpha != 0xFF) {

              int newColor = op1s & 0xFFFFFF | (alpha << 24);

              alpha = (newColor >> 24) & 0xFF;
              // op1s now holds exactly this pixel's alpha in its top byte, so the write below
              // keeps that alpha.
              op1s = (alpha << 24) | newColor;
            }


            // For opaque pixels alpha is 0xFF, so the OR forces full opacity whatever alpha op1s
            // carries.
            newBm.setPixel(x, y, (alpha << 24) | op1s);
          }
        }
      }

      return newBm;
    }

    /**
     * LightingColorFilter multiplies each RGB channel by the matching channel of color and adds 1
     * to blue, leaving alpha alone; e.g. color 0xFF8080 keeps red and roughly halves green and
     * blue.
     */
    public static Bitmap applyLightingFilter(Bitmap source, int color) {

        Bitmap newBm = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();

        ColorFilter filter = new LightingColorFilter(color, 0x00000001);
        paint.setColorFilter(filter);
        Canvas c = new Canvas(newBm);
        c.drawBitmap(source, 0, 0, paint);

        return newBm;
    }

    /**
     * Raises saturation and lowers value by the same offset; this HSVToColor overload returns an
     * opaque colour.
     */
    public static int adjustHsv(float offset, int color) {
        float[] mHsv = new float[3];
        Color.colorToHSV(color,mHsv);
          mHsv[1] += offset;
          mHsv[2] -= offset;
          return Color.HSVToColor(mHsv);

    }

    public static int withAlpha(float alpha, int color) {
        // alpha*255 is truncated, clamped to 0..255 and placed in the top byte; e.g. 0.5 gives
        // 127, so withAlpha(0.5f, 0xFF0000) is 0x7FFF0000.
        return ((Math.min(255, Math.max(0, (int) (alpha * 255.0f))) << 24) + (color & 0xFFFFFF));
    }

    public static int invertColor(int color) {
        int r = Math.abs(255 - ((color & 0xff0000) >> 16));
        int g = Math.abs(255 - ((color & 0x00ff00) >> 8));
        int b = Math.abs(255 - (color & 0x0000ff));
        int newColor = Color.rgb(r,g,b);


        // A black input inverts to pure white, which is replaced by DEFAULT_COLOR_LIGHT; input
        // alpha is dropped.
        return newColor == Color.WHITE ? DEFAULT_COLOR_LIGHT: newColor;
    }

    /**
     * Blends the color with white, weighted by alpha.
     */
    public static int blendColor(float alpha, long color) {
        // total is inverse + alpha, which is 1, so each channel becomes channel*alpha + (1 -
        // alpha), scaled and rounded; e.g. alpha 0.2 maps 0 to 204 and keeps 255.
        float inverse = 1f - alpha;
        float total = inverse * 1f + alpha;
        float white = 1f * inverse;
        int r = (int) ((((color & 0xFF0000L) >> 16) / 255f * alpha + white) / total * 255f + .5f);
        int g = (int) ((((color & 0x00FF00L) >> 8) / 255f * alpha + white) / total * 255f + .5f);
        int b = (int) (((color & 0x0000FFL) / 255f * alpha + white) / total * 255f + .5f);
        return Color.rgb(r, g, b);
    }

  public static Bitmap tintBitmapScreen(Bitmap original, int tintColor){


    final int w = original.getWidth();
    final int h = original.getHeight();

    final Bitmap result = Bitmap.createBitmap(w, h, original.getConfig());
    final Paint paint = new Paint();
    // Both draws use this paint: the filter screens source pixels with a slightly adjusted tint,
    // and DARKEN keeps the darker of source and destination.
    paint.setColorFilter(new PorterDuffColorFilter(adjustHsv(0.01f, tintColor), PorterDuff.Mode.SCREEN));
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DARKEN));

    final Canvas canvas = new Canvas(result);

    Bitmap highlightBitmap = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
    // The tint mixed 5% with white is drawn first so the original is then darkened against it.
    highlightBitmap.eraseColor(blendColor(0.05f, tintColor));

    canvas.drawBitmap(highlightBitmap, 0, 0, paint);
    canvas.drawBitmap(original, 0, 0, paint);

    return result;
  }

  /**
   * Tint the bitmap by a specific color
   */
  public static Bitmap tintBitmapMultiply(Bitmap original, int tintColor) {


    final int w = original.getWidth();
    final int h = original.getHeight();

    final Bitmap result = Bitmap.createBitmap(w, h, original.getConfig());
    final Paint paint = new Paint();
    paint.setColorFilter(new PorterDuffColorFilter(adjustHsv(0.01f, tintColor), PorterDuff.Mode.MULTIPLY));
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));

    final Canvas canvas = new Canvas(result);

    Bitmap highlightBitmap = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
    highlightBitmap.eraseColor(blendColor(0.2f, tintColor));

    // The first draw lays the filtered solid layer on the empty canvas; the second, under
    // DST_ATOP, keeps that layer's colour but takes coverage from the original, giving a flat tint
    // in the original's silhouette.
    canvas.drawBitmap(highlightBitmap, 0, 0, paint);
    canvas.drawBitmap(original, 0, 0, paint);

    return result;
  }

  /**
   * Accepts hex with or without '#'; e.g. "FF0000" becomes "#FF0000". Null throws
   * NullPointerException; text parseColor rejects throws IllegalArgumentException.
   */
  public static int parseHexColor(String colorStr) { return Color.parseColor(!colorStr.startsWith("#") ? "#" + colorStr : colorStr); }
}
