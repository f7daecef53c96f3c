/*
 * Handles the Copy action of the example popup by putting the example currently shown in
 * EditLongTextItemActivity on the clipboard as plain text, showing a success toast and closing the
 * popup.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.popup.QMUIQuickAction;
import com.obvalia.zhinengjianli.R;

public class CopyAdvice implements QMUIQuickAction.OnClickListener {
    private final EditLongTextItemActivity activity;

    public CopyAdvice(EditLongTextItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(QMUIQuickAction quickAction, QMUIQuickAction.Action action, int pos) {
        // 将文本设置到剪贴板中

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // showNextExample keeps exampleIndex inside the list, so this copies the example on
        // screen.
        clipboard.setPrimaryClip(ClipData.newPlainText("AdviceString", activity.examples.get(activity.exampleIndex)));

        // 显示复制成功的消息
        Toast.makeText(activity, activity.getStringOfResume(R.string.复制成功), Toast.LENGTH_SHORT).show();
        quickAction.dismiss();
    }
}
