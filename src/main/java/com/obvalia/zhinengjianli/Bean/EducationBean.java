/*
 * Education entry that adds school, major, academic level and free-text experience to BaseBean's
 * date range.
 */
package com.obvalia.zhinengjianli.Bean;

import com.alibaba.fastjson.annotation.JSONField;

import app.util2.StringUtils;

public class EducationBean extends BaseBean {
    private String academic;
    private String experience;
    private String major;
    /**
     * JSON input may name this field "schoolName" or "school".
     */
    @JSONField(alternateNames = {"schoolName", "school"})
    private String schoolName;

    public String getAcademic() {
        return academic;
    }

    public String getExperience() {
        return experience;
    }

    public String getMajor() {
        return major;
    }

    public String getSchoolName() {
        return schoolName;
    }

    /**
     * Joins major and academic with full-width parentheses, so "M" and "A" give "M（A）". When only
     * one of them is non-empty, that one is returned alone; when both are empty, the result is "".
     */
    public String majorWithAcademic() {
        if (!StringUtils.isEmpty(major) && !StringUtils.isEmpty(academic))
            return major + "（" + academic + "）";
        else if (!StringUtils.isEmpty(major)) {
            return major;
        } else if (!StringUtils.isEmpty(academic)) {
            return academic;
        } else {
            return "";
        }
    }

    public void setAcademic(String academic) {
        this.academic = academic;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
