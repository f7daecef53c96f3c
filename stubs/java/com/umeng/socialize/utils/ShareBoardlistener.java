// Plain stand-in of the Umeng share SDK's share-board click callback (the share SDK is not served).
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
    /** media is the tapped button's platform (null for a button added with addButton). */
    void onclick(SnsPlatform platform, SHARE_MEDIA media);
}
