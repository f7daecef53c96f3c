// Replacement of HtmlTextView of the html-textview library (not served): a TextView that shows an HTML
// fragment (the resume's rich-text fields: <b>, <i>, <u>, <br>, lists) through androidx HtmlCompat.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows html as styled text; the blank lines the block tags leave at the end are dropped. */
    public void setHtml(String html) {
        Spanned spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
        int end = spanned.length();
        while (end > 0 && Character.isWhitespace(spanned.charAt(end - 1))) {
            end--;
        }
        setText(spanned.subSequence(0, end));
    }
}
