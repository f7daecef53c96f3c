// Plain stand-in of the Umeng share SDK's platform enum (the share SDK is not served): the
// platforms the app's share board and sign-in code name, each with the label the stand-in share
// board shows.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信"),
    WEIXIN_CIRCLE("朋友圈"),
    QQ("QQ"),
    QZONE("QQ空间"),
    MORE("更多"),
    SMS("短信"),
    EMAIL("邮件"),
    FLICKR("Flickr"),
    FOURSQUARE("Foursquare"),
    TUMBLR("Tumblr"),
    POCKET("Pocket"),
    PINTEREST("Pinterest"),
    INSTAGRAM("Instagram"),
    YNOTE("有道云笔记"),
    EVERNOTE("印象笔记");

    private final String label;

    SHARE_MEDIA(String label) {
        this.label = label;
    }

    /** Name shown on the stand-in share board. */
    public String label() {
        return label;
    }
}
