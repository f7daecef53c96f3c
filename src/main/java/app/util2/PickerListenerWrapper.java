/*
 * Implements the picker listener by forwarding each picked value, unchanged and without a null
 * check, to the listener given at construction.
 */
package app.util2;

public class PickerListenerWrapper implements ResumePicker.OnValuePickedListener {
    public final ResumePicker.OnValuePickedListener listener;

    public PickerListenerWrapper(final ResumePicker.OnValuePickedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onValuePicked(String value) {
        listener.onValuePicked(value);
    }
}
