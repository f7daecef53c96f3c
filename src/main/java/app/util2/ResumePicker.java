/*
 * Builds and shows bottom-sheet pickers and input dialogs for resume fields, and each one reports
 * its outcome as a string through OnValuePickedListener. Fixed-choice fields pass through
 * showStringPicker to showOptionsPicker. The salary and year-month pickers build two linked
 * columns, where the second column's list is picked by the first column's index.
 * showDatePickerInternal drives a date picker bounded by computed start and end dates. Each of
 * these four pickers turns the caller's current value into starting indices or a start date, then
 * stretches its window across the bottom of the screen with a 0.3 dim; manual-input buttons route
 * to showTextInputDialog, which rejects text longer than 50 characters.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfoHolder;
import com.obvalia.zhinengjianli.Tab.Resume.ResumeTabBaseActivity;

import xe.BottomPopupDialog;
import z4.City;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ResumePicker {
    /**
     * Depending on the path, "no value" arrives either as null (the 不填写 option or typed text) or
     * as an empty string (the salary and year-month 不填写 choices, and birth-date clearing).
     */
    public interface OnValuePickedListener {
        void onValuePicked(String value);
    }

    /**
     * Every fixed list shown this way also gets the manual-input button, which opens the free-text
     * dialog seeded with selectedValue.
     */
    public static void showStringPicker(final ResumeTabBaseActivity activity,
                                        String[] array, String selectedValue,
                                        final OnValuePickedListener listener) {
        showOptionsPicker(activity, array, selectedValue, true, listener);
    }

    // Single-column picker shown as a full-width bottom sheet
    public static void showOptionsPicker(final ResumeTabBaseActivity activity,
                                         final String[] option,
                                         String selectedValue,
                                         boolean showInputButton,
                                         final OnValuePickedListener listener) {
        // Arrays.asList wraps the caller's array, so indexOf searches exactly the shown options; a
        // null or unknown selectedValue gives -1, which is passed on as is.
        final List<String> optionsItems = Arrays.asList(option);

        // The callback reads only the first index because a single list is set on the picker;
        // choosing the 不填写 entry is reported as null rather than as its label.
        b3.a_2 builder = new b3.a_2(activity, (options1, options2, option2, v) -> {
            String text = option[options1];
            if (activity.getStringOfResume(R.string.不填写).equals(text)) text = null;
            listener.onValuePicked(text);
        })
            .B(activity.getStringOfResume(R.string.确定))
            .A(activity.getColor(R.color.main_color))
            .i(activity.getColor(R.color.main_color))
            .z(16)
            .w(optionsItems.indexOf(selectedValue))
            .e(true);

        // With the input button, the second label is 手动输入 and clicking it opens the text dialog;
        // otherwise that label is 取消 and no click handler is attached here.
        if (showInputButton) {
            builder.a((View v) -> onOptionCustomInput(activity, selectedValue, listener, v))
                   .j(activity.getStringOfResume(R.string.手动输入));
        } else {
            builder.j(activity.getStringOfResume(R.string.取消));
        }

        f3.b_2 pvOptions = builder.b();
        pvOptions.G(optionsItems);

        Dialog mDialog = pvOptions.j();
        mDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        Window window = mDialog.getWindow();

        // The content view loses its side margins, and the window is set to full width, content
        // height, bottom gravity and 0.3 dim, giving an edge-to-edge bottom sheet; the same block
        // repeats in each picker builder below.
        FrameLayout.LayoutParams wlp = (FrameLayout.LayoutParams) pvOptions.k().getLayoutParams();
        wlp.leftMargin = 0;
        wlp.rightMargin = 0;
        pvOptions.k().setLayoutParams(wlp);

        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.3f;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        pvOptions.x();
    }

    public static void showGenderPicker(final ResumeTabBaseActivity activity, String selectedValue,
                                        OnValuePickedListener listener) {
        // Index 0 is 不填写 here, as in the education, availability, job-type, political and marital
        // lists, so choosing it reports null through showOptionsPicker.
        showStringPicker(activity, new String[]{
            activity.getStringOfResume(R.string.不填写),
            activity.getStringOfResume(R.string.男),
            activity.getStringOfResume(R.string.女)}, selectedValue, listener);
    }

    public static void showEducationPicker(final ResumeTabBaseActivity activity, final String selectedValue,
                                           OnValuePickedListener listener) {
        // Nine entries: 不填写 followed by eight level strings in fixed order; selectedValue must
        // equal one of these labels exactly to be found by indexOf.
        showStringPicker(activity, new String[]{
            activity.getStringOfResume(R.string.不填写),
            activity.getStringOfResume(R.string.初中及以下),
            activity.getStringOfResume(R.string.高中),
            activity.getStringOfResume(R.string.中专),
            activity.getStringOfResume(R.string.大专),
            activity.getStringOfResume(R.string.本科),
            activity.getStringOfResume(R.string.硕士),
            activity.getStringOfResume(R.string.博士),
            activity.getStringOfResume(R.string.博士后)}, selectedValue, listener);
    }

    public static void showAvailabilityPicker(final ResumeTabBaseActivity activity, String selectedValue,
                                              OnValuePickedListener listener) {
        showStringPicker(activity, new String[]{
            activity.getStringOfResume(R.string.不填写),
            activity.getStringOfResume(R.string.随时到岗),
            activity.getStringOfResume(R.string.一周以内),
            activity.getStringOfResume(R.string.一个月内),
            activity.getStringOfResume(R.string.三个月内),
            activity.getStringOfResume(R.string.时间面议)}, selectedValue, listener);
    }

    public static void showJobTypePicker(final ResumeTabBaseActivity activity, String selectedValue,
                                         OnValuePickedListener listener) {
        // Copying through an ArrayList and back yields an array with the same four entries in the
        // same order, so the picker gets exactly the literal list.
        String[] array = {activity.getStringOfResume(R.string.不填写), activity.getStringOfResume(R.string.全职), activity.getStringOfResume(R.string.兼职), activity.getStringOfResume(R.string.实习)};
        List<String> arrayEditList = new ArrayList<>(Arrays.asList(array));

        String[] newArray = arrayEditList.toArray(new String[0]);
        showStringPicker(activity, newArray, selectedValue, listener);
    }

    public static void showPoliticalStatusPicker(final ResumeTabBaseActivity activity, String selectedValue,
                                                 final OnValuePickedListener listener) {
        showStringPicker(activity, new String[]{
            activity.getStringOfResume(R.string.不填写),
            activity.getStringOfResume(R.string.中共党员),
            activity.getStringOfResume(R.string.中共预备党员),
            activity.getStringOfResume(R.string.共青团员),
            activity.getStringOfResume(R.string.群众),
            activity.getStringOfResume(R.string.民主党派人士)}, selectedValue, listener);
    }

    public static void showMaritalStatusPicker(final ResumeTabBaseActivity activity, String selectedValue,
                                               OnValuePickedListener listener) {
        showStringPicker(activity, new String[]{
            activity.getStringOfResume(R.string.不填写),
            activity.getStringOfResume(R.string.未婚),
            activity.getStringOfResume(R.string.已婚),
            activity.getStringOfResume(R.string.已婚已育),
            activity.getStringOfResume(R.string.保密)}, selectedValue, listener);
    }

    public static void showLanguageLevelPicker(final ResumeTabBaseActivity activity, String selectedValue,
                                               OnValuePickedListener listener) {
        // This list has no 不填写 entry and passes false, so the second label is 取消 with no manual
        // input, and every choice is reported as its own label.
        showOptionsPicker(activity,
            new String[]{activity.getStringOfResume(R.string.一般),
                activity.getStringOfResume(R.string.良好),
                activity.getStringOfResume(R.string.熟练),
                activity.getStringOfResume(R.string.精通)},
            selectedValue,
            false,
            listener);
    }

    /**
     * Index 0 is 不填写 and index 1 is 面议; each index i from 2 to 111 holds (i-1)K, so index 2 is
     * "1K", index 111 is "110K", and there are 112 entries in all.
     */
    public static List<String> buildSalaryOptions(final ResumeTabBaseActivity activity) {
        final List<String> salaryOptions = new ArrayList<>();
        salaryOptions.add(activity.getStringOfResume(R.string.不填写));
        salaryOptions.add(activity.getStringOfResume(R.string.面议));
        for (int i = 1; i <= 110; i++) {
            salaryOptions.add(i + "K");
        }
        return salaryOptions;
    }

    /**
     * Returns a list parallel to buildSalaryOptions: the entry at each index holds the upper-bound
     * choices offered for that lower bound.
     */
    public static List<List<String>> buildSalaryRangeOptions(final ResumeTabBaseActivity activity) {
        final List<List<String>> maxSalaryOptions = new ArrayList<>();
        // The 不填写 and 面议 positions get empty lists, so those choices have no second-column value.
        maxSalaryOptions.add(new ArrayList<>());
        maxSalaryOptions.add(new ArrayList<>());
        final List<String> salaryOptions = buildSalaryOptions(activity);
        // Starting at index 2 keeps the range lists aligned by index with the salary labels.
        for (int i = 2; i < salaryOptions.size(); i++) {
            int currentSalaryInt = i + 1;
            List<String> option = new ArrayList<>();
            // Values run from i+1 up to the larger of i+5 and 2i. Index 2 (label 1K) gives 3K to
            // 7K; index 10 (label 9K) gives 11K to 20K; index 111 (label 110K) gives 112K to 222K.
            while (currentSalaryInt <= i + 5 || currentSalaryInt <= (i * 2)) {
                option.add(currentSalaryInt + "K");
                currentSalaryInt++;
            }
            maxSalaryOptions.add(option);
        }
        return maxSalaryOptions;
    }

    /**
     * Ignores the clicked view and opens the free-text dialog seeded with the current value.
     */
    public static void onSalaryCustomInput(final ResumeTabBaseActivity activity,
                                           String selectedValue, OnValuePickedListener listener, View v) {
        showTextInputDialog(activity, selectedValue, listener);
    }

    /**
     * Pairs a lower-bound column from buildSalaryOptions with the index-parallel upper-bound
     * lists, and reports "min-max", the 面议 label, or "".
     */
    public static void showSalaryPicker(final ResumeTabBaseActivity activity, final String selectedValue, final OnValuePickedListener listener) {
        final List<String> salaryOptions = buildSalaryOptions(activity);
        final List<List<String>> salaryRangeOptions = buildSalaryRangeOptions(activity);

        // The defaults point at the first real salary (index 2, "1K") and at position 1 in its
        // range list.
        int minSalaryIndex = 2;
        int maxSalaryIndex = 1;
        // A value such as "5K-10K" splits into "5K" (index 6) and "10K". Index 6's range list runs
        // from 7K to 12K, so "10K" sits at position 3. An unknown upper bound falls back to
        // position 1; an unknown lower bound, or a split that does not give two parts, keeps both
        // defaults.
        if (selectedValue != null && selectedValue.contains("-")) {
            String[] parts = selectedValue.split("-");
            if (parts.length == 2) {
                int foundIndex = salaryOptions.indexOf(parts[0]);
                if (foundIndex != -1) {
                    minSalaryIndex = foundIndex;
                    maxSalaryIndex = salaryRangeOptions.get(minSalaryIndex).indexOf(parts[1]);
                    if (maxSalaryIndex == -1) {
                        maxSalaryIndex = 1;
                    }
                }
            }
        }

        f3.b_2 pvOptions = new b3.a_2(activity, (options1, options2, position, v) -> {
            String resultSalary = salaryOptions.get(options1);

            // Indices above 1 are real salaries and are joined with the chosen upper bound. Index
            // 0 (不填写) reports an empty string, and index 1 passes the 面议 label unchanged.
            if (options1 > 1) {
                String maxSalary = salaryRangeOptions.get(options1).get(options2);
                resultSalary = resultSalary + "-" + maxSalary;
            } else if (options1 == 0) {
                resultSalary = "";
            }
            listener.onValuePicked(resultSalary);
        })
            .a((View v) -> onSalaryCustomInput(activity, selectedValue, listener, v))
            .B(activity.getStringOfResume(R.string.确定))
            .j(activity.getStringOfResume(R.string.手动输入))
            .A(activity.getColor(R.color.main_color))
            .i(activity.getColor(R.color.main_color))
            .z(16)
            .x(minSalaryIndex, maxSalaryIndex)
            .e(true)
            .E(50, 50, 50)
            .b();

        // Both lists are handed over together, so the second column's entries follow the range
        // list at the first column's index.
        pvOptions.H(salaryOptions, salaryRangeOptions);

        Dialog mDialog = pvOptions.j();
        mDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        Window window = mDialog.getWindow();

        FrameLayout.LayoutParams wlp = (FrameLayout.LayoutParams) pvOptions.k().getLayoutParams();
        wlp.leftMargin = 0;
        wlp.rightMargin = 0;
        pvOptions.k().setLayoutParams(wlp);

        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.3f;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        pvOptions.x();
    }

    /**
     * Index 0 is 至今, followed by years from the current year (plus 10 when ten is true) down to
     * 1990 with the 年 suffix, and the _1990年以前 entry last. That makes (top year − 1990 + 3)
     * entries.
     */
    public static List<String> buildYearOptions(final ResumeTabBaseActivity activity, boolean ten) {
        final List<String> yearOptions = new ArrayList<>();
        final Date currentDate = new Date();
        yearOptions.add(activity.getStringOfResume(R.string.至今));
        for (int i = CalendarUtil.getYear(currentDate) + (ten ? 10 : 0); i >= 1990; i--) {
            yearOptions.add(i + activity.getStringOfResume(R.string.年));
        }
        yearOptions.add(activity.getStringOfResume(R.string._1990年以前));
        return yearOptions;
    }

    /**
     * Returns one month list per year entry, aligned by index with years. Each real year gets 12
     * entries, "01月" to "12月", and positions with no month get an empty list; every non-empty slot
     * shares the same monthWithSuffix instance.
     */
    @SuppressLint("DefaultLocale")
    public static ArrayList<ArrayList<String>> buildMonthOptions(final ResumeTabBaseActivity activity,
                                                                 List<String> years) {
        ArrayList<String> monthWithSuffix = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            String monthStr = String.format("%02d", i);
            monthWithSuffix.add(monthStr + activity.getStringOfResume(R.string.月));
        }

        ArrayList<ArrayList<String>> monthOptions = new ArrayList<>();
        // Position 0 gets no months when it holds 至今 or 不填写.
        if (years.get(0).equals(activity.getStringOfResume(R.string.至今))
            || years.get(0).equals(activity.getStringOfResume(R.string.不填写))) {
            monthOptions.add(new ArrayList<>());
        } else {
            monthOptions.add(monthWithSuffix);
        }
        // Middle positions get months, except position 1 when it holds 应届生; the loop stops before
        // the last position.
        for (int y = 1; y < years.size() - 1; y++) {
            if (y == 1) {
                if (years.get(y).equals(activity.getStringOfResume(R.string.应届生))) {
                    monthOptions.add(new ArrayList<>());
                } else {
                    monthOptions.add(monthWithSuffix);
                }
            } else {
                monthOptions.add(monthWithSuffix);
            }
        }

        // The final position always gets an empty list, whatever entry it holds.
        monthOptions.add(new ArrayList<>());

        return monthOptions;
    }

    /**
     * Only the entry-time picker (custom true) reacts: it opens the text dialog with an empty
     * initial value and a wrapped listener; otherwise the click does nothing here.
     */
    public static void onClearOptionClick(boolean custom, ResumeTabBaseActivity activity, OnValuePickedListener listener, View v) {
        if (custom) {
            showTextInputDialog(activity, "", new PickerListenerWrapper(listener));
        }
    }

    /**
     * Builds a year column and an index-aligned month column whose shape depends on title, derives
     * the starting indices from selectedValue, and reports "yyyy.MM", a non-numeric label, or "".
     */
    public static void showYearMonthPicker(final ResumeTabBaseActivity activity, String selectedValue,
                                           String oldValue, final String title, final OnValuePickedListener listener) {
        final List<String> yearArrayEditList = buildYearOptions(activity, true);
        // For 参加工作时间 the list is rebuilt without the +10 years, 至今 is replaced by 不填写, and 应届生 is
        // inserted at index 1. The result is 不填写, 应届生, the current year with 年 down to 1990年, then
        // _1990年以前.
        if (title.equals(activity.getStringOfResume(R.string.参加工作时间))) {
            yearArrayEditList.clear();
            yearArrayEditList.addAll(buildYearOptions(activity, false));
            yearArrayEditList.remove(0);
            yearArrayEditList.add(0, activity.getStringOfResume(R.string.不填写));
            yearArrayEditList.add(1, activity.getStringOfResume(R.string.应届生));
        } else if (title.equals(activity.getStringOfResume(R.string.毕业时间))) {
            // For 毕业时间 the last (_1990年以前) entry is dropped, so 1990年 becomes the final position,
            // and an empty value is given a July default.
            yearArrayEditList.remove(yearArrayEditList.size() - 1);
            if (AppHelper.isEmptyString(selectedValue) && AppHelper.isEmptyString(selectedValue)) {
                Calendar calendar = Calendar.getInstance();

                if (!AppHelper.isEmptyString(oldValue)
                    && parseYearMonth(oldValue) != null) {
                    calendar.setTime(parseYearMonth(oldValue));
                    // Month 7 is zero-based August, and day 0 rolls back to the last day of July
                    // on the default lenient calendar. So an oldValue of "Y.09" yields "(Y+4).07";
                    // without a parseable oldValue the default is the current year with ".07".
                    calendar.set(calendar.get(Calendar.YEAR) + 4, 7, 0);
                    selectedValue = formatYearMonth(calendar.getTime());
                } else {
                    Date date = new Date();
                    calendar.setTime(date);
                    calendar.set(calendar.get(Calendar.YEAR), 7, 0);
                    selectedValue = formatYearMonth(calendar.getTime());
                }
            }
        } else {
            // Any other title defaults an empty value to the current year and month.
            if (AppHelper.isEmptyString(selectedValue)) {
                Calendar calendar = Calendar.getInstance();
                Date date = new Date();
                calendar.setTime(date);
                selectedValue = formatYearMonth(calendar.getTime());
            }
        }

        // Built after the title-specific edits so that the month lists line up with the final year
        // list.
        final ArrayList<ArrayList<String>> monthArrayEditList = buildMonthOptions(activity, yearArrayEditList);

        int selectedYearIndex = 0;
        int selectedMonthIndex = 0;
        // A "yyyy.MM" value such as "Y.05" looks up "Y年" among the years and "05月" in that year's
        // month list. A month absent from that list gives -1, passed on as is, and a year not in
        // the list resets the year index to 0. A value without a dot must match a whole entry,
        // such as 应届生 or 至今.
        if (selectedValue != null) {
            if (selectedValue.contains(".")) {
                String[] dateParts = selectedValue.split("\\.");
                if (dateParts.length == 2) {
                    selectedYearIndex = yearArrayEditList.indexOf(dateParts[0] + activity.getStringOfResume(R.string.年));
                    if (selectedYearIndex != -1) {
                        selectedMonthIndex = monthArrayEditList.get(selectedYearIndex).indexOf(dateParts[1] + activity.getStringOfResume(R.string.月));
                    } else {
                        selectedYearIndex = 0;
                    }
                }
            } else {
                if (yearArrayEditList.contains(selectedValue)) {
                    selectedYearIndex = yearArrayEditList.indexOf(selectedValue);
                }
            }
        }

        b3.a_2 pickerBuilder = new b3.a_2(activity, (options1, options2, options3, v) -> {
            // The literal 年 is stripped. If what remains is all digits and that year has months,
            // the result is "yyyy.MM"; for example, "Y年" with "05月" gives "Y.05".
            String year = yearArrayEditList.get(options1).replace("年", "");
            String month = "";
            if (year.replaceAll("[0-9]+", "").isEmpty() && !monthArrayEditList.get(options1).isEmpty()) {
                month = monthArrayEditList.get(options1).get(options2).replaceAll("月", "");
                year = year + "." + month;
            } else if (!year.equals(activity.getStringOfResume(R.string.不填写))) {
                year = yearArrayEditList.get(options1);
            } else {
                year = "";
            }
            listener.onValuePicked(year);
        });
        // Only 参加工作时间 gets the 手动输入 label. The same click handler is attached for every title, but
        // it does nothing for the others.
        boolean isEntryTime = title.equals(activity.getStringOfResume(R.string.参加工作时间));
        pickerBuilder.B(activity.getStringOfResume(R.string.确定))
            .j(activity.getStringOfResume(isEntryTime ? R.string.手动输入 : R.string.取消))
            .a((View v) -> onClearOptionClick(isEntryTime, activity, listener, v))
            .x(selectedYearIndex, selectedMonthIndex)
            .e(true)
            .E(50, 50, 50);
        f3.b_2 pvOptions = pickerBuilder.b();
        // Years and their index-aligned month lists are passed together, so the month column
        // follows the list of the chosen year.
        pvOptions.H(yearArrayEditList, monthArrayEditList);

        Dialog mDialog = pvOptions.j();
        mDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        Window window = mDialog.getWindow();

        FrameLayout.LayoutParams wlp = (FrameLayout.LayoutParams) pvOptions.k().getLayoutParams();
        wlp.leftMargin = 0;
        wlp.rightMargin = 0;
        pvOptions.k().setLayoutParams(wlp);

        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.3f;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        pvOptions.x();
    }

    /**
     * A thin entry point to showTextInputDialog, used by showIntentionDialog.
     */
    public static void showCustomTextInput(final ResumeTabBaseActivity activity,
                                       String selectedValue, final OnValuePickedListener listener) {
        showTextInputDialog(activity, selectedValue, listener);
    }

    /**
     * The title and the hint both use the 请输入 string, and the field starts with selectedValue.
     */
    public static void showTextInputDialog(final ResumeTabBaseActivity activity,
                                           String selectedValue, final OnValuePickedListener listener) {
        DialogUtils.showInputDialog(activity,
            activity.getStringOfResume(R.string.请输入),
            activity.getStringOfResume(R.string.请输入),
            selectedValue,
            inputText -> {
                // More than 50 characters shows a tip dialog and reports nothing, so the listener
                // only ever receives text of 50 characters or fewer.
                if (inputText.length() > 50) {
                    DialogUtils.showTipDialog(activity, activity.getStringOfResume(R.string.长度超过最大限制));
                } else {
                    if (listener != null) {
                        // Typing the 不填写 label exactly is reported as null, as in the option
                        // pickers; with a null listener the input is dropped.
                        if (inputText.equals(activity.getStringOfResume(R.string.不填写))) inputText = null;
                        listener.onValuePicked(inputText);
                    }
                }
            });
    }

    /**
     * Behaves the same as onSalaryCustomInput; serves as the manual-input handler for
     * single-column pickers.
     */
    public static void onOptionCustomInput(final ResumeTabBaseActivity activity,
                                           String selectedValue, OnValuePickedListener listener, View v) {
        showTextInputDialog(activity, selectedValue, listener);
    }

    /**
     * Sends "" only when the title is 出生年月, whose second label reads 不填写; for other titles the
     * click is ignored here.
     */
    public static void onClearBirthDateClick(String title, ResumeTabBaseActivity activity,
                                             final OnValuePickedListener listener, View v) {
        if (title.equals(activity.getStringOfResume(R.string.出生年月))) {
            listener.onValuePicked("");
        }
    }

    /**
     * The overload without a previous value, so the 毕业时间 default falls back to the current year.
     */
    public static void showYearMonthPicker(final ResumeTabBaseActivity activity, String selectedValue,
                                           final String title, final OnValuePickedListener listener) {
        showYearMonthPicker(activity, selectedValue, null, title, listener);
    }

    public static void showDatePicker(final ResumeTabBaseActivity activity, final String selectedValue,
                                      final String title, final OnValuePickedListener listener) {
        showDatePickerInternal(activity, selectedValue, title, listener);
    }

    /**
     * Works out the initial date and the allowed range from title, then reports the choice as
     * "yyyy.MM", or as a day-level string for 自荐日期.
     */
    public static void showDatePickerInternal(final ResumeTabBaseActivity activity,
                                              final String selectedValue,
                                              final String title,
                                              final OnValuePickedListener listener) {
        final boolean isBirthday = title.equals(activity.getStringOfResume(R.string.出生年月));
        Calendar selectedDate = Calendar.getInstance();
        String newSelectedValue = selectedValue;
        // For 入学时间 with no value, month 9 with day 0 rolls back to the last day of September,
        // giving the current year with ".09".
        if (title.equals(activity.getStringOfResume(R.string.入学时间))
            && AppHelper.isEmptyString(selectedValue)) {
            Calendar calendar = Calendar.getInstance();
            Date date = new Date();
            calendar.setTime(date);
            calendar.set(calendar.get(Calendar.YEAR), 9, 0);
            newSelectedValue = formatYearMonth(calendar.getTime());
        }
        // An unparseable value leaves the picker at today; a null value also means today, except
        // for 出生年月.
        if (newSelectedValue != null) {
            Date date = parseYearMonth(newSelectedValue);
            if (date != null) {
                selectedDate.setTime(date);
            }
        } else if (isBirthday) {
            Calendar calendar = Calendar.getInstance();
            Date date = new Date();
            calendar.setTime(date);
            // The birth-date default is 18 years before the current year, in the current month,
            // written without padding: May gives "(Y-18).5". The SimpleDateFormat parser accepts
            // the single-digit month.
            int defaultYear = calendar.get(Calendar.YEAR) - 18;
            newSelectedValue = defaultYear + "." + (calendar.get(Calendar.MONTH) + 1);
            selectedDate.setTime(Objects.requireNonNull(parseYearMonth(newSelectedValue)));
        } else {
            selectedDate.setTime(new Date());
        }

        // Upper bound: about ten years ahead, or today for the birth date
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        if (!isBirthday) {
            // Month 11 with day 0 rolls back to the last day of November, ten years ahead; for
            // 出生年月 the end stays at today.
            endDate.set(endDate.get(Calendar.YEAR) + 10, 11, 0);
        }

        // Lower bound: 1990.01, or sixty years back for the birth date
        Calendar startDate = Calendar.getInstance();
        // requireNonNull turns a failed parse into a NullPointerException instead of a null start
        // date.
        if (!isBirthday) {
            startDate.setTime(Objects.requireNonNull(parseYearMonth("1990.01")));
        } else {
            Calendar calendar = Calendar.getInstance();
            Date date = new Date();
            calendar.setTime(date);
            String minStr = (calendar.get(Calendar.YEAR) - 60) + ".01";
            startDate.setTime(Objects.requireNonNull(parseYearMonth(minStr)));
        }

        // Only 自荐日期 is reported with year, month and day in the 年/月/日 pattern; every other title
        // is reported as "yyyy.MM".
        b3.b_2 pickerBuilder = new b3.b_2(activity, (date, v) -> {
            if (!title.equals(activity.getStringOfResume(R.string.自荐日期))) {
                listener.onValuePicked(formatYearMonth(date));
            } else {
                DateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                listener.onValuePicked(dateFormat.format(date));
            }
        })
            .a((View v) -> onClearBirthDateClick(title, activity, listener, v))
            .A(activity.getStringOfResume(R.string.确定))
            .j(activity.getStringOfResume(isBirthday ? R.string.不填写 : R.string.取消))
            .x(startDate, endDate)
            .l(selectedDate)
            .D(50, 50, 0, 0, 0, 0)
            .f(true)
            .y(16);

        // The flags and labels match the callback: month-level titles get two true flags with 年
        // and 月, and 自荐日期 adds a third flag and 日.
        if (!title.equals(activity.getStringOfResume(R.string.自荐日期))) {
            pickerBuilder.J(new boolean[]{true, true, false, false, false, false})
                .r(activity.getStringOfResume(R.string.年),
                    activity.getStringOfResume(R.string.月), "", "", "", "");
        } else {
            pickerBuilder.J(new boolean[]{true, true, true, false, false, false})
                .r(activity.getStringOfResume(R.string.年),
                    activity.getStringOfResume(R.string.月),
                    activity.getStringOfResume(R.string.日), "", "", "");
        }
        f3.a_2 pvTime = pickerBuilder.b();

        Dialog mDialog = pvTime.j();
        mDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        Window window = mDialog.getWindow();

        FrameLayout.LayoutParams wlp = (FrameLayout.LayoutParams) pvTime.k().getLayoutParams();
        wlp.leftMargin = 0;
        wlp.rightMargin = 0;
        pvTime.k().setLayoutParams(wlp);

        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.3f;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        pvTime.x();
    }

    /**
     * Each helper below creates a new SimpleDateFormat per call, so no formatter state is shared
     * between calls.
     */
    public static String formatDayDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        return dateFormat.format(date);
    }

    public static String formatYearMonth(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM");
        return dateFormat.format(date);
    }

    /**
     * Returns null instead of throwing when the text does not match the day pattern.
     */
    public static Date parseDayDate(String dateString) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        try {
            return dateFormat.parse(dateString);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Parses text such as "Y.05" and returns null for anything that fails, for example a label
     * like 至今; callers either check for null or wrap the call in requireNonNull.
     */
    public static Date parseYearMonth(String dateString) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy.MM");
        try {
            return dateFormat.parse(dateString);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Opens a bottom popup for the work intention, bound to holder; its manual-input button lets
     * the user type a value, which is wrapped in a City.
     */
    public static void showIntentionDialog(BasicInfoHolder holder, String workIntention, boolean editMode) {
        ResumeTabBaseActivity activity = holder.adapter.getActivity();
        BottomPopupDialog dialog = new BottomPopupDialog(activity);
        // The layout call gets a flag that is true only when the resume language equals "en".
        dialog.setLayout(1, activity.resumeBean.getLang().equals("en"));
        dialog.getTitleBar().setBackgroundColor(0xFFEFEFEF);
        dialog.getBottomBar().setBackgroundColor(0x00FFFFFF);
        dialog.getCustomInputButton().setText(activity.getStringOfResume(R.string.手动输入));
        dialog.getCustomInputButton().setTextColor(activity.getResources().getColor(R.color.main_color, null));
        dialog.getCustomInputButton().setTextSize(16);
        dialog.getCustomInputButton().setTypeface(null, Typeface.BOLD);
        dialog.getCancelButton().setTextSize(16);
        dialog.getCancelButton().setTypeface(null, Typeface.BOLD);
        // The typed text, which is null when it matches 不填写, becomes the name of a new City. That
        // City is passed as the middle argument of onAreaSelected, with null on both sides.
        dialog.setOnCustomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomTextInput(activity, workIntention, new OnValuePickedListener() {
                    @Override
                    public void onValuePicked(String value) {
                        City city = new City();
                        city.setName(value);
                        holder.onAreaSelected(null, city, null);
                    }
                });
            }
        });
        dialog.setupViews();
        dialog.bindHolder(holder);
        dialog.setAnimationStyle(R.style.BottomDialog_Animation);
        dialog.show();
    }
}
