/*
 * Tree node for parsed markup. Each node has an integer tag type and, depending on the constructor
 * used, either its own text or a list of child nodes, which can nest further. Whichever of text
 * and subTags is not set stays null.
 */
package com.obvalia.zhinengjianli.Bean;

import java.util.ArrayList;

public class HTMLTagBean {
    ArrayList<HTMLTagBean> subTags;
    String text;
    int tagType;

    public HTMLTagBean(int tagType) {
        this.tagType = tagType;
    }

    public ArrayList<HTMLTagBean> getSubTags() {
        return subTags;
    }

    public int getTagType() {
        return tagType;
    }

    public String getText() {
        return text;
    }

    public void setSubTags(ArrayList<HTMLTagBean> subTags) {
        this.subTags = subTags;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public HTMLTagBean(int tagType, String text) {
        this.tagType = tagType;
        this.text = text;
    }

    public HTMLTagBean(int tagType, ArrayList<HTMLTagBean> subTags) {
        this.tagType = tagType;
        this.subTags = subTags;
    }
}
