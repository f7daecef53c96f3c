// Replacement of TimePickerView of the Android-PickerView library (not served), under the scrambled name
// its callers use: one wheel per shown field (year, month, day, hour, minute, second), each limited to the
// range the builder b3.b_2 set; the submit button reports the chosen date.
package f3;

import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;

import b3.b_2;

public class a_2 extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final b_2 builder;
    private final Calendar start;
    private final Calendar end;
    /** The date the wheels show; hidden fields keep the selected date's values. */
    private final Calendar current;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final int[] minimum = new int[6];

    public a_2(b_2 builder) {
        super(builder.context, builder.submitText, builder.cancelText, builder.submitColor,
                builder.cancelColor, builder.buttonTextSize, builder.cancelListener);
        this.builder = builder;
        start = builder.startDate != null ? builder.startDate : calendar(1900, 0, 1);
        end = builder.endDate != null ? builder.endDate : calendar(2100, 11, 31);
        current = Calendar.getInstance();
        current.setTimeInMillis(builder.date != null ? builder.date.getTimeInMillis() : System.currentTimeMillis());
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        for (int i = 0; i < 6; i++) {
            if (builder.type[i]) {
                final int field = i;
                wheels[i] = addWheel();
                wheels[i].setOnValueChangedListener((wheel, oldValue, newValue) -> onWheelChanged(field, newValue));
            }
        }
        refreshWheels(0);
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    private void onWheelChanged(int field, int index) {
        setField(field, minimum[field] + index);
        refreshWheels(field + 1);
    }

    /** Sets a field, keeping the day inside the month. */
    private void setField(int field, int value) {
        if (field == 0 || field == 1) {
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(FIELDS[field], field == 1 ? value - 1 : value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(FIELDS[field], value);
        }
    }

    private int value(int field) {
        int value = current.get(FIELDS[field]);
        return field == 1 ? value + 1 : value;
    }

    /** Recomputes the range of each field from the first one on, clamps it and shows it. */
    private void refreshWheels(int from) {
        for (int field = from; field < 6; field++) {
            int min;
            int max;
            boolean atStart = true;
            boolean atEnd = true;
            for (int higher = 0; higher < field; higher++) {
                atStart &= value(higher) == valueOf(start, higher);
                atEnd &= value(higher) == valueOf(end, higher);
            }
            switch (field) {
                case 0:
                    min = start.get(Calendar.YEAR);
                    max = end.get(Calendar.YEAR);
                    break;
                case 1:
                    min = 1;
                    max = 12;
                    break;
                case 2:
                    min = 1;
                    max = current.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3:
                    min = 0;
                    max = 23;
                    break;
                default:
                    min = 0;
                    max = 59;
                    break;
            }
            if (field > 0 && atStart) {
                min = Math.max(min, valueOf(start, field));
            }
            if (field > 0 && atEnd) {
                max = Math.min(max, valueOf(end, field));
            }
            int value = Math.max(min, Math.min(max, value(field)));
            if (value != value(field)) {
                setField(field, value);
            }
            minimum[field] = min;
            if (wheels[field] != null) {
                String[] texts = new String[max - min + 1];
                for (int i = 0; i < texts.length; i++) {
                    texts[i] = (min + i) + builder.labels[field];
                }
                setWheelValues(wheels[field], texts, value - min);
            }
        }
    }

    private static int valueOf(Calendar calendar, int field) {
        int value = calendar.get(FIELDS[field]);
        return field == 1 ? value + 1 : value;
    }

    @Override
    protected void onSubmit(View submitButton) {
        // The wheels' values are read first: applying one field reshows the wheels below it.
        int[] chosen = new int[6];
        for (int field = 0; field < 6; field++) {
            chosen[field] = wheels[field] != null ? minimum[field] + wheels[field].getValue() : value(field);
        }
        for (int field = 0; field < 6; field++) {
            if (wheels[field] != null) {
                setField(field, chosen[field]);
                refreshWheels(field);
            }
        }
        builder.listener.onTimeSelect(current.getTime(), submitButton);
    }
}
