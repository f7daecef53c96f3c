/*
 * Describes one module with a type, a name, a shown flag and a fixed flag, plus a creation stamp.
 * fastjson maps JSON onto it, and the annotations let show also be read from "showed" and type
 * from "moduleType".
 */
package com.obvalia.zhinengjianli.Bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public class ModuleBean {
    private String createDate;
    private boolean isFixed;
    private String name;
    @JSONField(alternateNames = "showed")
    private boolean show;
    @JSONField(alternateNames = {"type", "moduleType"})
    private String type;

    public ModuleBean(){
        // Every new instance, including one made for deserialization, is stamped with the current
        // time; a later setCreateDate call replaces it.
        this.createDate = createDateForYou();
    }

    public ModuleBean(String type, String name, boolean show, boolean isFixed){
        this.createDate = createDateForYou();
        this.type = type;
        this.isFixed = isFixed;
        this.name = name;
        this.show = show;
    }

    /**
     * Returns the current time as milliseconds since the epoch, written as a decimal string.
     */
    public static String createDateForYou(){
        return String.valueOf(new Date().getTime());
    }

    public String getCreateDate(){
        return this.createDate;
    }

    public boolean getIsFixed(){
        return this.isFixed;
    }

    public String getName(){
        return this.name;
    }

    public boolean getShow(){
        return this.show;
    }

    public String getType(){
        return this.type;
    }

    /**
     * Reads the same field as getIsFixed; setFixed and setIsFixed likewise both write that one
     * field.
     */
    public boolean isFixed(){
        return this.isFixed;
    }

    public boolean isShow(){
        return this.show;
    }

    public void setCreateDate(String str){
        this.createDate = str;
    }

    public void setFixed(boolean z){
        this.isFixed = z;
    }

    public void setIsFixed(boolean z){
        this.isFixed = z;
    }

    public void setName(String str){
        this.name = str;
    }

    public void setShow(boolean z){
        this.show = z;
    }

    public void setType(String str){
        this.type = str;
    }

}
