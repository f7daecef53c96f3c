/*
 * Handles the server's reply to the avatar copy request in a resume copy. On success it writes the
 * new avatar name into the new resume's basic info and saves it through
 * ResumeRepository.saveResume, with PhotoCopyResultCallback receiving the outcome. On error or
 * failure it ends the copy with the manual upload tip.
 */
package app.util2;

import com.alibaba.fastjson.JSON;
import com.obvalia.zhinengjianli.Bean.BasicInfoBean;
import com.obvalia.zhinengjianli.Bean.ResponseBean;

import okhttp3.Request;
import okhttp3.Response;

import java.util.Map;

public class CopyPhotoCallback implements ApiCallback {
    public final CopyResumeCallback copyResumeCallback;
    public final Map photoParams;

    public CopyPhotoCallback(CopyResumeCallback copyResumeCallback, Map photoParams) {
        this.copyResumeCallback = copyResumeCallback;
        this.photoParams = photoParams;
    }

    @Override
    public void onLoadingBefore(Request request) {
    }

    @Override
    public void onSuccess(Response response, String result) {
        JSON.parseObject(result);
        // The name is plain text joining: for u_id "42" and new_time "123" it starts "42123",
        // followed by the fixed suffix.
        String avatarUrl = copyResumeCallback.userId + ((String) photoParams.get("new_time")) + "qiniu.jpg";
        BasicInfoBean basicInfoBean = copyResumeCallback.newResume.basicInfoBeans();
        basicInfoBean.setAvatar(avatarUrl);
        copyResumeCallback.newResume.setBaseInfo(JSON.toJSONString(basicInfoBean));
        // CopyResumeCallback already set a nonzero resumeId, so saveResume maps "基本信息" to b_info
        // and posts an update.
        copyResumeCallback.resumeRepository.saveResume(copyResumeCallback.context, "基本信息", copyResumeCallback.newResume.getBaseInfo(), copyResumeCallback.newResume, new PhotoCopyResultCallback(this));
    }

    @Override
    public void onError(ResponseBean error) {
        // True because the resume copy already exists on the server and locally; only the photo
        // step failed, which the tip reports.
        copyResumeCallback.callback.onResult(true);
        ResumeRepository.showCopyFailure(copyResumeCallback.resumeRepository, copyResumeCallback.context);
    }

    @Override
    public void onFailure(Request request, Exception e) {
        copyResumeCallback.callback.onResult(true);
        ResumeRepository.showCopyFailure(copyResumeCallback.resumeRepository, copyResumeCallback.context);
    }
}
