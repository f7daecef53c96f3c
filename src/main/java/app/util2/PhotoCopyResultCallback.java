/*
 * Final step of a resume copy with an avatar: receives the result of saving the new avatar name,
 * always reports success for the copy itself, and shows the manual upload tip when that save
 * failed.
 */
package app.util2;

import android.util.Log;

public class PhotoCopyResultCallback implements ResumeRepository.ResumeCallback {
    public final CopyPhotoCallback copyPhotoCallback;

    public PhotoCopyResultCallback(CopyPhotoCallback copyPhotoCallback) {
        this.copyPhotoCallback = copyPhotoCallback;
    }

    @Override
    public void onResult(Boolean success) {
        Log.d("D", success ? "复制简历照片成功" : "复制简历照片失败");
        copyPhotoCallback.copyResumeCallback.callback.onResult(true);
        if (!success) {
            ResumeRepository.showCopyFailure(copyPhotoCallback.copyResumeCallback.resumeRepository, copyPhotoCallback.copyResumeCallback.context);
        }
    }
}
