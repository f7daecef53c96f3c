/*
 * Campus activity entry holding name, duty and content strings; the date range, until-today flag
 * and language come from BaseBean, whose getPeriod formats them.
 */
package com.obvalia.zhinengjianli.Bean;

public class CampusActivityBean extends BaseBean {
    private String content;
    private String duty;
    private String name;

    public String getContent() {
        return content;
    }

    public String getDuty() {
        return duty;
    }

    public String getName() {
        return name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public void setName(String name) {
        this.name = name;
    }
}
