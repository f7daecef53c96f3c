package com.obvalia.zhinengjianli.Tab.Resume.Edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.insets.ScreenUtils;

import com.alibaba.fastjson.JSON;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.obvalia.zhinengjianli.Bean.ModuleBean;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.BottomButton;
import com.obvalia.zhinengjianli.Tab.Resume.ResumeTabBaseActivity;

import androidx.annotation.Nullable;

import dialogs.AppDialog;

import holder.ModuleResumeHolder;

import java.util.ArrayList;
import java.util.List;

import app.util2.DialogUtils;
import app.util2.LocaleStrings;
import app.util2.ResumeRepository;

import events.EventBus;

import theme.ThemeUtils;

/**
 * 编辑列表页面
 */
public abstract class EditModuleBaseActivity extends ResumeTabBaseActivity implements View.OnClickListener {

    /**
     * Intent extra key for module info.
     */
    public static final String ModuleInfoExtraKey = "ModuleInfoExtra";
    public TitleView titleView;
    public BottomButton bottomButton;

    public EditModuleBaseAdapter adapter;

    /**
     * -1 means a new entry; 0 or more means an existing entry is being edited.
     */
    public int itemIndex;

    @Override
    public void editModuleName(View v) {
        // Rename dialog for the module. It stays open on invalid input so the user can correct it.
        String title = getStringOfResume(R.string.修改模块名称);
        String placeholder = getStringOfResume(R.string.请输入名称);
        AppDialog.InputDialogBuilder builder = new AppDialog.InputDialogBuilder(this);
        builder.setTitle(title)
                .setDefaultText(moduleInfo.getName())
                .setTheme(ThemeUtils.getTheme(this))
                .setPlaceholder(placeholder)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(getStringOfResume(R.string.取消), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(AppDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).addAction(getStringOfResume(R.string.确定), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(AppDialog dialog, int index) {
                        // The name is trimmed. An empty name shows the placeholder as a toast.
                        // More than 40 UTF-16 units shows a length toast. Only a valid name closes
                        // the dialog and saves.
                        String name = builder.getEditText().getText().toString().trim();
                        if (name.length() > 0) {
                            if(name.length() > 40){
                                Toast.makeText(context, "长度超过最大限制", Toast.LENGTH_SHORT).show();
                            }else {
                                dialog.dismiss();
                                updateModuleName(name);
                            }
                        } else {
                            Toast.makeText(context, placeholder, Toast.LENGTH_SHORT).show();
                        }
                    }
                }).setStyle(mCurrentDialogStyle)
                .show();
        // The dialog is already shown here. The cursor is placed after the prefilled name, and
        // only if the edit text exists.
        EditText editText = builder.getEditText();
        if (editText != null) {
            editText.setSelection(moduleInfo.getName().length());
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // ItemIndex is absent for a new entry, so the default is -1.
        itemIndex = getIntent().getIntExtra("ItemIndex", -1);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_edit_module_info;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        bottomButton = findViewById(R.id.continueBtn);

        titleView = findViewById(R.id.navBar);
        BottomSpaceDecoration decoration = new BottomSpaceDecoration(this, ScreenUtils.dpToPx(5));
        recyclerView.q(decoration);
        titleView.setRightTitle(getStringOfResume(R.string.保存));
        // The title-bar save never deletes; deletion only comes from the confirmed delete button.
        titleView.setRightTitleClickListener(view -> onSaveData(false));
        titleView.setBackListener(new TitleView.BackListener() {
            @Override
            public void back(View v) {
                if (hasEditedInfo) {
                    showEditedAlert();
                } else {
                    finish();
                }
            }
        });

        // 编辑已有条目时显示底部的删除和保存按钮
        if (itemIndex >= 0) {
            bottomButton.setVisibility(View.VISIBLE);
            bottomButton.setDeleteBtnText(getStringOfResume(R.string.删除));
            bottomButton.setSaveBtnText(getStringOfResume(R.string.保存));
            titleView.rightTitleText.setVisibility(View.GONE); //隐藏保存按钮下面有保存，隐藏掉
        }

        // The listener is attached even when the bottom buttons stay hidden for a new entry.
        bottomButton.setMyListener(new BottomButton.ButtonClickListener() {
            @Override
            public void onDeleteButtonClick(View v) {
                DialogUtils.showConfirmDialogWithLanguage(EditModuleBaseActivity.this, null,
                        getStringOfResume(R.string.确定要删除吗), true, resumeBean.lang, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(AppDialog dialog, int index) {
                                dialog.dismiss();
                                // Deletion reuses onSaveData with del = true, and only after the
                                // user confirms.
                                onSaveData(true);
                            }
                        });
            }

            @Override
            public void onSaveButtonClick(View v) {
                onSaveData(false);
            }
        });
    }

    @Override
    public List<View> needStopView() {
        return null;
    }

    /**
     * 结果码为 666 时，用返回的内容刷新列表
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (adapter != null && resultCode == 666 && data != null) {
            String extra_content_str = data.getStringExtra("Extra_content_key");
            adapter.reloadContentItem(extra_content_str);
        }
    }

    @Override
    public void onBackPressed() {
        // With unsaved edits, back asks for confirmation instead of leaving.
        if (!hasEditedInfo) {
            super.onBackPressed();
        } else {
            showEditedAlert();
        }
    }

    /**
     * 显示保存信息，弹窗
     */
    public void showEditedAlert() {
        // The dialog language follows the resume, or the app locale when no resume is loaded.
        String lang = resumeBean != null ? resumeBean.getLang() : LocaleStrings.getLang(context);
        DialogUtils.showDangerDialogWithLanguage(this, getStringOfResume(R.string.提示), getStringOfResume(R.string.信息还未保存_直接返回不会保存修改),
                getStringOfResume(R.string.确定),
                lang, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(AppDialog dialog, int index) {
                        dialog.dismiss();
                        if (!isFinishing()) {
                            // Calls the superclass directly, because this class's onBackPressed
                            // would show the same alert again while hasEditedInfo is still set.
                            EditModuleBaseActivity.super.onBackPressed();
                        }
                    }
                });
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        //修改一级模块名称
        if (v.getTag().toString().equals("ModuleName")) {
            Log.d("编辑模块名称", "点击了 Module Name");
            editModuleName(v);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (EventBus.getDefault().isRegistered(adapter) && adapter != null) {
            EventBus.getDefault().unregister(adapter);
        }
    }

    /**
     * 更新模块名
     */
    public void updateModuleName(final String name) {
        // The previous modules JSON is kept so the local resume can be rolled back if saving
        // fails.
        String oldModules = resumeBean.getModules();
        List<ModuleBean> moduleBeans = new ArrayList<>(resumeBean.allModuleBeans());
        for (ModuleBean info : moduleBeans) {
            // Only the first module whose type matches is renamed. getType() must not be null.
            if (info.getType().equals(moduleInfo.getType())) {
                info.setName(name);
                break;
            }
        }
        String moduleJson = JSON.toJSONString(moduleBeans);
        // The local resume is updated before the save result arrives. On success an event
        // announces the new name; on failure the old JSON is restored.
        resumeBean.setModules(moduleJson);
        ResumeRepository.getInstance().saveResume(this, "modules", moduleJson, resumeBean, new ResumeRepository.ResumeCallback() {
            @Override
            public void onResult(Boolean result) {
                if (result) {
                    //module 模块名更新成功
                    EventBus.getDefault().post(new ModuleResumeHolder(resumeBean, name));
                } else {
                    resumeBean.setModules(oldModules);
                }
            }
        });
    }

    /**
     * 保存数据
     */
    public abstract void onSaveData(boolean del);
}
