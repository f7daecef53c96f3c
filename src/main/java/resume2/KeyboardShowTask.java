/*
 * Runnable posted with a delay so that the editor's soft keyboard opens after its dialog is shown.
 */
package resume2;

public class KeyboardShowTask implements Runnable {

    private final ResumeItemEditor editor;

    public KeyboardShowTask(ResumeItemEditor editor) {
        this.editor = editor;
    }


    @Override
    public void run() {
        ResumeItemEditor.showInputLater(editor);
    }
}
