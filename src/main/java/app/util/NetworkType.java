package app.util;

/**
 * String constants labelling connection kinds: none, wifi, 2g, 3g and 4g.
 */
public class NetworkType
{
    public static final String NONE = "none";
    public static final String WIFI = "wifi";

    public static final String NET_2G = "2g";
    public static final String NET_3G = "3g";
    public static final String NET_4G = "4g";
}
