/*
 * Holds one project's name, role, intro and URL on top of whatever BaseBean carries. The setters
 * store values unchecked, so each field stays null until set.
 */
package com.obvalia.zhinengjianli.Bean;

public class ProjectBean extends BaseBean {

    private String intro;
    private String projName;
    private String role;
    private String URL;

    public String getIntro() {
        return this.intro;
    }

    public String getProjName() {
        return this.projName;
    }

    public String getRole() {
        return this.role;
    }

    public String getURL() {
        return this.URL;
    }

    public void setIntro(String str) {
        this.intro = str;
    }

    public void setProjName(String str) {
        this.projName = str;
    }

    public void setRole(String str) {
        this.role = str;
    }

    public void setURL(String str) {
        this.URL = str;
    }

}
