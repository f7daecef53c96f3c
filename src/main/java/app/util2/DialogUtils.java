/*
 * Shows QMUI message, confirm, input and tip dialogs whose button labels come from string
 * resources, optionally in a given language. Each method without a language argument passes null
 * as the language to its WithLanguage twin, and every label goes through getString to
 * LocaleStrings. Each showing method first casts the context to Activity and returns silently when
 * it is null, destroyed or finishing, so the context must be an Activity. Action listeners receive
 * the dialog and close it themselves; the cancel actions here do nothing but dismiss.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.widget.Toast;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.StringRes;

import app.location.DelayedTask;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import com.qmuiteam.qmui.skin.QMUISkinManager;

public class DialogUtils {
    /**
     * Reorders the arguments into the context, language, id order that LocaleStrings takes.
     */
    public static String getString(Context context, @StringRes int id, String language) {
        return LocaleStrings.getString(context, language, id);
    }

    public static void showConfirmDialog(Context context, String title, String content, boolean isDelete, com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener confirmListener) {
        showConfirmDialogWithLanguage(context, title, content, isDelete, null, confirmListener);
    }

    /**
     * Shows two buttons, cancel then confirm. With isDelete the confirm label is the delete string
     * and its style is 2 instead of 0. confirmListener receives the dialog and must dismiss it
     * itself for it to close, and setCancelable(false) keeps the back key and outside taps from
     * closing it.
     */
    public static void showConfirmDialogWithLanguage(Context context, String title, String content,
                                                     boolean isDelete, String language,
                                                     com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener confirmListener) {
        Activity activity = (Activity) context;
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // The cancel button has no icon (0) and style 1, and its listener only dismisses.
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle(title)
                .setMessage(content)
                .addAction(0, getString(context, R.string.取消, language), 1, new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, getString(context, isDelete ? R.string.删除 : R.string.确定, language),
                        isDelete ? 2 : 0, confirmListener)
                .setCancelable(false)
                .show();
    }

    public static void showAlert(Context context, String msg) {
        showAlertWithLanguage(context, msg, null);
    }

    /**
     * Has a single acknowledge button that only dismisses; this dialog stays cancelable, unlike
     * the confirm and danger variants.
     */
    public static void showAlertWithLanguage(Context context, String msg, String language) {
        Activity activity = (Activity) context;
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle(getString(context, R.string.提示, language))
                .setMessage(msg)
                .addAction(getString(context, R.string.知道了, language), new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).show();
    }

    public static void showOkDialog(Context context, String content, com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener confirmListener) {
        showOkDialogWithLanguage(context, content, null, confirmListener);
    }

    /**
     * The only button runs confirmListener directly, so the button does not close the dialog
     * unless that listener dismisses it.
     */
    public static void showOkDialogWithLanguage(Context context, String content, String language,
                                                com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener confirmListener) {
        Activity activity = (Activity) context;
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle(getString(context, R.string.提示, language))
                .setMessage(content)
                .addAction(getString(context, R.string.确定, language), confirmListener)
                .show();
    }

    public static void showDangerDialog(Context context, String title, String content, String cText, com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener confirmListener) {
        showDangerDialogWithLanguage(context, title, content, cText, null, confirmListener);
    }

    /**
     * Uses the same layout as the confirm dialog, but the confirm label cText comes from the
     * caller without localisation, and that button always takes style 2.
     */
    public static void showDangerDialogWithLanguage(Context context, String title, String content,
                                                    String cText, String language,
                                                    com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener confirmListener) {
        Activity activity = (Activity) context;
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle(title)
                .setMessage(content)
                .addAction(0, getString(context, R.string.取消, language), 1, new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, cText,
                        2, confirmListener)
                .setCancelable(false)
                .show();
    }

    /**
     * A text-entry dialog prefilled with text that shows hint as its placeholder. Confirming with
     * empty input keeps the dialog open and toasts the hint. Non-empty input dismisses the dialog
     * before the string is handed to listener.
     */
    public static void showInputDialogWithLanguage(Context context, String title, String hint, String text, String language,
                                                   TextInputCallback listener) {
        Activity activity = (Activity) context;
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // builder is final so that the confirm listener can read its edit text when clicked.
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(context);
        builder.setTitle(title)
                .setDefaultText(text)
                .setSkinManager(QMUISkinManager.defaultInstance(context))
                .setPlaceholder(hint)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(getString(context, R.string.取消, language), new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(getString(context, R.string.确定, language), new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        CharSequence inputText = builder.getEditText().getText();
                        if (inputText != null && inputText.length() > 0) {
                            dialog.dismiss();
                            listener.onTextConfirmed(inputText.toString());
                        } else {
                            // The hint text is reused as the toast message.
                            Toast.makeText(context, hint, Toast.LENGTH_SHORT).show();
                        }
                    }
                }).create(R.style.QMUI_Dialog).show();
        // Runs after create so the edit text exists, and moves the cursor to the end of the
        // prefilled text, e.g. after the 5th character for "hello". A null text skips this step.
        if (builder.getEditText() != null && text != null) {
            builder.getEditText().setSelection(text.length());
        }
    }

    public static void showInputDialog(Context context, String title, String hint, String text, TextInputCallback listener) {
        showInputDialogWithLanguage(context, title, hint, text, null, listener);
    }

    /**
     * Shows a transient tip with msg and no buttons; the captured activity is checked again when
     * the delayed close runs.
     */
    public static void showTipDialog(Context context, String msg) {
        Activity activity = (Activity) context;
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // The tip has no buttons, so the delayed task below is the only thing in this code that
        // closes it.
        final QMUITipDialog loadingDialog = new QMUITipDialog.Builder(context)
                .setIconType(0)
                .setTipWord(msg)
                .create();
        loadingDialog.show();
        // The tip closes itself after 2 seconds, unless the activity has been destroyed by
        // then.
        DelayedTask.postDelayed(2000L, new Runnable() {
            @Override
            public void run() {
                if (activity.isDestroyed()) {
                    return;
                }
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Called only with non-empty input, after the input dialog has been dismissed.
     */
    public interface TextInputCallback {
        void onTextConfirmed(String text);
    }

}
