// Plain stand-in of the Umeng share SDK's PlatformConfig (the share SDK is not served): it keeps the
// WeChat / QQ app keys and file provider authorities that MyApplication hands it.
package com.umeng.socialize;

public class PlatformConfig {
    public static String weixinId;
    public static String weixinSecret;
    public static String weixinFileProvider;
    public static String qqId;
    public static String qqKey;
    public static String qqFileProvider;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        weixinFileProvider = authority;
    }

    public static void setQQZone(String id, String key) {
        qqId = id;
        qqKey = key;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }
}
