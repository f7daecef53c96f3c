/*
 * Shows an MBTI assessment report, which other code can share as an image. start passes the result
 * type and four dimension counts as extras. initView binds the views, sends the detail request
 * whose DetailRequestCallback fills the text views, sizes four tendency bars from the counts, and
 * shows the current user's nickname, avatar and today's date. The title's right button hands
 * sharing to ShareButtonListener, and both back paths pop ActivityRegistry's stack before
 * finishing. The static getters let the callback and listener classes in this package reach the
 * views and the share listener.
 */
package com.obvalia.zhinengjianli.Tab.Mine.MBTI;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Bean.SRUserBean;
import com.obvalia.zhinengjianli.Custom.MBTIRateView;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

import androidx.core.app.ActivityOptionsCompat;

import helper.ActivityRegistry;
import app.location.AppLogger;
import app.util2.ApiClient;
import app.util2.AppHelper;
import util2.AvatarLoader;
import app.util2.UserSession;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

public class MbtiShareActivity extends BaseActivity {
    public TitleView titleView;

    public ImageView avatarView;
    public TextView nicknameView;
    public TextView timeView;

    public TextView testNameView;
    public TextView testTypeView;
    public TextView partnerNameView;
    public TextView partnerTypeView;
    public MBTIRateView populationView;
    public TextView job1View;
    public TextView job2View;
    public TextView job3View;
    public TextView job4View;
    public TextView qingxiang1View;
    public TextView qingxiang2View;
    public TextView qingxiang3View;
    public TextView qingxiang4View;
    public TextView contentView;

    public LinearLayout qingxiang1Layout;
    public LinearLayout qingxiang2Layout;
    public LinearLayout qingxiang3Layout;
    public LinearLayout qingxiang4Layout;
    public LinearLayout progressLayout;

    public ScrollView scrollView;

    /**
     * Static accessors that take the activity as an argument; DetailRequestCallback,
     * ShareButtonListener, PermissionGrantedCallback and the bar-sizing runnable reach the fields
     * through them.
     */
    public static ScrollView getScrollView(final MbtiShareActivity activity) {
        return activity.scrollView;
    }

    public static TextView getJob4View(final MbtiShareActivity activity) {
        return activity.job4View;
    }

    public static TextView getContentView(final MbtiShareActivity activity) {
        return activity.contentView;
    }

    public static LinearLayout getProgressLayout(final MbtiShareActivity activity) {
        return activity.progressLayout;
    }

    public static LinearLayout getQingxiang1Layout(final MbtiShareActivity activity) {
        return activity.qingxiang1Layout;
    }

    public static LinearLayout getQingxiang2Layout(final MbtiShareActivity activity) {
        return activity.qingxiang2Layout;
    }

    public static LinearLayout getQingxiang3Layout(final MbtiShareActivity activity) {
        return activity.qingxiang3Layout;
    }

    public static LinearLayout getQingxiang4Layout(final MbtiShareActivity activity) {
        return activity.qingxiang4Layout;
    }

    public static TextView getTestNameView(final MbtiShareActivity activity) {
        return activity.testNameView;
    }

    public static TextView getTestTypeView(final MbtiShareActivity activity) {
        return activity.testTypeView;
    }

    public static TextView getPartnerNameView(final MbtiShareActivity activity) {
        return activity.partnerNameView;
    }

    public static TextView getPartnerTypeView(final MbtiShareActivity activity) {
        return activity.partnerTypeView;
    }

    public static TextView getJob1View(final MbtiShareActivity activity) {
        return activity.job1View;
    }

    public static TextView getJob2View(final MbtiShareActivity activity) {
        return activity.job2View;
    }

    public static TextView getJob3View(final MbtiShareActivity activity) {
        return activity.job3View;
    }

    /**
     * The field is created in initView and stays null until then; every share path reads it
     * through getShareListener to use it as the ShareAction callback.
     */
    public ShareResultListener shareListener;
    public static ShareResultListener getShareListener(final MbtiShareActivity activity) {
        return activity.shareListener;
    }

    /**
     * The caller supplies the result type sent to the detail request and four counts that
     * updateRateBars turns into bar widths; the extra keys here must match the ones read in
     * initView and updateRateBars.
     */
    public static void start(Activity from, String result_value, int eCount, int sCount, int tCount, int jCount) {
        // The options bundle makes the launch use a scene transition from the calling activity.
        Bundle option = ActivityOptionsCompat.makeSceneTransitionAnimation(from).toBundle();

        Intent intent = new Intent(from, MbtiShareActivity.class);
        intent.putExtra("resultValue", result_value);
        intent.putExtra("eCount", eCount);
        intent.putExtra("sCount", sCount);
        intent.putExtra("tCount", tCount);
        intent.putExtra("jCount", jCount);

        androidx.core.content.ContextCompat.startActivity(from, intent, option);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_mbtishare_view;
    }

    @Override
    public void initView() {
        // The listener is created before the share button is wired, so a share can never run
        // before it exists.
        shareListener = new ShareResultListener(this);

        scrollView = findViewById(R.id.scrollView);

        titleView = findViewById(R.id.title_view);
        titleView.setContentBackground(R.color.mbti_title_color);
        titleView.setTitleAndBackColor(R.color.white);
        titleView.setTitle("评估报告");
        titleView.setRightTitle("分享");
        titleView.setRightTitleColor(R.color.white);
        titleView.setBackListener(new TitleView.BackListener() {
            @Override
            public void back(View view) {
                // The top of the registry stack is removed and the element below it becomes
                // current; onBackPressed does the same steps.
                Stack<Activity> stack = ActivityRegistry.getStack();
                stack.pop();
                ActivityRegistry.setCurrent(stack.lastElement());
                finish();
            }
        });
        titleView.setRightTitleClickListener(new ShareButtonListener(this));

        avatarView = findViewById(R.id.avatar_iv);
        nicknameView = findViewById(R.id.nickname_tv);
        timeView = findViewById(R.id.time_tv);

        testNameView = findViewById(R.id.test_name);
        testTypeView = findViewById(R.id.test_type);
        partnerNameView = findViewById(R.id.partner_name);
        partnerTypeView = findViewById(R.id.partner_type);
        populationView = findViewById(R.id.population);
        job1View = findViewById(R.id.job_1);
        job2View = findViewById(R.id.job_2);
        job3View = findViewById(R.id.job_3);
        job4View = findViewById(R.id.job_4);
        qingxiang1View = findViewById(R.id.qingxiang_1_tv);
        qingxiang1Layout = findViewById(R.id.qingxiang_1_ll);
        qingxiang2View = findViewById(R.id.qingxiang_2_tv);
        qingxiang2Layout = findViewById(R.id.qingxiang_2_ll);
        qingxiang3View = findViewById(R.id.qingxiang_3_tv);
        qingxiang3Layout = findViewById(R.id.qingxiang_3_ll);
        qingxiang4View = findViewById(R.id.qingxiang_4_tv);
        qingxiang4Layout = findViewById(R.id.qingxiang_4_ll);
        contentView = findViewById(R.id.content_tv);

        // The string put as "resultValue" by start comes back through getSerializableExtra,
        // because String is Serializable.
        String result_value = getIntent().getSerializableExtra("resultValue").toString();
        loadResult(result_value);

        // This must run after the qingxiang views and layouts are found above, since it writes
        // labels into them and sizes them.
        updateRateBars();

        //显示当前用户信息
        SRUserBean currentUser = UserSession.getInstance().getCurrentUser();

        nicknameView.setText(currentUser.getNickname());
        //头像
        if (!AppHelper.isEmptyString(currentUser.getAvatar())) {
            AvatarLoader.displayAvatar(this, currentUser.getAvatar(), R.drawable.icon_header_login_default, "", avatarView);
        } else {
            avatarView.setImageResource(R.drawable.icon_header_login_default);
        }
        //设置时间
        Date date = new Date();
        // Chinese characters and the full-width colon are not pattern letters, so they appear as
        // written before the year/month/day date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("评估时间：yyyy/MM/dd");
        String format = simpleDateFormat.format(date.getTime());
        timeView.setText(format);
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public List<View> needStopView() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // Same registry bookkeeping as the title bar's back button, so the hardware back key and
        // the on-screen back button leave the registry in the same state.
        Stack<Activity> stack = ActivityRegistry.getStack();
        stack.pop();
        ActivityRegistry.setCurrent(stack.lastElement());
        finish();
    }

    public void updateRateBars() {
        // Bundle.getInt returns 0 for a missing key, and a 0 count selects the second label with a
        // full-width bar.
        int eCount = getIntent().getExtras().getInt("eCount");
        int sCount = getIntent().getExtras().getInt("sCount");
        int tCount = getIntent().getExtras().getInt("tCount");
        int jCount = getIntent().getExtras().getInt("jCount");
        // Each bar shows the share of the larger side out of 12: eCount 9 gives 9/12 = 0.75 with
        // the extravert label, eCount 6 gives (12 - 6)/12 = 0.5 with the introvert label, and
        // eCount 2 gives 10/12.
        float eRatio = eCount >6 ? (float) (eCount / 12.0): (float) ((12 - eCount) / 12.0);
        qingxiang1View.setText(eCount > 6 ? "外倾型" : "内倾型");

        float sRatio = sCount >6 ? (float) (sCount / 12.0): (float) ((12 - sCount) / 12.0);
        qingxiang2View.setText(sCount > 6 ? "实感型" : "直觉型");
        float tRatio = tCount >6 ? (float) (tCount / 12.0): (float) ((12 - tCount) / 12.0);
        qingxiang3View.setText(tCount > 6 ? "理智型" : "情感型");
        float jRatio = jCount >6 ? (float) (jCount / 12.0): (float) ((12 - jCount) / 12.0);
        qingxiang4View.setText(jCount > 6 ? "判断型" : "理解型");

        progressLayout = findViewById(R.id.progress_width);
        // Posting waits until the container has been laid out; before that getWidth returns 0 and
        // every bar would be zero wide.
        progressLayout.post(new Runnable() {
            @Override
            public void run() {

                float layoutWidth = getProgressLayout(MbtiShareActivity.this).getWidth();

                RelativeLayout.LayoutParams q1LayoutParams = (RelativeLayout.LayoutParams) getQingxiang1Layout(MbtiShareActivity.this).getLayoutParams();
                // For a 400 px container and a ratio of 0.75, the first bar is set to 300 px, and
                // the cast to int drops any fraction.
                q1LayoutParams.width = (int)(layoutWidth * eRatio);
                getQingxiang1Layout(MbtiShareActivity.this).setLayoutParams(q1LayoutParams);

                RelativeLayout.LayoutParams q2LayoutParams = (RelativeLayout.LayoutParams) getQingxiang2Layout(MbtiShareActivity.this).getLayoutParams();
                q2LayoutParams.width = (int)(layoutWidth * sRatio);
                getQingxiang2Layout(MbtiShareActivity.this).setLayoutParams(q2LayoutParams);

                RelativeLayout.LayoutParams q3LayoutParams = (RelativeLayout.LayoutParams) getQingxiang3Layout(MbtiShareActivity.this).getLayoutParams();
                q3LayoutParams.width = (int)(layoutWidth * tRatio);
                getQingxiang3Layout(MbtiShareActivity.this).setLayoutParams(q3LayoutParams);

                RelativeLayout.LayoutParams q4LayoutParams = (RelativeLayout.LayoutParams) getQingxiang4Layout(MbtiShareActivity.this).getLayoutParams();
                q4LayoutParams.width = (int)(layoutWidth * jRatio);
                getQingxiang4Layout(MbtiShareActivity.this).setLayoutParams(q4LayoutParams);
            }
        });
    }

    public void setRate(String rate) {
        // "35%" becomes "35" and then 35; a string that is still not an integer after removing "%"
        // makes Integer.valueOf throw NumberFormatException.
        String rl = rate.replace("%", "");
        int rate_value = Integer.valueOf(rl);
        populationView.set_current(rate_value);
    }

    public void loadResult(String result_value) {
        // The server receives the result type under "persion" and the current user's id under
        // "u_id"; a retry resends the same type.
        HashMap<String, String> params = new HashMap<>();
        params.put("persion", result_value);
        params.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));

        ApiClient.getInstance().postForm(activity, "/mbti/detail", params,
                new DetailRequestCallback(this, result_value));
    }

    /**
     * Receives the outcome of each share started from this screen; start, result and cancel are
     * only logged.
     */
    public static class ShareResultListener implements UMShareListener {
        /**
         * A weak reference, so this listener by itself does not keep the activity reachable after
         * it finishes.
         */
        public WeakReference<MbtiShareActivity> activityRef;

        public ShareResultListener(MbtiShareActivity activity) {
            super();
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            AppLogger.error(" onStart ");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            AppLogger.error(" onResult ");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // A failure toast is shown only for platforms outside this list; for the listed ones
            // the error passes silently.
            if ((share_media != SHARE_MEDIA.MORE) && (share_media != SHARE_MEDIA.SMS)
                    && (share_media != SHARE_MEDIA.EMAIL) && (share_media != SHARE_MEDIA.FLICKR)
                    && (share_media != SHARE_MEDIA.FOURSQUARE)
                    && (share_media != SHARE_MEDIA.TUMBLR) && (share_media != SHARE_MEDIA.POCKET)
                    && (share_media != SHARE_MEDIA.PINTEREST)
                    && (share_media != SHARE_MEDIA.INSTAGRAM)
                    && (share_media != SHARE_MEDIA.YNOTE) && (share_media != SHARE_MEDIA.EVERNOTE)) {
                // The text begins with the platform enum name, for example "QQ 分享失败啦".
                Toast.makeText(activityRef.get(), share_media + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            AppLogger.error(" onCancel ");
        }
    }
}
