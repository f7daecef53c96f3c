// Replacement of HtmlTextView of the html-textview library (not served): a TextView that shows an HTML
// fragment (the resume's rich-text fields: <b>, <i>, <u>, <br>, bulleted and numbered lists) through
// androidx HtmlCompat.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

    private static final Pattern ORDERED_LIST = Pattern.compile("(?is)<ol[^>]*>(.*?)</ol>");
    private static final Pattern LIST_ITEM = Pattern.compile("(?is)<li[^>]*>(.*?)</li>");

    /**
     * Shows html as styled text, block elements one line each; items of numbered lists get their
     * numbers (HtmlCompat would bullet them); trailing blank lines are dropped.
     */
    public void setHtml(String html) {
        Spanned spanned = HtmlCompat.fromHtml(numberOrderedLists(html), HtmlCompat.FROM_HTML_MODE_COMPACT);
        int end = spanned.length();
        while (end > 0 && Character.isWhitespace(spanned.charAt(end - 1))) {
            end--;
        }
        setText(spanned.subSequence(0, end));
    }

    private static String numberOrderedLists(String html) {
        Matcher list = ORDERED_LIST.matcher(html);
        StringBuffer out = new StringBuffer();
        while (list.find()) {
            Matcher item = LIST_ITEM.matcher(list.group(1));
            StringBuilder items = new StringBuilder();
            int number = 1;
            while (item.find()) {
                items.append("<div>").append(number++).append(".&nbsp;").append(item.group(1)).append("</div>");
            }
            list.appendReplacement(out, Matcher.quoteReplacement(items.toString()));
        }
        list.appendTail(out);
        return out.toString();
    }
}
