/*
 * Implements TextMetrics with fixed answers: every width, advance, kern adjust, measured length
 * and line height is 0, isWideCode and isBreakChar are always false, and getTextIcon returns null,
 * so callers must handle a missing Drawable.
 */
package textlayout;

import android.graphics.drawable.Drawable;

//空实现，所有度量均返回默认值
public class NullTextMetrics implements TextMetrics {

    @Override
    public int getCodePointWidth(int codePoint) {
        return 0;
    }

    @Override
    public int getKernAdjust(int cp1, int cp2) {
        return 0;
    }

    @Override
    public Drawable getTextIcon(CharSequence iconText) {
        return null;
    }

    @Override
    public int getCharAdvance(char ch) {
        return 0;
    }

    @Override
    public int measureText(CharSequence text) {
        return 0;
    }

    @Override
    public int getLineHeight() {
        return 0;
    }

    @Override
    public boolean isWideCode(int codePoint) {
        return false;
    }

    @Override
    public boolean isBreakChar(char ch) {
        return false;
    }

}
