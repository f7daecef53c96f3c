/*
 * Groups constants for the resume model: integer section type codes, the Chinese section titles,
 * four proficiency labels, and string keys for a password, display toggles, a failure flag and a
 * phone number. Every member is a static final constant, so the class holds no state.
 */
package app.resume.model;

/**
 * The title comments count from 0 while the constant names count from 1, so sectionTitle1 is title
 * 0 and sectionTitle17 is title 16. sectionTitle18 to sectionTitle21 reuse the prefix but hold
 * proficiency labels, not section titles.
 */
public final class ResumeKeys {
    /**
     * A limit of 10, separate from the eight type codes below. Compile-time constants like this
     * are inlined into callers, so changing it means those callers must be rebuilt.
     */
    public static final int sectionLimit = 10;
    /**
     * Each type code equals the suffix of its name, 0 through 7, so sectionType3 is 3.
     */
    public static final int sectionType0 = 0;
    public static final int sectionType1 = 1;
    public static final int sectionType2 = 2;
    public static final int sectionType3 = 3;
    public static final int sectionType4 = 4;
    public static final int sectionType5 = 5;
    public static final int sectionType6 = 6;
    public static final int sectionType7 = 7;

    /**
     * 板块标题 0
     */
    public static final String sectionTitle1 = "基本信息";

    /**
     * 板块标题 1
     */
    public static final String sectionTitle2 = "报考信息";

    /**
     * 板块标题 2
     */
    public static final String sectionTitle3 = "求职意向";

    /**
     * 板块标题 3
     */
    public static final String sectionTitle4 = "教育经历";

    /**
     * 板块标题 4
     */
    public static final String sectionTitle5 = "工作经历";

    /**
     * 板块标题 5
     */
    public static final String sectionTitle6 = "项目经验";

    /**
     * 板块标题 6
     */
    public static final String sectionTitle7 = "实习经历";

    /**
     * 板块标题 7
     */
    public static final String sectionTitle8 = "校园活动";

    /**
     * 板块标题 8
     */
    public static final String sectionTitle9 = "专业技能";

    /**
     * 板块标题 9
     */
    public static final String sectionTitle10 = "资格证书";

    /**
     * 板块标题 10
     */
    public static final String sectionTitle11 = "荣誉奖项";

    /**
     * 板块标题 11
     */
    public static final String sectionTitle12 = "兴趣爱好";

    /**
     * 板块标题 12
     */
    public static final String sectionTitle13 = "综合能力";

    /**
     * 板块标题 13
     */
    public static final String sectionTitle14 = "自我评价";

    /**
     * 板块标题 14
     */
    public static final String sectionTitle15 = "自荐信";

    /**
     * 板块标题 15
     */
    public static final String sectionTitle16 = "自定义";

    /**
     * 板块标题 16
     */
    public static final String sectionTitle17 = "自定义2";

    /**
     * 熟练程度
     */
    public static final String sectionTitle18 = "精通";

    /**
     * 熟练程度
     */
    public static final String sectionTitle19 = "熟练";

    /**
     * 熟练程度
     */
    public static final String sectionTitle20 = "良好";

    /**
     * 熟练程度
     */
    public static final String sectionTitle21 = "一般";

    /**
     * 用户密码
     */
    public static final String userPwdKey = "UserPwd";

    /**
     * 隐藏空板块
     */
    public static final String autoHideEmptyModuleKey = "AutoHideEmptyModule";

    /**
     * 空板块移到底部
     */
    public static final String autoBottomEmptyModuleKey = "AutoBottomEmptyModule";

    /**
     * 隐藏默认简历
     */
    public static final String hideDefaultResumeKey = "HideDefaultResume";

    /**
     * 获取简历失败
     */
    public static final String getResumeFailedKey = "GetResumeFailed";

    /**
     * 用户手机号
     */
    public static final String userPhoneNumberKey = "UserPhoneNumber";
}
