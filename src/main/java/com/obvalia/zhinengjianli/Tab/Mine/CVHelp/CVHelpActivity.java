package com.obvalia.zhinengjianli.Tab.Mine.CVHelp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ZoomButtonsController;

import app.util2.StringUtils;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Base.WebViewActivity;
import com.obvalia.zhinengjianli.Bean.SRUserBean;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Mine.ContactActivity;

import app.db.DatabaseProvider;
import app.util2.AppHelper;
import app.util2.DialogUtils;
import app.util2.UserSession;
import app.location.DelayedTask;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.ActivityCompat;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;

public class CVHelpActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * Message codes for ProgressHandler: START animates the bar to arg1 over arg2 ms, and FINISH
     * resets and hides it, ignoring both args.
     */
    public static final int PROGRESS_START = 0;
    public static final int PROGRESS_FINISH = 1;
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Set false on each START message and true on each FINISH message.
     */
    public boolean pageLoaded = false;
    public WebViewActivity.ProgressListener pageListener;
    public TextView titleView;
    public ImageButton backButton;
    public ImageButton shareButton;
    public ImageButton orderButton;

    public boolean justForProgressBar = false;
    public String pageUrl;
    /**
     * When non-empty, this fixes the title bar text, and updateTitle then ignores page titles.
     */
    public String pageTitle;

    /**
     * The url and title go in as String extras, and initView reads them back with
     * getSerializableExtra.
     */
    public static void launchWithUrl(Activity context, String url, String title) {
        Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(context).toBundle();
        Intent intent = new Intent(context, CVHelpActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        ContextCompat.startActivity(context, intent, options);
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_cv_help;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        webView = findViewById(R.id.web_view);
        titleView = findViewById(R.id.title_tv);
        backButton = findViewById(R.id.back_iv);
        shareButton = findViewById(R.id.share_btn);
        orderButton = findViewById(R.id.order_btn);

        backButton.setOnClickListener(CVHelpActivity.this);
        shareButton.setOnClickListener(CVHelpActivity.this);
        orderButton.setOnClickListener(CVHelpActivity.this);
        backButton.setOnClickListener(this);

        // The chrome client handles progress, titles and alerts. PageClient handles page start and
        // finish, and the payment redirect.
        webView.setWebChromeClient(new CVHelpActivity.CustomChromeClient(this));
        webView.setWebViewClient(new CVHelpActivity.PageClient(false));
        webView.requestFocus(View.FOCUS_DOWN);
        disableZoomControls(webView);

        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are needed for the page's alert() signals and for the script
        // that onPageFinished injects.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);

        try {
            Object url = getIntent().getSerializableExtra("url");
            this.pageUrl = url.toString();
            // The extra is URL-decoded before loading, so "a%2Fb" becomes "a/b". this.pageUrl
            // keeps the encoded form.
            String pageUrl = URLDecoder.decode(this.pageUrl, "utf-8");
            Map<String, String> extraHeaders = new HashMap<>();
            // The header map goes only with this first loadUrl call; pages the user navigates to
            // later are loaded without it.
            extraHeaders.put("Referer", "https://www.company.example");
            webView.loadUrl(pageUrl, extraHeaders);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // If the title extra is empty, the title bar is filled from page titles by updateTitle
        // instead.
        pageTitle = getIntent().getSerializableExtra("title").toString();
        if (!StringUtils.isEmpty(pageTitle)) {
            titleView.setText(pageTitle);
        }

        // Both web clients read progressHandler.progress in their callbacks, so the handler must
        // exist before page events are handled.
        progressHandler = new CVHelpActivity.ProgressHandler();
    }

    /**
     * Runs on the main thread's looper, because it is created in initView. Its progress field
     * holds the last target, which the clients use to decide whether to post a new START.
     */
    public class ProgressHandler extends Handler {
        public int progress;
        public int duration;

        public ObjectAnimator animator;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PROGRESS_START:
                    pageLoaded = false;
                    this.progress = msg.arg1;
                    this.duration = msg.arg2;

                    progressBar.setVisibility(View.VISIBLE);
                    // Cancelling first lets the new animation run from the bar's current value to
                    // the new target instead of competing with the old one.
                    if (animator != null && animator.isRunning()) {
                        animator.cancel();
                    }
                    animator = ObjectAnimator.ofInt(progressBar, "progress",
                            progress);
                    animator.setDuration(duration);
                    // When an animation ends with the bar at 100, FINISH is sent 500 ms later, so
                    // the full bar stays visible briefly before it is hidden.
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (progressBar.getProgress() == 100) {
                                sendEmptyMessageDelayed(PROGRESS_FINISH, 500);
                            }
                        }
                    });
                    animator.start();
                    break;

                case PROGRESS_FINISH:
                    // Resetting progress to 0 lets the next onPageStarted pass its progress == 0
                    // check and start a fresh 30% animation.
                    this.progress = 0;
                    this.duration = 0;

                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.GONE);
                    if (animator != null && animator.isRunning()) {
                        animator.cancel();
                    }
                    // This zero-length animator is never started. It only replaces the reference,
                    // so a later START has nothing to cancel.
                    animator = ObjectAnimator.ofInt(progressBar, "progress",
                            0);
                    animator.setDuration(0);
                    animator.removeAllListeners();
                    pageLoaded = true;
                    break;
            }
        }
    }

    public interface PageEventListener {
        void onPageProgress(WebView page, int progress);

        void onPageReady(WebView page);
    }

    /**
     * Holds a reference to the activity so it can update the title and post progress.
     */
    public static class CustomChromeClient extends WebChromeClient {
        public CVHelpActivity activity;

        public CustomChromeClient(CVHelpActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Uses view.getTitle() rather than the title argument. updateTitle drops it whenever a
            // title extra was given.
            activity.updateTitle(view.getTitle());
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Full-screen custom views are refused by telling the page right away that the view is
            // hidden.
            callback.onCustomViewHidden();
        }

        @Override
        public void onHideCustomView() {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Only forward movement is animated. With progress at 30, a report of 20 is ignored,
            // while a report of 70 animates to 70 over 100 ms.
            if (newProgress > activity.progressHandler.progress) {
                activity.postProgress(PROGRESS_START, newProgress, 100);
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            boolean onJsAlert = true;
            if (message.equals("咨询客服")) {
                ContactActivity.doIntent(activity);
            } else if (message.startsWith("已赠送")) {
                String deadLineTime = message.substring(3);
                SRUserBean srUserBean = UserSession.getInstance().getCurrentUser();
                srUserBean.setDeadline(deadLineTime);
                DatabaseProvider.getDatabase().userDao().update(srUserBean);
                DialogUtils.showOkDialog(this.activity, "已赠送30天智能简历会员，去联系导师~", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        WebViewActivity.start(activity, "https://airesume.company.example/yhs/src/order.html?u_id=" + UserSession.getInstance().getCurrentUser().getUserId(), "我的订单");
                    }
                });
            }

            // Every alert is confirmed and true is returned, so WebView never shows its own alert
            // dialog.
            result.confirm();
            return onJsAlert;
        }
    }

    public class PageClient extends QMUIWebViewClient {

        public String redirectUrl = null;

        public PageClient(boolean safeAreaInsetRight) {
            super(safeAreaInsetRight, true);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            CVHelpActivity.this.updateTitle(view.getTitle());
            // Starts a 30% animation over 500 ms, but only when no load progress is being tracked.
            if (progressHandler.progress == 0) {
                CVHelpActivity.this.postProgress(PROGRESS_START, 30, 500);
            }
            if (url.startsWith("https://wx.tenpa")) {
                // "redirect_url=" is 13 characters long, so the substring keeps everything after
                // it. In "...&redirect_url=a%2Fb", that is "a%2Fb", along with any parameters that
                // follow.
                int redirectIndex = url.indexOf("redirect_url=");
                if (redirectIndex >= 0) {
                    redirectUrl = url.substring(redirectIndex + 13);
                }
            } else if (url.startsWith("weixin://")) {
                // Open WeChat, then load the remembered redirect URL after a delay
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    CVHelpActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app can open this link; nothing to launch.
                }
                try {
                    // goBack leaves the page that triggered the link. The decoded redirect is then
                    // loaded in the same view 4 seconds later.
                    webView.goBack();
                    if (redirectUrl != null) {
                        String decode = URLDecoder.decode(redirectUrl, "UTF-8");
                        DelayedTask.postDelayed(4000L, new Runnable() {
                            @Override
                            public void run() {
                                view.loadUrl(decode);
                            }
                        });
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // FINISH is posted on every finished page, even if an animation is still running.
            // FINISH cancels it and hides the bar.
            CVHelpActivity.this.postProgress(PROGRESS_FINISH, 100, 0);
            CVHelpActivity.this.updateTitle(view.getTitle());
            // Hide and remove the page's bottom area
            view.loadUrl("javascript: function sayHi() {document.getElementById('page_bottom_area').style.display='none';document.getElementById('page_bottom_area').parentNode.removeChild(document.getElementById('page_bottom_area'))}");
            view.loadUrl("javascript: sayHi();");
        }
    }

    /**
     * Assigned at the end of initView. postProgress and both web clients use it.
     */
    public CVHelpActivity.ProgressHandler progressHandler;

    /**
     * Sends the message immediately to progressHandler, which handles it on the main thread.
     */
    public final void postProgress(int eventType, int arg1, int arg2) {
        Message msg = new Message();
        msg.what = eventType;
        msg.arg1 = arg1;
        msg.arg2 = arg2;

        progressHandler.sendMessage(msg);
    }

    @Override
    public List<View> needStopView() {
        return null;
    }

    public void setPageListener(WebViewActivity.ProgressListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Turns off the built-in zoom controls. It also uses reflection to replace the private zoom
     * controller with one whose controls are hidden. If the field is missing or access is refused,
     * the exception is only logged.
     */
    public static void disableZoomControls(WebView webView) {
        webView.getSettings().setDisplayZoomControls(false);
        try {
            Field field = WebView.class.getDeclaredField("mZoomButtonsController");
            field.setAccessible(true);

            ZoomButtonsController zoomButtonsController =
                    new ZoomButtonsController(webView);
            zoomButtonsController.getZoomControls().setVisibility(View.GONE);

            try {
                field.set(webView, zoomButtonsController);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (SecurityException | NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * Page titles are shown only when no non-empty title extra was passed at launch.
     */
    public final void updateTitle(String text) {
        if (StringUtils.isEmpty(pageTitle)) {
            titleView.setText(text);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // back_iv finishes with the reverse scene transition. share_btn shares a resume link.
        // order_btn opens the order page for the current user's id.
        if (id == R.id.back_iv) {//返回
            ActivityCompat.finishAfterTransition(activity);
        } else if (id == R.id.share_btn) {//分享
            AppHelper.shareResumeLink(activity);
        } else if (id == R.id.order_btn) {
            WebViewActivity.start(activity, "https://airesume.company.example" + "/yhs/src/order.html?u_id=" + UserSession.getInstance().getCurrentUser().getUserId(), "我的订单");
        }
    }

}
