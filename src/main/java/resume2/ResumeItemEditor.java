package resume2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.ResumeTabBaseActivity;

import androidx.annotation.Nullable;

import app.util2.ResumePicker;

import util.DensityUtil;

/**
 * Editor for one resume item, hosted in its own bottom dialog. moduleType selects the labels and
 * which fields show, so it must be set before initView runs.
 */
public class ResumeItemEditor extends LinearLayout {
    public   String moduleType;  // 传进来的数据 判断是什么类型的对话框   下面的数据要根据模块来显示


    public EditText nameValue;
    public EditText detailValue;

    public Button bottomSaveButton;
    public Space bottomSpace;
    public Button saveButton;
    public Button cancelButton;
    public LinearLayout part2Layout;
    public TextView nameLabel;
    public TextView detailLabel;
    public LinearLayout bottomBtnLayout;
    public Dialog dialog;
    public TextView topTitle;
    public LinearLayout bottomBtnContainer;

    public EditorListener listener;

    public ResumeTabBaseActivity activity;


    public interface EditorListener {
        void onSave();

        void onDelete();
    }

    /**
     * Needs activity to be set, which both constructors do before initView.
     */
    public final String getResString(int resid) {
        return activity.getStringOfResume(resid);
    }


    public void hidePart2() {
        part2Layout.setVisibility(GONE);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initView(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.add_skill_item_dialog, this, true);
        topTitle = findViewById(R.id.top_title);
        cancelButton = findViewById(R.id.cancel_btn);
        saveButton = findViewById(R.id.save_btn);

        nameLabel = findViewById(R.id.name_title_label);
        detailLabel = findViewById(R.id.detail_label);
        nameValue = findViewById(R.id.title_value);
        detailValue = findViewById(R.id.detail_value);

        bottomBtnLayout = findViewById(R.id.bottomBtn_ll);
        bottomBtnContainer = findViewById(R.id.bottomBtnContainer);

        part2Layout = findViewById(R.id.part2);
        deleteButton = findViewById(R.id.deleteBtn);
        bottomSaveButton = findViewById(R.id.saveBtn);
        bottomSpace = findViewById(R.id.bottom_space);

        cancelButton.setText(getResString(R.string.取消));
        saveButton.setText(getResString(R.string.保存));
        deleteButton.setText(getResString(R.string.删除));
        bottomSaveButton.setText(getResString(R.string.保存));


        // The top and bottom save buttons both report onSave; setBottomBarVisible decides which
        // one is visible.
        saveButton.setOnClickListener(this::onSaveClicked);
        cancelButton.setOnClickListener(this::onDismissClicked);
        bottomSaveButton.setOnClickListener(this::onBottomSaveClicked);
        deleteButton.setOnClickListener(this::onDeleteClicked);

        // Only the "专业技能" module sends detail-field touches to the picker. A null moduleType
        // throws here.
        if (moduleType.equals("专业技能")) {
            detailValue.setOnTouchListener(this::onDetailTouch);
        }

        // Unknown module types keep the layout's own labels and leave part 2 visible.
        switch (moduleType) {
            case "报考信息":
                nameLabel.setText(getResString(R.string.课程名称));
                nameValue.setHint(getResString(R.string.请输入课程名称));
                detailLabel.setText(getResString(R.string.考试成绩));
                detailValue.setHint(getResString(R.string.请输入考试成绩));
                break;
            case "荣誉奖项":
                nameLabel.setText(getResString(R.string.荣誉名称));
                nameValue.setHint(getResString(R.string.请输入荣誉名称));
                hidePart2();
                break;
            case "兴趣爱好":
                nameLabel.setText(getResString(R.string.兴趣名称));
                nameValue.setHint(getResString(R.string.请输入兴趣名称));
                hidePart2();
                break;
            case "专业技能":
                nameValue.setHint(getResString(R.string.请输入名称));
                nameLabel.setText(getResString(R.string.名称));
                detailLabel.setText(getResString(R.string.技能熟练度));
                detailValue.setHint(getResString(R.string.请选择你对该技能的熟练度));
                break;
            case "资格证书":
                nameLabel.setText(getResString(R.string.证书名称));
                nameValue.setHint(getResString(R.string.请输入证书名称));
                hidePart2();
                break;
            default:
                break;
        }

        // The dialog is built here, once, and reused by show and dismiss.
        dialog = getDialog();
        dialog.setOnShowListener(this::onDialogShow);
    }

    public String getDetailValue() {
        return detailValue.getText().toString();
    }

    public String getNameValue() {
        return nameValue.getText().toString();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    public void setBottomBarVisible(boolean visible) {
        bottomBtnLayout.setVisibility(visible ? VISIBLE : GONE);
        bottomSpace.setVisibility(visible ? GONE : VISIBLE);
        // The "专业技能" module keeps its own spacer height. Other modules get a 30 dp spacer when the
        // bottom bar is hidden.
        if (!visible && !moduleType.equals("专业技能")) {
            LinearLayout.LayoutParams params = (LayoutParams) bottomSpace.getLayoutParams();
            params.height = DensityUtil.dpToPx(30.0F);
            bottomSpace.setLayoutParams(params);
        }
        // Exactly one save button shows: the top one when the bottom bar is hidden, the bottom one
        // when it is shown.
        saveButton.setVisibility(visible ? GONE : VISIBLE);
    }

    public void setBottomSaveBtnTitle(String title) {
        bottomSaveButton.setText(title);
    }

    public void setDetailValue(String text) {
        detailValue.setText(text);
    }

    public void setNameLabel(String title) {
        nameLabel.setText(title);
    }

    public void setNameValue(String text) {
        nameValue.setText(text);
        // Focus goes to the name field so the delayed keyboard request targets it.
        nameValue.requestFocus();
    }

    public void setTopTitle(String title) {
        topTitle.setText(title);
    }
    public Button deleteButton;


    // Bottom-aligned full-width dialog that hosts this view
    private Dialog getDialog() {
        // Only the first call builds the dialog; later calls return the same instance.
        if (dialog == null) {
            Dialog dialog = new android.app.Dialog(getContext(), R.style.BaseDialogStyle);
            dialog.setContentView(ResumeItemEditor.this);
            // getLayoutParams is read after setContentView has attached this view to a parent. A
            // freshly built view has no params until then.
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            // Full screen width, so the bottom-anchored dialog spans the display.
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
            setLayoutParams(layoutParams);

            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

            this.dialog = dialog;
        }
        return this.dialog;
    }

    private void onBottomSaveClicked(View v) {
        if (listener != null) {
            listener.onSave();
        }
    }

    private void onSaveClicked(View v) {
        if (listener != null) {
            listener.onSave();
        }
    }

    private void onDismissClicked(View v) {
        if (listener != null) {
            dialog.dismiss();
        }
    }

    private void onDeleteClicked(View v) {
        if (listener != null) {
            listener.onDelete();
        }
    }

    /**
     * Consuming every touch keeps the detail field from taking focus or opening the keyboard. The
     * picker opens once per tap, on ACTION_UP.
     */
    private boolean onDetailTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            nameValue.clearFocus();
            // The cast requires the context to be a ResumeTabBaseActivity, as the constructors
            // already assume.
            ResumePicker.showLanguageLevelPicker((ResumeTabBaseActivity) getContext(), getDetailValue(), new TextSelectionCallback(this));
        }
        return true;
    }

    // Shows the keyboard shortly after the dialog appears
    private void onDialogShow(DialogInterface dialog) {
        Handler handler = new Handler();
        // The 200 ms delay gives the dialog window time to take focus before the keyboard is
        // requested for the name field.
        handler.postDelayed(new KeyboardShowTask(this), 200);
    }


    public static void showInputLater(ResumeItemEditor editor) {
        editor.showSoftInput();
    }

    public final void showSoftInput() {
        InputMethodManager inputManager = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.showSoftInput(nameValue, 0x0001);
        }
    }


    //构造函数 外部使用
    public ResumeItemEditor(Context context, String statusToken) {
        super(context);
        activity = (ResumeTabBaseActivity) context;
        listener = (EditorListener) context;
        // Set before initView, which branches on it.
        moduleType = statusToken;
        initView(context, null);
    }

    /**
     * The listener may be null; save and delete then do nothing, and cancel does not dismiss.
     */
    public ResumeItemEditor(Context context, EditorListener listener, String statusToken) {
        super(context);
        activity = (ResumeTabBaseActivity) context;
        this.listener = listener;
        moduleType = statusToken;
        initView(context, null);
    }
}
