/*
 * Holds one work entry (company, position, job type and content) on top of BaseBean, and builds
 * the position text shown together with the job type.
 */
package com.obvalia.zhinengjianli.Bean;

import android.text.TextUtils;

import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.R;

import app.util2.LocaleStrings;

public class WorkExpBean extends BaseBean {

    private String company;
    private String content;
    private String jobType;
    private String position;

    public String getCompany() {
        return this.company;
    }

    public String getContent() {
        return this.content;
    }

    public String getJobType() {
        return this.jobType;
    }

    public String getPosition() {
        return this.position;
    }

    /**
     * Appends the job type in full-width parentheses unless it is empty or equals the localized 全职
     * string for the inherited language field; "Engineer" with "Intern" gives "Engineer（Intern）".
     * The comparison is exact, so a 全职 value written in a language other than the one looked up
     * still gets appended.
     */
    public String positionAndJobType(){
        if (!TextUtils.isEmpty(this.jobType)) {
            if (!this.jobType.equals(LocaleStrings.getString(BaseActivity.getCurrentActivity(), this.language, R.string.全职))) {
                return this.position + "（" + this.jobType + "）";
            }
            else {
                return this.position;
            }
        }else {
            return this.position;
        }
    }

    public void setCompany(String str) {
        this.company = str;
    }

    public void setContent(String str) {
        this.content = str;
    }

    public void setJobType(String str) {
        this.jobType = str;
    }

    public void setPosition(String str) {
        this.position = str;
    }

}
