/*
 * Exam record holding school name, major, total score as text, a list of per-course beans and a
 * language tag.
 */
package com.obvalia.zhinengjianli.Bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ExamBean {
    private List<ExamCourseBean> courses;
    /**
     * Left out of JSON output; nothing in this class reads it.
     */
    @JSONField(serialize = false)
    public String language;

    private String major;
    private String schoolName;
    private String totalScore;

    public List<ExamCourseBean> getCourses() {
        return courses;
    }

    public String getMajor() {
        return major;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setCourses(List<ExamCourseBean> courses) {
        this.courses = courses;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }
}
