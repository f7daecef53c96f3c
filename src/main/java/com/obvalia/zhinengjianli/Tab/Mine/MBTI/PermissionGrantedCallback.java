/*
 * Finishes a QQ share once the storage permission is granted. It wraps the bitmap kept by
 * ShareBoardListener in a quality-compressed UMImage and shares it to the stored platform, with
 * the activity's ShareResultListener as callback.
 */
package com.obvalia.zhinengjianli.Tab.Mine.MBTI;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import com.yanzhenjie.permission.Action;

import java.util.List;

public class PermissionGrantedCallback implements Action<List<String>> {
    public final ShareBoardListener shareBoardListener;
    public final SHARE_MEDIA shareMedia;

    public PermissionGrantedCallback(final ShareBoardListener shareBoardListener, final SHARE_MEDIA shareMedia) {
        this.shareBoardListener = shareBoardListener;
        this.shareMedia = shareMedia;
    }

    @Override
    public void onAction(List<String> data) {
        // The bitmap is the one the share button captured from the report's scroll view.
        UMImage img = new UMImage(shareBoardListener.buttonListener.activity, shareBoardListener.shareBitmap);
        img.compressStyle = UMImage.CompressStyle.QUALITY;
        // Unlike the direct path in ShareBoardListener, this share adds no text and sends only the
        // image.
        new ShareAction(shareBoardListener.buttonListener.activity)
                .withMedia(img)
                .setPlatform(shareMedia)
                .setCallback(MbtiShareActivity.getShareListener(shareBoardListener.buttonListener.activity))
                .share();
    }
}
