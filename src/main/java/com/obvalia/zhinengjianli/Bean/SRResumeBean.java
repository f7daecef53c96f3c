/*
 * Holds one resume as a Room entity and stores each resume section as a fastjson string, turning
 * it back into typed beans only when asked. The modules field holds a JSON list of ModuleBean
 * entries; the constructor builds that list from fifteen fixed section types and looks up titles
 * in the current activity's string resources when a language is given. allModuleBeans reads the
 * list back and adds types that older records lack. showedModules keeps the visible entries, and
 * showedAndNotEmptyModules also drops those whose section string is empty. triggerWrapModuleTypes
 * and needTwoLine measure those sections against a character limit per language, and the typed
 * accessors stamp getLang() onto each parsed bean.
 */
package com.obvalia.zhinengjianli.Bean;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.obvalia.zhinengjianli.Base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.util2.StringUtils;
import app.util2.LocaleStrings;

@Entity
public class SRResumeBean implements Serializable {
   /**
    * Room key for the record; it stays 0 until setResumeId is called.
    */
   @PrimaryKey
   private int resumeId;
   /**
    * Written by the constructor and written again by allModuleBeans when it adds missing types, so
    * reading modules can change this field.
    */
   private String modules; //ModuleBean列表json格式
   private String baseInfo;//基本信息：BasicInfoBean
   private String exam;//报考信息：ExamBean
   private String intentions;//求职意向：IntentionBean列表
   private String educations;//教育经历：EducationBean列表
   /**
    * When fastjson serializes the whole bean, this field uses the key "experiences" instead of its
    * field name; the other annotated fields below are renamed the same way.
    */
   @JSONField(name="experiences")
   private String workExperiences;//工作经历：WorkExpBean列表
   @JSONField(name="school")
   private String campusActivities;//校园活动：CampusActivityBean列表
   @JSONField(name="practice")
   private String internships;//实习经历 internshipBeans
   private String projects;//项目经历：ProjectBean列表
   private String skills;//专业技能：SkillBean列表
   private String certificates;//资格证书：String类型(证书名,证书名,证书名)
   @JSONField(name="honors")
   private String awards;//荣誉奖项：String类型
   private String hobbies;//兴趣爱好：String类型
   @JSONField(name="evaluation")
   private String selfEvaluation;//自我评价:String
   @JSONField(name="custom")
   private String customModule;//自定义模块数据
   /**
    * Public and renamed to "alpha" in JSON; customModule2Beans parses it into CustomModule2Bean
    * objects.
    */
   @JSONField(name="alpha")
   public String customModule2;//自定义模块数据2
   /**
    * May be null or empty; getLang then falls back to "zh-Hans", and the constructor uses it to
    * pick localized titles.
    */
   public String lang;//简历语言

   /**
    * Plain flag read and written only through isClick and setClick; nothing else in this class
    * reads it.
    */
   private boolean isClick = false;

   /**
    * Builds a sample resume through the no-arg constructor, so module titles are the raw type
    * names and lang stays null (getLang gives "zh-Hans"). Each section is built as a bean,
    * serialized with JSON.toJSONString and stored as a string. Internships, campus activities,
    * awards and both custom modules stay null, so with exam set allModuleBeans still takes its
    * repair path here.
    */
   public static SRResumeBean getDefaultResume() {
      SRResumeBean srResumeBean = new SRResumeBean();

      BasicInfoBean basicInfoBean = new BasicInfoBean();
      basicInfoBean.setName("张三");
      basicInfoBean.setPhone("188****0000");
      basicInfoBean.setEmail("demo**@mail.example");

      basicInfoBean.setGender("女");
      basicInfoBean.setShowOptional(true);
      basicInfoBean.setBirthday("1986.07");
      basicInfoBean.setEducation("本科");
      basicInfoBean.setStartWorkingDate("2008.07");
      basicInfoBean.setIntro("有丰富的互联网公司营销经验，曾在腾讯、阿里市场营销部门担任要职。");
      basicInfoBean.setAvatar("mr_default_avatar");

      String basicInfoBeanStr = JSON.toJSONString(basicInfoBean);
      srResumeBean.setBaseInfo(basicInfoBeanStr);

      IntentionBean intentionBean = new IntentionBean();
      intentionBean.setCity("上海市");
      intentionBean.setSalary("6K-7K");
      intentionBean.setJobType("全职");
      intentionBean.setPostion("市场营销");
      intentionBean.setEntryTime("一周以内");
      // intentionBeans reads this field with parseArray, so even a single entry must be serialized
      // as a one-element list.
      List<IntentionBean> intentionBeans = new ArrayList<>(Collections.singletonList(intentionBean));
      String intentionBeansStr = JSON.toJSONString(intentionBeans);
      srResumeBean.setIntentions(intentionBeansStr);

      ExamBean examBean = new ExamBean();
      examBean.setSchoolName("深圳大学");
      examBean.setMajor("计算机科学与技术");
      examBean.setTotalScore("300");

      ExamCourseBean examCourseBean1 = new ExamCourseBean();
      examCourseBean1.setName("英语");
      examCourseBean1.setScore("90");

      ExamCourseBean examCourseBean2 = new ExamCourseBean();
      examCourseBean2.setName("政治");
      examCourseBean2.setScore("90");

      ExamCourseBean examCourseBean3 = new ExamCourseBean();
      examCourseBean3.setName("专业课");
      examCourseBean3.setScore("90");

      List<ExamCourseBean> examCourseBeans = new ArrayList<>(Arrays.asList(examCourseBean1, examCourseBean2, examCourseBean3));

      // The course list is nested inside the exam object. Exam is one object, not a list, and
      // examBean reads it back with parseObject.
      examBean.setCourses(examCourseBeans);
      String examBeanStr = JSON.toJSONString(examBean);
      srResumeBean.setExam(examBeanStr);

      // Set to an empty string rather than left null; projectBeans checks only for null, so it
      // still passes this string to parseArray.
      srResumeBean.setProjects("");

      EducationBean educationBean = new EducationBean();
      educationBean.setMajor("市场营销");
      educationBean.setAcademic("本科");
      educationBean.setBeginDate("2004.09");
      educationBean.setEndDate("2008.07");
      educationBean.setExperience("主修了管理学、宏观经济学、管理信息系统、统计学、会计学、财务管理、市场营销等。在校期间成绩优异，专业成绩一直在全班前10%。积极参加社团活动，担任市场销售社社长。大四期间在阿里巴巴担任销售实习生，表现优异，毕业后正式成为阿里巴巴的一员。");
      educationBean.setSchoolName("杭州师范大学");

      List<EducationBean> educationBeans = new ArrayList<>(Collections.singletonList(educationBean));
      String educationBeansStr = JSON.toJSONString(educationBeans);
      srResumeBean.setEducations(educationBeansStr);

      WorkExpBean workExpBean1 = new WorkExpBean();
      workExpBean1.setCompany("上海阿里巴巴网络科技");
      workExpBean1.setContent("1、集团公司品牌发展战略、品牌定位及品牌发展计划，制定阶段性的品牌传播策略、活动，完成统筹、执行及品牌形象与效果的评估检测工作；" +
            "\n2、提升公司行业地位，利益捆绑行业知名公司形成战略合作，参加顶级行业峰会，制造话题营销及增加行业发言权等；" +
            "\n3、整合公司对外传播渠道，撰写并运作总部官方网站、官方微博、微信平台等；" +
            "\n4、搭建和管理公司的品牌系统，管理品牌应用、品牌传播、推动品牌投入度；" +
            "\n5、媒体合作、舆情监控及危机处理，和媒体、行业协会及政府部门形成良好合作。解除对企业不利的因子（恶性舆论等），拿出解决方案。");
      workExpBean1.setBeginDate("2008.07");
      workExpBean1.setEndDate("2012.09");
      workExpBean1.setPosition("市场营销");
      WorkExpBean workExpBean2 = new WorkExpBean();
      workExpBean2.setCompany("上海腾小讯网络科技");
      workExpBean2.setContent("1、集团项目战略规划、定位、商业模式打造及品牌规划；" +
            "\n2、根据市场及产品分析，竞争对手分析及相关数据分析，制定项目的整体营销策划方案，包括总体营销策略、形象策略、媒介策略、营销费用预算、营销创新等，对项目整体营销策划方案的实施进行监控；" +
            "\n3、制定产品策略（极致单品+爆款），渠道策略（共性圈层渠道+重点渠道策略）+推广策略；" +
            "\n4、新媒体平台的规划及运营，打造关键性内容及生态圈，线上线下活动策划及运营、推广，完成引流、聚客、转粉的运营指标；" +
            "\n5、事件营销+品牌落地活动+圈层活动策划与执行，完成引流、体验及转粉工作，并用共性圈层打造社群经济；" +
            "\n6、集团项目公司融资上市计划制定，撰写商业计划书，活动路演，助推项目成功融资;");
      workExpBean2.setBeginDate("2012.09");
      // End dates are free text, so a non-date marker like this is kept as is.
      workExpBean2.setEndDate("至今");
      workExpBean2.setPosition("业务经理");


      List<WorkExpBean> workExpBeans = new ArrayList<>(Arrays.asList(workExpBean1, workExpBean2));
      String workExpBeansStr = JSON.toJSONString(workExpBeans);
      srResumeBean.setWorkExperiences(workExpBeansStr);


      SkillBean skillBean1 = new SkillBean();
      skillBean1.setName("人际关系");
      skillBean1.setProficiencyLevel("精通");
      SkillBean skillBean2 = new SkillBean();
      skillBean2.setName("沟通能力");
      skillBean2.setProficiencyLevel("熟练");
      SkillBean skillBean3 = new SkillBean();
      skillBean3.setName("责任感");
      skillBean3.setProficiencyLevel("精通");

      List<SkillBean> skillBeans = new ArrayList<>(Arrays.asList(skillBean1, skillBean2, skillBean3));
      String skillBeansStr = JSON.toJSONString(skillBeans);
      srResumeBean.setSkills(skillBeansStr);
      // Stored as raw comma-separated text, not JSON; no accessor in this class parses it.
      srResumeBean.setCertificates("二级建造师,项目经理资格证书,证券从业资格证");
      srResumeBean.setHobbies("到处旅游,游泳健身,研究美食");
      srResumeBean.setSelfEvaluation("多年一线互联网企业营销策划工作经验，对互联网工作抱有很大的激情，将来想从事IT行业的工作；抗压能力强，理解能力强，具有良好的产品分析，数据收集能力；同时写文案能力强；对互联网产品也有推广经验，策划能力强，论坛版主和论坛活跃者。有丰富的互联网产品推广营销经验。");
      return srResumeBean;
   }

   /**
    * Passing null skips title localization and leaves lang null, so every title equals its type
    * string.
    */
   public SRResumeBean() {
      this(null);
   }

   /**
    * Creates one ModuleBean per entry in this fixed list, in this order, and serializes them into
    * modules. The type string is the first argument and the title the second; the third is false
    * for the seven types listed in the inner list and true for the rest.
    */
   public SRResumeBean(String lang) {
      List<String> types = new ArrayList<>(Arrays.asList("基本信息", "报考信息", "求职意向", "教育经历", "校园活动", "实习经历", "工作经历", "项目经验", "专业技能", "资格证书", "荣誉奖项", "兴趣爱好", "自我评价", "自定义", "自定义2"));

      List<ModuleBean> modules = new ArrayList<>();
      for (String typeName : types) {
         // Only the "基本信息" type gets true as the fourth ModuleBean argument.
         boolean showExtraInfoBtn = typeName.equals("基本信息");
         // Seven types are in this list; it is rebuilt on every pass, and matching is exact string
         // equality.
         boolean isCustomModule = new ArrayList<>(Arrays.asList("报考信息", "校园活动", "实习经历", "资格证书", "项目经验", "自定义", "自定义2")).contains(typeName);

         String title = typeName;
         // Localization needs both a non-empty lang and a current activity; otherwise the title
         // stays the raw type string.
         if (!TextUtils.isEmpty(lang)) {
            Context currentActivity = BaseActivity.getCurrentActivity();/*加载菜单多语言*/
            if (currentActivity != null) {
               // The string resource is looked up by a name equal to the Chinese type string.
               // getIdentifier returns 0 when no such resource exists, and the title then stays
               // unchanged. For example, lang "en" with no matching resource keeps the title
               // "教育经历".
               int resId = currentActivity.getResources().getIdentifier(title, "string", currentActivity.getPackageName());
               if (resId != 0) {
                  title = LocaleStrings.getString(BaseActivity.getCurrentActivity(), lang, resId);
               }
            }
         }


         modules.add(new ModuleBean(typeName, title, !isCustomModule, showExtraInfoBtn));
      }

      // Serialized once after the loop. lang is stored as given, so null stays null and is only
      // defaulted by getLang.
      this.modules = JSON.toJSONString(modules);
      this.lang = lang;/*设置当前语言*/
   }

   //标题行字数超出上限、需要换行显示的模块类型
   public ArrayList<String> triggerWrapModuleTypes() {
      ArrayList<String> typeArray = new ArrayList<>();

      // Every language other than "en", including the "zh-Hans" default, gets 28 characters; only
      // "en" gets 50. String.length counts UTF-16 units, so one Chinese character counts as one.
      int maxCharNum;
      if (!getLang().equals("en")) {
         maxCharNum = 28;/*中文字数*/
      } else {/*英文*/
         maxCharNum = 50;
      }

      // Both the loop bound and the lookup rebuild the list from modules through allModuleBeans,
      // so the order measured is the stored module order filtered by visibility and content.
      for (int i = 0; i < showedAndNotEmptyModules().size(); i++) {
         String typeName = showedAndNotEmptyModules().get(i).getType();
         // Only six section types are measured; every other type falls through to default and
         // never triggers wrapping.
         switch (typeName) {
            case "教育经历": {
               List<EducationBean> educationBeans = educationBeans();
               for (int j = 0; j < educationBeans.size(); j++) {
                  EducationBean bean = educationBeans.get(j);
                  int thisMaxCharNum = maxCharNum;

                  String schoolName = bean.getSchoolName();
                  int count1 = schoolName.length();
                  String majorAndAca = bean.majorWithAcademic();
                  int count2 = majorAndAca.length();
                  int count = count1 + count2;
                  // thisMaxCharNum equals maxCharNum, so this test is true exactly when count
                  // exceeds the limit. Example: a 10-character school name plus a 20-character
                  // majorWithAcademic gives 30 > 28, so "教育经历" is added. Each long entry adds the
                  // type again, so two long entries give two copies.
                  if (Math.max(thisMaxCharNum, count) > maxCharNum) {
                     typeArray.add("教育经历");
                  }
               }
               break;
            }
            case "校园活动": {
               List<CampusActivityBean> beans = campusActivityBeans();
               for (int j = 0; j < beans.size(); j++) {
                  CampusActivityBean bean = beans.get(j);
                  int thisMaxCharNum = maxCharNum;

                  String name = bean.getName();
                  int count1 = name.length();
                  String duty = bean.getDuty();
                  int count2 = duty.length();
                  int count = count1 + count2;
                  // Same test with the activity name plus duty: under the "en" limit, 30 + 25 = 55
                  // > 50 adds "校园活动".
                  if (Math.max(thisMaxCharNum, count) > maxCharNum) {
                     typeArray.add("校园活动");
                  }
               }
               break;
            }
            case "实习经历": {
               List<WorkExpBean> beans = internshipBeans();
               for (int j = 0; j < beans.size(); j++) {
                  WorkExpBean bean = beans.get(j);
                  int thisMaxCharNum = maxCharNum;

                  String company = bean.getCompany();
                  int count1 = company.length();
                  // Internships are parsed as WorkExpBean, so they are measured the same way as
                  // work experience: company plus positionAndJobType.
                  String job = bean.positionAndJobType();
                  int count2 = job.length();
                  int count = count1 + count2;
                  if (Math.max(thisMaxCharNum, count) > maxCharNum) {
                     typeArray.add("实习经历");
                  }

               }
               break;
            }
            case "工作经历": {
               List<WorkExpBean> beans = workExpBeans();
               for (int j = 0; j < beans.size(); j++) {
                  WorkExpBean bean = beans.get(j);
                  int thisMaxCharNum = maxCharNum;


                  String company = bean.getCompany();
                  int count1 = company.length();
                  String job = bean.positionAndJobType();
                  int count2 = job.length();
                  int count = count1 + count2;
                  // Work entries follow the same rule, and a duplicate "工作经历" is added for every
                  // long entry.
                  if (Math.max(thisMaxCharNum, count) > maxCharNum) {
                     typeArray.add("工作经历");
                  }
               }
               break;
            }
            case "项目经验": {
               List<ProjectBean> beans = projectBeans();
               for (int j = 0; j < beans.size(); j++) {
                  ProjectBean bean = beans.get(j);
                  int thisMaxCharNum = maxCharNum;

                  // Projects sum the project name and role lengths.
                  String name = bean.getProjName();
                  int count1 = name.length();
                  String duty = bean.getRole();
                  int count2 = duty.length();
                  int count = count1 + count2;
                  if (Math.max(thisMaxCharNum, count) > maxCharNum) {
                     typeArray.add("项目经验");
                  }
               }
               break;
            }
            case "自定义2": {
               List<CustomModule2Bean> beans = customModule2Beans();
               for (int j = 0; j < beans.size(); j++) {
                  CustomModule2Bean bean = beans.get(j);
                  int thisMaxCharNum = maxCharNum;

                  // Null titles count as zero. Only title0+title1 and title1+title2 are compared,
                  // and title0+title2 is never summed. Example at limit 28 with lengths 10, 15 and
                  // 20: 25 and 35 give tempMax2 = 35 > 28, so "自定义2" is added.
                  String title0 = bean.title0;
                  int count1 = 0;
                  if (title0 != null) {
                     count1 = title0.length();
                  }
                  String title1 = bean.title1;
                  int count2 = 0;
                  if (title1 != null) {
                     count2 = title1.length();
                  }
                  String title2 = bean.title2;
                  int count3 = 0;
                  if (title2 != null) {
                     count3 = title2.length();
                  }

                  int tempMax1 = Math.max(thisMaxCharNum, count1 + count2);
                  int tempMax2 = Math.max(tempMax1, count2 + count3);

                  if (tempMax2 > maxCharNum) {
                     typeArray.add("自定义2");
                  }
               }
               break;
            }
            default:
               break;
         }
      }

      return typeArray;
   }


   /**
    * Parses modules. When exam, customModule and customModule2 all have text, the parsed list is
    * returned as is. Otherwise the method makes sure the types "报考信息", "自定义" and "自定义2" are
    * present, adding any that are missing.
    */
   public List<ModuleBean> allModuleBeans() {
      List<ModuleBean> moduleBeans = JSON.parseArray(modules, ModuleBean.class);

      // The check looks at section data, not at the module list. A record with all three strings
      // filled is returned without any check of which types its module list holds.
      if (!TextUtils.isEmpty(exam) && !TextUtils.isEmpty(customModule) && !TextUtils.isEmpty(customModule2)) {//modules新增type
         return moduleBeans;
      }

      // A mutable ArrayList is needed because remove is called below; a bare Arrays.asList would
      // throw on remove.
      List<String> localModules = new ArrayList<>(Arrays.asList("报考信息", "自定义", "自定义2"));

      for (ModuleBean moduleBean : moduleBeans) {
         String type = moduleBean.getType();
         if (type.equals("报考信息")) {
            localModules.remove("报考信息");
         } else if (type.equals("自定义")) {
            localModules.remove("自定义");
         } else if (type.equals("自定义2")) {
            localModules.remove("自定义2");
         }
      }

      // Each missing type gets a ModuleBean whose name equals its type, with both flags false.
      // "报考信息" is inserted at index 1, right after the first module, and the others are appended.
      // Example: a list missing all three gets "报考信息" second and "自定义", "自定义2" at the end, in that
      // order.
      if (localModules.size() > 0) {
         for (int i = 0; i < localModules.size(); i++) {
            String module = localModules.get(i);
            ModuleBean moduleBean = new ModuleBean(module, module, false, false);
            if (!module.equals("报考信息")) {
               moduleBeans.add(moduleBean);
            } else {
               moduleBeans.add(1, moduleBean);
            }
            // The field is rewritten after each addition, so the repaired list lives in this
            // entity. This method only changes the field; writing the record to the database is up
            // to the caller.
            modules = JSON.toJSONString(moduleBeans);
         }
      }

      // Returns a fresh parse of the updated string rather than the list built above.
      return JSON.parseArray(modules, ModuleBean.class);
   }


   /**
    * Keeps the visible modules, in their stored order, whose matching section string is not empty
    * by StringUtils.isEmpty. A module whose type matches none of the fifteen branches is dropped.
    */
   public List<ModuleBean> showedAndNotEmptyModules() {
      List<ModuleBean> moduleBeans = new ArrayList<>();
      List<ModuleBean> showedModules = showedModules();
      for (ModuleBean moduleBean : showedModules) {
         if (moduleBean.getType().equals("基本信息") && !StringUtils.isEmpty(baseInfo)) {
            moduleBeans.add(moduleBean);
         } else if (moduleBean.getType().equals("报考信息") && !StringUtils.isEmpty(exam)) {
            moduleBeans.add(moduleBean);
         } else if (moduleBean.getType().equals("求职意向") && !StringUtils.isEmpty(intentions)) {
            moduleBeans.add(moduleBean);
         } else if (moduleBean.getType().equals("教育经历") && !StringUtils.isEmpty(educations)) {
            moduleBeans.add(moduleBean);
         } else if (moduleBean.getType().equals("工作经历") && !StringUtils.isEmpty(workExperiences)) {
            moduleBeans.add(moduleBean);
         } else if (moduleBean.getType().equals("项目经验") && !StringUtils.isEmpty(projects)) {
            moduleBeans.add(moduleBean);
         } else if (moduleBean.getType().equals("校园活动") && !StringUtils.isEmpty(campusActivities)) {
            moduleBeans.add(moduleBean);
         } else if (moduleBean.getType().equals("实习经历") && !StringUtils.isEmpty(internships)) {
            moduleBeans.add(moduleBean);
         } else if (moduleBean.getType().equals("专业技能") && !StringUtils.isEmpty(skills)) {
            moduleBeans.add(moduleBean);
         } else if (moduleBean.getType().equals("资格证书") && !StringUtils.isEmpty(certificates)) {
            moduleBeans.add(moduleBean);
         } else if (moduleBean.getType().equals("荣誉奖项") && !StringUtils.isEmpty(awards)) {
            moduleBeans.add(moduleBean);
         } else if (moduleBean.getType().equals("兴趣爱好") && !StringUtils.isEmpty(hobbies)) {
            moduleBeans.add(moduleBean);
         } else if (moduleBean.getType().equals("自我评价") && !StringUtils.isEmpty(selfEvaluation)) {
            moduleBeans.add(moduleBean);
         } else if (moduleBean.getType().equals("自定义") && !StringUtils.isEmpty(customModule)) {
            moduleBeans.add(moduleBean);
         } else if (moduleBean.getType().equals("自定义2") && !StringUtils.isEmpty(customModule2)) {
            moduleBeans.add(moduleBean);
         }
      }

      return moduleBeans;
   }

   /**
    * 显示的模块，<key:模块类型,value:模块名称>
    */
   public Map<String, String> showedModuleMapInfo() {
      // Keyed by type; if two modules share a type, the later name wins. HashMap does not keep
      // module order.
      Map<String, String> map = new HashMap<>();
      List<ModuleBean> showedModules = showedModules();
      for (ModuleBean moduleBean : showedModules) {
         map.put(moduleBean.getType(), moduleBean.getName());
      }
      return map;
   }

   /**
    * 显示的模块
    */
   public List<ModuleBean> showedModules() {
      List<ModuleBean> moduleBeans = new ArrayList<>();

      List<ModuleBean> allModuleBeans = allModuleBeans();

      for (ModuleBean moduleBean : allModuleBeans) {
         if (moduleBean.isShow()) {
            moduleBeans.add(moduleBean);
         }
      }

      return moduleBeans;
   }


   //是否有模块需要两行显示
   public boolean needTwoLine() {
      // True as soon as at least one measured entry in any visible, non-empty section exceeds the
      // language limit.
      ArrayList<String> strings = triggerWrapModuleTypes();
      if (strings.isEmpty()) {
         return false;
      } else {
         return true;
      }

   }

   //首个模块的创建日期
   public String dateTag() {
      // Reads the first module in allModuleBeans order, so it depends on the stored list order; an
      // empty module list makes get(0) throw.
      List<ModuleBean> allMBs = allModuleBeans();
      String createDate = allMBs.get(0).getCreateDate();
      return createDate;
   }

   public void resetModels() {
   }

   //当前简历是否为空简历
   public boolean isEmptyResume() {
      // Checks the section strings in this order and stops at the first non-empty one. modules,
      // lang and isClick are not checked, so a freshly constructed bean counts as empty.
      boolean isEmpty = true;
      if (!StringUtils.isEmpty(baseInfo)) {
         isEmpty = false;
      } else if (!StringUtils.isEmpty(educations)) {
         isEmpty = false;
      } else if (!StringUtils.isEmpty(exam)) {
         isEmpty = false;
      } else if (!StringUtils.isEmpty(intentions)) {
         isEmpty = false;
      } else if (!StringUtils.isEmpty(workExperiences)) {
         isEmpty = false;
      } else if (!StringUtils.isEmpty(campusActivities)) {
         isEmpty = false;
      } else if (!StringUtils.isEmpty(internships)) {
         isEmpty = false;
      } else if (!StringUtils.isEmpty(projects)) {
         isEmpty = false;
      } else if (!StringUtils.isEmpty(skills)) {
         isEmpty = false;
      } else if (!StringUtils.isEmpty(certificates)) {
         isEmpty = false;
      } else if (!StringUtils.isEmpty(awards)) {
         isEmpty = false;
      } else if (!StringUtils.isEmpty(hobbies)) {
         isEmpty = false;
      } else if (!StringUtils.isEmpty(selfEvaluation)) {
         isEmpty = false;
      } else if (!StringUtils.isEmpty(customModule)) {
         isEmpty = false;
      } else if (!StringUtils.isEmpty(customModule2)) {
         isEmpty = false;
      }
      return isEmpty;
   }

   /**
    * Returns null when baseInfo is null. Otherwise it parses a new BasicInfoBean and sets its
    * language from getLang, never from the raw field.
    */
   public BasicInfoBean basicInfoBeans() {
      BasicInfoBean basicInfoBean = null;
      if (baseInfo != null) {
         basicInfoBean = JSON.parseObject(baseInfo, BasicInfoBean.class);
      }
      if (basicInfoBean != null) {
         basicInfoBean.language = getLang();/*多语言切换*/
      }
      return basicInfoBean;
   }

   /**
    * Same pattern for the single exam object, including its nested courses.
    */
   public ExamBean examBean() {
      ExamBean examBean = null;
      if (exam != null) {
         examBean = JSON.parseObject(exam, ExamBean.class);
      }
      if (examBean != null) {
         examBean.language = getLang();/*多语言切换*/
      }
      return examBean;
   }

   /**
    * Returns null rather than an empty list when intentions is null. No language is stamped, as
    * the existing note says.
    */
   public List<IntentionBean> intentionBeans() {
      List<IntentionBean> list = null;
      if (intentions != null) {
         list = JSON.parseArray(intentions, IntentionBean.class);
      }/*无需多语言切换*/
      return list;
   }

   /**
    * Each call parses new objects, so edits to the returned beans change nothing here until the
    * list is serialized again and passed to setEducations.
    */
   public List<EducationBean> educationBeans() {
      List<EducationBean> list = null;
      if (educations != null) {
         list = JSON.parseArray(educations, EducationBean.class);
      }
      if (list != null) {
         for (int i = 0; i < list.size(); i++) {
            EducationBean educationBean = list.get(i);
            educationBean.language = getLang();/*多语言切换*/
         }
      }
      return list;
   }

   /**
    * Parses workExperiences into new WorkExpBean objects and stamps each with getLang(); returns
    * null when the string is null.
    */
   public List<WorkExpBean> workExpBeans() {
      List<WorkExpBean> list = null;
      if (workExperiences != null) {
         list = JSON.parseArray(workExperiences, WorkExpBean.class);
      }
      if (list != null) {
         for (int i = 0; i < list.size(); i++) {
            WorkExpBean bean = list.get(i);
            bean.language = getLang();/*多语言切换*/
         }
      }
      return list;
   }

   /**
    * Same parse-and-stamp pattern for campus activities; editing the returned beans does not
    * update campusActivities.
    */
   public List<CampusActivityBean> campusActivityBeans() {
      List<CampusActivityBean> list = null;
      if (campusActivities != null) {
         list = JSON.parseArray(campusActivities, CampusActivityBean.class);
      }
      if (list != null) {
         for (int i = 0; i < list.size(); i++) {
            CampusActivityBean bean = list.get(i);
            bean.language = getLang();/*多语言切换*/
         }
      }
      return list;
   }

   /**
    * Uses the same WorkExpBean class as workExpBeans, so internships and work experience share one
    * item shape.
    */
   public List<WorkExpBean> internshipBeans() {
      List<WorkExpBean> list = null;
      if (internships != null) {
         list = JSON.parseArray(internships, WorkExpBean.class);
      }
      if (list != null) {
         for (int i = 0; i < list.size(); i++) {
            WorkExpBean bean = list.get(i);
            bean.language = getLang();/*多语言切换*/
         }
      }
      return list;
   }

   /**
    * Checks only for null, so the empty string set by getDefaultResume is still passed to
    * parseArray.
    */
   public List<ProjectBean> projectBeans() {
      List<ProjectBean> list = null;
      if (projects != null) {
         list = JSON.parseArray(projects, ProjectBean.class);
      }
      if (list != null) {
         for (int i = 0; i < list.size(); i++) {
            ProjectBean bean = list.get(i);
            bean.language = getLang();/*多语言切换*/
         }
      }
      return list;
   }

   /**
    * Skills are stamped with the language like the other list sections.
    */
   public List<SkillBean> skillBeans() {
      List<SkillBean> list = null;
      if (skills != null) {
         list = JSON.parseArray(skills, SkillBean.class);
      }
      if (list != null) {
         for (int i = 0; i < list.size(); i++) {
            SkillBean bean = list.get(i);
            bean.language = getLang();/*多语言切换*/
         }
      }
      return list;
   }

   /**
    * No language is stamped on these beans. customModule has no parsing accessor in this class and
    * is exposed only as a string.
    */
   public List<CustomModule2Bean> customModule2Beans() {
      List<CustomModule2Bean> list = null;
      if (customModule2 != null) {
         list = JSON.parseArray(customModule2, CustomModule2Bean.class);
      }
      return list;
   }

   public int getResumeId() {
      return resumeId;
   }

   public void setResumeId(int resumeId) {
      this.resumeId = resumeId;
   }

   public String getBaseInfo() {
      return baseInfo;
   }

   public void setBaseInfo(String baseInfo) {
      this.baseInfo = baseInfo;
   }

   public String getEducations() {
      return educations;
   }

   public void setEducations(String educations) {
      this.educations = educations;
   }

   public String getExam() {
      return exam;
   }

   public void setExam(String exam) {
      this.exam = exam;
   }

   public String getIntentions() {
      return intentions;
   }

   public void setIntentions(String intentions) {
      this.intentions = intentions;
   }

   public String getModules() {
      return modules;
   }

   public void setModules(String modules) {
      this.modules = modules;
   }

   public String getProjects() {
      return projects;
   }

   public void setProjects(String projects) {
      this.projects = projects;
   }

   public String getWorkExperiences() {
      return workExperiences;
   }

   public void setWorkExperiences(String workExperiences) {
      this.workExperiences = workExperiences;
   }

   public String getCampusActivities() {
      return campusActivities;
   }

   public void setCampusActivities(String campusActivities) {
      this.campusActivities = campusActivities;
   }

   public String getHobbies() {
      return hobbies;
   }

   public void setHobbies(String hobbies) {
      this.hobbies = hobbies;
   }

   public String getSelfEvaluation() {
      return selfEvaluation;
   }

   public void setSelfEvaluation(String selfEvaluation) {
      this.selfEvaluation = selfEvaluation;
   }

   public String getSkills() {
      return skills;
   }

   public void setSkills(String skills) {
      this.skills = skills;
   }

   public String getCertificates() {
      return certificates;
   }

   public void setCertificates(String certificates) {
      this.certificates = certificates;
   }

   public String getAwards() {
      return awards;
   }

   public void setAwards(String awards) {
      this.awards = awards;
   }

   public String getCustomModule() {
      return customModule;
   }

   public void setCustomModule(String customModule) {
      this.customModule = customModule;
   }

   public String getCustomModule2() {
      return customModule2;
   }

   public void setCustomModule2(String customModule2) {
      this.customModule2 = customModule2;
   }

   /**
    * Callers can compare the result without a null check because null or empty lang becomes
    * "zh-Hans"; the public lang field itself still holds the raw value.
    */
   public String getLang() {
      if(TextUtils.isEmpty(lang)){
         return "zh-Hans";
      }
      return lang;
   }


   public String getInternships() {
      return internships;
   }

   public void setInternships(String internships) {
      this.internships = internships;
   }

   public boolean isClick() {
      return isClick;
   }

   public void setClick(boolean click) {
      isClick = click;
   }
}
