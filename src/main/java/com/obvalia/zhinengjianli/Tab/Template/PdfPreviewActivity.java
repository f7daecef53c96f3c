/*
 * Shows a resume as a paged PDF preview and regenerates it whenever a style or content event
 * arrives. initView registers with EventBus, reads the template and resume list, and picks the
 * resume to show. onStart then runs the first PdfExportTask, which builds the template class by
 * reflection on a background thread and hands the file path to refreshPDFView for a fresh pager
 * adapter. The event subscribers change the static settings in ResumeStyle and start a new export
 * task. The bottom tabs swap four fragments, and the title's right button either saves a
 * screenshot image or opens the export popup. ScreenPdfExportTask reads the page height from the
 * template built by the last createPDF, so a preview must have been generated first.
 */
package com.obvalia.zhinengjianli.Tab.Template;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Size;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Bean.ModuleBean;
import com.obvalia.zhinengjianli.Bean.SRResumeBean;
import com.obvalia.zhinengjianli.Bean.TemplateBean;
import com.obvalia.zhinengjianli.Custom.RadiusCardView;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Mine.Login.NewLoginActivity;
import com.obvalia.zhinengjianli.Tab.Mine.SelfRecommend.SelfRecommendActivity;
import com.obvalia.zhinengjianli.Tab.Template.TemplateList.TemplatePDFBase;
import com.obvalia.zhinengjianli.Tab.Template.makeTab.MakeEditFragment;
import com.obvalia.zhinengjianli.Tab.Template.makeTab.ResumeListFragment;
import com.obvalia.zhinengjianli.Tab.Template.makeTab.StyleTabFragment;
import com.obvalia.zhinengjianli.Tab.Template.makeTab.ThemeFragment;
import com.obvalia.zhinengjianli.pdfviewpager.PDFViewPager;

import androidx.annotation.Nullable;

import holder.SizeScaleHolder;
import holder.TemplateHolder;
import holder.ColorHolder;
import holder.IndexHolder;
import holder.LogoutEvent;
import holder.PositionHolder;
import holder.ReloadTemplateEvent;
import holder.ScaleHolder;
import holder.FontHolder;
import holder.HorizontalScaleHolder;
import holder.VerticalScaleHolder;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pdfadapter.PdfAdapterBase;
import pdfadapter.PdfScaleConfig;
import pdfadapter.PdfViewAdapter;

import app.db.DatabaseProvider;
import app.share.PdfExporter;
import app.share.ShareHelper;
import app.resume.model.ResumeStyle;
import app.util2.AppHelper;
import app.util2.BitmapColors;
import util.BitmapScaler;
import app.util2.DialogUtils;
import app.util2.LocaleStrings;
import app.util2.PreferenceHelper;
import app.util2.UserSession;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import androidx.viewpager.widget.PagerAdapter;

public class PdfPreviewActivity extends BaseActivity implements View.OnClickListener {

    TitleView titleView;

    private List<ModuleBean> moduleList = new ArrayList<>();
    /**
     * The resume list shown in the picker, with filled resumes first when a user is logged in;
     * IndexHolder indexes point into this order.
     */
    private List<SRResumeBean> resumeList;
    private ConstraintLayout pdfContainer;
    private QMUILinearLayout pdfContainerLayout;
    private TextView pageText;
    private PDFViewPager pdfViewPager;
    private PagerAdapter pdfPageAdapter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * The same resumes in database order, set only for logged-in users; it maps a picked resume
     * back to the index stored under "last_sel_resume".
     */
    private List<SRResumeBean> databaseResumes;
    private Button loginButton;
    private RadiusCardView loginCard;
    ExportResumePopup pdfShareDialog;
    /**
     * Path of the generated self-recommendation letter that is handed to the export popup; it is
     * cleared when the main colour, template colour or font changes, so a letter in the old style
     * is not offered again.
     */
    private String cachedPdfPath;
    private String lastPath;

    private int templateIndex;
    private TemplateBean templateBean;
    private FragmentManager fragmentManager;

    /**
     * The PDF currently shown in the pager; screenshot mode and the export popup both read it.
     */
    private String pdfPath;

    private ResumeListFragment resumeFragment;
    private ThemeFragment moduleFragment;
    private StyleTabFragment themeFragment;
    private MakeEditFragment editFragment;
    /**
     * The template instance from the latest createPDF; createScreenPDF reads its pdfTotalHeight to
     * size the single tall page.
     */
    TemplatePDFBase pdfTemplate;

    private LinearLayout moduleLayout;
    private ImageView moduleIcon;
    private TextView moduleText;

    private LinearLayout resumeLayout;
    private ImageView resumeIcon;
    private TextView resumeText;

    private LinearLayout themeLayout;
    private ImageView themeIcon;
    private TextView themeText;

    private LinearLayout editLayout;
    private ImageView editIcon;
    private TextView editText;

    /**
     * Makes sure the first export and the container sizing in onStart happen once, not each time
     * the activity comes back to the foreground.
     */
    private boolean needsLoad = true;
    private SRResumeBean selectedResume;

    /**
     * The context is cast to Activity for the scene transition, so callers must pass an Activity.
     * The two extras are read back in initView under the same keys; the boxed int is Serializable,
     * which is why getSerializableExtra works there.
     */
    public static void launch(Context context, TemplateBean template, int templateIndex){
        Bundle optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context).toBundle();
        Intent intent = new Intent(context, PdfPreviewActivity.class);
        intent.putExtra("templateBean", template);
        intent.putExtra("templateIndex",templateIndex);
        ContextCompat.startActivity(context,intent,optionsCompat);
    }

    @Override
    public void initView() {
        // Subscribers below run on the main thread; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        titleView = (TitleView) findViewById(R.id.title_view);
        pdfContainer = findViewById(R.id.pdf_viewpager_cl);
        pdfContainerLayout = findViewById(R.id.pdf_viewpager_ll);
        pageText = findViewById(R.id.page_tv);
        pdfViewPager = findViewById(R.id.pdf_viewpager);
        loginCard = findViewById(R.id.login_btn_rc);
        loginButton = findViewById(R.id.login_btn);
        loginButton.setOnClickListener(this);

        pdfContainerLayout.setShadowAlpha(0.7f);
        pdfContainerLayout.setShadowColor(Color.BLACK);
        pdfContainerLayout.setShadowElevation(6);

        // The "YES" setting switches the title and the export button to screenshot mode; the
        // listener captures this value once, so changing the preference during this activity's
        // life has no effect here.
        String isForBeginCover = PreferenceHelper.getString("begin_screen_type", "NO");
        if(isForBeginCover.equals("YES")) {
            titleView.setTitle("截图模式");
        }
        else{
            titleView.setTitle(getString(R.string.预览));
        }
        titleView.setContentBackground(R.color.gray_bg);
        titleView.setTitleAndBackColor(R.color.black26);
        titleView.setRightTitle(getString(R.string.导出简历));
        titleView.setRightTitleClickListener(new TitleView.RightTitleClickListener() {
            @Override
            public void click(View v) {
                if(isForBeginCover.equals("YES")) {
                    // screenshot mode: logged-in users get the first page saved to the gallery as an image
                    if(UserSession.getInstance().hasLoggedInUser()) {
                        UserSession.getInstance().getCurrentUser().getUserId();

                        // Only the first rendered page is used, scaled to 3318x4680 so it fills
                        // resumeRect below exactly without further scaling.
                        Bitmap resumeFinalBitmap = BitmapScaler.scale(ShareHelper.renderPdfToBitmaps(context, pdfPath).get(0),3318,4680);

                        String bgStr = PreferenceHelper.getString("screen_bg_color",null);
                        int bgColor = bgStr == null ? Color.WHITE : Color.parseColor(bgStr);
                        String shadowStr = PreferenceHelper.getString("screen_shadow_color",null);
                        int shadowColor = shadowStr == null ? Color.parseColor("#20000000") : Color.parseColor(shadowStr);

                        // The output canvas is 3726x4968: a 204 px margin left and right and a 144
                        // px margin top and bottom around the 3318x4680 page.
                        Bitmap croppedBitmap = Bitmap.createBitmap(Bitmap.createBitmap(3726, 4968, Bitmap.Config.ARGB_8888));

                        // Create a new Canvas with the new Bitmap
                        Canvas canvas = new Canvas(croppedBitmap);

                        // Draw the Bitmap with the specified background color
                        Paint backgroundPaint = new Paint();
                        backgroundPaint.setColor(bgColor);
                        canvas.drawRect(0, 0, 3726, 4968, backgroundPaint);

                        // Worked from the sizes: 204 + 3318 = 3522 and 144 + 4680 = 4824, so the
                        // page is centred horizontally and vertically on the 3726x4968 canvas.
                        Rect resumeRect = new Rect(204, 144, 3522, 4824);

                        // Create a rectangle for the paper with shadow
                        RectF paperRect = new RectF(resumeRect);
                        Paint paperPaint = new Paint();
                        paperPaint.setAntiAlias(true);
                        paperPaint.setColor(Color.BLACK);
                        paperPaint.setShadowLayer(30, 0, 0, shadowColor);
                        // The black fill lies under the resume bitmap drawn at the same rectangle
                        // next; its 30 px shadow layer spreads past the rectangle onto the
                        // background colour.
                        canvas.drawRoundRect(paperRect, 0, 0, paperPaint);

                        // Draw the resume Bitmap on the new canvas at the destination rectangle
                        Paint mPaint = new Paint();
                        mPaint.setAntiAlias(true);
                        canvas.drawBitmap(resumeFinalBitmap, null, resumeRect, mPaint);

                        // => Save to gallery.
                        String bitSavePath = ShareHelper.saveBitmapToFile(context,croppedBitmap);
                        // When the bitmap can't be written, the user gets a failure toast and
                        // nothing is added to the gallery.
                        if (bitSavePath == null) {
                            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        PdfExporter.saveImageToGallery(context, bitSavePath);
                        Toast.makeText(context, "图片已保存到相册成功", Toast.LENGTH_SHORT).show();
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        // A 70 ms vibration confirms the save.
                        vibrator.vibrate(70);
                    }
                    else{
                        showShareDialog();
                    }
                }
                else {
                    showShareDialog();
                }

            }
        });

        moduleLayout = (LinearLayout) findViewById(R.id.ll_module);
        moduleIcon = (ImageView) findViewById(R.id.iv_module);
        moduleText = (TextView) findViewById(R.id.tv_module);

        resumeLayout = (LinearLayout) findViewById(R.id.ll_resume);
        resumeIcon = (ImageView) findViewById(R.id.iv_resume);
        resumeText = (TextView) findViewById(R.id.tv_resume);

        themeLayout = (LinearLayout) findViewById(R.id.ll_theme);
        themeIcon = (ImageView) findViewById(R.id.iv_theme);
        themeText = (TextView) findViewById(R.id.tv_theme);

        editLayout = (LinearLayout) findViewById(R.id.ll_edit);
        editIcon = (ImageView) findViewById(R.id.iv_edit);
        editText = (TextView) findViewById(R.id.tv_edit);

        moduleLayout.setOnClickListener(this);
        resumeLayout.setOnClickListener(this);
        themeLayout.setOnClickListener(this);
        editLayout.setOnClickListener(this);

        // English text uses the smaller 12sp dimension and other languages use 16sp. The value is
        // already in pixels, so setTextSize is given COMPLEX_UNIT_PX to avoid a second scaling.
        int fontResource = "en".equals(LocaleStrings.getLanguage(context)) ? R.dimen.font_12sp : R.dimen.font_16sp;
        float fontSize = getResources().getDimensionPixelSize(fontResource);
        moduleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        resumeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        themeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);

        resumeList = DatabaseProvider.getDatabase().resumeDao().getAll();
        // The index picks which ThemeFragment to build, both here and when the module tab is
        // recreated in onClick.
        templateIndex = (Integer) getIntent().getSerializableExtra("templateIndex");

        templateBean = (TemplateBean) getIntent().getSerializableExtra("templateBean");
        // ResumeStyle holds shared static settings, so the template's main colour becomes the text
        // colour for every later generation.
        ResumeStyle.setTextColor(BitmapColors.parseHexColor(templateBean.getMaincolor()));

        fragmentManager = getSupportFragmentManager();
        // The module fragment is placed first; later tab taps show or hide it rather than replace
        // it.
        moduleFragment = new ThemeFragment(templateIndex);
        fragmentManager.beginTransaction()
                .replace(R.id.fl_main, moduleFragment)
                .addToBackStack(null)
                .commit();
        if(UserSession.getInstance().hasLoggedInUser()) {
            int selectedResumeIdx = PreferenceHelper.getInt("last_sel_resume", 0);
            List<SRResumeBean> originalList = resumeList;
            databaseResumes = originalList;
            List<SRResumeBean> emptyResumes = new ArrayList<>();
            List<SRResumeBean> nonEmptyResumes = new ArrayList<>();
            for (SRResumeBean resumeBean : resumeList) {
                if (resumeBean.isEmptyResume()) {
                    emptyResumes.add(resumeBean);
                } else {
                    nonEmptyResumes.add(resumeBean);
                }
            }
            // filled resumes first, empty ones at the end
            nonEmptyResumes.addAll(emptyResumes);
            resumeList = nonEmptyResumes;

            // The stored index is read and saved against the database order (originalList), while
            // posit is that resume's place in the reordered list. For
            // example, with database rows [A empty, B, C] and a stored 0, the list becomes [B, C,
            // A]; A is empty, so B is chosen and its database index 1 is saved. Both lists hold the
            // same rows, so the size check covers both.
            if(resumeList.size() > selectedResumeIdx)
            {
                selectedResume = originalList.get(selectedResumeIdx);
                int posit = resumeList.indexOf(selectedResume);
                // When the stored resume is empty, the first item of the reordered list is used,
                // which is a filled one if any exists; if that is empty too, every resume is empty
                // and the built-in default resume is shown.
                if (selectedResume.isEmptyResume()) {
                    posit = 0;
                    selectedResume = resumeList.get(posit);
                    if (selectedResume.isEmptyResume())
                        selectedResume = SRResumeBean.getDefaultResume();
                }
                PreferenceHelper.putInt2("last_sel_resume",originalList.indexOf(resumeList.get(posit)));
            }
            else{
                // The stored index is out of range. With an empty database even a stored 0 lands
                // here, because 0 > 0 fails, so a default resume is appended and the login card is
                // shown.
                if(resumeList.size() == 0){
                    SRResumeBean defaultResume = SRResumeBean.getDefaultResume();
                    resumeList.add(defaultResume);
                    selectedResume = resumeList.get(0);
                    loginCard.setVisibility(View.VISIBLE);
                    loginCard.setElevation(10);
                } else{
                    selectedResume = resumeList.get(0);
                    // Out of range but not empty: the first reordered resume is used unless its
                    // base info is empty, in which case the default resume is shown with the login
                    // card.
                    if(AppHelper.isEmptyString(selectedResume.getBaseInfo())){
                        selectedResume = SRResumeBean.getDefaultResume();
                        loginCard.setVisibility(View.VISIBLE);
                        loginCard.setElevation(10);
                    }
                }
            }
        }else{
            // Without a logged-in user the default resume is appended to the database list and
            // shown, and the login card invites sign-in.
            SRResumeBean defaultResume = SRResumeBean.getDefaultResume();
            resumeList.add(defaultResume);
            selectedResume = resumeList.get(0);
            loginCard.setVisibility(View.VISIBLE);
            loginCard.setElevation(10);
        }
    }

    /**
     * Builds a one-page PDF of the whole resume in the background and shares its first page as an
     * image once it is done.
     */
    private void beginShare() {
        new ScreenPdfExportTask().execute();
    }

    // 导出证件照参数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangeIDPhotoParamsEvent(SizeScaleHolder holder){
        // Both scales are written into the shared ResumeStyle before the PDF is regenerated, so
        // the new task reads them.
        ResumeStyle.gapScale = holder.getSizeScale();
        ResumeStyle.blockScale = holder.getVerticalScale();
        new PdfExportTask().execute();
    }

    // 选择预览简历
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChoosePreview(IndexHolder holder){
        // The index comes from the picker fragment, which was given resumeList in onClick, so it
        // is a position in the reordered list.
        selectedResume = resumeList.get(holder.getIndex());
        // The picker saved the reordered index; the database index is what the next start reads.
        if (databaseResumes != null)
            PreferenceHelper.putInt2("last_sel_resume", databaseResumes.indexOf(selectedResume));
        // A resume without base info is not previewed; the default resume and the login card are
        // shown instead.
        if (!AppHelper.isEmptyString(selectedResume.getBaseInfo())) {
            loginCard.setVisibility(View.GONE);
            loginButton.setElevation(0);
        }else{
            selectedResume = SRResumeBean.getDefaultResume();
            loginCard.setVisibility(View.VISIBLE);
            loginCard.setElevation(10);
        }

        new PdfExportTask().execute();
    }

    // 修改模板
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangeTemplateEvent(TemplateHolder holder){
        // The colour is re-parsed and the letter path cleared only when the new template's main
        // colour differs from the old one. Both scales go back to 1 so earlier spacing tweaks
        // don't carry over to the new template.
        ResumeStyle.resetSectionState();
        String oldColor = templateBean.getMaincolor();
        templateBean = holder.getTemplate();
        if(!templateBean.getMaincolor().equals(oldColor)){
            ResumeStyle.textColor = BitmapColors.parseHexColor(templateBean.getMaincolor());
            cachedPdfPath = null;
        }
        ResumeStyle.gapScale = 1.f;
        ResumeStyle.blockScale = 1.f;
        new PdfExportTask().execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangeVerMarginEvent(VerticalScaleHolder holder){
        // Each of the following handlers changes one ResumeStyle setting and then regenerates the
        // PDF with it.
        ResumeStyle.setHeightScale(holder.getVerticalScale());
        new PdfExportTask().execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangeHorMarginEvent(HorizontalScaleHolder holder){
        ResumeStyle.setWidthScale(holder.getHorizontalScale());
        new PdfExportTask().execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangeFontNameEvent(FontHolder holder){
        // Only the first name in the font's name list is used; a new font also invalidates the
        // cached letter.
        ResumeStyle.setFontName(holder.getFont().getFontName().get(0));
        cachedPdfPath = null;
        new PdfExportTask().execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangeFontEvent(ScaleHolder holder){
        ResumeStyle.setLineScale(holder.getScale());
        new PdfExportTask().execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChooseColor(ColorHolder holder) {
        int colorInt = holder.getColor();
        // The masks put all four bytes back together, so the value is the colour itself, and
        // substring(2) drops the two alpha digits. For example, 0xFF3366CC gives "ff3366cc" and
        // then "#3366cc".
        String hexColor = "#" + Integer.toHexString(colorInt & 0x000000ff | colorInt & 0x0000ff00 | colorInt & 0x00ff0000 | colorInt & 0xff000000).substring(2);
        templateBean.setMaincolor(hexColor);
        ResumeStyle.setTextColor(colorInt);
        cachedPdfPath = null;
        new PdfExportTask().execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AddCoverEvent(PositionHolder holder){
        int index = holder.getPosition();
        // The received position becomes the template index that ResumeStyle uses during the next
        // generation.
        ResumeStyle.setTemplateIndex(index);
        new PdfExportTask().execute();
    }

    // 生成简历
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeReloadTemplate(ReloadTemplateEvent e){
        new PdfExportTask().execute();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_pdfpreview;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public boolean needLoad() {
        return true;
    }

    @Override
    public List<View> needStopView() {
        return null;
    }

    /**
     * Values 1 to 4 highlight the module, resume, theme and edit tab, in that order; the other
     * three get the grey icon and text.
     */
    private void selectItem(int choose){
        moduleIcon.setBackground(ContextCompat.getDrawable(this, choose == 1 ? R.drawable.make_template : R.drawable.make_template_nor));
        moduleText.setTextColor(ContextCompat.getColor(this, choose == 1 ? R.color.main_color : R.color.black9B));
        resumeIcon.setBackground(ContextCompat.getDrawable(this, choose == 2 ? R.drawable.make_resume : R.drawable.make_resume_nor));
        resumeText.setTextColor(ContextCompat.getColor(this, choose == 2 ? R.color.main_color : R.color.black9B));
        themeIcon.setBackground(ContextCompat.getDrawable(this, choose == 3 ? R.drawable.make_theme : R.drawable.make_theme_nor));
        themeText.setTextColor(ContextCompat.getColor(this, choose == 3 ? R.color.main_color : R.color.black9B));
        editIcon.setBackground(ContextCompat.getDrawable(this, choose == 4 ? R.drawable.make_edit : R.drawable.make_edit_nor));
        editText.setTextColor(ContextCompat.getColor(this, choose == 4 ? R.color.main_color : R.color.black9B));
    }

    @Override
    public void onClick(View v) {
        // Every existing tab fragment is hidden first; then the tapped tab's fragment is shown, or
        // is created and added the first time. Each fragment is therefore built once and kept
        // while hidden.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if(resumeFragment != null) fragmentTransaction.hide(resumeFragment);
        if(moduleFragment != null) fragmentTransaction.hide(moduleFragment);
        if(themeFragment != null) fragmentTransaction.hide(themeFragment);
        if(editFragment != null) fragmentTransaction.hide(editFragment);

        switch (v.getId()) {
            case R.id.ll_module:
                selectItem(1);
                if(moduleFragment == null){
                    moduleFragment = new ThemeFragment(templateIndex);
                    fragmentTransaction.add(R.id.fl_main, moduleFragment);
                }else{
                    fragmentTransaction.show(moduleFragment);
                }
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case R.id.ll_resume:
                selectItem(2);
                if(resumeFragment == null){
                    resumeFragment = new ResumeListFragment();
                    Bundle data = new Bundle();
                    // The picker receives the reordered list, which is why ChoosePreview indexes
                    // resumeList with the position it sends back.
                    data.putSerializable("list", (Serializable) resumeList);
                    resumeFragment.setArguments(data);
                    fragmentTransaction.add(R.id.fl_main, resumeFragment);
                }else{
                    fragmentTransaction.show(resumeFragment);
                }
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case R.id.ll_theme:
                selectItem(3);
                if(themeFragment == null){
                    themeFragment = new StyleTabFragment();
                    fragmentTransaction.add(R.id.fl_main, themeFragment);
                }else{
                    fragmentTransaction.show(themeFragment);
                }
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case R.id.ll_edit:
                selectItem(4);
                if(editFragment == null){
                    editFragment = new MakeEditFragment();
                    fragmentTransaction.add(R.id.fl_main, editFragment);
                }else{
                    fragmentTransaction.show(editFragment);
                }
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case R.id.login_btn:
                handleLoginOrBack();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity. The current adapter is
        // closed to release its PDF. The section state is reset because ResumeStyle is static and
        // outlives this screen.
        EventBus.getDefault().unregister(this);
        PdfAdapterBase pdfAdapterBase = (PdfAdapterBase) pdfViewPager.getAdapter();
        if (pdfAdapterBase != null)
            pdfAdapterBase.close();
        ResumeStyle.resetSectionState();
        editFragment = null;
        themeFragment = null;
        resumeFragment = null;
        moduleFragment = null;
        pdfTemplate = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        finish();
    }
    /**
     * A new popup is built on each call with the current resume and the last generated letter. Its
     * letter request uses code 1, which onActivityResult checks before it stores the returned
     * path.
     */
    private void showShareDialog() {
        pdfShareDialog = new ExportResumePopup(this, selectedResume);
        pdfShareDialog.setLetterPath(cachedPdfPath);
        pdfShareDialog.setPreViewCallback(new ExportResumePopup.PreViewCallback() {
            @Override
            public void onPreView() {
                handleLoginOrBack();
                pdfShareDialog.dismiss();
            }
        });
        pdfShareDialog.setShareImageCallback(new ExportResumePopup.ShareCallback() {
            @Override
            public void shareImg() {
                beginShare();
            }
            @Override
            public void toGetLetter() {
                Bundle opt = ActivityOptionsCompat.makeSceneTransitionAnimation(PdfPreviewActivity.this).toBundle();
                Intent intent = new Intent(activity, SelfRecommendActivity.class);
                intent.putExtra("MainColor", templateBean.getMaincolor());
                intent.putExtra("FontName", ResumeStyle.fontName);
                intent.putExtra("IsForCV", true);
                ActivityCompat.startActivityForResult(PdfPreviewActivity.this,intent,1,opt);
            }
        });
        pdfShareDialog.showAtBottom(activity.getWindow().getDecorView());

        // The preview PDF path is passed after the popup is shown; the popup keeps it for its
        // export actions.
        pdfShareDialog.setPdfPath(pdfPath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1 is handled. A returned path updates both the
        // cache and the open popup; a missing path shows a localized failure alert. pdfShareDialog
        // is the popup from the last showShareDialog call.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String pdfPath = data.getStringExtra("PdfPath");
                if (pdfPath != null) {
                    cachedPdfPath = pdfPath;
                    pdfShareDialog.setLetterPath(pdfPath);
                } else {
                    DialogUtils.showAlertWithLanguage(this, "生成自荐信失败，请重试", LocaleStrings.getLanguage(context));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super pops the fragment back stack entry added in initView if there is one, and finish
        // then closes the activity anyway, so a single back press always leaves.
        super.onBackPressed();
        finish();
    }

    /**
     * The screen PDF has one page as tall as the whole resume, so its first bitmap holds the full
     * content that is saved and shared.
     */
    private void shareImg(String pdfPath) {

        List<Bitmap> bitmapList = ShareHelper.renderPdfToBitmaps(context, pdfPath);
        String bitSavePath = ShareHelper.saveBitmapToFile(context, bitmapList.get(0));
        ShareHelper.shareImage(activity, bitSavePath);
    }

    /**
     * Shows the loading state, builds the tall single-page PDF off the main thread, then stops
     * loading and shares it on the main thread.
     */
    class ScreenPdfExportTask extends AsyncTask<Void, Integer, String> {

        protected void onPreExecute() {
            startLoading();
        }

        @Override
        protected String doInBackground(Void... params) {
            return createScreenPDF();
        }

        @Override
        protected void onPostExecute(String pdfPath) {
            stopLoading();
            shareImg(pdfPath);
        }
    }



    /**
     * Every event starts a new task. AsyncTask.execute runs tasks one after another on its serial
     * executor, so the last event's task refreshes the view last.
     */
    class PdfExportTask extends AsyncTask<Void, Integer, String> {
        protected void onPreExecute() {
            startLoading();
        }

        @Override
        protected String doInBackground(Void... params) {
            return createPDF();
        }

        @Override
        protected void onPostExecute(String pdfPath) {
            stopLoading();
            refreshPDFView(pdfPath);
        }
    }


    /**
     * Any caught failure is only printed, and the fixed preview path is still returned, so the
     * viewer then opens whatever file is at that path.
     */
    public String createPDF() {
        try {
            // the template class is looked up by its name
            Class modelClass = Class.forName("com.obvalia.zhinengjianli.Tab.Template.TemplateList." + templateBean.getJlName());
            Constructor construct = modelClass.getConstructor();
            construct.setAccessible(true);
            Object obj = construct.newInstance();
            pdfTemplate = (TemplatePDFBase) obj;
            // The same false flag is passed to getPDFPath on return, so the generated file and the
            // returned path agree.
            pdfTemplate.updateConfig(false);
            pdfTemplate.resumeBean = selectedResume;
            pdfTemplate.generatePDF();
            // This runs inside doInBackground, so refreshEdit is called off the main thread.
            if (editFragment != null) {
                editFragment.refreshEdit();
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return TemplatePDFBase.getPDFPath(false);
    }

    public String createScreenPDF() {
        try {
            Class modelClass = Class.forName("com.obvalia.zhinengjianli.Tab.Template.TemplateList." + templateBean.getJlName());
            Constructor construct = modelClass.getConstructor();
            construct.setAccessible(true);
            Object obj = construct.newInstance();
            TemplatePDFBase Template = (TemplatePDFBase) obj;
            // single page as tall as the whole preview document
            Template.updateScreenConfig(new Size(595, (int) pdfTemplate.pdfTotalHeight));
            Template.resumeBean = selectedResume;
            Template.generatePDF();
            if (editFragment != null) {
                editFragment.refreshEdit();
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return TemplatePDFBase.getScreenPDFPath();
    }

    /**
     * The new adapter is attached before the old one is closed, so the pager never holds a closed
     * adapter. The page listener is removed and added again so that listeners don't pile up across
     * refreshes.
     */
    public void refreshPDFView(String pdfPath) {
        this.pdfPath = pdfPath;
        //load pdf
        PagerAdapter oldAdapter = pdfPageAdapter;
        pdfPageAdapter = new PdfViewAdapter.PdfAdapterBuilder(this)
                .setPdfPath(pdfPath)
                .create();

        pdfViewPager.setAdapter((PdfViewAdapter) pdfPageAdapter);
        if (oldAdapter != null)
            ((PdfAdapterBase) oldAdapter).close();
        // The count is captured by the listener below, so the "current/total" label stays tied to
        // this PDF.
        int pageCount = pdfPageAdapter.getCount();
        pageText.setText("1/" + pageCount);
        if (pageChangeListener != null)
            pdfViewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                pageText.setText((i + 1) + "/" + pageCount);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };
        pdfViewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * A logged-in user leaves this screen and a LogoutEvent is posted, which this activity also
     * receives through onLogoutEvent while it is still registered. Otherwise the login screen
     * opens.
     */
    private void handleLoginOrBack() {
        if (UserSession.getInstance().hasLoggedInUser()){
            onBackPressed();
            EventBus.getDefault().post(new LogoutEvent());
        }
        else
            NewLoginActivity.doIntent(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (needsLoad) {
            needsLoad = false;
            PdfExportTask pdfExportTask = new PdfExportTask();
            pdfExportTask.execute();
            // Posting defers the sizing until after layout, when the container's width and height
            // have been measured.
            pdfContainer.post(new Runnable() {
                @Override
                public void run() {
                    // For example, a 1080x1400 container gives 1040 / 1393 ≈ 0.747, which is wider
                    // than A4's 210/297 ≈ 0.707. The page then takes the full height and its width
                    // follows the 210:297 ratio; narrower containers keep the layout as it is.
                    int padding = 20;
                    int realWidth = pdfContainer.getWidth() - 2 * padding;
                    int realHeight = pdfContainer.getHeight() - 7;
                    float ratio = (float) realWidth / realHeight;
                    ConstraintLayout.LayoutParams pdfLayoutParams = (ConstraintLayout.LayoutParams) pdfContainerLayout.getLayoutParams();
                    if (ratio > 210.f / 297.f) {
                        // 太宽了，设置最高键位
                        pdfLayoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
                        pdfLayoutParams.width = 0;
                        pdfLayoutParams.dimensionRatio = "w,210:297";
                        pdfContainerLayout.setLayoutParams(pdfLayoutParams);
                    }
                }
            });
        }
    }

    private PdfScaleConfig getPdfScale() {
        PdfScaleConfig scaleConfig = new PdfScaleConfig();
        scaleConfig.setScale(3.0f);
        scaleConfig.setCenterX(getScreenWidth(this) / 2);
        scaleConfig.setCenterY(0.0f);
        return scaleConfig;
    }

    /**
     * Returns the display width in pixels when given an Activity, and 0 for any other context.
     */
    public int getScreenWidth(Context context) {
        int screenWidth;
        if (context instanceof Activity) {
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            screenWidth = dm.widthPixels;
        } else {
            screenWidth = 0;
        }
        return screenWidth;
    }


}
