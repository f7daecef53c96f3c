/*
 * Holds resume layout style as process-wide static state: fixed typographic constants and page
 * sizes, plus mutable fields for padding, fonts, scales, colors and the current template, section,
 * page, column and row. Setters just overwrite the static fields, so a value applies to every
 * later reader until it is changed, and nothing here synchronizes access. Color helpers convert
 * between packed integer colors and h_2 objects: toRgbColor and getTextColor pass 0–255 channels,
 * blendWithWhite passes 0–1 fractions, and toArgb reads fractions back.
 */
package app.resume.model;

import android.util.SizeF;

import app.util2.BitmapColors;
import v6.c_2;
import v6.h_2;

public class ResumeStyle {
    public static final int themeColor = -12299157;
    public static final float lineSpacing = 1.4f;
    public static final float pointsPerInch = 72.0f;
    public static final float pointsPerMm = 2.8333f;
    /**
     * Exactly half of pointsPerMm: 2.8333 / 2 = 1.41665.
     */
    public static final float halfPointsPerMm = 1.41665f;
    public static final float fontSizeHuge = 41.831997f;
    public static final float fontSizeTitle = 36.0f;
    public static final float fontSizeLarge = 25.920002f;
    public static final float fontSizeMediumLarge = 23.76f;
    public static final float fontSizeMedium = 22.32f;
    public static final float fontSizeSmall = 18.0f;
    public static final float fontSizeSmaller = 15.84f;
    public static final float fontSizeTiny = 15.12f;
    public static final float fontSizeMicro = 13.68f;
    public static final float fontSizeNote = 12.24f;
    public static final float fontSizeMinor = 10.8f;
    public static final float fontSizeFootnote = 9.36f;

    /**
     * Each non-square size keeps its height at 1.4 times its width, e.g. 72 × 1.4 = 100.8 and 50.4
     * × 1.4 = 70.56.
     */
    public static final SizeF pageSizeStandard = new SizeF(72.0f, 100.8f);
    public static final SizeF pageSizeSmall = new SizeF(50.4f, 70.560005f);
    public static final SizeF pageSizeMedium = new SizeF(57.600002f, 80.64f);
    public static final SizeF pageSizeSquare = new SizeF(72.0f, 72.0f);
    public static final SizeF pageSizeLarge = new SizeF(86.4f, 120.96f);
    public static final SizeF pageSizeExtraLarge = new SizeF(115.200005f, 115.200005f);
    public static int padding = 60;
    public static int fontSize = 0;
    public static String fontName = "siyuanheiti1";
    public static float lineScale = 1.0f;
    public static String imagePath = "";
    public static float widthScale = 1.0f;
    public static float heightScale = 1.0f;
    public static float blockScale = 1.0f;
    public static float gapScale = 1.0f;
    public static int templateIndex = 0;
    /**
     * -1 here and in pageIndex, columnIndex and rowIndex is the starting value; resetSectionState
     * restores it for page, section and row but not for column.
     */
    public static int sectionIndex = -1;
    public static int columnCount = 0;
    public static int rowCount = 0;
    public static int pageIndex = -1;
    public static int columnIndex = -1;
    public static int rowIndex = -1;
    public static boolean boldEnabled = false;
    public static boolean italicEnabled = false;
    /**
     * Set by the form (table) templates while they generate.
     */
    public static boolean formLayout = false;
    public static int textColor = -16777216;
    public static int titleColor = -14474461;
    public static int secondaryColor = -13421773;
    public static int bodyColor = -16777216;
    public static int accentColor = -13421773;
    public static int lightColor = -10066330;
    public static int dimColor = -13421773;
    public static int headerColor = -16777216;

    public static void setWidthScale(float width) {
        widthScale = width;
    }
    public static h_2 getTextColor() {
        return toRgbColor(textColor);
    }

    public static h_2 getThemeColor() {
        // Converts whatever BitmapColors.invertColor returns for textColor, so the result follows
        // the current textColor.
        return toRgbColor(BitmapColors.invertColor(textColor));
    }

    public static void setFontSize(int fontSize) {
        ResumeStyle.fontSize = fontSize;
    }
    // Mixes the text color with white, weighted by alpha
    public static c_2 blendWithWhite(float alpha) {
        // Only the low 24 bits are read, so the alpha byte of textColor plays no part. Alpha 1
        // yields the text color as fractions and alpha 0 yields white. With alpha 0.5 and a red
        // byte of 51: 51 / 255 = 0.2, then 0.2 × 0.5 + 0.5 = 0.6.
        long bgColor = textColor;
        float invAlpha = 1.0f - alpha;
        float r = ((bgColor & 0xFF0000) >> 16) / 255f * alpha + 1.0f * invAlpha;
        float g = ((bgColor & 0xFF00) >> 8) / 255f * alpha + 1.0f * invAlpha;
        float b = ((bgColor & 0xFF)) / 255f * alpha + 1.0f * invAlpha;
        float k = invAlpha * 1.0f + alpha;
        return new h_2(r / k, g / k, b / k);
    }
    public static void setLineScale(float lineScale) {
        ResumeStyle.lineScale = lineScale;
    }

    public static void setPadding(int padding) {
        ResumeStyle.padding = padding;
    }

    /**
     * Leaves templateIndex, columnIndex, the scales, fonts and colors as they are; only the
     * per-section position and the bold and italic flags return to their starting values.
     */
    public static void resetSectionState() {
        pageIndex = -1;
        sectionIndex = -1;
        rowIndex = -1;
        italicEnabled = false;
        boldEnabled = false;
    }

    public static void setFontName(String fontName) {
        ResumeStyle.fontName = fontName;
    }

    public static void setHeightScale(float heightScale) {
        ResumeStyle.heightScale = heightScale;
    }

    public static void setImagePath(String imagePath) {
        ResumeStyle.imagePath = imagePath;
    }

    public static int toArgb(h_2 pdfColor) {
        // Reads the first three components as fractions from 0 to 1. Adding 0.5 before the int
        // cast rounds to the nearest value, so 0.5 × 255 = 127.5 becomes 128.
        float[] colorComponents = pdfColor.d();
        int argb = 0xFF000000; // 设置为不透明的黑色，即alpha 通道为255
        int red = (int) (0.5f + colorComponents[0] * 255);
        argb |= red << 16;
        int green = (int) (0.5f + colorComponents[1] * 255);
        argb |= green << 8;
        int blue = (int) (0.5f + colorComponents[2] * 255);
        argb |= blue;
        return argb;
    }

    public static void setTemplateIndex(int templateIndex) {
        ResumeStyle.templateIndex = templateIndex;
    }

    public static void setTextColor(int textColor) {
        ResumeStyle.textColor = textColor;
    }

    public static h_2 toRgbColor(int color) {
        // The masks drop the alpha byte; for example 0xFF336699 gives red 51, green 102 and blue
        // 153, passed as whole numbers from 0 to 255.
        int red = (color & 0xFF0000) >> 16, green = (color & 0xFF00) >> 8, blue = (color & 0xFF);
        return new h_2(red, green, blue);
    }
}
