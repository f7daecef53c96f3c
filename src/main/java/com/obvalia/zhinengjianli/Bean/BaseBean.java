/*
 * Holds the date range shared by resume entries and turns it into display text. getPeriod chooses
 * between a localized month format and the stored "begin - end" text from getPeriodInNumberFormat.
 * Both read isUntilToday and language, and setEndDate keeps isUntilToday in step with the end date
 * it stores.
 */
package com.obvalia.zhinengjianli.Bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.resume.model.ResumeStyle;
import app.util2.LocaleStrings;

public class BaseBean {
    /**
     * Deserialization accepts this flag under either JSON name, "untilToday" or "isUntilToday".
     */
    @JSONField(alternateNames = {"untilToday", "isUntilToday"})
    public boolean isUntilToday;
    public String beginDate;
    public String endDate;
    /**
     * Left out of JSON output; selects the localized strings and the date locale used for display.
     */
    @JSONField(serialize = false)
    public String language;

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    @JSONField(serialize = false)
    public String getPeriod() {
        // Dates are reformatted only when ResumeStyle.rowCount is 1; any other value shows the
        // text as stored.
        if (ResumeStyle.rowCount == 1) {
            try {
                // Stored dates are read as year and month, so "2019.09" parses to September 2019.
                DateFormat dateFormat = new SimpleDateFormat("yyyy.MM");
                Date bDate = dateFormat.parse(getBeginDate());
                Date endDate = null;
                if (!this.isUntilToday) {
                    endDate = dateFormat.parse(getEndDate());
                }
                // "en" maps to English and "zh-Hant" to Traditional Chinese; anything else,
                // including an empty language, keeps Locale.CHINA.
                Locale locale = Locale.CHINA;
                if (!TextUtils.isEmpty(this.language)) {
                    if (this.language.equals("en")) {
                        locale = Locale.ENGLISH;
                    } else if (this.language.equals("zh-Hant")) {
                        locale = Locale.TRADITIONAL_CHINESE;
                    }
                }
                dateFormat = new SimpleDateFormat(LocaleStrings.getString(BaseActivity.getCurrentActivity(), this.language, R.string.yyyy年M月), locale);
                return dateFormat.format(bDate) + " - " + (this.isUntilToday ? LocaleStrings.getString(BaseActivity.getCurrentActivity(), this.language, R.string.至今) : dateFormat.format(endDate));
            } catch (ParseException e) {
                e.printStackTrace();
                // On parse failure the number format is used, e.g. "2019.09 - 2023.06".
                return getPeriodInNumberFormat();
            }
        } else {
            return getPeriodInNumberFormat();
        }
    }

    @JSONField(serialize = false)
    public String getPeriodInNumberFormat() {
        if (this.isUntilToday) {
            return beginDate + " - " + LocaleStrings.getString(BaseActivity.getCurrentActivity(), this.language, R.string.至今);
        } else {
            return beginDate + " - " + endDate;
        }
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
        // Sets isUntilToday when the new end date equals the until-today string for this bean's
        // language. endDate must be non-null, because equals is called on it.
        this.isUntilToday = endDate.equals(LocaleStrings.getString(BaseActivity.getCurrentActivity(), this.language, R.string.至今));
    }

}
