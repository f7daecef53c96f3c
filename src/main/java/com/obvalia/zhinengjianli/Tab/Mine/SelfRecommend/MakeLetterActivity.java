/*
 * Previews a self-recommendation letter as a paged PDF and lets the user restyle, export or share
 * it. The letter data arrives in the starting Intent and the first template comes from a bundled
 * JSON asset. Style events received over EventBus change the shared ResumeStyle statics or the
 * current template and then start a LoadPDFTask. That task builds the PDF off the main thread
 * through a template class loaded by name, and refreshPDFView then swaps the pager adapter.
 * Sharing reuses the template built by the last preview to set the height of a separate screen
 * PDF, so a preview must finish first; when opened with IsForCV the title action returns the PDF
 * path instead of exporting.
 */
package com.obvalia.zhinengjianli.Tab.Mine.SelfRecommend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Bean.ModuleBean;
import com.obvalia.zhinengjianli.Bean.SRResumeBean;
import com.obvalia.zhinengjianli.Bean.TemplateBean;
import com.obvalia.zhinengjianli.Custom.RadiusCardView;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Mine.Login.NewLoginActivity;
import com.obvalia.zhinengjianli.Tab.Template.ExportResumePopup;
import com.obvalia.zhinengjianli.Tab.Template.TemplateList.TemplatePDFBase;
import com.obvalia.zhinengjianli.Tab.Template.makeTab.MakeEditFragment;
import com.obvalia.zhinengjianli.Tab.Template.makeTab.StyleTabFragment;
import com.obvalia.zhinengjianli.Tab.Template.makeTab.ThemeFragment;
import com.obvalia.zhinengjianli.pdfviewpager.PDFViewPager;

import androidx.core.app.ActivityCompat;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import holder.ColorHolder;
import holder.FontHolder;
import holder.HorizontalScaleHolder;
import holder.LogoutEvent;
import holder.ReloadTemplateEvent;
import holder.ScaleHolder;
import holder.TemplateHolder;
import holder.VerticalScaleHolder;

import androidx.viewpager.widget.PagerAdapter;

import pdfadapter.PdfAdapterBase;
import pdfadapter.PdfScaleConfig;
import pdfadapter.PdfViewAdapter;

import app.share.ShareHelper;

import app.resume.model.ResumeStyle;

import androidx.core.app.ActivityOptionsCompat;

import app.util2.ActivityLoader;
import app.util2.BitmapColors;
import app.util2.UserSession;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 自荐信制作界面
 */
public class MakeLetterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * True when the caller wants the PDF back as an activity result; the title action then reads
     * 保存 and finishes with a PdfPath extra instead of opening the export popup.
     */
    private boolean isForCV;
    /**
     * Optional overrides from the Intent: mainColor replaces the template's main color, and
     * fontName sets ResumeStyle's font before the first PDF is built.
     */
    private String mainColor;
    private String fontName;
    private TitleView titleView;
    private ConstraintLayout pdf_viewpager_cl;
    private QMUILinearLayout pdf_viewpager_ll;
    private PDFViewPager pdf_viewpager;
    private RadiusCardView login_btn_rc;
    private Button login_btn;
    private LinearLayout llModule, llTheme;
    private ImageView llmoduleIV, llThemeIV;
    private TextView page_tv, llmoduleTV, llThemeTV;
    /**
     * Template instance built by the latest createPDF; createScreenPDF reads its max height, so
     * this must be set before sharing.
     */
    private JLLetterTemplateBase baseTemplate;
    private List<ModuleBean> moduleBeanList = new ArrayList<>();
    /**
     * Never changed in this class, so every ThemeFragment created here gets index 0.
     */
    private int templateIndex = 0;
    /**
     * pdfPath holds the path of the PDF most recently shown, which is handed to the export popup
     * or returned as the result.
     */
    private String pdfPath, imagePath;
    private PagerAdapter adapter;
    /**
     * Kept so refreshPDFView can remove the previous page listener before adding one bound to the
     * new page count.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private MakeEditFragment editFragment;
    private StyleTabFragment colorMarginFontFragment;
    private ThemeFragment templateCoverFragment;
    private FragmentManager fm;
    private SRResumeBean currentResumeBean;
    private TemplateBean currentTemplateBean;
    private QMUIDialog dialog;
    private SelfRecmdBean selfRecmdBean;
    /**
     * Guards onStart so the first PDF build and the aspect-ratio fix run once, not on every return
     * to the foreground.
     */
    private boolean firstStart = true;


    /**
     * Starts the activity with a scene transition; context must be an Activity because of the
     * cast, and the bean travels as a Serializable extra.
     */
    public static void doIntent(Context context, SelfRecmdBean bean) {
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context).toBundle();
        Intent intent = new Intent(context, MakeLetterActivity.class);
        intent.putExtra("SelfRecommendBean", bean);
        ActivityCompat.startActivity(context, intent, bundle);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_make_letter;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Extras are read here so that initView can use isForCV, mainColor and fontName.
        isForCV = getIntent().getBooleanExtra("IsForCV", false);
        mainColor = getIntent().getStringExtra("MainColor");
        fontName = getIntent().getStringExtra("FontName");
    }

    @Override
    public boolean needLoad() {
        return true;
    }

    @Override
    public List<View> needStopView() {
        return null;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy; every subscriber below runs on the main
        // thread.
        EventBus.getDefault().register(this);
        // Resets the shared page index before any PDF is built; a template change does the same.
        ResumeStyle.pageIndex = -1;
        titleView = findViewById(R.id.title_view);
        pdf_viewpager_cl = findViewById(R.id.pdf_viewpager_cl);
        pdf_viewpager_ll = findViewById(R.id.pdf_viewpager_ll);
        page_tv = findViewById(R.id.page_tv);
        pdf_viewpager = findViewById(R.id.pdf_viewpager);
        login_btn_rc = findViewById(R.id.login_btn_rc);
        login_btn = findViewById(R.id.login_btn);
        login_btn.setOnClickListener(this);

        //圆角阴影框
        pdf_viewpager_ll.setShadowAlpha(0.7f);
        pdf_viewpager_ll.setShadowColor(Color.BLACK);
        pdf_viewpager_ll.setShadowElevation(6);

        titleView.setTitle("自荐信预览");
        titleView.setContentBackground(R.color.gray_bg);
        titleView.setTitleAndBackColor(R.color.black26);
        titleView.setRightTitle(isForCV ? "保存" : "导出自荐信");
        titleView.setRightTitleClickListener(new TitleView.RightTitleClickListener() {
            @Override
            public void click(View view) {
                // Export mode: the popup works on pdfPath, and its image-share callback renders a
                // screen PDF through beginShare.
                if (!isForCV) {
                    ExportResumePopup popup = new ExportResumePopup(MakeLetterActivity.this, currentResumeBean, true);
                    popup.setShareImageCallback(new ExportResumePopup.ShareCallback() {
                        @Override
                        public void toGetLetter() {
                        }

                        @Override
                        public void shareImg() {
                            beginShare();
                        }
                    });
                    popup.showAtBottom(activity.getWindow().getDecorView());
                    popup.setPdfPath(pdfPath);
                } else {
                    // CV mode: the current PDF path goes back to the caller and the screen closes.
                    Intent intent = new Intent();
                    intent.putExtra("PdfPath", pdfPath);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        //自荐信格式
        llModule = (LinearLayout) findViewById(R.id.ll_module);
        llmoduleIV = (ImageView) findViewById(R.id.iv_module);
        llmoduleTV = (TextView) findViewById(R.id.tv_module);
        llTheme = (LinearLayout) findViewById(R.id.ll_theme);
        llThemeIV = (ImageView) findViewById(R.id.iv_theme);
        llThemeTV = (TextView) findViewById(R.id.tv_theme);
        llModule.setOnClickListener(this);
        llTheme.setOnClickListener(this);

        // Letter data is read before the template so createPDF can attach it to each template
        // instance it builds.
        selfRecmdBean = (SelfRecmdBean) getIntent().getSerializableExtra("SelfRecommendBean");
        // The first asset template seeds the preview; a MainColor extra replaces its color, and
        // the resulting color string sets ResumeStyle's text color.
        currentTemplateBean = getFirstTemplate();
        if (mainColor != null) {
            currentTemplateBean.setMaincolor(mainColor);
        }
        if (fontName != null) {
            ResumeStyle.setFontName(fontName);
        }
        ResumeStyle.setTextColor(BitmapColors.parseHexColor(currentTemplateBean.getMaincolor()));

        fm = getSupportFragmentManager();
        // The template chooser is shown first; it goes on the back stack, but onBackPressed
        // finishes the activity after the pop anyway.
        templateCoverFragment = new ThemeFragment(templateIndex, true);
        fm.beginTransaction().replace(R.id.fl_main, templateCoverFragment).addToBackStack(null).commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent holder) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangeTemplateEvent(TemplateHolder holder) {
        // A new template restarts page tracking and takes its text color from the template's main
        // color string before the rebuild.
        ResumeStyle.pageIndex = -1;
        currentTemplateBean = holder.getTemplate();
        ResumeStyle.textColor = BitmapColors.parseHexColor(currentTemplateBean.getMaincolor());
        new LoadPDFTask().execute();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChooseColor(ColorHolder holder) {
        int color = holder.getColor();
        int r = 0xff0000 & color;
        int g = 0xff00 & color;
        int b = color & 0xff;
        // Turns the picked ARGB int into a #RRGGBB string: the masked alpha and channels recombine
        // to the same int, and substring(2) drops the two alpha digits, e.g. 0xFF3366CC gives
        // ff3366cc and then #3366cc.
        String argb = "#" + Integer.toHexString(~0xffffff & color | r | g | b).substring(2);
        currentTemplateBean.setMaincolor(argb);
        ResumeStyle.setTextColor(color);
        new LoadPDFTask().execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangeFontNameEvent(FontHolder holder) {
        // Only the first entry of the font's name list is used.
        ResumeStyle.setFontName(holder.getFont().getFontName().get(0));
        new LoadPDFTask().execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangeFontEvent(ScaleHolder holder) {
        // Each scale event writes one ResumeStyle factor and rebuilds the whole PDF; the factors
        // stay in static state for later rebuilds.
        ResumeStyle.setLineScale(holder.getScale());
        new LoadPDFTask().execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangeHorMarginEvent(HorizontalScaleHolder holder) {
        ResumeStyle.setWidthScale(holder.getHorizontalScale());
        new LoadPDFTask().execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangeVerMarginEvent(VerticalScaleHolder holder) {
        ResumeStyle.setHeightScale(holder.getVerticalScale());
        new LoadPDFTask().execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeReloadTemplate(ReloadTemplateEvent event) {
        new LoadPDFTask().execute();
    }

    private TemplateBean getFirstTemplate() {
        TemplateBean templateBean = null;
        // Parses the bundled template list and returns its first entry; an empty list makes get(0)
        // throw IndexOutOfBoundsException.
        String json = ActivityLoader.readAsset(this,"selfletter_mould.json");
        List<TemplateBean> templateBeans = new Gson().fromJson(json, new TypeToken<List<TemplateBean>>() {
        }.getType());
        templateBean = templateBeans.get(0);
        return templateBean;
    }

    /**
     * 将PDF转为图片分享
     */
    private void beginShare() {
        new LoadScreenPDFTask().execute();
    }

    /**
     * Runs createPDF on a worker thread between startLoading and stopLoading, then shows the file;
     * each change starts a new instance because an AsyncTask executes only once.
     */
    public class LoadPDFTask extends AsyncTask<Void, Integer, String> {

        private LoadPDFTask() {
        }

        @Override
        public void onPreExecute() {
            startLoading();
        }

        @Override
        public String doInBackground(Void... voids) {
            return createPDF();
        }

        @Override
        public void onPostExecute(String pdfPath) {
            stopLoading();
            refreshPDFView(pdfPath);
        }
    }

    /**
     * Same flow as LoadPDFTask, but builds the screen PDF and shares it as an image instead of
     * showing it.
     */
    public class LoadScreenPDFTask extends AsyncTask<Void, Integer, String> {

        private LoadScreenPDFTask() {
        }

        @Override
        public void onPreExecute() {
            startLoading();
        }

        @Override
        public String doInBackground(Void... voids) {
            return createScreenPDF();
        }

        @Override
        public void onPostExecute(String pdfPath) {
            stopLoading();
            shareImg(pdfPath);
        }
    }

    /**
     * Loads the template class named by jlName from this package and builds it through its public
     * no-arg constructor before writing the PDF. Reflection and IO failures are only printed, and
     * the preview path is returned either way, so the pager then shows whatever file sits at that
     * path.
     */
    public String createPDF() {
        try {
            Class clz = Class.forName("com.obvalia.zhinengjianli.Tab.Mine.SelfRecommend." + currentTemplateBean.getJlName());
            Constructor constructor = clz.getConstructor();
            constructor.setAccessible(true);
            baseTemplate = (JLLetterTemplateBase) constructor.newInstance();
            baseTemplate.updateConfig(true);
            baseTemplate.letterBean = selfRecmdBean;
            baseTemplate.generatePDF();
            if (editFragment != null)
                editFragment.refreshEdit();
        } catch (ClassNotFoundException | NoSuchMethodException e) {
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
        return TemplatePDFBase.getPDFPath(true);
    }

    /**
     * Builds a second instance of the same template class set up for screen output, 595 wide; it
     * needs baseTemplate from an earlier createPDF. Failures are printed and the screen PDF path
     * is still returned.
     */
    public String createScreenPDF() {
        try {
            Class clz = Class.forName("com.obvalia.zhinengjianli.Tab.Mine.SelfRecommend." + currentTemplateBean.getJlName());
            Constructor constructor = clz.getConstructor();
            constructor.setAccessible(true);
            // 长图高度取自当前预览模板
            JLLetterTemplateBase screenTemplate = (JLLetterTemplateBase) constructor.newInstance();
            screenTemplate.updateScreenConfig(new Size(595,(int) baseTemplate.getMaxHeight()));
            screenTemplate.letterBean = selfRecmdBean;
            screenTemplate.generatePDF();
            if (editFragment != null)
                editFragment.refreshEdit();
        } catch (ClassNotFoundException | NoSuchMethodException e) {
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
     * Sets the new adapter before closing the old one, so the pager never holds a closed adapter,
     * then resets the page label to the first page.
     */
    public void refreshPDFView(String path) {
        pdfPath = path;
        PagerAdapter previous = pdf_viewpager.getAdapter();
        adapter = new PdfViewAdapter.PdfAdapterBuilder(this).setPdfPath(path).create();
        pdf_viewpager.setAdapter((PdfViewAdapter) adapter);
        if (previous != null) {
            ((PdfAdapterBase) previous).close();
        }
        // The listener below captures count; e.g. with 3 pages, selecting page index 1 shows 2/3.
        int count = adapter.getCount();
        page_tv.setText("1/" + count);

        // Only one listener is attached at a time; otherwise old listeners would keep writing
        // stale page counts.
        if (pageChangeListener != null)
            pdf_viewpager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                page_tv.setText((position + 1) + "/" + count);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        pdf_viewpager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        //第一次启动的时候，等待宽高获取，设置成宽高比固定为210:297
        if(firstStart){
            firstStart=false;
            new LoadPDFTask().execute();

            // Runs after layout so the container has real sizes; 40 and 7 pixels come off width
            // and height before the ratio test. For 1000 by 1000 left (ratio 1 > 0.707), height
            // fills and width follows 210:297, about 707; otherwise the layout's own params stay.
            pdf_viewpager_cl.post(new Runnable() {
                @Override
                public void run() {
                    int width = pdf_viewpager_cl.getWidth()-40;
                    int height = pdf_viewpager_cl.getHeight()-7;
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) pdf_viewpager_ll.getLayoutParams();

                    if((float)width/(float)height>210f/297f){
                        params.height= ConstraintLayout.LayoutParams.MATCH_PARENT;
                        params.width=0;
                        params.dimensionRatio="w,210:297";
                        pdf_viewpager_ll.setLayoutParams(params);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Every existing panel is hidden first so only the tapped one shows after commit; a panel
        // not yet created is built and added on its first tap.
        FragmentTransaction transaction = fm.beginTransaction();
        if (templateCoverFragment != null) {
            transaction.hide(templateCoverFragment);
        }
        if (colorMarginFontFragment != null) {
            transaction.hide(colorMarginFontFragment);
        }
        if (editFragment != null) {
            transaction.hide(editFragment);
        }
        switch (v.getId()) {
            case R.id.ll_theme:
                selectItem(3);
                if (colorMarginFontFragment == null) {
                    colorMarginFontFragment = new StyleTabFragment();
                    transaction.add(R.id.fl_main, colorMarginFontFragment);
                } else {
                    transaction.show(colorMarginFontFragment);
                }
                // commitAllowingStateLoss lets the switch go through even after the activity state
                // was saved, at the cost of it not being restored.
                transaction.commitAllowingStateLoss();
                break;
            case R.id.ll_module:
                selectItem(1);
                if (templateCoverFragment == null) {
                    templateCoverFragment = new ThemeFragment(templateIndex, true);
                    transaction.add(R.id.fl_main, templateCoverFragment);
                } else {
                    transaction.show(templateCoverFragment);
                }
                transaction.commitAllowingStateLoss();
                break;
            case R.id.login_btn:
                // A logged-in user is logged out: back closes this screen and the LogoutEvent
                // reaches the other subscribers; otherwise the login screen opens.
                if (UserSession.getInstance().hasLoggedInUser()) {
                    onBackPressed();
                    EventBus.getDefault().post(new LogoutEvent());
                } else {
                    NewLoginActivity.doIntent(this);
                }
                break;
        }
    }

    /**
     * Highlights the module tab for index 1 or the theme tab for index 3 and greys the other; any
     * other index greys both.
     */
    private void selectItem(int index) {
        llmoduleIV.setBackground(ActivityCompat.getDrawable(this, index == 1 ? R.drawable.make_template : R.drawable.make_template_nor));
        llmoduleTV.setTextColor(ActivityCompat.getColor(this, index == 1 ? R.color.main_color : R.color.black9B));

        llThemeIV.setBackground(ActivityCompat.getDrawable(this, index == 3 ? R.drawable.make_theme : R.drawable.make_theme_nor));
        llThemeTV.setTextColor(ActivityCompat.getColor(this, index == 3 ? R.color.main_color : R.color.black9B));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the pager adapter's PDF resources and drops fragment and template references
        // once the activity is gone.
        PdfAdapterBase adapter = (PdfAdapterBase) pdf_viewpager.getAdapter();
        if (adapter != null) {
            adapter.close();
        }
        EventBus.getDefault().unregister(this);
        editFragment = null;
        colorMarginFontFragment = null;
        templateCoverFragment = null;
        baseTemplate = null;
    }


    @Override
    public void onBackPressed() {
        // super may only pop the fragment back stack, so finish makes a single back press always
        // close the screen.
        super.onBackPressed();
        finish();
    }

    /**
     * Returns 0 when context is not an Activity.
     */
    public int getScreenWidth(Context context) {
        int width = 0;
        if (context instanceof Activity) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = ((Activity) context).getWindowManager();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            width = displayMetrics.widthPixels;
        }
        return width;
    }

    /**
     * Zoom of 3 centred horizontally at half the screen width and at the top edge.
     */
    private PdfScaleConfig getPdfScale() {
        PdfScaleConfig scale = new PdfScaleConfig();
        scale.setScale(3.0f);
        int width = getScreenWidth(this) / 2;
        scale.setCenterX(width);
        scale.setCenterY(0f);
        return scale;
    }

    private void shareImg(String result) {
        // Renders the PDF at result to bitmaps, saves only the first one to a file and shares that
        // image.
        List renderPdfToBitmaps = ShareHelper.renderPdfToBitmaps(context, result);
        String saveBitmapToFile = ShareHelper.saveBitmapToFile(context, (Bitmap) renderPdfToBitmaps.get(0));
        ShareHelper.shareImage(activity,saveBitmapToFile);
    }
}
