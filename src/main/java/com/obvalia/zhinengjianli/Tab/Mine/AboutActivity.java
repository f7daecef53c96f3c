/*
 * Shows an about screen. doIntent starts it with a scene-transition animation, initLayout supplies
 * its layout, and initView binds the views, shows the installed version name and wires three click
 * targets. The beianTV text opens a fixed web address in any app that handles it, while the
 * privacy and terms rows open fixed pages in WebViewActivity, titled from string resources.
 */
package com.obvalia.zhinengjianli.Tab.Mine;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Base.WebViewActivity;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

import app.util2.DebouncedClickListener;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.ActivityCompat;

import java.util.List;

public class AboutActivity extends BaseActivity {


    public TextView versionText;
    public LinearLayout privacyLayout, termLayout;
    public TitleView titleView;

    /**
     * The transition options come from the calling activity, so it must be a live, attached
     * activity.
     */
    public static void doIntent(final Activity activity) {
        Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle();
        Intent intent = new Intent(activity, AboutActivity.class);
        ActivityCompat.startActivity(activity, intent, options);
    }

    @Override
    public List<View> needStopView() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        // These casts assume each id in the layout has the given view type; a mismatch throws
        // ClassCastException here, and a missing id leaves the field null until its first use
        // fails.
        privacyLayout=(LinearLayout)findViewById(R.id.ll_privacy);
        termLayout=(LinearLayout)findViewById(R.id.ll_term);
        versionText=(TextView)findViewById(R.id.version_tv);
        titleView=(TitleView) findViewById(R.id.title_view);
        titleView.setTitle(getString(R.string.关于我们));
        titleView.setTitleAndBackColor(R.color.black26);

        ((TextView)findViewById(R.id.beianTV)).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW); //Intent.ACTION_VIEW是一个通用的动作，它会查找适合用于特定数据片段的活动，具体根据数据的类型
                Uri url = Uri.parse("https://beian.miit.gov.cn");
                intent.setData(url);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app can open this link; nothing to launch.
                }
            }
        });

        try {
            PackageManager pm = getPackageManager();
            // Flag 0 asks for no extra package details, because only versionName is read; a null
            // versionName would show as the prefix followed by the word null.
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            String version = packageInfo.versionName;
            versionText.setText(getString(R.string.版本)+version);
        }catch (Exception e){
            e.printStackTrace();
        }
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast assumes the inherited context field holds an Activity; otherwise the
                // tap throws ClassCastException.
                WebViewActivity.start((Activity) context,"http://www.company.example/policy",getString(R.string.隐私政策));
            }
        });
        termLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.start((Activity) context,"http://www.company.example/terms",getString(R.string.使用条款));
            }
        });
    }
}
