/*
 * Holds a resume's personal details and turns them into labeled rows for display.
 * requiredBasicInfo builds the core rows. allBasicInfo adds the optional rows when showOptional is
 * set, then one row per custom item parsed from customInfoJson. Labels and sentinel texts come
 * from getResumeString in this bean's language. Age and work experience are computed from
 * "yyyy.MM" dates against the current clock, so the results change over time.
 */
package com.obvalia.zhinengjianli.Bean;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.R;

import androidx.annotation.StringRes;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.resume.model.ResumeStyle;
import app.util2.StringUtils;
import app.util2.LocaleStrings;

public class BasicInfoBean {
    private String avatar;
    private String birthday;
    private String city;
    private String createTime;
    private String customInfoJson;
    private String education;
    private String email;
    private String gender;
    private String height;
    /**
     * Input JSON may carry this value as "jiguan" or "hometown".
     */
    @JSONField(alternateNames = {"jiguan","hometown"})
    private String hometown;
    private String intro;
    private String marryStatus;
    private String name;
    private String nation;
    private String phone;
    private String politicalStatus;
    /**
     * Controls both the optional rows in allBasicInfo and the result of hasOptionalInfos.
     */
    private boolean showOptional;
    private String startWorkingDate;
    private String weight;


    /**
     * Excluded from JSON output; selects the language of every label and sentinel string.
     */
    @JSONField(serialize = false)
    public String language;

    /**
     * Resolves a string resource through LocaleStrings for this bean's language, with the current
     * activity as context; every label in this class goes through here.
     */
    private String getResumeString(@StringRes int resId) {
        return LocaleStrings.getString(BaseActivity.getCurrentActivity(), this.language, resId);
    }

    /**
     * An empty or unparseable birthday makes getAge return 0, so the text then reads 0 plus the
     * unit.
     */
    public String ageString() {
        return this.getAge() + getResumeString(R.string.岁);
    }

    /**
     * Rows come in a fixed order. The required rows come first. When showOptional is true they are
     * followed by education, city, marital status, political status, nation, hometown, height and
     * weight, each skipped when empty. Custom items come last. The third argument is a fixed
     * Chinese key, not a localized label.
     */
    public List<ListItemBean> allBasicInfo() {
        List<ListItemBean> result = new ArrayList<>(this.requiredBasicInfo());
        if (this.showOptional) {

            if(!StringUtils.isEmpty(this.education)){
                result.add(new ListItemBean(getResumeString(R.string.最高学历1), this.education, "学历"));
            }
            if (!StringUtils.isEmpty(this.city)) {
                result.add(new ListItemBean(getResumeString(R.string.所在城市1), this.city, "所在城市"));
            }
            if (!StringUtils.isEmpty(this.marryStatus)) {
                result.add(new ListItemBean(getResumeString(R.string.婚姻状态1), this.marryStatus, "婚姻状态"));
            }

            if (!StringUtils.isEmpty(this.politicalStatus)) {
                result.add(new ListItemBean(getResumeString(R.string.政治面貌1), this.politicalStatus, "政治面貌"));
            }
            if (!StringUtils.isEmpty(this.nation)) {
                result.add(new ListItemBean(getResumeString(R.string.民族2), this.nation, "民族"));
            }
            if (!StringUtils.isEmpty(this.hometown)) {
                result.add(new ListItemBean(getResumeString(R.string.籍贯2), this.hometown, "籍贯"));
            }

            if (!StringUtils.isEmpty(this.height)) {
                // Units are appended to the stored text, so a height of "175" shows as "175cm".
                result.add(new ListItemBean(getResumeString(R.string.身高2), this.height + "cm", "身高"));
            }
            if (!StringUtils.isEmpty(this.weight)) {
                result.add(new ListItemBean(getResumeString(R.string.体重2), this.weight + "kg", "体重"));
            }

        }
        // Custom items are added whether or not showOptional is set.
        List<CustomInfoBean> customInfoBeans = this.customInfoModels();
        if (customInfoBeans != null) {
            for (CustomInfoBean bean : customInfoBeans) {
                // A full-width colon is appended to the title, and the icon name is passed through
                // setContent instead of the constructor.
                ListItemBean listItemBean = new ListItemBean(bean.getTitle() + "：", bean.getValue());
                listItemBean.setContent(bean.getIconName());
                result.add(listItemBean);
            }
        }
        return result;
    }

    /**
     * Returns null rather than an empty list when customInfoJson is empty, so callers must check
     * for null. The JSON is parsed again on every call, and parse errors are not caught here.
     */
    public List<CustomInfoBean> customInfoModels() {
        if (StringUtils.isEmpty(this.customInfoJson)) {
            return null;
        }
        List<CustomInfoBean> models = JSON.parseArray(this.customInfoJson, CustomInfoBean.class);
        return models;
    }



    @JSONField(serialize = false)
    public int getAge() {
        // An empty or null birthday yields 0, the same value returned when parsing fails.
        if (TextUtils.isEmpty(birthday)) {
            return 0;
        }
        int age;
        DateFormat dateFormat = new SimpleDateFormat("yyyy.MM");
        try {
            Date date = dateFormat.parse(this.birthday);

            // Elapsed milliseconds become whole days, and the days are divided by 365 and
            // truncated. For example, 8,800 days gives 8800 / 365 = 24.
            age = (int)((new Date().getTime() - date.getTime()) / (24l * 3600 * 1000) / 365);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomInfoJson() {
        return customInfoJson;
    }

    public String getEducation() {
        return education;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getHeight() {
        return height;
    }

    public String getHometown() {
        return hometown;
    }

    public String getIntro() {
        return intro;
    }

    public String getMarryStatus() {
        return marryStatus;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getPhone() {
        return phone;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public boolean getShowOptional() {
        return showOptional;
    }

    public String getStartWorkingDate() {
        return startWorkingDate;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * has is true only when every optional field, intro included, is empty. The method returns
     * true only when showOptional is set and at least one of those fields holds text. intro counts
     * here although allBasicInfo never adds it as a row.
     */
    public boolean hasOptionalInfos() {

        boolean has = StringUtils.isEmpty(this.height) &&
                StringUtils.isEmpty(this.weight) &&
                StringUtils.isEmpty(this.marryStatus) &&
                StringUtils.isEmpty(this.nation) &&
                StringUtils.isEmpty(this.politicalStatus) &&
                StringUtils.isEmpty(this.city) &&
                StringUtils.isEmpty(this.hometown) &&
                StringUtils.isEmpty(this.intro);
        return this.showOptional && !has;

    }


    /**
     * Each row is added only when its value is non-empty, in this order: name, phone, gender,
     * email, birthday or age, and work experience.
     */
    public List<ListItemBean> requiredBasicInfo() {
        List<ListItemBean> result = new ArrayList<>();

        if (!StringUtils.isEmpty(this.name)) {
            result.add(new ListItemBean(getResumeString(R.string.姓名2), this.name, "姓名"));
        }
        if (!StringUtils.isEmpty(this.phone)) {
            result.add(new ListItemBean(getResumeString(R.string.手机号2), this.phone, "手机号"));
        }
        if (!StringUtils.isEmpty(this.gender)) {
            result.add(new ListItemBean(getResumeString(R.string.性别2), this.gender, "性别"));
        }
        if (!StringUtils.isEmpty(this.email)) {
            result.add(new ListItemBean(getResumeString(R.string.邮箱2), this.email, "邮箱"));
        }
        if (!StringUtils.isEmpty(this.birthday)) {
            // A ResumeStyle.columnCount of 0 shows the computed age; any other value shows the
            // birth month formatted for the language.
            if (ResumeStyle.columnCount == 0) {
                result.add(new ListItemBean(getResumeString(R.string.年龄2), ageString(), "年龄"));
            } else {
                String formattedBirthday = this.birthday;
                DateFormat dateFormat = new SimpleDateFormat("yyyy.MM");
                try {
                    Date bDate = dateFormat.parse(this.birthday);
                    // Uses the same locale choice as BaseBean.getPeriod. equals is called on the
                    // literals, so a null language falls through to Locale.CHINA.
                    Locale locale = Locale.CHINA;
                    if ("en".equals(this.language)) {
                        locale = Locale.ENGLISH;
                    } else if ("zh-Hant".equals(this.language)) {
                        locale = Locale.TRADITIONAL_CHINESE;
                    }
                    dateFormat = new SimpleDateFormat(getResumeString(R.string.yyyy年M月), locale);
                    formattedBirthday = dateFormat.format(bDate);
                    // The row is added only after a successful parse, so an unparseable birthday
                    // drops the row instead of showing the raw text. Its key stays "年龄", as in the
                    // age branch.
                    result.add(new ListItemBean(getResumeString(R.string.出生年月1), formattedBirthday, "年龄"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        // workExp is evaluated twice, once for the check and once for the value, and each call
        // reads the current time.
        if (!StringUtils.isEmpty(this.workExp())) {
            result.add(new ListItemBean(getResumeString(R.string.工作经验1), this.workExp(), "工作经验"));
        }
        return result;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomInfoJson(String customInfoJson) {
        this.customInfoJson = customInfoJson;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setMarryStatus(String marryStatus) {
        this.marryStatus = marryStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPoliticalStatus(String politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public void setShowOptional(boolean showOptional) {
        this.showOptional = showOptional;
    }

    public void setStartWorkingDate(String startWorkingDate) {
        this.startWorkingDate = startWorkingDate;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String workExp() {
        return this.workExpUtil();
    }
    @SuppressLint("SimpleDateFormat")
    public String workExpUtil() {
        if (StringUtils.isEmpty(this.startWorkingDate)) {
            return "";
        }
        // The sentinels are compared with the strings for this bean's language, so a value saved
        // in another language does not match and goes on to date parsing.
        if (this.startWorkingDate.equals(getResumeString(R.string.应届生))) {
            return getResumeString(R.string.应届生);
        }
        if (startWorkingDate.equals(getResumeString(R.string.不填写))) {
            return "";
        }
        DateFormat dateFormat = new SimpleDateFormat("yyyy.MM");
        try {
            Date date = dateFormat.parse(this.startWorkingDate);
            // Whole days counted from the first day of the start month up to now.
            long workDays = (new Date().getTime() - date.getTime()) / (24l * 3600 * 1000);
            if (workDays < 365) {
                return getResumeString(R.string._1年以内经验);
            }
            int workYears = (int) (workDays / 365);
            // Example: 1,000 days gives 2 years with 270 days left, and 270 / 30 = 9, so the
            // result is 3. With 900 days, 170 / 30 = 5, so the result stays 2.
            int remainDays = (int) (workDays % 365);
            // round up once the remainder reaches half a year
            if (remainDays / 30 >= 6) {
                workYears++;
            }
            return workYears + getResumeString(R.string.年1);
        } catch (ParseException e) {
            e.printStackTrace();
            // Text that does not parse as "yyyy.MM" is returned as entered.
            if (!TextUtils.isEmpty(this.startWorkingDate)) {
                return this.startWorkingDate;
            } else {
                return "";
            }
        }
    }
}
