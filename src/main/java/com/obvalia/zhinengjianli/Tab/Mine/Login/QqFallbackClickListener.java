/*
 * Action for the get-code error dialog built in ErrorRunnable. It dismisses the dialog and asks
 * the share API for SHARE_MEDIA.QQ platform info, handing the result to the activity's
 * umAuthListener, which then posts the login.
 */
package com.obvalia.zhinengjianli.Tab.Mine.Login;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class QqFallbackClickListener implements QMUIDialogAction.ActionListener {
        public final ErrorRunnable owner;

        public QqFallbackClickListener(ErrorRunnable runnable) {
            this.owner = runnable;
        }

        @Override
        public void onClick(QMUIDialog dialog, int index) {
            dialog.dismiss();
            UMShareAPI.get(owner.handler.activity).getPlatformInfo(owner.handler.activity, SHARE_MEDIA.QQ, owner.handler.activity.umAuthListener);
        }
}
