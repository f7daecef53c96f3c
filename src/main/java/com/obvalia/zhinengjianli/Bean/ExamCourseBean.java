package com.obvalia.zhinengjianli.Bean;

/**
 * One course of an exam (ExamBean.courses), e.g. "英语" with the score "90". The score is kept as
 * a string, like ExamBean's total score.
 */
public class ExamCourseBean {
    private String name;
    private String score;

    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
