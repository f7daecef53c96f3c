/*
 * Declares measuring queries for text layout: line height, char and code point widths, text
 * length, pair kerning, text icons, and wide or break checks.
 */
package textlayout;

import android.graphics.drawable.Drawable;

public interface TextMetrics {
    int getLineHeight();//行高度
    int getCharAdvance(char ch);//字符宽度

    int measureText(CharSequence sourceText);//长度

    int getCodePointWidth(int codePoint);//代码点的宽度

    Drawable getTextIcon(CharSequence iconText);//文本的图标
    int getKernAdjust(int cp1, int cp2);//调整字符重叠的宽度
    //特殊符号判定
    boolean isWideCode(int codePoint);
    boolean isBreakChar(char ch);
}
