/*
 * Screen for editing one long rich-text resume section, opened through launch with a
 * JSON-serialized LongTextItemModel and resume. init parses the intent extras. initView then
 * builds a RichEditor preloaded with the normalized content, checks the item's length limit on
 * every text change, tints the toolbar buttons to match the active styles and shows rotating
 * writing examples from an asset file. plainText and contentHtml hold the last accepted edit so
 * that an over-limit change can be rolled back. onSaveData either saves self-evaluation and custom
 * modules directly through ResumeRepository or hands the normalized HTML back to the caller as the
 * activity result, while CopyAdvice and ScrollDown act on this activity's public state.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.widget.popup.QMUIQuickAction;
import com.obvalia.zhinengjianli.Bean.ModuleBean;
import com.obvalia.zhinengjianli.Bean.SRResumeBean;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.BottomButton;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.ModuleNameEditorView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import app.util2.DisplayUtils;

import java.util.HashMap;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

import com.qmuiteam.qmui.widget.popup.QMUIPopups;

import app.location.DelayedTask;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import app.util2.ActivityLoader;
import app.util2.HtmlTagParser;
import app.util2.ResumeRepository;

@SuppressWarnings("ALL")
public class EditLongTextItemActivity extends EditModuleBaseActivity {

    /**
     * Intent extra under which onSaveData returns the edited HTML to the caller, together with
     * result code 666.
     */
    public final static String EXTRA_CONTENT_KEY = "Extra_content_key";

    public LinearLayout adviceSwitchLayout;
    public EditText contentEditText;
    public TextView countTextView;
    public ModuleNameEditorView headerView;
    public TextView adviceTextView;

    public LinearLayout tagContainer;
    public ImageButton undoButton;
    public ImageButton redoButton;

    public ImageButton boldButton;
    public ImageButton italicButton;
    public ImageButton underlineButton;

    public ImageButton bulletsButton;
    public ImageButton numbersButton;

    public int flags = 0;

    public RichEditor editor;

    /**
     * Text of the last accepted edit with all tags stripped; the length check compares new input
     * against its length, and null means no edit was accepted and no initial content was loaded.
     */
    public String plainText;
    public String savedText;

    /**
     * HTML of the last accepted edit, put back into the editor when a change is rejected; only
     * accepted text changes set it, so it stays null until the first one.
     */
    public String contentHtml;

    /**
     * Index into examples of the example on screen; showNextExample wraps it into the list bounds
     * and CopyAdvice copies the entry it points at.
     */
    public int exampleIndex;
    /**
     * Example texts for the current module type from example.json; stays null when the asset has
     * no array for that type.
     */
    public List<String> examples;

    @Keep
    public static class LongTextItemModel {
        private String title;
        private String titleHint;
        private String content;
        private String moduleType;

        /**
         * Upper bound on the tag-stripped text length; the constructors that take no maxLength
         * keep 3000.
         */
        private int maxLength = 3000;

        private boolean editable = false;

        public LongTextItemModel() {
        }

        public LongTextItemModel(String title, String titleHint, String content, String moduleType) {
            this.title = title;
            this.titleHint = titleHint;
            this.content = content;
            this.moduleType = moduleType;
        }

        public LongTextItemModel(String title, String titleHint, String content, String moduleType, int maxLength) {
            this.title = title;
            this.titleHint = titleHint;
            this.content = content;
            this.moduleType = moduleType;
            this.maxLength = maxLength;
        }

        public LongTextItemModel(String title, String titleHint, String content, String moduleType, boolean editable) {
            this.title = title;
            this.titleHint = titleHint;
            this.content = content;
            this.moduleType = moduleType;
            this.editable = editable;
        }

        public LongTextItemModel(String title, String titleHint, String content, String moduleType, int maxLength, boolean editable) {
            this.title = title;
            this.titleHint = titleHint;
            this.content = content;
            this.moduleType = moduleType;
            this.maxLength = maxLength;
            this.editable = editable;
        }

        public String getContent() {
            return content;
        }

        public int getMaxLength() {
            return maxLength;
        }

        public String getModuleType() {
            return moduleType;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleHint() {
            return titleHint;
        }

        public boolean isEditable() {
            return editable;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEditable(boolean editable) {
            this.editable = editable;
        }

        public void setMaxLength(int maxLength) {
            this.maxLength = maxLength;
        }

        public void setModuleType(String moduleType) {
            this.moduleType = moduleType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleHint(String titleHint) {
            this.titleHint = titleHint;
        }
    }


    /**
     * Parsed from the "Json" extra in init; initView dereferences it without a null check, so
     * every start of this screen must carry that extra.
     */
    public LongTextItemModel itemModel;

    /**
     * 跳转该页面的入口
     */
    public static void launch(Activity currentActivity, LongTextItemModel model, SRResumeBean resume) {
        // Serializes the model and resume into the "Json" and "Resume" extras and starts this
        // screen for a result with request code 666 and a scene transition. No "ModuleInfoExtra"
        // is set here, so init leaves moduleInfo unset from the intent, and onSaveData then
        // returns the text through the activity result.
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(currentActivity).toBundle();
        Intent intent = new Intent(currentActivity, EditLongTextItemActivity.class);
        intent.putExtra("Json", JSON.toJSONString(model));
        intent.putExtra("Resume", JSON.toJSONString(resume));

        ActivityCompat.startActivityForResult(currentActivity, intent, 666, bundle);
    }


    /**
     * Reads the three optional JSON extras; a missing extra leaves its field as it was, and only
     * "ModuleInfoExtra" sets moduleInfo here.
     */
    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        String jsonString = intent.getStringExtra("Json");

        String moduleInfoStr = intent.getStringExtra("ModuleInfoExtra");
        String resumeString = intent.getStringExtra("Resume");
        if (jsonString != null) {
            itemModel = JSON.parseObject(jsonString, LongTextItemModel.class);
        }

        if (moduleInfoStr != null) {
            moduleInfo = JSON.parseObject(moduleInfoStr, ModuleBean.class);
        }

        if (resumeString != null) {
            resumeBean = JSON.parseObject(resumeString, SRResumeBean.class);
        }

    }

    @Override
    public int initLayout() {
        return R.layout.activity_edit_long_text_item;
    }


    /**
     * Placeholder text for the empty editor, keyed by module type; the double-brace block fills an
     * anonymous HashMap subclass once when the class loads.
     */
    public final static HashMap<String, String> MODULE_HINTS = new HashMap<String, String>() {
        {
            put("教育经历",
                    "1.在校担任职务; 2.获得过的荣誉;3.所学主要课程;");
            put("工作经历",
                    "1.主要负责的工作内容；2.工作期间取得了什么成绩；3.列举一下工作期间的的数据。");
            put("项目经验",
                    "1.项目概述；2.项目在人员上分工；3.我负责的部分或者我工作的价值。");
            put("校园活动",
                    "1.活动内容概述；2.活动中的职责；3.重点描述自己的工作内容和活动成果。");
            put("实习经历",
                    "1.主要负责的工作内容；2.工作期间取得了什么成绩；3.列举一下工作期间的的数据。");
            put("自我评价",
                    "1.与这个职业的对口技能和其他信息；2.与工作相关的沟通协调等软实力。");
            put("自定义",
                    "填写与模块名称相对应的信息");
            put("自定义2",
                    "填写与模块名称相对应的信息");
            put("基本信息", "1.实事求是\n2.找到自己的闪光点");
            put("自荐信", "尊敬的领导：您好！        对您百忙之中抽出宝贵的时间阅览我的自荐信，对此表示由衷地感激，期望它与您手中若干份求职材料不相雷同，同时也期望它能够有助您在高校毕业生的求职浪潮之中寻求到令您满意的人才。         我家乡是东海之滨那个美丽的城市――台州温岭，那里是千年曙光的首照地，我生长在那里，学习在那里，倍感欣慰。民风淳朴的乡村里成长的孩子总是怀有平和的心态、坚毅的信念及勤劳的品质，......");
        }
    };

    /**
     * 设置一些顶部导航栏、保存按钮点击事件等
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        TitleView navBar = findViewById(R.id.navBar);
        contentEditText = findViewById(R.id.contentET);
        countTextView = findViewById(R.id.countTV);


        ScrollView scrollView = findViewById(R.id.scrollView);
        LinearLayout adviceLayout = findViewById(R.id.adviceContainer);
        adviceSwitchLayout = findViewById(R.id.adviceSwitch);
        ImageView visibilityIV = findViewById(R.id.visibilityIV);
        adviceTextView = findViewById(R.id.adviceTV);
        headerView = findViewById(R.id.header);

        TextView exampleTitle = findViewById(R.id.exampleTitleTV);

        // 下方的编辑器
        tagContainer = findViewById(R.id.tagBtnContainer);
        undoButton = findViewById(R.id.action_undo);
        redoButton = findViewById(R.id.action_redo);
        boldButton = findViewById(R.id.action_bold);
        italicButton = findViewById(R.id.action_italic);
        underlineButton = findViewById(R.id.action_underline);
        bulletsButton = findViewById(R.id.action_bullets);
        numbersButton = findViewById(R.id.action_numbers);

        // Each toolbar button forwards to the matching RichEditor command; the lambdas read editor
        // only when clicked, by which time it has been assigned below.
        undoButton.setOnClickListener(v -> editor.undo());
        redoButton.setOnClickListener(this::onRedoClick);
        boldButton.setOnClickListener(v -> editor.setBold());
        italicButton.setOnClickListener(this::onItalicClick);
        underlineButton.setOnClickListener(this::onUnderlineClick);
        bulletsButton.setOnClickListener(this::onBulletsClick);
        numbersButton.setOnClickListener(this::onNumbersClick);

        editor = findViewById(R.id.editor);
        editor.setPadding(12, 6, 12, 0);
        editor.setEditorHeight(250);
        editor.setEditorFontSize(12);
        editor.setEditorFontColor(getColor(R.color.black22));
        editor.setBackground(getResources().getDrawable(R.drawable.bg_radius_gray_all, null));
        editor.focusEditor();

        // A type with no entry gets an empty placeholder, so "自荐信" shows its sample letter while
        // an unknown type shows nothing.
        editor.setPlaceholder(MODULE_HINTS.get(itemModel.moduleType) == null ? "" : MODULE_HINTS.get(itemModel.moduleType));

        // Receives the editor's full HTML after every change, marks the screen as edited, applies
        // the length limit and refreshes the counter.
        editor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                hasEditedInfo = true;

                Log.d("TAG", "onTextChange: " + text);
                // The length counts the HTML with tags stripped, and entities stay as raw text:
                // "<b>a&amp;</b>" counts as 6.
                String replace = text.replaceAll("<[^>]+>", "");
                int length = replace.length();

                // Over the limit, a change is rejected only when nothing was accepted yet or the
                // text grew past the last accepted length; shrinking text that is still over the
                // limit is accepted, so oversized loaded content can be trimmed step by step. With
                // maxLength 10 and 12 accepted characters, an edit to 11 is kept and an edit to 13
                // is rolled back.
                if (length > itemModel.maxLength){
                    // 超出上限时撤销本次输入并恢复上一次的内容
                    if (plainText == null || replace.length()>plainText.length()){
                        // undo reverts the last editor step, and contentHtml, when present, is
                        // then set explicitly so the editor shows exactly the last accepted HTML.
                        editor.undo();
                        if (contentHtml != null) {
                            editor.setHtml(contentHtml);
                        }
                        // The message depends on whether any text was accepted before this change.
                        Toast toast = Toast.makeText(EditLongTextItemActivity.this, plainText != null ? getStringOfResume(R.string.输入长度已达上限) : getStringOfResume(R.string.输入长度超过最大限制), Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }else {
                        contentHtml = text;
                        plainText = replace;
                    }
                }else {
                    contentHtml = text;
                    plainText = replace;
                }
                // Built from the text just received, so a rejected change still shows its own
                // length, for example "3005/3000".
                String countText = replace.length() + "/" + itemModel.maxLength;

                setCountText(countText);
            }
        });

        // Called with the styles active at the cursor; each style button is tinted main_color when
        // its style is active and text_main_222 otherwise.
        editor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {

            @Override
            public void onStateChangeListener(String s, List<RichEditor.Type> types) {

                // 根据编辑器当前配置， 设置按钮的颜色
                // 加粗
                boldButton.getDrawable().setTint(types.contains(RichEditor.Type.BOLD) ? getColor(R.color.main_color) : getColor(R.color.text_main_222));

                // 斜体
                italicButton.getDrawable().setTint(types.contains(RichEditor.Type.ITALIC) ? getColor(R.color.main_color) : getColor(R.color.text_main_222));

                // 下划线
                underlineButton.getDrawable().setTint((types.contains(RichEditor.Type.UNDERLINE)) ? getColor(R.color.main_color) : getColor(R.color.text_main_222));

                // 有序 或 无序
                if (types.contains(RichEditor.Type.UNORDEREDLIST)) {
                    // 无序列表
                    bulletsButton.getDrawable().setTint(getColor(R.color.main_color));
                    // A bulleted list takes precedence: when UNORDEREDLIST is reported, the
                    // numbers button is reset even if ORDEREDLIST is also present.
                    numbersButton.getDrawable().setTint(getColor(R.color.text_main_222));
                } else {
                    bulletsButton.getDrawable().setTint(getColor(R.color.text_main_222));
                    numbersButton.getDrawable().setTint((types.contains(RichEditor.Type.ORDEREDLIST)) ? getColor(R.color.main_color) : getColor(R.color.text_main_222));
                    // 有序列表
                }
            }
        });

        // Stored content is normalized before loading: escaped quotes are unescaped, style
        // attributes are dropped from div tags, br variants are unified and newlines become br,
        // and the result then goes through HtmlTagParser.convertStyleToTags.
        if (itemModel.content != null) {
            String html = HtmlTagParser.convertStyleToTags(itemModel.content.replace("\\\"", "\"")
                    .replaceAll("<div( style=.*?)?>", "<div>")
                    .replaceAll("</div( style=.*?)?>", "</div>")
                    .replace("<br />", "<br>")
                    .replace("<br >", "<br>")
                    .replace("\n", "<br>"));

            editor.setHtml(html);
            // Primes plainText with the loaded length so the first over-limit check has a
            // baseline; contentHtml stays null until an edit is accepted.
            plainText = html.replaceAll("<[^>]+>", "");

            // The first counter strips tags from the raw stored content rather than from the
            // normalized html, so newlines count here: "a\nb" shows 3 while plainText holds "ab"
            // with length 2.
            setCountText(itemModel.content.replaceAll("<[^>]+>", "").length() + "/" + itemModel.maxLength);
        }


        navBar.setBackListener(new TitleView.BackListener() {
            @Override

            public void back(View v) {
                // hasEditedInfo is set by the text change listener; with unsaved edits, leaving
                // goes through showEditedAlert instead of closing at once.
                if (hasEditedInfo) {
                    showEditedAlert();
                } else {
                    finish();
                }
            }
        });

        navBar.setRightTitle(getStringOfResume(R.string.保存));
        // The title-bar Save and the bottom Save button both call onSaveData(false).
        navBar.setRightTitleClickListener(new TitleView.RightTitleClickListener() {
            @Override
            public void click(View v) {
                onSaveData(false);
            }
        });

        headerView.setTitle(itemModel.title);
        headerView.setHint(itemModel.titleHint);
        // The module name can be edited only when moduleInfo came in the intent, and the click
        // listener is attached only in that case.
        headerView.setEditable(moduleInfo != null);
        headerView.hideBottomSpace();

        if (headerView.editable) {
            headerView.setClickListener(new ModuleNameEditorView.EditModuleNameListener() {
                @Override
                public void editModuleName(View view) {
                    EditLongTextItemActivity.this.editModuleName(view);
                }
            });
        }

        // 底部的示例
        exampleTitle.setText(getStringOfResume(R.string.看看别人怎么写));

        // example.json is read as an object keyed by module type, each value an array of example
        // strings; the panel and its switch stay visible only when the current type has a
        // non-empty array.
        JSONObject object = JSON.parseObject(ActivityLoader.readAsset(context, "example.json"));
        boolean showAdviceLayout = false;
        if (object != null) {
            if (!itemModel.getModuleType().isEmpty()) {
                JSONArray jsonArray = object.getJSONArray(itemModel.getModuleType());
                if (jsonArray != null) {
                    examples = jsonArray.toJavaList(String.class);
                    if (examples != null && examples.size() > 0) {
                        // exampleIndex is still 0 here, so the first example is shown.
                        showNextExample();
                        showAdviceLayout = true;
                    }

                }
            }
        }


        if (!showAdviceLayout) {
            adviceLayout.setVisibility(View.GONE);
            adviceSwitchLayout.setVisibility(View.GONE);
        }

        // The switch shows or hides the example panel; ScrollDown brings a newly shown panel into
        // view.
        adviceSwitchLayout.setOnClickListener((v) -> toggleAdvice(adviceLayout, visibilityIV, scrollView, v));

        findViewById(R.id.refreshBtn).setOnClickListener(this::onRefreshClick);

        // 点击示例弹出复制菜单
        adviceTextView.setOnClickListener(this::showCopyMenu);

        BottomButton bottomButtonContainer = findViewById(R.id.bottomBtnContainer);
        bottomButtonContainer.hideDeleteButton();
        // The delete button is hidden and its callback does nothing; only save is handled.
        bottomButtonContainer.setMyListener(new BottomButton.ButtonClickListener() {
            @Override
            public void onDeleteButtonClick(View v) {

            }

            @Override
            public void onSaveButtonClick(View v) {
                onSaveData(false);
            }
        });
    }


    private void onRedoClick(View v){
        editor.redo();
    }

    private void onItalicClick(View v){
        editor.setItalic();
    }

    private void onUnderlineClick(View v){
        editor.setUnderline();
    }

    private void onBulletsClick(View v){
        editor.setBullets();
    }

    private void onNumbersClick(View v){
        editor.setNumbers();
    }



    /**
     * Flips the example panel between visible and gone and swaps the eye icon to match. On show,
     * ScrollDown is posted 100 ms later so the scroll to the bottom runs after the panel has
     * become visible.
     */
    private void toggleAdvice(LinearLayout adviceLayout, ImageView visibilityIV, ScrollView scrollView, View v) {
        if (adviceLayout.getVisibility() == View.VISIBLE) {
            adviceLayout.setVisibility(View.GONE);
            visibilityIV.setImageResource(R.drawable.ic_invisible);
        } else {
            adviceLayout.setVisibility(View.VISIBLE);
            visibilityIV.setImageResource(R.drawable.ic_visible);

            DelayedTask.postDelayed(100L, new ScrollDown(this, scrollView));
        }
    }

    @Override
    public List<View> needStopView() {
        return null;
    }

    /**
     * 刷新示例
     */
    private void onRefreshClick(View v) {
        // Advances the index and lets showNextExample wrap it: with 3 examples and index 2, the
        // index becomes 3, example 0 is shown and the index is stored back as 0.
        exampleIndex++;
        showNextExample();
    }

    /**
     * 点击示例时显示的复制框
     */
    private void showCopyMenu(View view) {
        // Opens a popup with a single Copy action anchored on the example scroll view; CopyAdvice
        // handles the click.
        QMUIPopups.quickAction(this, DisplayUtils.dpToPx(this, 50), DisplayUtils.dpToPx(this, 34)).shadow(true)
                .skinManager(QMUISkinManager.defaultInstance(context))
                .paddingHor(16)
                .preferredDirection(0)
                .addAction(new QMUIQuickAction.Action().text(getStringOfResume(R.string.复制)).onClick(new CopyAdvice(this)))
                .show(findViewById(R.id.adviceScrollView));
    }


    /**
     * Resets all five style buttons to the default text color, whatever the editor last reported.
     */
    public final void tintToolbarIcons() {
        boldButton.getDrawable().setTint(getColor(R.color.text_main_222));
        italicButton.getDrawable().setTint(getColor(R.color.text_main_222));
        underlineButton.getDrawable().setTint(getColor(R.color.text_main_222));
        bulletsButton.getDrawable().setTint(getColor(R.color.text_main_222));
        numbersButton.getDrawable().setTint(getColor(R.color.text_main_222));
    }

    @Override
    public void onDestroy() {

        // Icon tints are reset before the base teardown runs.
        tintToolbarIcons();

        super.onDestroy();
    }

    public final void adjustSoftInput(final ScrollView scrollView) {
        // Resizes the window for the soft keyboard, hidden at start, and then scrolls to the
        // view's height. getHeight is read after the first 100 ms post and scrollToY adds another
        // 100 ms, so the scroll happens about 200 ms after the call.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollToY(scrollView, scrollView.getHeight());
            }
        }, 100);
    }

    /**
     * Scrolls to y after a 100 ms delay on the view's message queue; ScrollView.scrollTo clamps y
     * to the child's scrollable range.
     */
    public void scrollToY(final ScrollView scrollView, final int y) {
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, y);
            }
        }, 100);
    }

    public final void setCountText(String text) {
        // Colors only the count before the slash, so "120/3000" shows "120" in main_color; the
        // text must contain "/", and every caller here builds "count/max".
        SpannableString spannableString = new SpannableString(text);
        int index = text.indexOf("/");
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.main_color)), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        countTextView.setText(spannableString);
    }

    public final void showNextExample() {
        if (examples != null) {
            // Shows the entry at exampleIndex modulo the list size and stores the wrapped index
            // back, so CopyAdvice's get(exampleIndex) stays in range; nothing happens while
            // examples is null.
            adviceTextView.setText(examples.get(exampleIndex % examples.size()));
            exampleIndex %= examples.size();
        }
    }

    @Override
    public void onSaveData(boolean del) {

        // The editor's HTML is normalized through HtmlTagParser.normalizeHtml before it is saved
        // or returned.
        String result = HtmlTagParser.normalizeHtml(editor.getHtml());

        // Self-evaluation and custom modules are written into resumeBean and saved at once through
        // ResumeRepository; any other item, including one started without moduleInfo, returns its
        // HTML to the caller.
        if (moduleInfo != null && ("自我评价".equals(moduleInfo.getType()) || "自定义".equals(moduleInfo.getType()))) {
            // Holds the previous value of whichever field is overwritten, the custom module
            // included, so a failed save can put it back.
            String oldSelfEvaluation;

            if ("自定义".equals(moduleInfo.getType())) {
                oldSelfEvaluation = resumeBean.getCustomModule();
                resumeBean.setCustomModule(result);
            } else {
                oldSelfEvaluation = resumeBean.getSelfEvaluation();
                resumeBean.setSelfEvaluation(result);
            }

            // On success the screen closes; on failure the old value is restored in resumeBean and
            // the screen stays open.
            ResumeRepository.getInstance().saveResume(this, moduleInfo.getType(), result, resumeBean, new ResumeRepository.ResumeCallback() {
                @Override
                public void onResult(Boolean result) {

                    if (result) {
                        finish();
                    } else {
                        if ("自我评价".equals(moduleInfo.getType())) {
                            resumeBean.setSelfEvaluation(oldSelfEvaluation);
                        } else {
                            resumeBean.setCustomModule(oldSelfEvaluation);
                        }
                    }

                }
            });

        } else {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_CONTENT_KEY, result);
            // Result code 666, the same number launch uses as its request code, with the HTML
            // under EXTRA_CONTENT_KEY.
            setResult(666, intent);
            finish();

        }


    }
}
