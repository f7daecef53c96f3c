/*
 * Builds a bottom popup where the user names an exported resume or letter, picks an export format
 * and then shares the result. The constructor fills in the name from the resume and sets up two
 * tag lists. The first toggles field labels in selectedItems, and refreshNameText joins those
 * fields into a name with underscores. The second keeps a single export label in exportTypes.
 * Tapping export checks login, sample data and membership before shareResume shares an image
 * through ShareCallback, the PDF at pdfPath, or the resume combined with the letter. Callers set
 * pdfPath and the callbacks, plus letterPath once a letter exists, before the user exports.
 */
package com.obvalia.zhinengjianli.Tab.Template;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Bean.BasicInfoBean;
import com.obvalia.zhinengjianli.Bean.EducationBean;
import com.obvalia.zhinengjianli.Bean.IntentionBean;
import com.obvalia.zhinengjianli.Bean.SRResumeBean;
import com.obvalia.zhinengjianli.Pay.PayActivity;
import com.obvalia.zhinengjianli.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import h8.f_2;

import i7.b1_2;
import i7.c0_2;
import i7.i1_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import adapter.TagTextAdapter;

import app.location.AppLogger;
import location.ContactHelper;

import app.share.ShareHelper;

import app.util2.AppHelper;
import app.util2.DialogUtils;
import app.util2.PreferenceHelper;
import app.util2.UserSession;

public class ExportResumePopup extends PopupWindow implements View.OnClickListener, View.OnTouchListener{
    public View contentView;
    public BaseActivity activity;
    public SRResumeBean resumeBean;
    /**
     * When true, the popup changes its title and default file name, drops the combined-letter
     * export option, and lets shareResume go ahead without a resumeBean.
     */
    public boolean isSelfLetter;
    public LinearLayout grayLayout;
    public EditText nameEditText;
    public Button exportButton;
    public Button cancelButton;
    public Button clearButton;

    /**
     * Field labels the user has chosen, in click order; refreshNameText builds the name in this
     * same order.
     */
    public List<String> selectedItems = new ArrayList<>();
    public TagTextAdapter typeAdapter;
    public TagFlowLayout typeFlowLayout;
    public PreViewCallback preViewCallback;

    public GestureDetector.OnGestureListener gestureListener;

    /**
     * Holds one export label at index 0: each update removes that entry and adds a single new one,
     * and shareResume reads only index 0.
     */
    public List<String> exportTypes = new ArrayList<>();
    public TagTextAdapter exportTypeAdapter;
    /**
     * Null until setLetterPath gets a path; it decides whether tapping the letter option asks for
     * a letter or offers to regenerate it.
     */
    public String letterPath;
    public ShareCallback shareImageCallback;
    /**
     * Must be set before export: when it is null, shareResume only shows a help dialog.
     */
    public String pdfPath;

    public ExportResumePopup(BaseActivity activity,SRResumeBean resumeBean) {
        this(activity, resumeBean,false);
    }

    public ExportResumePopup(BaseActivity activity,SRResumeBean resumeBean,boolean isSelfLetter) {
        this.activity = activity;
        this.resumeBean = resumeBean;
        this.isSelfLetter = isSelfLetter;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.view_export, null);
        // 设置视图
        setContentView(this.contentView);
        // 设置弹出窗体可点击
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.anim.anim_pop);
        // 设置弹出窗体显示
        this.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);

        grayLayout = contentView.findViewById(R.id.gray_ll);
        nameEditText = contentView.findViewById(R.id.resume_name_et);
        exportButton = contentView.findViewById(R.id.export_btn);
        cancelButton = contentView.findViewById(R.id.cancel_btn);
        clearButton = contentView.findViewById(R.id.clear_btn);

        TextView titleText = contentView.findViewById(R.id.titleTV);
        // The title resource is chosen at construction time by isSelfLetter.
        titleText.setText(isSelfLetter?R.string.自荐信:R.string.简历名称);

        grayLayout.setOnClickListener(this);
        exportButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);

        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while the name field has text.
                if (s.length() == 0) {
                    clearButton.setVisibility(View.INVISIBLE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // With intentions present, the name and job-intention tags start selected and the name
        // becomes "<name>_<position and job type>" from the last intention. For example, name N
        // with intention P gives "N_P", or just "P" when the name is null. Without intentions, the
        // name alone is used, or the default resume title when the name is null. If basic info is
        // null, the field stays empty.
        if (selectedItems.isEmpty() && resumeBean!=null){
            BasicInfoBean basicInfoBean = resumeBean.basicInfoBeans();
            if(basicInfoBean!=null){
                List<IntentionBean> intentionBeans = resumeBean.intentionBeans();
                if (intentionBeans!=null && !intentionBeans.isEmpty()){
                    selectedItems.add(activity.getString(R.string.姓名));
                    selectedItems.add(activity.getString(R.string.求职意向));
                    // Both branches return the last intention, because when the size is 1 index 0
                    // is the last element.
                    IntentionBean bean = intentionBeans.size() ==1?intentionBeans.get(0):intentionBeans.get(intentionBeans.size()-1);
                    nameEditText.setText(basicInfoBean.getName()!=null?basicInfoBean.getName()+"_"+
                            bean.getPostionAndJobType():bean.getPostionAndJobType());
                }else {
                    nameEditText.setText(basicInfoBean.getName()!=null?basicInfoBean.getName():
                            activity.getString(R.string.个人简历));
                }
            }
        }else {
            refreshNameText();
        }

        typeFlowLayout = contentView.findViewById(R.id.type_name_flowLayout);
        // The array order gives the tag positions, and the click listener maps position back to a
        // label through this same array.
        String[] titles = {
                activity.getString(R.string.姓名),
                activity.getString(R.string.求职意向),
                activity.getString(R.string.工作经验),
                activity.getString(R.string.手机号码),
                activity.getString(R.string.邮箱),
                activity.getString(R.string.学历),
                activity.getString(R.string.期望城市),
                activity.getString(R.string.期望薪资)
        };
        List<String> tempList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            tempList.add(titles[i]);
        }
        typeAdapter = new TagTextAdapter(activity,tempList);
        typeFlowLayout.setAdapter(typeAdapter);

        // Shows the preset tags as selected, so they match the name filled in above.
        typeAdapter.setSelectedTags(selectedItems);
        typeFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View v, int position, FlowLayout parent) {
                View childView = ((ViewGroup) v).getChildAt(0);
                String text = titles[position];
                if (selectedItems.contains(text)) {
                    childView.setSelected(false);
                    selectedItems.remove(titles[position]);
                } else {
                    childView.setSelected(true);
                    selectedItems.add(titles[position]);
                }
                refreshNameText();
                return false;
            }
        });

        // The export choice starts as PDF, which gives exportTypes its single entry before any
        // click can remove index 0.
        if (exportTypes.isEmpty()){
            exportTypes.add(activity.getString(R.string.保存为PDF));
        }
        TagFlowLayout exportTypeFlowLayout = contentView.findViewById(R.id.export_type_flowlayout);
        String selfRecommendKey = PreferenceHelper.getString("SelfRecommendKey","");
        // The combined option is offered only when this popup is not already for a letter and the
        // SelfRecommendKey preference is non-empty.
        boolean isShowSelfLetter = !isSelfLetter && !selfRecommendKey.equals("");
        String[] exportTitles = isShowSelfLetter?new String[]{
                activity.getString(R.string.保存为PDF),
                activity.getString(R.string.保存为图片),
                activity.getString(R.string.简历_自荐信)} :
                new String[]{
                        activity.getString(R.string.保存为PDF),
                        activity.getString(R.string.保存为图片)
        };

        List<String> types = new ArrayList<>();
        for (String title: exportTitles){
            types.add(title);
        }

        exportTypeAdapter = new TagTextAdapter(activity,types);
        exportTypeFlowLayout.setAdapter(exportTypeAdapter);
        exportTypeAdapter.setSelectedTags(exportTypes);
        exportTypeFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View v, int position, FlowLayout parent) {
                ((ViewGroup) v).getChildAt(0);
                // Positions map to labels through exportTitles, which has two or three entries
                // depending on isShowSelfLetter.
                String text = exportTitles[position];
                if (text.equals(activity.getString(R.string.简历_自荐信))){
                    // With no letter yet, the selection is left unchanged and the caller is asked
                    // to obtain one; setLetterPath then selects the option.
                    if (letterPath == null){
                        shareImageCallback.toGetLetter();
                    }else {
                        // With an existing letter, the option is selected at once and the confirm
                        // dialog only decides whether to request a new letter.
                        exportTypes.remove(0);
                        exportTypes.add(activity.getString(R.string.简历_自荐信));
                        exportTypeAdapter.setSelectedTags(exportTypes);

                        DialogUtils.showConfirmDialog(activity,"提示","当前已有一份自荐信了，是否要重新生成？",false,
                                new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        shareImageCallback.toGetLetter();
                                    }
                                });
                    }
                }else {
                    // Any other option replaces the single selection with the tapped label.
                    exportTypes.remove(0);
                    if (text.equals(activity.getString(R.string.保存为PDF))){
                        exportTypes.add(activity.getString(R.string.保存为PDF));
                    }else if (text.equals(activity.getString(R.string.简历_自荐信))){
                        exportTypes.add(activity.getString(R.string.简历_自荐信));
                    }else {
                        exportTypes.add(activity.getString(R.string.保存为图片));
                    }

                    exportTypeAdapter.setSelectedTags(exportTypes);
                }
                return false;
            }
        });

        // Runs last, because the gesture listener it builds reads nameEditText, which is set up
        // above.
        setupTouchListener();
    }

    /**
     * A null path only clears the field. A non-null path also selects the combined option, so a
     * letter arriving after toGetLetter becomes the active export type.
     */
    public void setLetterPath(String letterPath) {
        this.letterPath = letterPath;
        if (letterPath == null){
            return;
        }
        exportTypes.remove(0);
        exportTypes.add(activity.getString(R.string.简历_自荐信));
        exportTypeAdapter.setSelectedTags(exportTypes);

    }

    public void setPdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
    }

    public void setPreViewCallback(PreViewCallback preViewCallback) {
        this.preViewCallback = preViewCallback;
    }

    public interface PreViewCallback{
        void onPreView();
    }

    public void setShareImageCallback(ShareCallback shareImageCallback){
        this.shareImageCallback = shareImageCallback;
    }

    public interface ShareCallback{
        void shareImg();
        void toGetLetter();
    }

    public void showAtBottom(View view) {
        showAtLocation(view, Gravity.BOTTOM,0,0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
    /**
     * Builds the share title, then picks the export by exportTypes index 0. The popup closes only
     * after a share has started; the early returns leave it open.
     */
    public final void shareResume(){
        String title;
        String nameText = nameEditText.getText().toString();
        // An empty name falls back to the default letter or resume title.
        if (AppHelper.isEmptyString(nameText)){
            title = isSelfLetter?activity.getString(R.string.自荐信):activity.getString(R.string.个人简历);
        }else {
            title = nameEditText.getText().toString();
        }
        // Stops silently when there is no resume, unless this popup is for a letter.
        if(resumeBean == null && !isSelfLetter) {
            return;
        }
        if (pdfPath == null) {
            // The dialog is skipped while the activity is finishing, since it could not be shown
            // on it.
            if (!activity.isFinishing()) {
                DialogUtils.showOkDialog(activity, "发送简历遇到点问题，请联系在线客服或添加微信service_demo01",
                        new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                ContactHelper.addWeChat(activity, "service_demo01");
                            }
                        });
            }
            return;
        }
        // The image choice is passed to the caller through shareImg; this class does not share the
        // image itself.
        if (exportTypes.get(0).equals(activity.getString(R.string.保存为图片))){
            shareImageCallback.shareImg();
        }else if (exportTypes.get(0) != null && exportTypes.get(0).equals(activity.getString(R.string.简历_自荐信))){
            // The combined file's path is made by renaming within pdfPath: "/d/resume.pdf" becomes
            // "/d/resume_letter.pdf". A path without "resume.pdf" stays unchanged.
            String path = pdfPath.replace("resume.pdf","resume_letter.pdf");
            try {
                b1_2 inputResume = new b1_2(pdfPath);
                i1_2 outputFile = new i1_2(path);
                c0_2 docResume = new c0_2(inputResume,outputFile);
                // The nested finally blocks close the letter document before the resume document,
                // and both are closed even when the step in between throws.
                try {
                    b1_2 in = new b1_2(letterPath);
                    c0_2 docB = new c0_2(in);
                    try {
                        // 执行合并方法
                        new f_2(docResume)
                                .b(docB, 1, docB.L1());
                    } finally {
                        docB.close();
                    }
                } finally {
                    docResume.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                // On IOException nothing is shared and the popup stays open.
                return;
            }
            ShareHelper.sharePdf(activity, path, title);
        }else {
            ShareHelper.sharePdf(activity, pdfPath, title);
        }
        dismiss();
    }
    public final void openVipPage(){
        PayActivity.startPayActivity(activity,true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.gray_ll) {
            // A backdrop tap first closes the keyboard when it is up, so the popup is dismissed
            // only by a tap made while the keyboard is down.
            if (isKeyboardShown()){
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0);
            }else{
                dismiss();
            }
        } else if (id == R.id.export_btn) {
            // Only logged-in users go through the sample-data and membership checks; logged-out
            // users share directly.
            if (UserSession.getInstance().hasLoggedInUser()){
                if (resumeBean!=null && resumeBean.basicInfoBeans()!=null){
                    String name =  resumeBean.basicInfoBeans().getName();// 姓名
                    String phone = resumeBean.basicInfoBeans().getPhone();// 电话
                    String email = resumeBean.basicInfoBeans().getEmail();// 邮箱
                    // When name, phone and email all equal fixed sample values, a
                    // DefaultResumePopup opens instead of sharing. Continue opens the preview and
                    // closes this popup, while edit goes on to share.
                    if ("张三".equals(name) && "188****0000".equals(phone) && "demo**@mail.example".equals(email)){
                        DefaultResumePopup defaultResumePopup = new DefaultResumePopup(activity);
                        defaultResumePopup.showAtLocation2(activity.getWindow().getDecorView());
                        defaultResumePopup.setCallback(new DefaultResumePopup.DefaultResumePopupCallback() {
                            @Override
                            public void onContinue() {
                                preViewCallback.onPreView();
                                dismiss();
                            }

                            @Override
                            public void onEdit() {
                                shareResume();
                            }
                        });
                        return;
                    }
                }
                // With the preference missing, the default "111" requires an active membership;
                // any other stored value lets every logged-in user share.
                String isShare = PreferenceHelper.getString("is_share","111");
                if (UserSession.getInstance().isMemberActive() || !isShare.equals("111")) {
                    shareResume();
                }else {
                    openVipPage();
                }
            }else {
                shareResume();
            }

        } else if (id == R.id.cancel_btn) {
            dismiss();
        } else if (id == R.id.clear_btn) {
            // Clearing drops all selected field tags along with the name text, so the next tag tap
            // builds the name from scratch.
            selectedItems.clear();
            nameEditText.setText("");
            typeAdapter.setSelectedTags(selectedItems);
        }
    }
    /**
     * Uses how the window's visible frame shrinks as a sign that the keyboard is up. With a decor
     * height of 1800 the threshold is 1200, so a visible bottom of 1000 counts as shown and 1500
     * does not.
     */
    public final boolean isKeyboardShown(){
        int screenHeight = this.activity.getWindow().getDecorView().getHeight();

        Rect rect = new Rect();
        this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        int heightDifference = screenHeight * 2 / 3;

        return heightDifference > rect.bottom;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
    public void setupTouchListener() {
        // Registers onTouch, which returns false so that touches reach the child views.
        contentView.setOnTouchListener(this);
        gestureListener = new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                AppLogger.error("onSingleTap");
                // A single tap hides the keyboard only while the name field has focus.
                if (nameEditText.hasFocus()){
                    InputMethodManager imm = (InputMethodManager) ExportResumePopup.this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0);
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        };
    }
    /**
     * Turns each selected label into the matching resume value and joins the non-empty values with
     * "_" in selection order. For example, if name and email are selected and the email is empty,
     * the result is just the name. With no resumeBean the field is left as it is.
     */
    public void refreshNameText() {
        if (resumeBean == null){
            return;
        }
        BasicInfoBean basicInfoBean = resumeBean.basicInfoBeans();
        String name = "";
        for (int i = 0; i < selectedItems.size(); i++) {
            String s = selectedItems.get(i);
            String text = "";
            if (s.equals(activity.getString(R.string.求职意向))){
                List<IntentionBean> intentionBeans = resumeBean.intentionBeans();
                // Intention-based fields and education use the last element of their list, and an
                // empty or null list gives "".
                text = (intentionBeans == null || intentionBeans.size() ==0)?
                        "":intentionBeans.get(intentionBeans.size()-1).getPostionAndJobType();
            }else if (s.equals(activity.getString(R.string.姓名))){
                // When basic info is null, the name, work, phone and email fields each give "".
                text = basicInfoBean!=null?basicInfoBean.getName():"";
            }else if (s.equals(activity.getString(R.string.工作经验))){
                text = basicInfoBean!=null?basicInfoBean.workExpUtil():"";
            }else if (s.equals(activity.getString(R.string.手机号码))){
                text = basicInfoBean!=null?basicInfoBean.getPhone():"";
            }else if (s.equals(activity.getString(R.string.邮箱))){
                text = basicInfoBean!=null?basicInfoBean.getEmail():"";
            }else if (s.equals(activity.getString(R.string.学历))){
                List<EducationBean> educationBeans = resumeBean.educationBeans();
                text = (educationBeans == null || educationBeans.size() ==0)?
                        "":educationBeans.get(educationBeans.size()-1).getAcademic();
            }else if (s.equals(activity.getString(R.string.期望城市))){
                List<IntentionBean> intentionBeans = resumeBean.intentionBeans();
                text = (intentionBeans == null || intentionBeans.size() ==0)?
                        "":intentionBeans.get(intentionBeans.size()-1).getCity();
            }else if (s.equals(activity.getString(R.string.期望薪资))){
                List<IntentionBean> intentionBeans = resumeBean.intentionBeans();
                text = (intentionBeans == null || intentionBeans.size() ==0)?
                        "":intentionBeans.get(intentionBeans.size()-1).getSalary();
            }
            // TextUtils.isEmpty also treats null as empty, so null values from getters are skipped
            // and never produce a stray "_".
            if (!TextUtils.isEmpty(text)){
                if (name.equals("")){
                    name = text;
                }else{
                    name = name + "_" + text;
                }
            }
        }
        nameEditText.setText(name);
    }
}
