/*
 * Holds one skill whose proficiency level may be stored as a simplified Chinese, traditional
 * Chinese or English label. getProficiencyLevelFromName folds those labels to the simplified form,
 * and getProficiencyName turns that form into a localized display string. getProficiencyValue maps
 * the raw label to a fill fraction.
 */
package com.obvalia.zhinengjianli.Bean;

import android.app.Activity;

import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.R;

import java.util.Arrays;

import app.util2.LocaleStrings;

public class SkillBean {

    private String createTime;
    private String name;
    private String proficiencyLevel;
    /**
     * This language is passed as is to LocaleStrings when getProficiencyName looks up its display
     * string.
     */
    public String language;

    public String getCreateTime() {
        return this.createTime;
    }

    public String getName() {
        return this.name;
    }

    public String getProficiencyLevel() {
        return this.proficiencyLevel;
    }

    /**
     * Compares the name with each label list in turn and returns the simplified label of the first
     * match; "Experienced" and "熟練" both give "熟练". Any other value, null included, falls back to
     * "一般", because contains on these lists returns false for null rather than throwing.
     */
    public String getProficiencyLevelFromName(String name){
        if (Arrays.asList("一般", "一般", "Beginner").contains(name)) {
            return "一般";
        } else if (Arrays.asList("良好", "良好", "Skillful").contains(name)){
            return "良好";
        } else if (Arrays.asList("熟练","熟練","Experienced").contains(name)){
            return "熟练";
        } else if (Arrays.asList("精通","精通","Expert").contains(name)){
            return "精通";
        }
        return  "一般";
    }

    /**
     * proficiencyLevel is first mapped to its simplified label, so traditional and English names
     * match their case; null or unknown values show the 一般 string.
     */
    public String getProficiencyName() {
        Activity activity = BaseActivity.getCurrentActivity();
        String str = getProficiencyLevelFromName(this.proficiencyLevel);
        switch (str) {
            case "熟练":
                return LocaleStrings.getString(activity, this.language, R.string.熟练);
            case "精通":
                return LocaleStrings.getString(activity, this.language, R.string.精通);
            case "良好":
                return LocaleStrings.getString(activity, this.language, R.string.良好);
            default:
                return LocaleStrings.getString(activity, this.language, R.string.一般);
        }
    }

    /**
     * Matches the raw level directly against the same label lists: Beginner gives 0.5, Skillful
     * 0.65, Experienced 0.8 and Expert 0.95. Unlike getProficiencyName, an unknown or null level
     * gives 0.0 here, not the beginner value.
     */
    public float getProficiencyValue() {
        if (Arrays.asList("一般", "一般", "Beginner").contains(this.proficiencyLevel)) {
            return (float) 0.5;
        } else if (Arrays.asList("良好", "良好", "Skillful").contains(this.proficiencyLevel)){
            return (float) 0.65;
        } else if (Arrays.asList("熟练","熟練","Experienced").contains(this.proficiencyLevel)){
            return (float) 0.8;
        } else if (Arrays.asList("精通","精通","Expert").contains(this.proficiencyLevel)){
            return (float) 0.95;
        }

        return (float)0.0;
    }

    public void setCreateTime(String str) {
        this.createTime = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setProficiencyLevel(String str) {
        this.proficiencyLevel = str;
    }

}
