/*
 * Sends resume saves, copies, deletes and full fetches to the server with ApiClient.postForm,
 * mirrors each success in the local resume table, and reports the outcome through ResumeCallback.
 * Each of the four request methods puts u_id in its form map and shows a loading dialog in
 * onLoadingBefore while the Activity is alive. Copying is a chain: copyResume posts /resume/set
 * with CopyResumeCallback. That callback may post /photo/copy, and CopyPhotoCallback then stores
 * the avatar name through saveResume. EventBus events and PreferenceHelper flags tell other
 * screens when the list or fetch state changes.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import app.db.DatabaseProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvalia.zhinengjianli.Bean.BasicInfoBean;
import com.obvalia.zhinengjianli.Bean.ModuleBean;
import com.obvalia.zhinengjianli.Bean.ResponseBean;
import com.obvalia.zhinengjianli.Bean.SRResumeBean;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import holder.GetAllResumeEvent;
import holder.ModuleLocator;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 简历仓库：保存/复制/删除/拉取简历
public class ResumeRepository {
    /**
     * Written only by getInstance, once, on first use.
     */
    public static ResumeRepository instance;

    // 显示复制简历照片失败的提示
    public static void showCopyFailure(ResumeRepository repository, Context context) {
        // Static entry point for the copy callbacks, delegating to the given instance's
        // showManualUploadTip.
        repository.showManualUploadTip(context);
    }

    // 获取单例实例
    public static ResumeRepository getInstance() {
        if (instance == null) {
            // The lock is ApiClient's class object. The second null check stops two threads that
            // both saw null from each creating an instance.
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ResumeRepository();
                }
            }
        }
        return instance;
    }

    // 操作回调（成功/失败）
    public interface ResumeCallback {
        void onResult(Boolean success);
    }

    // 将模块类型映射为后端 API 的字段 key
    public final String mapTypeToKey(String type) {
        // type must not be null, since switching on a null String throws; saveResume checks this
        // first. Unknown types give "", which saveResume treats like a missing field. "allModules"
        // and "modules" both give mod.
        switch (type) {
            case "allModules":
            case "modules":         return "mod";
            case "自定义":           return "cus";
            case "专业技能":         return "ski";
            case "兴趣爱好":         return "hob";
            case "基本信息":         return "b_info";
            case "实习经历":         return "pra";
            case "工作经历":         return "exp";
            case "报考信息":         return "exa";
            case "教育经历":         return "edu";
            case "校园活动":         return "sch";
            case "求职意向":         return "int";
            case "自定义2":          return "alp";
            case "自我评价":         return "eva";
            case "荣誉奖项":         return "hon";
            case "资格证书":         return "cer";
            case "项目经验":         return "pro";
            default:                return "";
        }
    }

    // 保存简历（新建或编辑）：
    // - type/content 表示单字段变更；缺失时仅新建简历可继续提交
    // - 新建时提交模块列表与语言
    public void saveResume(Context context, String type, String content, SRResumeBean resumeBean, ResumeCallback callback) {
        // With no signed-in user, nothing is sent and callback is not called.
        if (UserSession.getInstance().getCurrentUser() == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));
        String apiKey = "";
        if (type != null) {
            apiKey = mapTypeToKey(type);
        }

        // A missing key or content is refused only for a resume already on the server (nonzero
        // id), answered with false and no request. For example, an unknown type on a saved resume
        // returns false at once, while a new resume is still created without that field.
        if (apiKey.isEmpty() || content == null) {
            if (resumeBean.getResumeId() != 0) {
                callback.onResult(false);
                return;
            }
        } else {
            params.put(apiKey, content);
        }

        String url;
        // resumeId 0 marks a resume not yet on the server. The put of mod below replaces any mod
        // value set from type "modules". A saved resume instead goes to /resume/update with r_id.
        if (resumeBean.getResumeId() == 0) {
            params.put("mod", resumeBean.getModules());
            params.put("lang", resumeBean.lang);
            url = "/resume/set";
        } else {
            params.put("r_id", String.valueOf(resumeBean.getResumeId()));
            url = "/resume/update";
        }

        // A new dialog is built for each call; it is shown in onLoadingBefore and cancelled in
        // every outcome.
        QMUITipDialog dialog = new QMUITipDialog.Builder(context).setIconType(1).setTipWord("加载中...").create();
        ApiClient.getInstance().postForm(context, url, params, new ApiCallback() {
            @Override
            public void onLoadingBefore(Request request) {
                if (!((Activity) context).isDestroyed()) {
                    dialog.show();
                }
            }
            @Override
            public void onSuccess(Response response, String json) {
                if (!((Activity) context).isDestroyed()) {
                    dialog.cancel();
                }

                if (resumeBean.getResumeId() == 0) {
                    JSONObject result = JSON.parseObject(json);
                    // The server's id is written into the caller's own bean, so a later saveResume
                    // with that bean takes the /resume/update path.
                    resumeBean.setResumeId(result.getIntValue("resumeId"));
                    DatabaseProvider.getDatabase().resumeDao().insertAll(resumeBean);
                    PreferenceHelper.putBoolean2("HideDefaultResume", true);
                    if (params.size() >= 3) {
                        EventBus.getDefault().post(new GetAllResumeEvent());
                    }
                } else {
                    DatabaseProvider.getDatabase().resumeDao().update(resumeBean);
                    // For an update, the local row is replaced and ModuleLocator carries the bean
                    // with the original type string.
                    EventBus.getDefault().post(new ModuleLocator(resumeBean, type));
                }
                callback.onResult(true);
                Toast.makeText(context, "已保存", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onError(ResponseBean errorBean) {
                if (!((Activity) context).isDestroyed()) {
                    dialog.cancel();
                }
                Toast toast = Toast.makeText(
                        context,
                        (errorBean != null && !TextUtils.isEmpty(errorBean.getMessage())) ? errorBean.getMessage() : "保存失败，稍后再试",
                        Toast.LENGTH_SHORT
                );
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                callback.onResult(false);
            }
            @Override
            public void onFailure(Request originalRequest, Exception e) {
                if (!((Activity) context).isDestroyed()) {
                    dialog.cancel();
                }
                Toast toast = Toast.makeText(context, "保存失败，稍后再试", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                callback.onResult(false);
            }
        });
    }

    // 复制简历：
    // 1) 先在服务端复制简历（模块使用新的创建日期，服务端返回新的 resumeId）
    // 2) 若原头像存在，再通知服务端复制头像，并在回调里更新新简历 baseInfo 的 avatar
    public void copyResume(Context context, SRResumeBean sourceBean, ResumeCallback callback) {
        // An id of 0 means the source was never saved on the server; a toast is shown and callback
        // is not called.
        int id = sourceBean.getResumeId();
        if(id == 0){
            Toast.makeText(context, "操作异常，请重新登录后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        // The JSON round trip builds newResume as a separate object, so its setters below do not
        // change sourceBean's fields. Resetting the id to 0 marks it as new.
        SRResumeBean newResume = JSON.parseObject(JSON.toJSONString(sourceBean), SRResumeBean.class);
        newResume.setResumeId(0);

        List<ModuleBean> moduleBeans = new ArrayList<>(sourceBean.allModuleBeans());
        for(ModuleBean moduleBean : moduleBeans){
            // Every module gets a new create date; the first one later becomes new_time for the
            // avatar copy.
            moduleBean.setCreateDate(ModuleBean.createDateForYou());
        }
        newResume.setModules(JSON.toJSONString(moduleBeans));

        boolean hasAvatar = false;
        if(!StringUtils.isEmpty(sourceBean.getBaseInfo())) {
            BasicInfoBean basicInfoBean = sourceBean.basicInfoBeans();
            // Avatar presence is recorded before it is cleared. The server copy is made without an
            // avatar, and the photo is copied in a separate request only when hasAvatar is true.
            hasAvatar = !StringUtils.isEmpty(basicInfoBean.getAvatar());

            basicInfoBean.setAvatar(null);
            newResume.setBaseInfo(JSON.toJSONString(basicInfoBean));
        }

        Map<String, String> params = new HashMap<>();
        params.put("mod", newResume.getModules());
        params.put("lang", newResume.lang);
        String userId = String.valueOf(UserSession.getInstance().getCurrentUser().getUserId());
        params.put("u_id", userId);
        // Only sections that are non-empty in the source are sent. Each is tested on sourceBean
        // but taken from newResume, with keys matching mapTypeToKey.
        if(!StringUtils.isEmpty(sourceBean.getBaseInfo())) {params.put("b_info", newResume.getBaseInfo());}
        if(!StringUtils.isEmpty(sourceBean.getExam())) {params.put("exa", newResume.getExam());}
        if(!StringUtils.isEmpty(sourceBean.getEducations())) {params.put("edu", newResume.getEducations());}
        if(!StringUtils.isEmpty(sourceBean.getIntentions())) {params.put("int", newResume.getIntentions());}
        if(!StringUtils.isEmpty(sourceBean.getWorkExperiences())) {params.put("exp", newResume.getWorkExperiences());}
        if(!StringUtils.isEmpty(sourceBean.getProjects())) {params.put("pro", newResume.getProjects());}
        if(!StringUtils.isEmpty(sourceBean.getSkills())) {params.put("ski", newResume.getSkills());}
        if(!StringUtils.isEmpty(sourceBean.getCampusActivities())) {params.put("sch", newResume.getCampusActivities());}
        if(!StringUtils.isEmpty(sourceBean.getInternships())) {params.put("pra", newResume.getInternships());}
        if(!StringUtils.isEmpty(sourceBean.getCertificates())) {params.put("cer", newResume.getCertificates());}
        if(!StringUtils.isEmpty(sourceBean.getAwards())) {params.put("hon", newResume.getAwards());}
        if(!StringUtils.isEmpty(sourceBean.getHobbies())) {params.put("hob", newResume.getHobbies());}
        if(!StringUtils.isEmpty(sourceBean.getSelfEvaluation())) {params.put("eva", newResume.getSelfEvaluation());}
        if(!StringUtils.isEmpty(sourceBean.getCustomModule())) {params.put("cus", newResume.getCustomModule());}
        if(!StringUtils.isEmpty(sourceBean.customModule2)) {params.put("alp", newResume.customModule2);}

        QMUITipDialog dialog = new QMUITipDialog.Builder(context).setIconType(1).setTipWord("加载中...").create();
        // CopyResumeCallback receives this instance, the dialog, both beans and hasAvatar so it
        // and the photo callbacks can finish the copy.
        ApiClient.getInstance().postForm(context, "/resume/set", params, new CopyResumeCallback(ResumeRepository.this, context, dialog, newResume, hasAvatar, callback, userId, sourceBean));
    }

    // 复制头像失败弹层（居中提示）
    public final void showManualUploadTip(Context context) {
        Toast toast = Toast.makeText(context, "简历照片复制失败，请手动上传", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    // 删除简历：成功后从本地数据库删除
    public void deleteResume(Context context, SRResumeBean bean, ResumeCallback callback) {
        Map<String, String> params = new HashMap<>();
        // bean must already carry its server id, sent as r_id.
        params.put("r_id", String.valueOf(bean.getResumeId()));
        params.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));

        QMUITipDialog dialog = new QMUITipDialog.Builder(context).setIconType(1).setTipWord("加载中...").create();
        ApiClient.getInstance().postForm(context, "/resume/delete", params, new ApiCallback() {
            @Override
            public void onLoadingBefore(Request request) {
                if (!((Activity) context).isDestroyed()) {
                    dialog.show();
                }
            }
            @Override
            public void onSuccess(Response response, String json) {
                if (!((Activity) context).isDestroyed()) {
                    dialog.cancel();
                }
                // The local row is removed only after the server confirms; on error or failure it
                // stays.
                DatabaseProvider.getDatabase().resumeDao().delete(bean);
                callback.onResult(true);
                Toast.makeText(context, "已删除", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onError(ResponseBean errorBean) {
                if (!((Activity) context).isDestroyed()) {
                    dialog.cancel();
                }
                Toast toast = Toast.makeText(context, "删除失败，稍后再试", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                callback.onResult(false);
            }
            @Override
            public void onFailure(Request originalRequest, Exception e) {
                if (!((Activity) context).isDestroyed()) {
                    dialog.cancel();
                }
                Toast toast = Toast.makeText(context, "删除失败，稍后再试", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                callback.onResult(false);
            }
        });
    }

    // 拉取云端全量简历：
    // - 先清空本地表，再把服务端数据写入本地
    // - 成功时清除 GetResumeFailed 标记，并发出 GetAllResumeEvent 通知列表刷新
    // - 失败时标记 GetResumeFailed
    public void fetchResumes(Context context, ResumeCallback callback) {
        // The local table is cleared before the request is sent. If the request fails, the table
        // stays empty and only GetResumeFailed records it.
        DatabaseProvider.getDatabase().resumeDao().deleteAll();
        QMUITipDialog dialog = new QMUITipDialog.Builder(context).setIconType(1).setTipWord("加载中...").create();
        Map<String, String> params = new HashMap<>();
        params.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));
        ApiClient.getInstance().postForm(context, "/resume/all", params, new ApiCallback() {
            @Override
            public void onLoadingBefore(Request request) {
                if (!((Activity) context).isDestroyed()) {
                    dialog.show();
                }
            }
            @Override
            public void onSuccess(Response response, String json) {
                if (!((Activity) context).isDestroyed()) {
                    dialog.cancel();
                }
                // A null or empty body inserts nothing, posts no event and leaves the flag
                // unchanged, yet callback still gets true.
                if (json != null && !json.isEmpty()) {
                    List<SRResumeBean> srResumeBeans = JSON.parseArray(json, SRResumeBean.class);
                    DatabaseProvider.getDatabase().resumeDao().insertList(srResumeBeans);
                    EventBus.getDefault().post(new GetAllResumeEvent());
                    PreferenceHelper.putBoolean2("GetResumeFailed", false);
                }
                // Here callback may be null; it is checked before each call.
                if (callback != null) {
                    callback.onResult(true);
                }
            }
            @Override
            public void onError(ResponseBean errorBean) {
                // The flag is set before the callback runs, so code reacting to the false result
                // already sees it.
                PreferenceHelper.putBoolean2("GetResumeFailed", true);
                if (callback != null) {
                    callback.onResult(false);
                }
                if (!((Activity) context).isDestroyed()) {
                    dialog.cancel();
                }
            }
            @Override
            public void onFailure(Request originalRequest, Exception e) {
                PreferenceHelper.putBoolean2("GetResumeFailed", true);
                if (callback != null) {
                    callback.onResult(false);
                }
                if (!((Activity) context).isDestroyed()) {
                    dialog.cancel();
                }
            }
        });
    }

    // 发送短信验证码：空实现
    public void sendSmsCode(String phone, ResumeCallback callback) {
    }
}
