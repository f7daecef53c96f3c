/*
 * Runs when the storage permission for a QQ share is refused and only tells the user, in a long
 * toast, that QQ sharing needs it.
 */
package com.obvalia.zhinengjianli.Tab.Mine.MBTI;

import android.widget.Toast;

import com.yanzhenjie.permission.Action;

import java.util.List;

public class PermissionDeniedCallback implements Action<List<String>> {
    public final ShareBoardListener shareBoardListener;

    public PermissionDeniedCallback(final ShareBoardListener shareBoardListener) {
        this.shareBoardListener = shareBoardListener;
    }

    @Override
    public void onAction(List<String> data) {
        // The toast uses the activity reached through the share board listener and its button
        // listener.
        Toast.makeText(shareBoardListener.buttonListener.activity, "使用QQ分享必须允许读写SD卡权限", Toast.LENGTH_LONG).show();
    }
}
