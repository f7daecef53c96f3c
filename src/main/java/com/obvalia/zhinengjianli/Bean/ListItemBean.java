/*
 * Holds the text for one list row: a title, a value, up to three subtitles and content, each
 * optional. Each constructor fills a leading subset of these and leaves the rest null. The setters
 * can fill or replace any field afterwards, and the getters return exactly what was stored.
 */
package com.obvalia.zhinengjianli.Bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ListItemBean {

    private String content;
    private String subtitle0;
    private String subtitle1;
    private String subtitle2;
    private String title;
    private String value;

    public ListItemBean(String content) {
        this.content = content;
    }

    public ListItemBean(String title,String value){
        this.title = title;
        this.value = value;
    }

    public ListItemBean(String title, String value, String subtitle0){
        this.title = title;
        this.value = value;
        this.subtitle0 = subtitle0;
    }

    public ListItemBean(String title, String value, String subtitle0, String content){
        this.title = title;
        this.value = value;
        this.subtitle0 = subtitle0;
        this.content = content;
    }

    public ListItemBean(String title, String value, String subtitle0, String subtitle1, String content){
        this.title = title;
        this.value = value;
        this.subtitle0 = subtitle0;
        this.subtitle1 = subtitle1;
        this.content = content;
    }

    public ListItemBean(String title, String value, String subtitle0, String subtitle1, String subtitle2, String content){
        this.title = title;
        this.value = value;
        this.subtitle0 = subtitle0;
        this.subtitle1 = subtitle1;
        this.subtitle2 = subtitle2;
        this.content = content;
    }

    /**
     * Builds the title from several parts. TextUtils.isEmpty skips both null and empty entries,
     * and replace removes only the ASCII space character, not tabs or other whitespace. For
     * example, ["Java Dev", "", null, "Go"] gives "JavaDev    Go". A list with only empty entries
     * yields an empty title, and a null list throws at the loop.
     */
    public ListItemBean(List<String> arrTitle, String content) {
        // Non-empty titles without spaces, joined by four spaces
        List<String> result = new ArrayList<>();
        for (String item:arrTitle) {
            if(!TextUtils.isEmpty(item)) {
                result.add(item.replace(" ", ""));
            }
        }
        // String.join puts the separator only between kept items, so a single kept item comes out
        // alone with no padding.
        this.title = String.join("    ", result);

        this.content = content;
    }

    public String getContent() {
        return this.content;
    }

    public String getSubtitle0() {
        return this.subtitle0;
    }

    public String getSubtitle1() {
        return this.subtitle1;
    }

    public String getSubtitle2() {
        return this.subtitle2;
    }

    public String getTitle() {
        return this.title;
    }

    public String getValue() {
        return this.value;
    }

    public void setContent(String str) {
        this.content = str;
    }

    public void setSubtitle0(String str) {
        this.subtitle0 = str;
    }

    public void setSubtitle1(String str) {
        this.subtitle1 = str;
    }

    public void setSubtitle2(String str) {
        this.subtitle2 = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setValue(String str) {
        this.value = str;
    }

}
