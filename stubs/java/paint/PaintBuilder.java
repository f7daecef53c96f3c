// Replaces the colour-picker library's PaintBuilder (not served), which app.colorpicker.ColorCircleDrawable
// and the colorwheel drawers make their Paints with: an anti-aliased Paint set up step by step, and the
// grey-and-white checkerboard shader drawn behind a colour to show its transparency.
package paint;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

public final class PaintBuilder {

    private PaintBuilder() {
    }

    public static PaintHolder newPaint() {
        return new PaintHolder();
    }

    /** A repeating checkerboard of squares of the given size in pixels. */
    public static Shader patternShader(int size) {
        Bitmap tile = Bitmap.createBitmap(size * 2, size * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tile);
        canvas.drawColor(Color.WHITE);
        Paint grey = new Paint();
        grey.setColor(0xFFCCCCCC);
        canvas.drawRect(0, 0, size, size, grey);
        canvas.drawRect(size, size, size * 2, size * 2, grey);
        return new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }

    public static final class PaintHolder {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public PaintHolder style(Paint.Style style) {
            paint.setStyle(style);
            return this;
        }

        public PaintHolder strokeWidth(float width) {
            paint.setStrokeWidth(width);
            return this;
        }

        public PaintHolder color(int color) {
            paint.setColor(color);
            return this;
        }

        public PaintHolder shader(Shader shader) {
            paint.setShader(shader);
            return this;
        }

        public Paint build() {
            return paint;
        }
    }
}
