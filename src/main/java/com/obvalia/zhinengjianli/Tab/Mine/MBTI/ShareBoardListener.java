/*
 * Runs when a platform is picked on the share board and sends the captured report bitmap there. QQ
 * first asks for the external storage write permission at runtime and then shares through
 * PermissionGrantedCallback or warns through PermissionDeniedCallback. Every other platform shares
 * at once, with text and a quality-compressed image.
 */
package com.obvalia.zhinengjianli.Tab.Mine.MBTI;

import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import com.yanzhenjie.permission.AndPermission;

public class ShareBoardListener implements ShareBoardlistener {
    public final ShareButtonListener buttonListener;
    public final Bitmap shareBitmap;

    public ShareBoardListener(final ShareButtonListener buttonListener, final Bitmap shareBitmap) {
        this.buttonListener = buttonListener;
        this.shareBitmap = shareBitmap;
    }

    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        // The QQ check reads the platform from snsPlatform, while both branches pass share_media
        // to the share action.
        SHARE_MEDIA platform  = snsPlatform.mPlatform;
        if (platform == SHARE_MEDIA.QQ) {
            // The permission request is tied to the activity, and only its grant or denial
            // callback continues the flow.
            new com.yanzhenjie.permission.runtime.Runtime(new com.yanzhenjie.permission.source.ContextSource(buttonListener.activity))
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .onGranted(new PermissionGrantedCallback(this, share_media))
                    .onDenied(new PermissionDeniedCallback(this))
                    .start();
        } else {
            UMImage img = new UMImage(buttonListener.activity, shareBitmap);
            img.compressStyle = UMImage.CompressStyle.QUALITY;
            // The direct path attaches the caption "分享结果" together with the image.
            new ShareAction(buttonListener.activity).withText("分享结果")
                    .withMedia(img)
                    .setPlatform(share_media)
                    .setCallback(MbtiShareActivity.getShareListener(buttonListener.activity))
                    .share();
        }
    }
}
