/*
 * Runs the first network step of a resume copy and holds the state that the later photo steps read
 * through its public fields. On success it takes the server's new resumeId and stores the new
 * resume locally. If the source had no avatar it finishes there. Otherwise it posts /photo/copy
 * with a CopyPhotoCallback chained back to itself. Errors and failures cancel the dialog, show a
 * toast and report false.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import app.db.DatabaseProvider;
import util2.AvatarLoader;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvalia.zhinengjianli.Bean.ResponseBean;
import com.obvalia.zhinengjianli.Bean.SRResumeBean;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import okhttp3.Request;
import okhttp3.Response;

import java.util.HashMap;
import java.util.Map;

public class CopyResumeCallback implements ApiCallback {
    public final ResumeRepository resumeRepository;
    public final Context context;
    public final QMUITipDialog dialog;
    public final SRResumeBean newResume;
    public final boolean hasAvatar;
    public final ResumeRepository.ResumeCallback callback;
    public final String userId;
    public final SRResumeBean resumeBean;

    public CopyResumeCallback(ResumeRepository resumeRepository, Context context, QMUITipDialog dialog, SRResumeBean newResume, boolean hasAvatar, ResumeRepository.ResumeCallback callback, String userId, SRResumeBean resumeBean) {
        this.resumeRepository = resumeRepository;
        this.context = context;
        this.dialog = dialog;
        this.newResume = newResume;
        this.hasAvatar = hasAvatar;
        this.callback = callback;
        this.userId = userId;
        this.resumeBean = resumeBean;
    }

    @Override
    public void onError(ResponseBean error) {
        // context is cast, so it must be an Activity; the dialog is only touched while that
        // Activity is not destroyed.
        if (!((Activity) context).isDestroyed()) {
            dialog.cancel();
        }
        Toast toast = Toast.makeText(context, "复制失败，稍后再试", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // False here because the server created no copy.
        callback.onResult(false);
    }

    @Override
    public void onFailure(Request request, Exception e) {
        if (!((Activity) context).isDestroyed()) {
            dialog.cancel();
        }
        Toast toast = Toast.makeText(context, "复制失败，稍后再试", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        callback.onResult(false);
    }

    @Override
    public void onLoadingBefore(Request request) {
        if (!((Activity) context).isDestroyed()) {
            dialog.show();
        }
    }

    @Override
    public void onSuccess(Response response, String result) {
        if (!((Activity) context).isDestroyed()) {
            dialog.cancel();
        }
        JSONObject json = JSON.parseObject(result);
        int newId = json.getIntValue("resumeId");
        // The id is written into newResume before the insert, so the local row carries the
        // server's resumeId.
        newResume.setResumeId(newId);
        DatabaseProvider.getDatabase().resumeDao().insertAll(newResume);
        // The same flag is set when saveResume creates a new resume.
        PreferenceHelper.putBoolean2("HideDefaultResume", true);
        // Without an avatar the copy ends here with success; with one, onResult is left to
        // CopyPhotoCallback or PhotoCopyResultCallback.
        if (!hasAvatar) {
            callback.onResult(true);
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> photoParams = new HashMap<>();
        photoParams.put("u_id", userId);
        // Both times come from the first module's create date, so each resume needs at least one
        // module. copyResume gave the new resume's modules fresh dates, and new_time is taken from
        // those.
        photoParams.put("old_time", AvatarLoader.digitsOnly(resumeBean.allModuleBeans().get(0).getCreateDate()));
        photoParams.put("new_time", AvatarLoader.digitsOnly(newResume.allModuleBeans().get(0).getCreateDate()));
        // photoParams is handed on so CopyPhotoCallback can reuse new_time when naming the avatar.
        ApiClient.getInstance().postForm(context, "/photo/copy", photoParams, new CopyPhotoCallback(this, photoParams));
    }
}
