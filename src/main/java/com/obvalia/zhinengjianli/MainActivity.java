/*
 * Hosts three tab fragments in fl_main; each is created the first time it is selected and after
 * that only hidden or shown. initView wires the tabs and registers with EventBus. It then either
 * starts at once when consent is stored, or shows a consent dialog whose accept stores consent,
 * initialises the SDKs and starts. start registers the PDF fonts before adding the first tab.
 * Other screens switch tabs by posting a TabIndexHolder.
 */
package com.obvalia.zhinengjianli;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Base.MyApplication;
import com.obvalia.zhinengjianli.Base.WebViewActivity;
import com.obvalia.zhinengjianli.Tab.Mine.MineFragment;
import com.obvalia.zhinengjianli.Tab.Resume.ResumeListFragment;
import com.obvalia.zhinengjianli.Tab.Template.makeTab.FontFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.IOException;
import java.util.List;

import app.binding.ActivityMainBinding;
import app.binding.PrivacyTermPopviewBinding;
import app.home.HomeFragment;
import app.util2.ActivityLoader;
import app.util2.PreferenceHelper;
import e7.g_2;
import holder.TabIndexHolder;
import util.BitmapFileUtils;

/**
 * The app's start: the privacy consent on first start, then three tabs (templates, resumes, mine)
 * in fl_main, the usage guide overlay, and the PDF fonts registered for the templates.
 */
public class MainActivity extends BaseActivity {

    public ActivityMainBinding binding;

    /**
     * Indexed like tabs: 0 is HomeFragment, 1 ResumeListFragment and 2 MineFragment. Each slot
     * stays null until that tab is first selected.
     */
    public final Fragment[] fragments = new Fragment[3];

    public TextView[] tabs;

    /**
     * -1 means no tab is selected yet, so the first selectTab(0) is not skipped.
     */
    public int currentTab = -1;

    /**
     * Brings the existing MainActivity to the front, closing every screen above it (login, pay,
     * settings ...).
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A context that is not an activity has no task to start the screen in, so NEW_TASK is
        // added.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Registers every font of assets/font.json under its name for the PDF templates. The asset is
     * copied to the files folder first, since the PDF fonts are read from a file.
     */
    public static void reloadFonts(@Nullable Activity activity) {
        // Falls back to the application context when no activity is given.
        Context context = activity != null ? activity : MyApplication.getInstance();
        String json = ActivityLoader.readAsset(context, "font.json");
        List<FontFragment.FontBean> fonts = new Gson().fromJson(json, new TypeToken<List<FontFragment.FontBean>>() {}.getType());
        for (FontFragment.FontBean font : fonts) {
            // fontPath and fontName are parallel lists: the file at fontPath index i is registered
            // under fontName index i, so fontName needs at least as many entries.
            for (int i = 0; i < font.getFontPath().size(); i++) {
                String asset = font.getFontPath().get(i);
                File file = new File(context.getFilesDir(), asset);
                try {
                    // The asset is copied only when the file is absent, so later starts register
                    // the file already there.
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                        BitmapFileUtils.copyAssetToFile(context, asset, file.getPath());
                    }
                    g_2.register(file.getPath(), font.getFontName().get(i));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }

    @Override
    public int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Binds to the view that initLayout's layout put as the first child of the content frame.
        binding = ActivityMainBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        tabs = new TextView[]{binding.tabOne, binding.tabTwo, binding.tabThree};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        // Registration happens before the consent check, so tab events arrive even while the
        // dialog is open; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Only the exact stored value "yes" counts as consent.
        if ("yes".equals(PreferenceHelper.getString("accept_privacy", ""))) {
            start();
        } else {
            showPrivacyConsent();
        }
    }

    /** After the consent: fonts, the first tab and, when asked for, the guide. */
    public void start() {
        reloadFonts(this);
        selectTab(0);
        // The guide shows while the preference is true. Tapping it clears the preference, so the
        // guide shows once.
        if (PreferenceHelper.getBoolean("ShowGuideImage", false)) {
            binding.guideIV.setVisibility(View.VISIBLE);
            binding.guideIV.setOnClickListener(v -> {
                binding.guideIV.setVisibility(View.GONE);
                PreferenceHelper.putBoolean2("ShowGuideImage", false);
            });
        }
    }

    public void showPrivacyConsent() {
        PrivacyTermPopviewBinding consent = PrivacyTermPopviewBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(consent.getRoot());
        // The dialog can't be cancelled; it closes only through accept or cancel.
        dialog.setCancelable(false);
        consent.privacyText.setOnClickListener(v -> WebViewActivity.start(this, "http://www.app.example/policy", getString(R.string.隐私政策)));
        consent.termText.setOnClickListener(v -> WebViewActivity.start(this, "http://www.app.example/terms", getString(R.string.使用条款)));
        consent.acceptButton.setOnClickListener(v -> {
            // Consent is stored before the SDKs start and before start runs, so later launches go
            // straight to start.
            PreferenceHelper.putString2("accept_privacy", "yes");
            MyApplication.getInstance().initSdk();
            dialog.dismiss();
            start();
        });
        consent.cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
            // Declining stores nothing, so the dialog appears again at the next launch.
            finish();
        });
        dialog.show();
    }

    public void selectTab(int index) {
        // Selecting the tab that is already current does nothing.
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hides every created fragment, the target included, then shows or adds the target in the
        // same transaction.
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        if (fragments[index] == null) {
            fragments[index] = index == 0 ? new HomeFragment() : index == 1 ? new ResumeListFragment() : new MineFragment();
            transaction.add(R.id.fl_main, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // commitAllowingStateLoss lets a switch go through after the state has been saved, for
        // example from an event, at the cost of the switch being lost on restore.
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            // The selected label is shown in the main colour and the others in grey.
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.main_color : R.color.black9B));
        }
        currentTab = index;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabIndex(TabIndexHolder holder) {
        // tabIndex must be 0, 1 or 2; any other value makes fragments[index] throw.
        selectTab(holder.tabIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
