// Plain stand-in of the Umeng share SDK's share callback (the share SDK is not served); see
// ShareAction for what the stand-in reports.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
