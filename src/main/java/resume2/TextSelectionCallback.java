/*
 * Receives the value chosen in the picker and writes it into the editor's detail field, replacing
 * any text already there.
 */
package resume2;

import app.util2.ResumePicker;

public class TextSelectionCallback implements ResumePicker.OnValuePickedListener {

    private final ResumeItemEditor editor;

    public TextSelectionCallback(ResumeItemEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onValuePicked(String value) {
        editor.detailValue.setText(value);
    }
}
