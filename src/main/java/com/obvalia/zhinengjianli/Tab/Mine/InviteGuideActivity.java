/*
 * Shows the invite-rules page. It uses a fixed layout whose top TitleView and inner included
 * header are filled in once in initView; no data is loaded and no state is kept.
 */
package com.obvalia.zhinengjianli.Tab.Mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

import java.util.List;

public class InviteGuideActivity extends BaseActivity {
    public TitleView titleView;
    public RelativeLayout titleInclude;

    /**
     * Unlike the exchange screen, this starts the activity without asking for a result, though it
     * uses the same scene-transition options.
     */
    public static void doIntent(Activity activity) {
        Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle();
        Intent intent = new Intent(activity, InviteGuideActivity.class);
        ContextCompat.startActivity(activity, intent, options);
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }

    @Override
    public int initLayout() {
        return R.layout.activity_invite_guide;
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.title_view);
        titleView.setTitle(getString(R.string.活动规则));
        titleView.setTitleAndBackColor(R.color.black26);
        titleView.setContentBackground(R.color.gray_bg);

        // The included layout carries its own title_tv, so the lookup is scoped to titleInclude
        // rather than the activity root.
        titleInclude = findViewById(R.id.invite_guide_title_include);
        TextView titleTv = titleInclude.findViewById(R.id.title_tv);
        titleTv.setText(getString(R.string.邀请活动规则));
    }

    @Override
    public List<View> needStopView() {
        return null;
    }
}
