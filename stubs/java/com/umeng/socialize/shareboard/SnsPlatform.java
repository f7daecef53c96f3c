// Plain stand-in of the Umeng share SDK's share-board entry (the share SDK is not served): one
// button of the board that ShareAction.open() shows.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    /** Label of the button. */
    public String mShowWord;
    /** Platform of the button; null for a button added with ShareAction.addButton. */
    public SHARE_MEDIA mPlatform;

    public SnsPlatform(String showWord, SHARE_MEDIA platform) {
        this.mShowWord = showWord;
        this.mPlatform = platform;
    }
}
