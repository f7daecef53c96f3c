/*
 * Edits a self-recommendation letter whose four fields are stored in preferences, and uploads the
 * changes to a server when the screen is left. init loads the preference values into
 * selfRecommendBean and copies them into firstBean as a baseline. initView reads that bean and
 * isForCV, so it relies on init having run first. initView wires up the list, the rename dialog
 * and the preview button. When no letter id is stored yet, it also seeds the preferences from
 * "/letter/all". onBackPressed reloads the preferences, compares them with firstBean, and posts
 * only the changed fields to "/letter/add" or "/letter/update".
 */
package com.obvalia.zhinengjianli.Tab.Mine.SelfRecommend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obvalia.zhinengjianli.Bean.ResponseBean;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.BottomButton;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.ModuleNameEditorView;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditLongTextItemActivity;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.EditModuleBaseActivity;

import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import okhttp3.Request;
import okhttp3.Response;

import java.util.HashMap;
import java.util.List;

import app.util2.ApiClient;
import app.util2.ApiCallback;
import app.util2.DialogUtils;
import app.util2.LocaleStrings;
import app.util2.PreferenceHelper;
import app.util2.UserSession;

import com.qmuiteam.qmui.skin.QMUISkinManager;

public class SelfRecommendActivity extends EditModuleBaseActivity {

    /**
     * Preference key for the server letter state. Empty means not fetched yet, "add" means the
     * next upload creates a letter, and any other value is the id sent as le_id when updating.
     */
    public static final String SELF_RECMD_KEY = "SelfRecommendKey";

    /**
     * Preference keys for the four letter fields. The rename dialog and the server fetch write
     * through them, while updateLetterBean and onBackPressed read them back.
     */
    protected static String kRecommendTitleKey = "recommend_title";
    protected static String kRecommendContentKey = "recommend_content";
    protected static String kRecommendNameKey = "recommend_name";
    protected static String kRecommendDateKey = "recommend_date";

    /**
     * Baseline taken on entry, or again after the first successful fetch. onBackPressed compares
     * against it to decide which fields to upload.
     */
    private SelfRecmdBean firstBean;
    /**
     * Working copy given to the adapter. It is refreshed from preferences before preview and on
     * back.
     */
    private SelfRecmdBean selfRecommendBean;
    /**
     * Read from the "IsForCV" extra. When true, the title bar's right action is removed and
     * preview is started for a result that is passed back to the caller.
     */
    private boolean isForCV = false;

    /**
     * Starts the screen with no extras, so isForCV stays false.
     */
    public static void doIntent(Activity activity) {
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle();
        ContextCompat.startActivity(activity, new Intent(activity, SelfRecommendActivity.class), bundle);
    }

    /**
     * The title falls back to the localized default string and the other fields fall back to "".
     */
    private void updateLetterBean(boolean first) {
        selfRecommendBean.title = PreferenceHelper.getString(kRecommendTitleKey, getStringOfResume(R.string.自荐信));
        selfRecommendBean.content = PreferenceHelper.getString(kRecommendContentKey, "");
        selfRecommendBean.name = PreferenceHelper.getString(kRecommendNameKey, "");
        selfRecommendBean.date = PreferenceHelper.getString(kRecommendDateKey, "");

        // With first set, the values are copied field by field into a separate object, so later
        // edits to selfRecommendBean leave the baseline unchanged. Passing false only refreshes
        // the working copy.
        if (first) {
            firstBean = new SelfRecmdBean();

            firstBean.title = selfRecommendBean.title;
            firstBean.content = selfRecommendBean.content;
            firstBean.name = selfRecommendBean.name;
            firstBean.date = selfRecommendBean.date;
        }
    }

    @Override
    public void onSaveData(boolean completely) {

    }

    @Override
    public void onClick(View v) {
        v.getTag().toString();
    }

    /**
     * Opens the long-text editor with the given body, this screen's heading and hint, and
     * resumeBean from the base activity.
     */
    public void doContentIntent(String content) {
        EditLongTextItemActivity.LongTextItemModel model = new EditLongTextItemActivity.LongTextItemModel(
                getStringOfResume(R.string.正文内容),
                getStringOfResume(R.string.一封成功的自荐信是求职路上的好帮手),
                content,
                "自荐信",
                5000);

        EditLongTextItemActivity.launch(activity, model, resumeBean);
    }

    @Override
    public void init(Bundle bundle) {
        selfRecommendBean = new SelfRecmdBean();
        updateLetterBean(true);

        Intent intent = getIntent();
        isForCV = intent.getBooleanExtra("IsForCV", false);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_self_recommend;
    }

    @Override
    public void initView() {
        RecyclerView recommendView = findViewById(R.id.rv_selfRecmd);
        TitleView titleView = findViewById(R.id.navBar);
        ModuleNameEditorView headerView = findViewById(R.id.header_selfRecmd);
        BottomButton bottomButton = findViewById(R.id.btn_preview_selfRecmd);

        // The adapter receives the same selfRecommendBean object that the rename dialog and
        // updateLetterBean later change.
        recommendView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelfRecmdAdapter(this, selfRecommendBean);
        recommendView.setAdapter(adapter);

        // In CV mode the right title is cleared. Otherwise the right title opens the letter screen
        // with a fresh default sample instead of the user's letter.
        if (isForCV) {
            titleView.setRightTitle(null);
        } else {
            titleView.setRightTitleClickListener(v -> {
                MakeLetterActivity.doIntent(context, SelfRecmdBean.defaultLetter());
            });
        }
        titleView.setBackListener(new TitleView.BackListener() {
            @Override
            public void back(View v) {
                onBackPressed();
            }
        });

        headerView.setTitle(selfRecommendBean.title);
        // Lets the user rename the letter through a QMUI edit dialog that is pre-filled with the
        // current title.
        headerView.setClickListener(v -> {
            String modifyReminder = getStringOfResume(R.string.修改自荐信名称);
            String placeholder = getStringOfResume(R.string.请输入名称);
            QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
            builder
                    .setTitle(modifyReminder)
                    .setDefaultText(selfRecommendBean.title)
                    .setSkinManager(QMUISkinManager.defaultInstance(this))
                    .setPlaceholder(placeholder)
                    .setInputType(InputType.TYPE_CLASS_TEXT)
                    .addAction(getStringOfResume(R.string.取消), new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction(getStringOfResume(R.string.确定), new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            CharSequence text = builder.getEditText().getText();
                            if (text != null) {
                                // Accepts 1 to 40 characters. A 41-character entry shows the
                                // over-limit toast and keeps the dialog open, and an empty entry
                                // shows the placeholder text as a toast. An accepted title is
                                // written to preferences right away but uploaded only when
                                // onBackPressed finds it differs from firstBean.
                                if (text.length() > 0 && text.length() <= 40) {
                                    dialog.dismiss();

                                    String changedText = text.toString();
                                    // 更新数据，在onBackPressed()时提交
                                    PreferenceHelper.putString2(kRecommendTitleKey, changedText);

                                    headerView.setTitle(changedText);
                                    selfRecommendBean.title = changedText;
                                } else if (text.length() > 40) {
                                    Toast.makeText(context, LocaleStrings.getString(SelfRecommendActivity.this, R.string.输入长度超过最大限制), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, placeholder, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
            builder.create(mCurrentDialogStyle).show();
        });

        // Reloads from preferences first, so values saved there by other screens appear in the
        // preview.
        bottomButton.saveButton.setOnClickListener(v -> {
            // 更新数据，并跳转自荐信
            updateLetterBean(false);

            if (!isForCV) {
                MakeLetterActivity.doIntent(this, selfRecommendBean);
            } else {
                // In CV mode the screen starts for result with request code 2. It forwards the
                // bean, the CV flag, and the MainColor and FontName extras it received itself.
                Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle();
                Intent intent = new Intent(activity, MakeLetterActivity.class);
                intent.putExtra("SelfRecommendBean", selfRecommendBean);
                intent.putExtra("IsForCV", true);
                intent.putExtra("MainColor", getIntent().getStringExtra("MainColor"));

                intent.putExtra("FontName", getIntent().getStringExtra("FontName"));
                ActivityCompat.startActivityForResult(this, intent, 2, bundle);
            }
        });

        // 首次获取时，更新数据
        if(PreferenceHelper.getString(SELF_RECMD_KEY, "").equals("")) {
            HashMap<String, String> requestMap = new HashMap<>();
            requestMap.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));

            startLoading();
            ApiClient.getInstance().postForm(context, "/letter/all", requestMap, new ApiCallback() {
                @Override
                public void onLoadingBefore(Request request) {

                }

                @Override
                public void onError(ResponseBean error) {
                    stopLoading();
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    stopLoading();
                }

                @Override
                public void onSuccess(Response response, String result) {
                    stopLoading();

                    JSONArray jsonArray = JSON.parseArray(result);
                    // Only the first element is used. An empty array or a null first element
                    // records "add". A null or blank server title is stored as "自荐信".
                    if(jsonArray.size() > 0) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(0);
                        if(jsonObject == null) {
                            PreferenceHelper.putString2(SELF_RECMD_KEY, "add");
                        } else {
                            PreferenceHelper.putString2(SELF_RECMD_KEY, jsonObject.getString("letterId"));

                            /* 更新数据, 更新首次进入界面时数据 */
                            PreferenceHelper.putString2(kRecommendTitleKey, (jsonObject.getString("title") == null || jsonObject.getString("title").equals("")) ? "自荐信" : jsonObject.getString("title"));
                            PreferenceHelper.putString2(kRecommendContentKey, jsonObject.getString("content"));
                            PreferenceHelper.putString2(kRecommendNameKey, jsonObject.getString("fillName"));
                            PreferenceHelper.putString2(kRecommendDateKey, jsonObject.getString("fillTime"));

                            // Retaking the baseline makes the fetched values count as unchanged,
                            // so they are not uploaded again on back. A new adapter is set so the
                            // list binds again with the updated bean.
                            updateLetterBean(true);
                            headerView.setTitle(selfRecommendBean.title);
                            adapter = new SelfRecmdAdapter(SelfRecommendActivity.this, selfRecommendBean);
                            recommendView.setAdapter(adapter);
                        }
                    } else {
                        PreferenceHelper.putString2(SELF_RECMD_KEY, "add");
                    }
                }
            });
        }
    }

    @Override
    public List<View> needStopView() {
        return null;
    }

    /**
     * Handles the result of the CV-mode preview started with code 2.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data != null) {
                // Re-enters this method with codes 1 and 1 so the base class handles the data. The
                // inner call does not match code 2, so it does not recurse. The same data is then
                // returned to this screen's caller.
                onActivityResult(1, 1, data);

                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    /**
     * Reloads the working copy from preferences so edits saved by other screens are included. For
     * example, if only the body changed, postMap holds content and u_id, plus le_id when updating.
     */
    @Override
    public void onBackPressed() {
        selfRecommendBean.title = PreferenceHelper.getString(kRecommendTitleKey, getStringOfResume(R.string.自荐信));
        selfRecommendBean.content = PreferenceHelper.getString(kRecommendContentKey, "");
        selfRecommendBean.name = PreferenceHelper.getString(kRecommendNameKey, "");
        selfRecommendBean.date = PreferenceHelper.getString(kRecommendDateKey, "");

        /* 与进入界面时数据对比，得到变化数据 */
        HashMap<String, String>  postMap = new HashMap<>();
        if (!selfRecommendBean.title.equals(firstBean.title)) {
            postMap.put("title", selfRecommendBean.title);
        }
        if (!selfRecommendBean.content.equals(firstBean.content)) {
            postMap.put("content", selfRecommendBean.content);
        }
        if (!selfRecommendBean.name.equals(firstBean.name)) {
            postMap.put("f_name", selfRecommendBean.name);
        }
        if (!selfRecommendBean.date.equals(firstBean.date)) {
            postMap.put("f_time", selfRecommendBean.date);
        }

        // With no changes, the edited flag is cleared and the screen exits through the base class
        // without any request.
        if (postMap.isEmpty()) {
            // 没有可更新的内容
            hasEditedInfo = false;
            super.onBackPressed();
            return;
        }

        // 判断是添加还是更新操作
        String letterId = PreferenceHelper.getString(SELF_RECMD_KEY, "");
        String parameter = "/letter/add";
        if(!letterId.equals("add") && !letterId.equals("")) {
            parameter = "/letter/update";
            postMap.put("le_id",letterId) ;
        }
        postMap.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));

        startLoading();
        // A copy is needed because parameter is reassigned and the anonymous callback can only
        // capture effectively final locals.
        String finalParameter = parameter;
        ApiClient.getInstance().postForm(context, parameter, postMap, new ApiCallback() {
            @Override
            public void onLoadingBefore(Request request) {

            }

            // On error the screen stays open and shows a retry dialog. The edits remain in
            // preferences, so the next back press posts them again.
            @Override
            public void onError(ResponseBean error) {
                stopLoading();
                DialogUtils.showTipDialog(context, getStringOfResume(R.string.请求失败_数据未上传到云端_请重试));
            }

            @Override
            public void onFailure(Request request, Exception e) {
                stopLoading();
                DialogUtils.showTipDialog(context, getStringOfResume(R.string.请求失败_数据未上传到云端_请重试));
            }

            @Override
            public void onSuccess(Response response, String result) {
                // After an add, the returned letterId is stored so the next save updates that
                // letter instead of creating another.
                if(finalParameter.equals("/letter/add")) {
                    PreferenceHelper.putString2(SELF_RECMD_KEY, JSON.parseObject(result).getString("letterId"));
                }
                stopLoading();
                finish();
            }
        });
    }
}
