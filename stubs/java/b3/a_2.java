// Replacement of OptionsPickerBuilder of the Android-PickerView library (not served), under the scrambled
// name and members its callers use: B = submit text, j = cancel text, A / i = submit / cancel colour,
// z = button text size (sp), w / x = selected options, a = cancel-button listener, e = show as dialog
// (always so here), E = the wheels' text x offsets (not applied: the wheels centre their text), b = build.
package b3;

import android.content.Context;
import android.view.View;

import f3.b_2;

public class a_2 {
    /** Gets the chosen option of each wheel (0 for a wheel that is not shown). */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public final Context context;
    public String submitText = "确定";
    public String cancelText = "取消";
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int buttonTextSize = 17;
    public View.OnClickListener cancelListener;
    private final OnOptionsSelectListener listener;
    private int option1;
    private int option2;

    public a_2(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public a_2 B(String text) {
        submitText = text;
        return this;
    }

    public a_2 j(String text) {
        cancelText = text;
        return this;
    }

    public a_2 A(int color) {
        submitColor = color;
        return this;
    }

    public a_2 i(int color) {
        cancelColor = color;
        return this;
    }

    public a_2 z(int sizeSp) {
        buttonTextSize = sizeSp;
        return this;
    }

    public a_2 w(int option) {
        option1 = option;
        return this;
    }

    public a_2 x(int option, int secondOption) {
        option1 = option;
        option2 = secondOption;
        return this;
    }

    public a_2 a(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public a_2 e(boolean dialog) {
        return this;
    }

    public a_2 E(int xOffset1, int xOffset2, int xOffset3) {
        return this;
    }

    public <T> b_2<T> b() {
        return new b_2<>(this, listener, option1, option2);
    }
}
