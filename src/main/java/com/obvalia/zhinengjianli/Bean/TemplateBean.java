/*
 * Holds a template's name, keywords, main color and thumbnail, and implements Serializable so Java
 * serialization covers those four strings. Both derived methods read the number after the last
 * underscore in jlName.
 */
package com.obvalia.zhinengjianli.Bean;

import android.text.TextUtils;

import java.io.Serializable;

public class TemplateBean implements Serializable {
    private String jlName;
    private String keyWords;
    private String maincolor;
    private String thumbnail;

    public String getJlName() {
        return this.jlName;
    }

    public String getKeyWords() {
        return this.keyWords;
    }

    public String getMaincolor() {
        return this.maincolor;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    /**
     * A suffix of 95 or more counts as new, so "x_95" is new and "x_12" is not. A non-numeric
     * suffix makes Integer.parseInt throw NumberFormatException, and a name with no underscore is
     * parsed whole.
     */
    public boolean isNewTemplate(){
        String jlName = this.jlName;
        String[] names = TextUtils.split(jlName,"_");
        String name = names[names.length - 1];
        if (Integer.parseInt(name) >= 95)
            return true;
        else
            return false;
    }

    public void setJlName(String str) {
        this.jlName = str;
    }

    public void setKeyWords(String str) {
        this.keyWords = str;
    }

    public void setMaincolor(String str) {
        this.maincolor = str;
    }

    public void setThumbnail(String str) {
        this.thumbnail = str;
    }

    /**
     * Offsets the suffix by 100, so "x_7" gives "JLMB-107". It parses the suffix the same way as
     * isNewTemplate and fails on the same inputs.
     */
    public String templateIndex(){
        String jlName = this.jlName;
        String[] names = TextUtils.split(jlName,"_");
        String name = names[names.length - 1];
        return "JLMB-" + String.valueOf(Integer.parseInt(name) + 100);
    }

}
