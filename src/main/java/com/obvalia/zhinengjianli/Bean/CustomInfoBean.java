/*
 * Describes one user-defined info item by its title, value and icon name, and maps that icon name
 * to image resources. Two static tables share the same keys: twelve custom_icon names and twelve
 * names ending in "_info". iconMap gives the small drawable and bigIconMap the large mipmap.
 * BasicInfoBean creates these beans by parsing its customInfoJson.
 */
package com.obvalia.zhinengjianli.Bean;

import com.obvalia.zhinengjianli.R;

import java.util.HashMap;

public class CustomInfoBean {
    private String iconName;
    private String title;
    private String value;
    /**
     * Small icons keyed by icon name; filled once, in an anonymous subclass initializer, when the
     * class loads, and only read afterwards.
     */
    static final HashMap<String, Integer> iconMap = new HashMap<String, Integer>() {{
        put("custom_icon_0", R.drawable.custom_icon_0);
        put("custom_icon_1", R.drawable.custom_icon_1);
        put("custom_icon_2", R.drawable.custom_icon_2);
        put("custom_icon_3", R.drawable.custom_icon_3);
        put("custom_icon_4", R.drawable.custom_icon_4);
        put("custom_icon_5", R.drawable.custom_icon_5);
        put("custom_icon_6", R.drawable.custom_icon_6);
        put("custom_icon_7", R.drawable.custom_icon_7);
        put("custom_icon_8", R.drawable.custom_icon_8);
        put("custom_icon_9", R.drawable.custom_icon_9);
        put("custom_icon_10", R.drawable.custom_icon_10);
        put("custom_icon_11", R.drawable.custom_icon_11);


        put("年龄_info", R.drawable.info_tab_age);
        put("手机号_info",  R.drawable.info_tab_phone);
        put("民族_info",  R.drawable.info_tab_nation);
        put("身高_info",  R.drawable.info_tab_weight);
        put("体重_info",  R.drawable.info_tab_weight);
        put("学历_info",  R.drawable.info_tab_edu);
        put("邮箱_info",  R.drawable.info_tab_email);
        put("所在城市_info",  R.drawable.info_tab_city);
        put("婚姻_info",  R.drawable.info_tab_marriage);
        put("工作经验_info",  R.drawable.info_tab_workexp);
        put("籍贯_info",  R.drawable.info_tab_hometown);
        put("政治面貌_info",  R.drawable.info_tab_political);
    }};


    /**
     * Large counterparts. Every key in iconMap also has an entry here, which resIdForBigIconName
     * depends on.
     */
    static final HashMap<String, Integer> bigIconMap = new HashMap<String, Integer>() {{
        put("custom_icon_0", R.mipmap.custom_icon_0_big);
        put("custom_icon_1", R.mipmap.custom_icon_1_big);
        put("custom_icon_2", R.mipmap.custom_icon_2_big);
        put("custom_icon_3", R.mipmap.custom_icon_3_big);
        put("custom_icon_4", R.mipmap.custom_icon_4_big);
        put("custom_icon_5", R.mipmap.custom_icon_5_big);
        put("custom_icon_6", R.mipmap.custom_icon_6_big);
        put("custom_icon_7", R.mipmap.custom_icon_7_big);
        put("custom_icon_8", R.mipmap.custom_icon_8_big);
        put("custom_icon_9", R.mipmap.custom_icon_9_big);
        put("custom_icon_10", R.mipmap.custom_icon_10_big);
        put("custom_icon_11", R.mipmap.custom_icon_11_big);

        put("年龄_info", R.mipmap.bold_age);
        put("手机号_info",  R.mipmap.bold_phone);
        put("民族_info",  R.mipmap.bold_nation);
        put("身高_info",  R.mipmap.bold_height);
        put("体重_info",  R.mipmap.bold_weight);
        put("学历_info",  R.mipmap.bold_education);
        put("邮箱_info",  R.mipmap.bold_email);
        put("所在城市_info",  R.mipmap.bold_city);
        put("婚姻_info",  R.mipmap.bold_marriage);
        put("工作经验_info",  R.mipmap.bold_workexp);
        put("籍贯_info",  R.mipmap.bold_hometown);
        put("政治面貌_info",  R.mipmap.bold_politic);
    }};


    /**
     * Lets instances be created empty and filled through the setters.
     */
    public CustomInfoBean() {
    }

    public String getIconName() {
        return iconName;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    /**
     * Membership is checked in iconMap, but the value is read from bigIconMap. Because both maps
     * hold the same keys, a known name yields its big icon, and an unknown or null name yields 0.
     */
    public int resIdForBigIconName() {
        if (iconMap.containsKey(this.iconName)) {
            return bigIconMap.get(iconName);
        }
        return 0;
    }

    /**
     * Returns 0 for a null or unknown name, so callers must treat 0 as no icon.
     */
    public int resIdForIconName() {
        if (iconMap.containsKey(this.iconName)) {
            return iconMap.get(iconName);
        }
        return 0;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public CustomInfoBean(String title, String value, String iconName) {
        this.title = title;
        this.value = value;
        this.iconName = iconName;
    }
}
