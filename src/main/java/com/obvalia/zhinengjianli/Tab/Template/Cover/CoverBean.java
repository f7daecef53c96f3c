/*
 * Describes one cover entry and loads the whole list of them. getCoverList reads the foreskin.json
 * asset as text through ActivityLoader.readAsset, using the application's base context, and Gson
 * fills CoverBean objects by matching cla, ele and pre to JSON keys.
 */
package com.obvalia.zhinengjianli.Tab.Template.Cover;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvalia.zhinengjianli.Base.MyApplication;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.util2.ActivityLoader;

@Keep
public class CoverBean {

    // field names match the keys in foreskin.json
    String cla;
    /**
     * JLForeskinBase.drawCover uses ele as the name of a mipmap resource for the cover background.
     */
    String ele;
    String pre;

    /**
     * Gson builds an ArrayList for a List type token, which lets the result be returned as
     * ArrayList.
     */
    public static ArrayList<CoverBean> getCoverList(){
        String str = ActivityLoader.readAsset(MyApplication.getInstance().getBaseContext(), "foreskin.json");
        Type type = new TypeToken<List<CoverBean>>() {}.getType();
        Gson gson = new Gson();
        return gson.fromJson(str, type);
    }
    public String getCla() {
        return cla;
    }
    public String getEle() {
        return ele;
    }
    public String getPre() {
        return pre;
    }
    public void setCla(String category) {
        this.cla = category;
    }
    public void setEle(String imageName) {
        this.ele = imageName;
    }
    public void setPre(String prefix) {
        this.pre = prefix;
    }

}
