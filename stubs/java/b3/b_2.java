// Replacement of TimePickerBuilder of the Android-PickerView library (not served), under the scrambled
// name and members its callers use: A = submit text, j = cancel text, a = cancel-button listener,
// x = range (start, end), l = selected date, J = which of year, month, day, hour, minute, second have a
// wheel, r = the six wheels' labels, y = button text size (sp), f = show as dialog (always so here),
// D = the wheels' text x offsets (not applied: the wheels centre their text), b = build.
package b3;

import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

import f3.a_2;

public class b_2 {
    /** Gets the chosen date. */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public final Context context;
    public final OnTimeSelectListener listener;
    public String submitText = "确定";
    public String cancelText = "取消";
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int buttonTextSize = 17;
    public View.OnClickListener cancelListener;
    public Calendar startDate;
    public Calendar endDate;
    public Calendar date;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};

    public b_2(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public b_2 A(String text) {
        submitText = text;
        return this;
    }

    public b_2 j(String text) {
        cancelText = text;
        return this;
    }

    public b_2 a(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public b_2 x(Calendar start, Calendar end) {
        startDate = start;
        endDate = end;
        return this;
    }

    public b_2 l(Calendar selected) {
        date = selected;
        return this;
    }

    public b_2 J(boolean[] type) {
        this.type = type;
        return this;
    }

    public b_2 r(String year, String month, String day, String hours, String minutes, String seconds) {
        labels = new String[]{year, month, day, hours, minutes, seconds};
        return this;
    }

    public b_2 y(int sizeSp) {
        buttonTextSize = sizeSp;
        return this;
    }

    public b_2 f(boolean dialog) {
        return this;
    }

    public b_2 D(int x1, int x2, int x3, int x4, int x5, int x6) {
        return this;
    }

    public a_2 b() {
        return new a_2(this);
    }
}
