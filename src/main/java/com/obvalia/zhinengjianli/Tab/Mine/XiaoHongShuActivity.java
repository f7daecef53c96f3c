/*
 * Shows a web page in a WebView and turns the page's JavaScript alert() calls into native actions.
 * The chrome client intercepts each alert and passes its text to handleJsMessage. "1" asks for
 * confirmation and then opens a WeChat customer-service chat through the WeChat open SDK; any
 * other text opens a deep link under the xhsdiscover scheme if an installed app can handle it.
 * Load progress goes through sendProgressMessage to ProgressHandler, which animates the bar and
 * later hides it. The title back button and the system back key both step back through web history
 * before closing the screen.
 */
package com.obvalia.zhinengjianli.Tab.Mine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.gyf.immersionbar.ImmersionBar;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Mine.MBTI.MbtiWebActivity;

import app.util2.DialogUtils;

import androidx.core.app.ActivityOptionsCompat;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class XiaoHongShuActivity extends BaseActivity {
    private QMUIWebView webView;
    private ProgressBar progressBar;
    private ProgressHandler progressHandler;
    /**
     * Message codes for ProgressHandler: show animates the bar to arg1 over arg2 ms, hide resets
     * and hides it.
     */
    public static final int MSG_SHOW_PROGRESS = 0;
    public static final int MSG_HIDE_PROGRESS = 1;

    public static void doIntent(Activity activity) {
        // Passes a scene-transition bundle so the activity window transitions apply when this
        // screen starts.
        ActivityOptionsCompat transitionConfig = ActivityOptionsCompat.makeSceneTransitionAnimation(activity);
        Bundle transitionBundle = transitionConfig.toBundle();
        androidx.core.content.ContextCompat.startActivity(activity, new Intent(activity, XiaoHongShuActivity.class), transitionBundle);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar().statusBarDarkFont(false).init();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_xiaohongshu;
    }

    @Override
    public void initView() {
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setTitle(getString(R.string.赢取永久会员));
        titleView.setTitleAndBackColor(R.color.white);
        titleView.setContentBackground(R.color.xhs_color);

        // 设置返回事件监听
        titleView.setBackListener(new TitleView.BackListener() {
            @Override
            public void back(View view) {
                // Web history is used first; the screen closes with its exit transition only when
                // the WebView has no earlier page.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    androidx.core.app.ActivityCompat.finishAfterTransition(XiaoHongShuActivity.this.activity); // 关闭当前Activity
                }
            }
        });

        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressbar);

        // 配置WebView
        webView.requestFocus(View.FOCUS_DOWN);
        MbtiWebActivity.disableZoomControls(webView);
        webView.setWebChromeClient(new XiaoHongShuChromeClient(this));
        webView.setWebViewClient(new XiaoHongShuWebViewClient(false));

        // 设置WebSettings
        WebSettings settings = webView.getSettings();
        // Lets an https page load http subresources; JavaScript is enabled because the page sends
        // its commands through alert(), which needs scripts to run.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);

        // 初始化进度条处理器
        progressHandler = new ProgressHandler();

        // 加载目标页面
        try {
            // progressHandler is created before loadUrl because onProgressChanged reads its
            // progress field as soon as loading begins.
            String targetUrl = "https://web.example/a-xhs/src/";
            // URLDecoder turns %xx escapes back into characters before loading; the checked
            // exception can only come from an unknown charset name.
            String decodedUrl = URLDecoder.decode(targetUrl, "utf-8");
            webView.loadUrl(decodedUrl);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<View> needStopView() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // Same order as the title back button: web history first, then normal back handling.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    // 自定义WebViewClient
    private class XiaoHongShuWebViewClient extends com.qmuiteam.qmui.widget.webview.QMUIWebViewClient {

        public XiaoHongShuWebViewClient(boolean needDispatchSafeAreaInset) {
            super(needDispatchSafeAreaInset, true);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    // 自定义WebChromeClient
    private class XiaoHongShuChromeClient extends WebChromeClient {
        /**
         * Holds the outer activity so the callbacks can reach its progress handler and message
         * sender.
         */
        private XiaoHongShuActivity activity;

        public XiaoHongShuChromeClient(XiaoHongShuActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // 处理进度条动画，同时更新进度
            if (newProgress > activity.progressHandler.progress) {
                activity.sendProgressMessage(MSG_SHOW_PROGRESS, newProgress, 100);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // 全屏播放视频时调用
            callback.onCustomViewHidden();
        }

        @Override
        public void onHideCustomView() {
            // 退出全屏播放视频时调用
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Any alert text is handled as a command; cancel() completes the JS call without a
            // native dialog, and returning true tells the WebView the alert was handled.
            XiaoHongShuActivity.this.handleJsMessage(activity, message);
            result.cancel(); // 取消这个alert，避免弹出原生对话框
            return true; // 表示我们已经处理过这个事件
        }
    }

    // 处理JS传递的消息
    public void handleJsMessage(Activity activity, String message) {
        // "1" selects the WeChat path; every other string is treated as a deep-link target.
        if (message.equals("1")) { // 微信客服
            // 显示确认对话框
            DialogUtils.showConfirmDialog(activity, null,
                    getString(R.string.即将跳转到微信客服_是否继续), false,
                    new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(com.qmuiteam.qmui.widget.dialog.QMUIDialog dialog, int index) {
                            dialog.dismiss();

                            IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, activity.getString(R.string.wechat_id));
                            int wxSdkVersion = wxapi.getWXAppSupportAPI();
                            // The chat request is sent only when the installed WeChat reports
                            // support at or above this level; below it, nothing happens after the
                            // dialog closes.
                            if (wxSdkVersion >= 0x2800073A) {
                                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                                req.corpId = "YOUR_CORP_ID"; // 企业ID
                                req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"; // 客服URL
                                wxapi.sendReq(req);
                            }
                        }
                    });
        } else { // 小红书
            String scheme = message.equals("2") ? "xhsdiscover://home" : "xhsdiscover://item/" + message + "?type=normal";
            Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(scheme));
            // Resolving first means startActivity runs only when some app handles the link;
            // otherwise an alert is shown instead of an ActivityNotFoundException.
            List<ResolveInfo> result = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

            if (result.size() > 0) {
                activity.startActivity(intent);
            } else {
                DialogUtils.showAlert(activity, getString(R.string.跳转失败_请确认您的手机上已安装小红书App));
            }
        }
    }

    // 进度条处理器类
    private class ProgressHandler extends Handler {
        /**
         * progress is the last target animated to and is read by onProgressChanged to filter
         * updates; duration is the animation length in ms.
         */
        public int progress = 0;
        public int duration = 0;
        private ObjectAnimator animator;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_PROGRESS:
                    progress = msg.arg1;
                    duration = msg.arg2;
                    progressBar.setVisibility(View.VISIBLE);

                    // A running animation is cancelled so the new one starts from the bar's
                    // current value instead of competing with it.
                    if (null != animator && animator.isRunning()) {
                        animator.cancel();
                    }

                    animator = ObjectAnimator.ofInt(progressBar, "progress", progress);
                    animator.setDuration(duration);
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Reaching 100 schedules a hide 500 ms later, so the full bar stays
                            // visible briefly.
                            if (progressBar.getProgress() == 100) {
                                sendEmptyMessageDelayed(MSG_HIDE_PROGRESS, 500);
                            }
                        }
                    });
                    animator.start();
                    break;

                case MSG_HIDE_PROGRESS:
                    // Resetting progress to 0 reopens the filter in onProgressChanged for the next
                    // page load.
                    progress = 0;
                    duration = 0;
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.GONE);

                    if (null != animator && animator.isRunning()) {
                        animator.cancel();
                    }

                    animator = ObjectAnimator.ofInt(progressBar, "progress", progress);
                    animator.setDuration(duration);
                    animator.removeAllListeners();
                    break;
            }
        }
    }


    // 发送进度更新消息
    private void sendProgressMessage(int what, int progress, int duration) {
        // what picks show or hide, arg1 carries the target progress and arg2 the duration in ms.
        // sendMessage only queues the message, so progressHandler.progress changes when the
        // handler runs it.
        Message message = new Message();
        message.what = what;
        message.arg1 = progress;
        message.arg2 = duration;
        progressHandler.sendMessage(message);
    }
}
