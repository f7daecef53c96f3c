/*
 * Room entity for an ID photo record. It holds the payment flag and source, photo size, photo and
 * thumbnail URLs, name, clothing flag and download status. Rows are keyed by timeStamp, so two
 * records with the same timeStamp cannot both be stored. Room reads and writes the fields through
 * the getter and setter pairs, which for the booleans are isPay/setPay and isClothes/setClothes.
 */
package com.obvalia.zhinengjianli.Bean;

import androidx.annotation.NonNull;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class IDPhotoBean {
    private String paySource;
    private String photoSize;
    private String photoUrl;
    private String thumailImage;
    private boolean isPay;
    private boolean isClothes;
    private String photoName;
    /**
     * Primary key of the table; Room requires a String primary key to be marked NonNull, so this
     * must always be set before saving.
     */
    @NonNull
    @PrimaryKey
    private String timeStamp;
    private boolean downloadSuccess;

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public String getPaySource() {
        return paySource;
    }

    public void setPaySource(String paySource) {
        this.paySource = paySource;
    }

    public String getPhotoSize() {
        return photoSize;
    }

    public void setPhotoSize(String photoSize) {
        this.photoSize = photoSize;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getThumailImage() {
        return thumailImage;
    }

    public void setThumailImage(String thumailImage) {
        this.thumailImage = thumailImage;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public boolean isDownloadSuccess() {
        return downloadSuccess;
    }

    public void setDownloadSuccess(boolean downloadSuccess) {
        this.downloadSuccess = downloadSuccess;
    }

    public boolean isClothes() {
        return isClothes;
    }

    public void setClothes(boolean clothes) {
        isClothes = clothes;
    }
}
