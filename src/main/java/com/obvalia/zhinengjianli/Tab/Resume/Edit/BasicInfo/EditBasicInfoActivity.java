/*
 * Edits the resume's basic information section through EditBasicInfoAdapter and saves it via
 * ResumeRepository. Avatar taps open an image picker with request code 438, and custom field rows
 * open AddCustomInfoActivity. onActivityResult routes both replies back into the adapter. Saving
 * first checks input completeness, finishes only when the repository reports success, and
 * otherwise restores the base info captured before the save.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit.BasicInfo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.obvalia.zhinengjianli.Bean.BasicInfoBean;
import com.obvalia.zhinengjianli.Bean.CustomInfoBean;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditModuleBaseActivity;

import java.util.ArrayList;
import java.util.List;

import picker.ImagePicker;

import app.util2.DialogUtils;
import app.util2.ResumeRepository;

public class EditBasicInfoActivity extends EditModuleBaseActivity  implements View.OnClickListener{
    public BasicInfoBean basicInfo;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // resumeBean is set by the base init called just above, so this line must follow
        // super.init.
        basicInfo = this.resumeBean.basicInfoBeans();
    }

    @Override
    public void initView() {
        super.initView();

        RecyclerView recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new EditBasicInfoAdapter(this, this.resumeBean, this.moduleInfo.getName(),this);
        recyclerView.setAdapter(adapter);

        // The basic info module offers save only, with no delete button.
        bottomButton.hideDeleteButton();
    }

    @Override
    public List<View> needStopView() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A screen closed without setResult, such as by the back button, delivers null data, so
        // nothing changes.
        if (data == null) {
            return;
        }
        if (requestCode == 438) {
            ArrayList<String> resultList = data.getStringArrayListExtra("select_result"); //返回结果
            // The picker runs in single-selection mode, and only the first returned path is
            // uploaded.
            if (resultList.size() > 0) {
                ((EditBasicInfoAdapter)adapter).uploadAvatar(resultList.get(0));
            }
        } else if (requestCode == AddCustomInfoActivity.REQUEST_CODE_CUSTOM_INFO) {
            // A delete reply has no CustomInfo extra, so customInfo stays null and
            // replaceCustomInfo receives null; a save reply carries the edited bean. In both cases
            // the screen is marked as edited.
            String jsonStr = data.getStringExtra("CustomInfo");
            CustomInfoBean customInfo = null;
            if (jsonStr != null) {
                data.getBooleanExtra("IsAddCustomInfo", true);
                customInfo = JSON.parseObject(jsonStr, CustomInfoBean.class);
            }
            this.hasEditedInfo = true;
            ((EditBasicInfoAdapter)adapter).replaceCustomInfo(customInfo);
        }
    }

    @Override
    public void onClick(View v) {
        // Rows identify themselves by view tag, so the tag must be non-null. Any tag other than
        // Avatar is handled as a module-name edit.
        if (v.getTag().toString().equals("Avatar")) {
            // 选择头像照片
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                DialogUtils.showConfirmDialog(context, "提示", "选择照片需要请求相册存储权限", false, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        ImagePicker.builder()
                                .showCamera(true)
                                .enableCrop(true)
                                .cropRatio(1.4F)
                                .useOriginal(false)
                                .multiSelect(false)
                                .start(EditBasicInfoActivity.this, 438);
                    }
                });
            } else {
                ImagePicker.builder()
                        .showCamera(true)
                        .enableCrop(true)
                        .cropRatio(1.4F)
                        .useOriginal(false)
                        .multiSelect(false)
                        .start(this, 438);
            }


        } else {
            super.editModuleName(v);
        }
    }

    @Override
    public void onSaveData(boolean isDelete) {
        if (!adapter.checkInputComplete()) {
            return;
        }

        // basic info loaded in init, restored when saving fails
        String initialStr = this.basicInfo == null ? "" : JSON.toJSONString(this.basicInfo);
        String baseInfo = resumeBean.getBaseInfo();
        resumeBean.setBaseInfo(baseInfo);
        // saveResume reports through the callback. The screen closes only on true; on false the
        // base info is reset to the snapshot and the user stays on the screen.
        ResumeRepository.getInstance().saveResume(this, "基本信息", baseInfo, resumeBean, new ResumeRepository.ResumeCallback() {
            @Override
            public void onResult(Boolean result) {
                if (!result) {
                    resumeBean.setBaseInfo(initialStr);
                } else {
                    finish();
                }
            }
        });
    }
}
