/*
 * Share button on the title bar: it captures the report's scroll view as a bitmap and opens the
 * share board for four platforms.
 */
package com.obvalia.zhinengjianli.Tab.Mine.MBTI;

import android.graphics.Bitmap;
import android.view.View;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obvalia.zhinengjianli.Custom.TitleView;

import app.util2.AppHelper;

public class ShareButtonListener implements TitleView.RightTitleClickListener {
    public final MbtiShareActivity activity;

    public ShareButtonListener(final MbtiShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void click(View view) {
        // The bitmap is taken once per click and kept by the new ShareBoardListener for whichever
        // platform is chosen.
        Bitmap bitmap = AppHelper.captureScrollView(MbtiShareActivity.getScrollView(activity));
        // Only WeChat, WeChat Moments, QQ and QZone are shown on the board.
        new ShareAction(activity)
            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
            .setShareboardclickCallback(new ShareBoardListener(this, bitmap))
            .open();
    }
}
