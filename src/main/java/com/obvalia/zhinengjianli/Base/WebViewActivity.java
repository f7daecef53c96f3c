/*
 * Screen that loads a URL passed in the intent extras into a WebView, under a TitleView and a thin
 * progress bar. Page and progress callbacks from PageWebViewClient and ProgressChromeClient are
 * turned into messages for ProgressHandler, which animates the bar toward each target and hides it
 * once it reaches 100. The title passed in the extras wins; the page's own title is shown only
 * when none was given. The static accessors let the static chrome client reach the activity's
 * fields.
 */
package com.obvalia.zhinengjianli.Base;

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

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import app.util2.DialogUtils;

import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.List;

public class WebViewActivity extends BaseActivity {

    /**
     * Message codes for ProgressHandler. START animates toward arg1 over arg2 milliseconds; FINISH
     * resets and hides the bar.
     */
    public static final int PROGRESS_START = 0;
    public static final int PROGRESS_FINISH = PROGRESS_START + 1;
    public ProgressBar progressBar;
    public WebView webView;
    public ProgressHandler progressHandler;
    public ProgressListener progressListener;
    /**
     * Set false when a progress animation starts and true after FINISH is handled.
     */
    public boolean pageLoaded = false;

    public boolean reloadPending = false;

    public TitleView titleView;
    public String pageTitle;
    public String pageUrl;

    public class PageWebViewClient extends QMUIWebViewClient {

        public PageWebViewClient(boolean needDispatchSafeAreaInset) {
            super(needDispatchSafeAreaInset,true);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            setTitleText(view.getTitle());
            // Starts a fake 30% step over 500 ms only if no progress target has been recorded yet,
            // meaning startProgress is still 0.
            if (getStartProgress(getProgressHandler(WebViewActivity.this)) == PROGRESS_START) {
                postProgress(WebViewActivity.this, PROGRESS_START, 30, 500);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // FINISH ignores its arguments; the bar is reset rather than animated to 100 here.
            postProgress(WebViewActivity.this, PROGRESS_FINISH, 100, 0);
            setTitleText(view.getTitle());
            // Defines a script function that hides the element with id page_bottom_area and
            // removes it from its parent, and the next line calls it. Both run after every
            // finished page load.
            view.loadUrl("javascript: function sayHi() {" +
                    "document.getElementById('page_bottom_area').style.display='none';" +
                    "document.getElementById('page_bottom_area').parentNode.removeChild(document.getElementById('page_bottom_area'))" +
                    "}");
            view.loadUrl("javascript: sayHi();");
        }
    }

    public final void setTitleText(String title) {
        // 没有传入标题时显示网页的标题
        if (com.qmuiteam.qmui.util.QMUILangHelper.isNullOrEmpty(pageTitle)) {
            titleView.setTitle(title);
        }
    }

    public static class ProgressChromeClient extends WebChromeClient {

        public WebViewActivity activity;

        public ProgressChromeClient(WebViewActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Shows the alert as a native dialog and confirms at once, so the page does not wait.
            // Returning true stops the WebView from showing its own alert.
            DialogUtils.showAlert(activity, message);
            result.confirm();
            return true;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Declines every full-screen custom view request immediately.
            callback.onCustomViewHidden();
        }

        @Override
        public void onHideCustomView() {

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // 只在进度前进时更新进度条
            if (newProgress > getStartProgress(getProgressHandler(activity))) {
                postProgress(activity, PROGRESS_START, newProgress, 100);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            updateTitle(activity, view.getTitle());
        }

    }

    public static void updateTitle(WebViewActivity activity, String title) {
        activity.setTitleText(title);
    }

    public static WebViewActivity.ProgressHandler getProgressHandler(WebViewActivity activity) {
        return activity.progressHandler;
    }

    public static int getStartProgress(WebViewActivity.ProgressHandler handler) {
        return handler.startProgress;
    }

    public static void postProgress(WebViewActivity activity, int what, int arg1, int arg2) {
        activity.sendProgressMessage(what, arg1, arg2);
    }

    public static WebView getWebView(WebViewActivity activity) {
        return activity.webView;
    }

    public static ProgressBar getProgressBar(WebViewActivity activity) {
        return activity.progressBar;
    }

    public static boolean setPageLoaded(WebViewActivity activity, boolean loaded) {
        activity.pageLoaded = loaded;
        return activity.pageLoaded;
    }

    public class ProgressHandler extends Handler {
        public int startProgress;

        public int duration;
        public ObjectAnimator progressAnimator;

        @Override
        public void handleMessage(Message message) {
            int what = message.what;
            if (what == PROGRESS_START) {
                // Marks the page as loading again; a new load or progress step resets a finished
                // state.
                setPageLoaded(WebViewActivity.this, false);
                startProgress = message.arg1;
                duration = message.arg2;
                getProgressBar(WebViewActivity.this).setVisibility(View.VISIBLE);
                // Cancels any running animation so only one animator drives the bar at a time.
                if (progressAnimator != null && progressAnimator.isRunning()) {
                    progressAnimator.cancel();
                }
                // Animates the bar's progress property from its current value to the target.
                progressAnimator = ObjectAnimator.ofInt(getProgressBar(WebViewActivity.this), "progress", startProgress);
                progressAnimator.setDuration(duration);
                progressAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // When an animation leaves the bar at 100, FINISH is queued 500 ms later
                        // so the full bar stays visible briefly.
                        if (getProgressBar(WebViewActivity.this).getProgress() == 100) {
                            sendEmptyMessageDelayed(PROGRESS_FINISH, 500L);
                        }
                    }
                });
                progressAnimator.start();

            } else if (what == PROGRESS_FINISH) {
                startProgress = 0;
                duration = 0;
                getProgressBar(WebViewActivity.this).setProgress(0);
                getProgressBar(WebViewActivity.this).setVisibility(View.GONE);
                if (progressAnimator != null && progressAnimator.isRunning()) {
                    progressAnimator.cancel();
                }
                // This zero-length animator is never started; with its listeners removed, it only
                // replaces the old one so later cancels act on it.
                progressAnimator = ObjectAnimator.ofInt(getProgressBar(WebViewActivity.this), "progress", 0);
                progressAnimator.setDuration(0);
                progressAnimator.removeAllListeners();
                setPageLoaded(WebViewActivity.this, true);
            }
        }

    }

    /**
     * arg1 carries the target progress (0 to 100) and arg2 the animation duration in milliseconds.
     */
    public final void sendProgressMessage(int what, int startProgress, int duration) {
        Message message = new Message();
        message.what = what;
        message.arg1 = startProgress;
        message.arg2 = duration;
        progressHandler.sendMessage(message);
    }

    /**
     * The url and title extras are read back in initView as Strings. The options bundle enables
     * the scene transition that finishAfterTransition reverses on back.
     */
    public static void start(Activity activity, String url, String title) {
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle();
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        ContextCompat.startActivity(activity, intent, bundle);
    }

    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    /**
     * 隐藏缩放控件，并通过反射替换 mZoomButtonsController
     *
     * @param webView
     */
    public static void disableZoomControls(WebView webView) {
        // Turns off the on-screen zoom controls. The reflective part then swaps WebView's private
        // zoom controller for one whose controls are hidden, and any failure there is only
        // printed.
        webView.getSettings().setDisplayZoomControls(false);
        try {
            Field field = WebView.class.getDeclaredField("mZoomButtonsController");
            field.setAccessible(true);

            // 创建一个隐藏的ZoomButtonsController
            ZoomButtonsController zoomButtonsController = new ZoomButtonsController(webView);
            zoomButtonsController.getZoomControls().setVisibility(View.GONE);

            try {
                field.set(webView, zoomButtonsController);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        titleView = findViewById(R.id.title_view);
        titleView.setContentBackground(R.color.white);
        titleView.setTitleAndBackColor(R.color.black26);
        titleView.setBackListener(new TitleView.BackListener() {
            @Override
            public void back(View view) {
                // Back first walks the WebView history; the activity closes only when there is
                // nothing to go back to.
                if (WebViewActivity.getWebView(WebViewActivity.this).canGoBack()) {
                    WebViewActivity.getWebView(WebViewActivity.this).goBack();
                } else {
                    ActivityCompat.finishAfterTransition(activity);
                }
            }
        });
        progressBar = findViewById(R.id.progressbar);

        webView = findViewById(R.id.web_view);
        webView.setWebChromeClient(new ProgressChromeClient(this));
        webView.setWebViewClient(new PageWebViewClient(false));

        webView.requestFocus(View.FOCUS_DOWN);
        disableZoomControls(webView);

        WebSettings websettings = getWebView(this).getSettings();
        // Allows http resources to load inside https pages in compatibility mode.
        websettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//兼容模式加载http和https混合内容
        websettings.setJavaScriptEnabled(true);
        websettings.setBlockNetworkImage(false);
        websettings.setDomStorageEnabled(true);

        Intent intent = getIntent();
        try {
            pageUrl = intent.getSerializableExtra("url").toString();
            // The stored pageUrl keeps its encoded form, and only the loaded address is decoded as
            // UTF-8, so "%20" becomes a space.
            getWebView(this).loadUrl(URLDecoder.decode(pageUrl, "utf-8"));
        } catch (UnsupportedEncodingException error) {
            error.printStackTrace();
        }

        // An explicitly passed title is shown at once, and setTitleText will not override it.
        pageTitle = intent.getSerializableExtra("title").toString();
        titleView.setTitle(pageTitle);

        progressHandler = new ProgressHandler();
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public List<View> needStopView() {
        // Returning null still leaves the inherited needLoad true, so the loading dialog is built.
        return null;
    }

    public interface ProgressListener {
        void onProgressChanged(WebView webView, int progress);

        void onPageFinished(WebView webView);
    }

}
