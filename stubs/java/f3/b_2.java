// Replacement of OptionsPickerView of the Android-PickerView library (not served), under the scrambled
// name its callers use: one wheel of options, or two where each first option has its own list of
// second options (an empty list hides the second wheel). Built by b3.a_2; G = setPicker(list),
// H = setPicker(list, lists).
package f3;

import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import b3.a_2;

public class b_2<T> extends BasePickerView {
    private final a_2.OnOptionsSelectListener listener;
    private final int firstSelection;
    private final int secondSelection;
    private final NumberPicker firstWheel;
    private final NumberPicker secondWheel;
    private List<List<T>> secondOptions;

    public b_2(a_2 builder, a_2.OnOptionsSelectListener listener, int firstSelection, int secondSelection) {
        super(builder.context, builder.submitText, builder.cancelText, builder.submitColor,
                builder.cancelColor, builder.buttonTextSize, builder.cancelListener);
        this.listener = listener;
        this.firstSelection = firstSelection;
        this.secondSelection = secondSelection;
        firstWheel = addWheel();
        secondWheel = addWheel();
        secondWheel.setVisibility(View.GONE);
        firstWheel.setOnValueChangedListener((wheel, oldValue, newValue) -> showSecondOptions(newValue, 0));
    }

    public void G(List<T> options) {
        H(options, null);
    }

    public void H(List<T> options, List<List<T>> secondOptions) {
        this.secondOptions = secondOptions;
        setWheelValues(firstWheel, texts(options), firstSelection);
        if (secondOptions == null) {
            secondWheel.setVisibility(View.GONE);
        } else {
            showSecondOptions(firstWheel.getValue(), secondSelection);
        }
    }

    private void showSecondOptions(int first, int selection) {
        if (secondOptions == null) {
            return;
        }
        List<T> options = first < secondOptions.size() ? secondOptions.get(first) : new ArrayList<>();
        setWheelValues(secondWheel, texts(options), selection);
    }

    private String[] texts(List<T> options) {
        String[] texts = new String[options.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(options.get(i));
        }
        return texts;
    }

    @Override
    protected void onSubmit(View submitButton) {
        int second = secondWheel.getVisibility() == View.VISIBLE ? secondWheel.getValue() : 0;
        listener.onOptionsSelect(firstWheel.getValue(), second, 0, submitButton);
    }
}
