/*
 * Shows a guide page bundled in the app's assets in a web view under a titled header. initView
 * connects the web view's two clients to one progress bar. The bar appears when a page starts
 * loading, follows the load percentage and hides when the page finishes.
 */
package com.obvalia.zhinengjianli.Tab.Mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

import java.util.List;

public class SkillActivity extends BaseActivity {

    private TitleView titleView;
    private ProgressBar progressBar;
    private QMUIWebView webView;

    /**
     * Starts this screen from the given activity, using a scene-transition animation bundle built
     * from that same activity.
     */
    public static void doIntent(Activity context) {
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(context).toBundle();
        ContextCompat.startActivity(context, new Intent(context, SkillActivity.class), bundle);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_skill;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public List<View> needStopView() {
        return null;
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.title_view);
        titleView.setTitle(getString(R.string.简历攻略));
        titleView.setContentBackground(R.color.white);
        titleView.setTitleAndBackColor(R.color.black26);

        progressBar = findViewById(R.id.progressbar);
        webView = findViewById(R.id.web_view);
        // Both flags passed to QMUIWebViewClient are false. Page start and page finish call the
        // superclass first, then change the bar.
        webView.setWebViewClient(new QMUIWebViewClient(false, false) {


            @Override
            public void onPageStarted(WebView view, String url, @Nullable Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        // Load progress arrives as a value from 0 to 100 and is passed straight to the progress
        // bar.
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
            }
        });
        // The asset is loaded only after both clients are set, so the first page load already
        // drives the progress bar.
        webView.loadUrl("file:///android_asset/HowToWrite.html");
    }
}
