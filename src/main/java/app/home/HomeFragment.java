/*
 * Builds the home screen: a ViewPager with a scrolling tab strip whose seven tabs each show a
 * TemplateListFragment filtered by a tab keyword, plus a login prompt banner. setRootView wires
 * the pager and indicator, registers this fragment with EventBus, and sets the banner from
 * UserSession. When a user is logged in, it also posts to /user/detail and stores the returned
 * user. Each LogoutEvent, delivered on the main thread, re-checks the session and toggles the
 * banner again. onDestroy unregisters from EventBus, pairing with the registration done in
 * setRootView.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Bean.ResponseBean;
import com.obvalia.zhinengjianli.Bean.SRUserBean;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Mine.Login.NewLoginActivity;

import androidx.annotation.Nullable;

import holder.LogoutEvent;

import okhttp3.Request;
import okhttp3.Response;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.BaseFragment;
import app.location.AppLogger;
import app.transition.TextColorTransition;
import app.util2.ApiClient;
import app.util2.ApiCallback;
import app.util2.LocaleStrings;
import app.util2.UserSession;
import app.util2.VersionChecker;

public class HomeFragment extends BaseFragment {

    public IndicatorViewPager mIndicatorPresenter;

    public LayoutInflater mLayoutInflater;

    public TextView loginButton;

    public TextView loginTipText;

    public RelativeLayout loginTipLayout;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        return R.layout.home_fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void setRootView(View view) {
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        ScrollIndicatorView indicator = (ScrollIndicatorView) view.findViewById(R.id.indicator);
        int selectColor = getResources().getColor(R.color.black22);
        int unSelectColor = getResources().getColor(R.color.text_hint_999);
        // Both states get size 15, so only the text colour changes as the selection moves between
        // tabs.
        indicator.setOnTransitionListener(new TextColorTransition().setColor(selectColor, unSelectColor).setSize(15, 15));
        // ViewPager keeps this many pages on each side of the current one; with seven tabs
        // (indices 0 to 6) no page is ever more than 6 away, so every tab's fragment stays alive
        // once created.
        viewPager.setOffscreenPageLimit(6);
        mIndicatorPresenter = new IndicatorViewPager(indicator, viewPager);
        mIndicatorPresenter.s(20);
        mIndicatorPresenter.setAdapter(new TabPagerAdapter(getChildFragmentManager()));

        mLayoutInflater = LayoutInflater.from(currentActivity());

        // EventBus rejects registering the same subscriber twice, so this must run once per
        // instance; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        loginTipLayout = view.findViewById(R.id.logintip_rl);
        loginTipText = view.findViewById(R.id.login_tip_tv);
        loginButton = view.findViewById(R.id.login_tv);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewLoginActivity.doIntent(getBaseActivity(HomeFragment.this));
            }
        });

        // Logged out shows the banner; logged in hides it and refreshes the stored user from the
        // server.
        if (!UserSession.getInstance().hasLoggedInUser()) {
            loginTipLayout.setVisibility(View.VISIBLE);
        } else {
            loginTipLayout.setVisibility(View.GONE);
            fetchUserInfo();

        }

        VersionChecker.checkVersion(activity,currentActivity(),false);
    }



    /**
     * Unregistering here stops EventBus from delivering events to a destroyed fragment whose views
     * are gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Holds two parallel arrays: tabNames are the localized labels shown in the strip, and
     * tabNames1 are the fixed keywords passed to each page, so index i in both must describe the
     * same tab.
     */
    public class TabPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * Built when the adapter is constructed, which happens inside setRootView, so the fragment
         * already has a context for LocaleStrings.
         */
        public String[] tabNames = new String[]{

                LocaleStrings.getString(HomeFragment.this.getContext(), R.string.全部) ,
                LocaleStrings.getString(HomeFragment.this.getContext(), R.string.时尚),
                LocaleStrings.getString(HomeFragment.this.getContext(), R.string.简约) ,
                LocaleStrings.getString(HomeFragment.this.getContext(), R.string.创意),
                LocaleStrings.getString(HomeFragment.this.getContext(), R.string.经典) ,
                LocaleStrings.getString(HomeFragment.this.getContext(), R.string.左右分栏),
                LocaleStrings.getString(HomeFragment.this.getContext(), R.string.表格)
        };
        /**
         * These stay untranslated because TemplateListFragment compares them with "全部" and with
         * template keywords, which would not match localized labels.
         */
        public String[] tabNames1 = new String[]{


                "全部" ,
                "时尚",
                "简约" ,
                "创意",
                "经典" ,
                "左右分栏",
                "表格"
        };

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * The tab count comes from tabNames (7); i indexes tabNames1 with the same positions, so
         * both arrays must keep equal length.
         */
        @Override
        public int c() {
            return tabNames.length;
        }

        @Override
        public View l(int position, View convertView, ViewGroup container) {
            // Reuses the view it is given and inflates home_top_tab only when none is passed; the
            // cast below requires that layout's root to be a TextView.
            if (convertView == null) {
                convertView = HomeFragment.this.getLayoutInflater().inflate(R.layout.home_top_tab, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);
            return convertView;
        }

        /**
         * Creates a new page fragment on each call and passes the keyword for this position under
         * the key TemplateListFragment reads as TAB_NAME_ARG.
         */
        @Override
        public Fragment i(int position) {
            AppLogger.error("位置 = "+position);
            TemplateListFragment tagletFragment = new TemplateListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("intent_string_tab_name", tabNames1[position]);
            tagletFragment.setArguments(bundle);
            return tagletFragment;
        }

        /**
         * PagerAdapter.POSITION_UNCHANGED keeps each existing page at its current position instead
         * of having it removed and rebuilt.
         */
        @Override
        public int j(Object object) {
            return PagerAdapter.POSITION_UNCHANGED;
        }
    }


    /**
     * Static accessor so the anonymous click listener can reach the inherited activity field.
     */
    public static BaseActivity getBaseActivity(HomeFragment homeFragment) {
        return homeFragment.activity;
    }

    /**
     * Runs on the main thread because it changes view visibility; it reads the session state
     * rather than anything carried in the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogStateChanged(LogoutEvent event) {
        if (UserSession.getInstance().hasLoggedInUser()){
            loginTipLayout.setVisibility(View.GONE);
        }
        else{
            loginTipLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when no user is logged in. Otherwise it posts the current user's id as the form
     * field u_id. On success it parses the reply into SRUserBean with fastjson and saves it in the
     * session. Error and failure callbacks are empty and no view is updated, so the banner stays
     * as it was.
     */
    public void fetchUserInfo() {
        if (!UserSession.getInstance().hasLoggedInUser()) return;

        Map<String, String> params = new HashMap<>();
        params.put("u_id", String.valueOf(UserSession.getInstance().getCurrentUser().getUserId()));

        ApiClient.getInstance().postForm(currentActivity(), "/user/detail", params, new ApiCallback() {
            @Override
            public void onSuccess(Response response, String data) {
                SRUserBean user = JSON.parseObject(data, SRUserBean.class);
                UserSession.getInstance().saveUser(user);
            }

            @Override
            public void onError(ResponseBean errorResponse) {
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onLoadingBefore(Request request) {
            }
        });
    }
}
