/*
 * Job intention entry holding city, entry time, job type, position, salary and creation time.
 * getPostionAndJobType builds a display label from the position and job type and caches it.
 */
package com.obvalia.zhinengjianli.Bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.obvalia.zhinengjianli.Base.MyApplication;
import com.obvalia.zhinengjianli.R;

public class IntentionBean {
    private String city;
    private String createTime;
    private String entryTime;
    private String jobType;
    private String postion;

    /**
     * Cache for getPostionAndJobType. It is neither read from nor written to JSON, so it starts
     * null after parsing.
     */
    @JSONField(deserialize = false, serialize = false)
    private String postionAndJobType;
    private String salary;

    public String getCity() {
        return city;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public String getJobType() {
        return jobType;
    }

    public String getPostion() {
        return postion;
    }

    /**
     * Computed on the first call. A non-empty job type other than the app's full-time string gives
     * "P（J）"; otherwise the label is the position alone. Later setPostion or setJobType calls
     * leave a cached label unchanged, and a null result is recomputed on every call.
     */
    public String getPostionAndJobType() {
        if(this.postionAndJobType == null) {
            if(!TextUtils.isEmpty(jobType) && !jobType.equals(MyApplication.getInstance().getString(R.string.全职))) {
                postionAndJobType = this.postion + "（" + this.jobType + "）";
            } else {
                postionAndJobType = this.postion;
            }
        }
        return postionAndJobType;
    }
    public String getSalary() {
        return salary;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public void setPostion(String postion) {
        this.postion = postion;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }
}
