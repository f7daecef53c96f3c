// Plain stand-in of the Umeng share SDK's sign-in callback (the share SDK is not served); see
// UMShareAPI for what the stand-in reports.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {
    void onStart(SHARE_MEDIA platform);

    /** data holds "name", "uid" and "iconurl". */
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
