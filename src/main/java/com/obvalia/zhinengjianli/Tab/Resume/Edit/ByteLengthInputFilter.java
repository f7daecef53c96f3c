/*
 * Caps the width of an edit field's text at maxLength, counting each char below 128 as 1 and any
 * other char as 2. filter works out the width the field keeps outside the replaced range. It
 * rejects new input when that width already fills the limit, accepts input that fits, and
 * otherwise cuts the input to the width that remains.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class ByteLengthInputFilter implements InputFilter {
    public int maxLength;

    public ByteLengthInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Width is counted per UTF-16 char, so a character stored as a surrogate pair counts 4; null
     * counts 0.
     */
    public final int countWidth(CharSequence sq) {
        if (null == sq) {
            return 0;
        } else {
            int result = 0;

            for (int i = 0; i < sq.length(); ++i) {
                char c = sq.charAt(i);
                if (c < 128) {
                    ++result;
                } else {
                    result += 2;
                }
            }

            return result;
        }
    }

    /**
     * Returns the longest prefix whose width does not exceed maxLength, or the whole text if it
     * fits.
     */
    public final CharSequence truncateWidth(CharSequence sq, int maxLength) {
        int result = 0;
        int count = 0;

        for (int i = 0; i < sq.length(); ++i) {
            char c = sq.charAt(i);
            if (c < 128) {
                ++result;
            } else {
                result += 2;
            }

            // A 2-wide char that would overshoot is left out. With maxLength 2 and "a中", the 中
            // takes the width to 3, so only "a" is returned.
            if (maxLength < result) {
                return sq.subSequence(0, count);
            }

            ++count;
            if (maxLength <= result) {
                return sq.subSequence(0, count);
            }
        }

        return sq;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (TextUtils.isEmpty(source)) {
            return null;
        } else {
            int keep = 0;
            int dc = 0;
            if (dest.length() != 0) {
                // dc is the width left in the field once the range dstart..dend, which this edit
                // replaces, is taken out.
                dc = this.countWidth(dest) - this.countWidth(dest.subSequence(dstart, dend));
            }

            if (dc >= this.maxLength) {
                return "";
            } else {
                keep = dc;
                int newc = this.countWidth(source) + dc;
                if (dest.length() == 0) {
                    if (newc <= this.maxLength) {
                        return null;
                    }
                } else if (newc <= this.maxLength) {
                    return null;
                }

                // With limit 10, kept width 8 and "中文" pasted, truncateWidth gets 2 and returns
                // "中".
                return this.truncateWidth(source, this.maxLength - keep);
            }
        }
    }
}
