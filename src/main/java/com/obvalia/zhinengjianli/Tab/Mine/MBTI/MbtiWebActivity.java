/*
 * Hosts an MBTI test web page in a WebView and turns the page's answers into a four-letter type.
 * initView sets up the title bar, the two WebView clients and the settings, loads the page, and
 * only then creates progressHandler, which later callbacks read. Page-start and progress callbacks
 * from PageClient and ChromeClient post messages through sendProgressMessage to ProgressHandler,
 * which animates the progress bar and then hides it. The page reports its answers through a
 * JavaScript alert. ChromeClient.onJsAlert passes that alert to handleTestResult, which scores the
 * answers and opens MbtiShareActivity.
 */
package com.obvalia.zhinengjianli.Tab.Mine.MBTI;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ZoomButtonsController;

import app.util2.StringUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Base.WebViewActivity;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

import androidx.core.app.ActivityOptionsCompat;

import app.location.AppLogger;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.List;

public class MbtiWebActivity extends BaseActivity {

    public static final int PROGRESS_START = 0;
    public static final int PROGRESS_DONE = 1;

    public TitleView titleView;
    public WebView webView;
    public ProgressBar progressBar;
    public ProgressHandler progressHandler;
    public boolean progressFinished = false;
    public String url;
    public boolean pageLoaded = false;
    public String titleGate;
    public WebViewActivity.ProgressListener listener;

    /**
     * Starts this screen with a scene-transition bundle built from the calling activity; the back
     * button later reverses the transition through finishAfterTransition.
     */
    public static void doIntent(Activity activity) {
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle();
        androidx.core.content.ContextCompat.startActivity(activity, new Intent(activity, MbtiWebActivity.class), bundle);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        titleView = findViewById(R.id.title_view);
        titleView.setContentBackground(R.color.white);
        titleView.setTitleAndBackColor(R.color.black26);
        titleView.setBackListener(new TitleView.BackListener() {
            @Override
            public void back(View v) {
                androidx.core.app.ActivityCompat.finishAfterTransition(activity);
            }
        });
        progressBar = findViewById(R.id.progressbar);
        webView = findViewById(R.id.web_view);
        webView.setWebChromeClient(new ChromeClient(this));
        webView.setWebViewClient(new PageClient(false));
        webView.requestFocus(View.FOCUS_DOWN);
        disableZoomControls(webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//设置混合模式
        // JavaScript must stay on, because the test result arrives through a JavaScript alert
        // caught in onJsAlert.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        // The url field keeps the raw address while the WebView loads its URL-decoded form; the
        // decode throws only for an unsupported charset name, and then the exception is just
        // printed.
        try {
            url = "https://resume.example/mbti/src/";
            String decode = URLDecoder.decode("https://resume.example/mbti/src/", "utf-8");
            webView.loadUrl(decode);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Created after loadUrl, it has to exist before the first page callback, because
        // onPageStarted and onProgressChanged read progressHandler.progress directly.
        progressHandler = new ProgressHandler();
    }

    /**
     * 隐藏 WebView 的缩放控件
     */
    public static void disableZoomControls(WebView webView) {
        // Display zoom controls are turned off through the public setting first. The reflective
        // step then puts a controller whose controls are GONE into a private WebView field. If
        // that field is missing or inaccessible, the exception is only printed and the first step
        // still holds.
        webView.getSettings().setDisplayZoomControls(false);
        try {
            Field field = WebView.class.getDeclaredField("mZoomButtonsController");
            field.setAccessible(true);
            ZoomButtonsController controller = new ZoomButtonsController(webView);
            controller.getZoomControls().setVisibility(View.GONE);
            try {
                field.set(webView, controller);
            } catch (IllegalArgumentException | IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (SecurityException | NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送进度条控制消息
     */
    public final void sendProgressMessage(int type, int progress, int duration) {
        // arg1 carries the target progress (0 to 100) and arg2 the animation duration in
        // milliseconds; ProgressHandler ignores both for PROGRESS_DONE.
        Message msg = new Message();
        msg.what = type;
        msg.arg1 = progress;
        msg.arg2 = duration;
        progressHandler.sendMessage(msg);
    }

    public void setPageListener(WebViewActivity.ProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Being an inner class, it calls the enclosing activity's sendProgressMessage and updateTitle
     * directly; it passes false for needDispatchSafeAreaInset.
     */
    public class PageClient extends com.qmuiteam.qmui.widget.webview.QMUIWebViewClient {

        public PageClient(boolean needDispatchSafeAreaInset) {
            super(needDispatchSafeAreaInset, true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // A finished page jumps straight to PROGRESS_DONE, which hides the bar even if an
            // animation toward 100 is still running.
            sendProgressMessage(PROGRESS_DONE, 100, 0);
            updateTitle(view.getTitle());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            updateTitle(view.getTitle());
            // progress is 0 only before the first start or after PROGRESS_DONE, so a second start
            // during a load does not pull the bar back to 30; a fresh load animates to 30 over 500
            // ms.
            if (progressHandler.progress == 0) {
                sendProgressMessage(PROGRESS_START, 30, 500);
            }
        }

    }

    /**
     * Static, so it holds the activity through an explicit field and reaches the handler and the
     * title through that reference.
     */
    public static class ChromeClient extends WebChromeClient {

        public MbtiWebActivity activity;

        public ChromeClient(MbtiWebActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Only increases over the last target are forwarded, each animated over 100 ms. For
            // example, after the 30 from onPageStarted, reports of 10 and 25 are dropped, while 60
            // animates from 30 to 60.
            if (newProgress > activity.progressHandler.progress) {
                activity.sendProgressMessage(PROGRESS_START, newProgress, 100);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            activity.updateTitle(view.getTitle());
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            //要在这里解析网页传递的数据
            // mbti分享的：
            result.confirm();
            handleTestResult(activity, message);
            return true;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Every custom view is declined at once, so fullscreen content such as video never
            // takes over the screen.
            callback.onCustomViewHidden();
        }

        @Override
        public void onHideCustomView() {
        }
    }

    /**
     * 监听表单的内容
     */
    public static void handleTestResult(Activity activity, String message) {
        // Logs the raw message, then parses it as a JSON object and scores 48 answers into four
        // dimensions of 12 slots each.
        AppLogger.error("json = " + message);
        JSONObject json = JSON.parseObject(message);
        // 计算每个维度的点数
        int[] EI = new int[12];
        int[] SN = new int[12];
        int[] TF = new int[12];
        int[] JP = new int[12];
        // Key i goes to a dimension by i % 4 (1 EI, 2 SN, 3 TF, 0 JP) and to slot i / 4, except
        // that JP uses i / 4 - 1 because its keys are multiples of 4. For example, key 5 fills
        // EI[1], key 8 fills JP[1] and key 48 fills JP[11].
        for (int i = 1; i < 49; i++) {
            int k = i % 4;
            if (k == 1) {
                EI[i / 4] = json.getIntValue(i + "");
            } else if (k == 2) {
                SN[i / 4] = json.getIntValue(i + "");
            } else if (k == 3) {
                TF[i / 4] = json.getIntValue(i + "");
            } else if (k == 0) {
                JP[i / 4 - 1] = json.getIntValue(i + "");
            }
        }
        // 计算每个维度的结果。
        int E = 0;
        int S = 0;
        int T = 0;
        int J = 0;
        // 每个维度为1的个数
        for (int i = 0; i < 12; i++) {
            // Only a value of exactly 1 counts; any other value, including the 0 that getIntValue
            // gives for a missing key, adds nothing.
            if (EI[i] == 1) {
                E++;
            }
        }
        for (int i = 0; i < 12; i++) {
            if (SN[i] == 1) {
                S++;
            }
        }
        for (int i = 0; i < 12; i++) {
            if (TF[i] == 1) {
                T++;
            }
        }
        for (int i = 0; i < 12; i++) {
            if (JP[i] == 1) {
                J++;
            }
        }
        String MBTI = "";
        // A first letter needs 7 or more ones out of 12, and a 6-6 split falls to the second
        // letter. For example, E=6, S=9, T=2, J=7 gives "ISFJ".
        if (E > 6) {
            MBTI += "E";
        } else {
            MBTI += "I";
        }
        if (S > 6) {
            MBTI += "S";
        } else {
            MBTI += "N";
        }
        if (T > 6) {
            MBTI += "T";
        } else {
            MBTI += "F";
        }
        if (J > 6) {
            MBTI += "J";
        } else {
            MBTI += "P";
        }

        // The raw counts go along with the type, so the share screen receives both.
        MbtiShareActivity.start(activity, MBTI, E, S, T, J);


    }

    public final void updateTitle(String title) {
        // A non-empty titleGate stops the title bar from following page titles. Otherwise every
        // start, finish and received-title callback overwrites the title.
        if (StringUtils.isEmpty(titleGate)) {
            titleView.setTitle(title);
        }
    }


    /**
     * Created on the thread that runs initView, so all progress bar changes happen there. progress
     * holds the last animated target, which both clients compare against.
     */
    public class ProgressHandler extends Handler {

        public int progress;
        public int duration;
        public ObjectAnimator animator;

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == PROGRESS_START) {
                progressFinished = false;
                progress = msg.arg1;
                duration = msg.arg2;
                progressBar.setVisibility(View.VISIBLE);
                // Cancelling the running animator before starting a new one lets each new target
                // start from wherever the bar currently is.
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
                animator = ObjectAnimator.ofInt(progressBar, "progress", progress);
                animator.setDuration(duration);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Only an animation that lands on 100 schedules the delayed PROGRESS_DONE,
                        // which leaves the full bar visible for 500 ms first.
                        if (progressBar.getProgress() == 100) {
                            sendEmptyMessageDelayed(PROGRESS_DONE, 500);
                        }
                    }
                });
                animator.start();
            } else if (msg.what == PROGRESS_DONE) {
                // Resetting progress to 0 re-arms the check in onPageStarted. The new zero-length
                // animator has its listeners cleared and is not started here.
                progress = 0;
                duration = 0;
                progressBar.setProgress(progress);
                progressBar.setVisibility(View.GONE);
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
                animator = ObjectAnimator.ofInt(progressBar, "progress", progress);
                animator.setDuration(0);
                animator.removeAllListeners();
                progressFinished = true;
            }
        }
    }

    @Override
    public List<View> needStopView() {
        return null;
    }

    public interface PageListener {
        void onProgressChanged2(WebView view, int progress);

        void onPageLoaded(WebView view);
    }
}
