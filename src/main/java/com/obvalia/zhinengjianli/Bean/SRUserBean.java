/*
 * Stores one user record as a Room entity. Room maps each private field to a column through its
 * getter and setter pair, and every field here has both. Apart from userId, all values are kept as
 * strings, including the deadline, so no date parsing happens here.
 */
package com.obvalia.zhinengjianli.Bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * With no tableName given, Room names the table after the class.
 */
@Entity
public class SRUserBean {
    private String appleId;
    private String avatar;
    private String deadline;

    private String miId;
    private String nickname;
    private String phone;
    private String pushId;
    private String qqId;
    private String subProductID;
    /**
     * The primary key is an int without autoGenerate, so Room does not assign it. An unset bean
     * keeps the int default of 0, and the caller must set distinct ids for distinct rows.
     */
    @PrimaryKey
    private int userId;
    private String wechatId;

    public String getAppleId() {
        return this.appleId;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getDeadline() {
        return this.deadline;
    }

    public String getMiId() {
        return this.miId;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPushId() {
        return this.pushId;
    }

    public String getQqId() {
        return this.qqId;
    }

    public String getSubProductID() {
        return this.subProductID;
    }

    public int getUserId() {
        return this.userId;
    }

    public String getWechatId() {
        return this.wechatId;
    }

    public void setAppleId(String str) {
        this.appleId = str;
    }

    public void setAvatar(String str) {
        this.avatar = str;
    }

    public void setDeadline(String str) {
        this.deadline = str;
    }

    public void setMiId(String str) {
        this.miId = str;
    }

    public void setNickname(String str) {
        this.nickname = str;
    }

    public void setPhone(String str) {
        this.phone = str;
    }

    public void setPushId(String str) {
        this.pushId = str;
    }

    public void setQqId(String str) {
        this.qqId = str;
    }

    public void setSubProductID(String str) {
        this.subProductID = str;
    }

    public void setUserId(int i) {
        this.userId = i;
    }

    public void setWechatId(String str) {
        this.wechatId = str;
    }

}
