package b3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** The pickers report what the wheels show when the submit button is tapped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PickerTest {

    private static void find(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    private static List<View> find(View root, Class<?> type) {
        List<View> found = new ArrayList<>();
        find(root, type, found);
        return found;
    }

    private static void tap(View root, String text) {
        for (View v : find(root, TextView.class)) {
            if (text.equals(((TextView) v).getText().toString())) {
                v.performClick();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void optionsPickerReportsTheChosenOptions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] chosen = {-1, -1};
        f3.b_2 picker = new a_2(activity, (o1, o2, o3, v) -> {
            chosen[0] = o1;
            chosen[1] = o2;
        }).B("确定").x(2, 1).e(true).b();
        List<List<String>> maxima = Arrays.asList(Collections.emptyList(), Collections.emptyList(),
                Arrays.asList("3K", "4K", "5K"));
        picker.H(Arrays.asList("不填写", "面议", "1K"), maxima);
        picker.x();

        List<View> wheels = find(picker.k(), NumberPicker.class);
        assertEquals(2, wheels.size());
        assertEquals(1, ((NumberPicker) wheels.get(1)).getValue());
        ((NumberPicker) wheels.get(1)).setValue(2);
        tap(picker.k(), "确定");
        assertArrayEquals(new int[]{2, 2}, chosen);
        assertFalse(picker.j().isShowing());
    }

    @Test
    public void timePickerReportsTheChosenMonthWithinTheRange() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM");
        Calendar start = Calendar.getInstance();
        start.setTime(format.parse("1990.01"));
        Calendar end = Calendar.getInstance();
        end.setTime(format.parse("2030.06"));
        Calendar selected = Calendar.getInstance();
        selected.setTime(format.parse("2020.05"));
        String[] result = new String[1];
        f3.a_2 picker = new b_2(activity, (date, v) -> result[0] = format.format(date))
                .A("确定").x(start, end).l(selected)
                .J(new boolean[]{true, true, false, false, false, false})
                .r("年", "月", "", "", "", "").b();
        picker.x();

        List<View> wheels = find(picker.k(), NumberPicker.class);
        assertEquals(2, wheels.size());
        NumberPicker year = (NumberPicker) wheels.get(0);
        NumberPicker month = (NumberPicker) wheels.get(1);
        assertEquals("2020年", year.getDisplayedValues()[year.getValue()]);
        assertEquals("5月", month.getDisplayedValues()[month.getValue()]);
        // 2030 ends in June: a December chosen on the wheels comes back as June 2030
        year.setValue(year.getMaxValue());
        month.setValue(11);
        tap(picker.k(), "确定");
        assertEquals("2030.06", result[0]);
    }
}
