// Plain stand-in of the Umeng share SDK's ShareAction (the share SDK is not served; sharing is not
// rebuilt here).
//  - open(): shows a share board (a plain list dialog) with the display-list platforms and the
//    buttons added with addButton; a tap calls the ShareBoardlistener with that button, so the
//    app's own buttons (e.g. "复制链接") work.
//  - share(): sends nothing anywhere. It reports onStart and then onError(platform, reason) to the
//    UMShareListener, if one is set, on the main thread: the plain outcome "not shared".
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    /** Message of the error share() reports. */
    public static final String NOT_SHARED = "本机不提供第三方分享，内容未发送";

    private final Activity activity;
    private final List<SnsPlatform> board = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private String text;
    private Object media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        List<SnsPlatform> custom = new ArrayList<>();
        for (SnsPlatform p : board) {
            if (p.mPlatform == null) {
                custom.add(p);
            }
        }
        board.clear();
        for (SHARE_MEDIA p : platforms) {
            board.add(new SnsPlatform(p.label(), p));
        }
        board.addAll(custom);
        return this;
    }

    public ShareAction addButton(String showWord, String keyWord, String icon, String grayIcon) {
        board.add(new SnsPlatform(showWord, null));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    /** Shows the share board; nothing happens on a tap when no board listener is set. */
    public void open() {
        final List<SnsPlatform> items = new ArrayList<>(board);
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = items.get(i).mShowWord;
        }
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (boardListener != null) {
                            SnsPlatform p = items.get(which);
                            boardListener.onclick(p, p.mPlatform);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        final UMShareListener listener = callback;
        if (listener == null) {
            return;
        }
        final SHARE_MEDIA target = platform;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(target);
                listener.onError(target, new UnsupportedOperationException(NOT_SHARED));
            }
        });
    }
}
