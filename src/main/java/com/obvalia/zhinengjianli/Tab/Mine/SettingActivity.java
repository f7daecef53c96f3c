/*
 * Builds the settings screen as a RecyclerView of grouped rows and routes each row tap to its
 * action. loadSettingItems reads the cache size and the copyable user ID into fields, then adds
 * seven sections to the shared sectioned adapter. SettingAdapter binds each row from those fields
 * and picks its rounded background from the row's place in its group. A tap is matched by
 * comparing the row's label with localized string resources, so the label text doubles as the
 * action key. Clearing the cache calls loadSettingItems again after a delay, which refreshes the
 * size shown.
 */
package com.obvalia.zhinengjianli.Tab.Mine;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.location.DelayedTask;

import app.util2.ApiClient;
import app.util2.AppHelper;
import app.util2.CacheUtils;
import app.util2.DialogUtils;
import app.util2.DisplayUtils;
import app.util2.PreferenceHelper;
import app.util2.UserSession;
import app.util2.VersionChecker;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.utils.EmptyViewHolder;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Base.WebViewActivity;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SettingActivity extends BaseActivity {
    private TitleView titleView;
    private RecyclerView recyclerView;
    private SectionedRecyclerViewAdapter adapter;
    /**
     * Text shown beside the clear-cache row. loadSettingItems sets it; if reading the size throws,
     * it keeps its previous value, which is null at first.
     */
    private String cacheSize;
    /**
     * The stored prefix joined with the current user's ID. It is shown beside the copy-user-ID row
     * and put on the clipboard when that row is tapped.
     */
    private String userIdCopy;

    /**
     * Starts this screen from the given activity, using a scene-transition animation bundle built
     * from that same activity.
     */
    public static void doIntent(Activity context) {

        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(context).toBundle();
        ContextCompat.startActivity(context, new Intent(context, SettingActivity.class), bundle);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_setting;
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
        titleView.setTitle(getString(R.string.设置));
        titleView.setTitleAndBackColor(R.color.black26);
        recyclerView = findViewById(R.id.recycler_view);
        // The adapter must exist before loadSettingItems runs, because that method adds every
        // section to it.
        adapter = new SectionedRecyclerViewAdapter();
        loadSettingItems();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

    }

    /**
     * One group of rows that share the item layout. items holds the localized labels in display
     * order, and the positions passed to binding index into it.
     */
    private class SettingAdapter extends Section {
        private String[] items;


        public SettingAdapter(String[] items) {
            // Each group gets a header from the empty-section layout. getHeaderViewHolder wraps it
            // in an EmptyViewHolder, so nothing is bound into it.
            super(SectionParameters.builder().itemResourceId(R.layout.item_set_single_title).headerResourceId(R.layout.item_set_empty_section).build());
            this.items = items;
        }

        @Override
        public int getContentItemsTotal() {
            return items.length;
        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View itemView) {
            return new EmptyViewHolder(itemView);
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new SettingViewHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            SettingViewHolder settingViewHolder = (SettingViewHolder) holder;
            String item = items[position];
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) settingViewHolder.itemView.getLayoutParams();

            // The logout row shows centered text with the normal title area hidden and a 24dp
            // bottom margin. Every other row puts its label in the title and sets the margin back
            // to zero, which matters because holders are recycled between rows.
            if (item.equals(getString(R.string.退出登录))) {
                settingViewHolder.centerText.setText(item);
                settingViewHolder.centerText.setVisibility(View.VISIBLE);
                settingViewHolder.otherLayout.setVisibility(View.GONE);
                layoutParams.bottomMargin = DisplayUtils.dpToPx(context, 24);
            } else {
                settingViewHolder.titleText.setText(item);
                layoutParams.bottomMargin = 0;
            }
            settingViewHolder.itemView.setLayoutParams(layoutParams);
            // Only the clear-cache and copy-user-ID rows show detail text on the right. All other
            // rows get an empty string, so a recycled holder does not keep old text.
            if (getString(R.string.清理缓存).equals(item)) {
                settingViewHolder.rightDetailText.setText(cacheSize);
            } else if (getString(R.string.复制用户ID).equals(item)) {
                settingViewHolder.rightDetailText.setText(userIdCopy);
            } else {
                settingViewHolder.rightDetailText.setText("");
            }
            // The background depends on the row's place in its group. A lone row is fully rounded
            // with no divider (code 0). The first of several is rounded on top with a divider (1).
            // The last is rounded on the bottom with no divider (2). Middle rows keep the divider
            // and get a white inner layout. In a three-item group, positions 0, 1 and 2 get top,
            // white and bottom.
            if (position == 0) {
                if (items.length == 1) {
                    settingViewHolder.setLineVisible(false);
                    settingViewHolder.setRadiusBackground(0);
                } else {
                    settingViewHolder.setLineVisible(true);
                    settingViewHolder.setRadiusBackground(1);
                }
            } else if (items.length == position + 1) {
                settingViewHolder.setLineVisible(false);
                settingViewHolder.setRadiusBackground(2);
            } else {
                settingViewHolder.setLineVisible(true);
                settingViewHolder.bgLayout.setBackgroundResource(R.color.white);
            }

            // The listener captures this row's label and holder. It compares the label with each
            // string resource in turn; a label that matches none does nothing.
            settingViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getString(R.string.个人中心).equals(item)) {
                        AccountActivity.doIntent(SettingActivity.this);

                    } else if (getString(R.string.复制用户ID).equals(item)) {
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("label", userIdCopy);
                        cm.setPrimaryClip(mClipData);
                        Toast.makeText(SettingActivity.this, getString(R.string.复制用户ID成功), Toast.LENGTH_SHORT).show();
                    } else if (getString(R.string.清理缓存).equals(item)) {
                        // The loading dialog is shown, the cache is cleared synchronously, and the
                        // dialog then stays up for a fixed one second before the screen refreshes.
                        QMUITipDialog loadingDialog = new QMUITipDialog.Builder(activity).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(getString(R.string.清理中)).create();
                        loadingDialog.show();
                        CacheUtils.clearCache(context);
                        DelayedTask.postDelayed(1000L, new Runnable() {
                            @Override
                            public void run() {
                                // The delayed task can run after the user has left the screen. It
                                // returns early if the activity is already destroyed, so it never
                                // touches that activity's dialog or views.
                                if (SettingActivity.this.isDestroyed()) {
                                    return;
                                }
                                loadingDialog.dismiss();
                                settingViewHolder.titleText.setText(getString(R.string.清理缓存));
                                // Re-reads the cache size, adds the sections again under the same
                                // tags, and then notifies the adapter so rows are bound with the
                                // new size.
                                loadSettingItems();
                                adapter.notifyDataSetChanged();
                            }
                        });

                    } else if (getString(R.string.隐私政策).equals(item)) {
                        String url = "http://www.vendor.example/policy";
                        WebViewActivity.start((Activity) context, url, getString(R.string.隐私政策));

                    } else if (getString(R.string.使用条款).equals(item)) {
                        String url = "http://www.vendor.example/terms";
                        WebViewActivity.start((Activity) context, url, getString(R.string.使用条款));

                    } else if (getString(R.string.兑换邀请码).equals(item)) {
                        ExchangeCodeActivity.doIntent(SettingActivity.this);

                    } else if (getString(R.string.关于我们).equals(item)) {
                        AboutActivity.doIntent(SettingActivity.this);

                    } else if (getString(R.string.设备信息).equals(item)) {
                        DeviceActivity.doIntent(SettingActivity.this);
                    } else if (getString(R.string.退出登录).equals(item)) {

                        // Logout happens only when the confirm action runs. It logs out through
                        // the API client, then clears the local session, then dismisses the dialog
                        // and closes this screen.
                        DialogUtils.showConfirmDialog(context, getString(R.string.退出登录), getString(R.string.退出登录资料不会丢失), false, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                ApiClient.getInstance().logout(context);
                                UserSession.getInstance().logout(context);
                                dialog.dismiss();
                                finish();
                            }
                        });

                    } else if (getString(R.string.检查新版本).equals(item)) {

                        VersionChecker.checkVersion(context, (BaseActivity) activity, true);
                    } else if (getString(R.string.系统权限管理).equals(item)) {
                        // Opens the system app-details page for this app, where the user can
                        // manage its permissions. The package name is passed in a package: URI.
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.parse("package:" + getPackageName());
                        intent.setData(uri);
                        startActivityForResult(intent, 0);
                    } else if (getString(R.string.多语言).equals(item)) {
                        LanguagesActivity.doIntent(SettingActivity.this);
                    }
                }
            });
        }
    }

    private class SettingViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleText;
        private final TextView rightDetailText;
        private final ImageView avatarView;
        private final TextView lineView;
        private final LinearLayout bgLayout;
        private final TextView centerText;
        private final LinearLayout otherLayout;

        public SettingViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.title_tv);
            rightDetailText = itemView.findViewById(R.id.right_detail_tv);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            avatarView.setVisibility(View.GONE);
            lineView = itemView.findViewById(R.id.line);
            bgLayout = itemView.findViewById(R.id.bgLayout);
            centerText = itemView.findViewById(R.id.center_text);
            otherLayout = itemView.findViewById(R.id.other_layout);
        }

        /**
         * Takes a shape code, not an adapter position: 0 rounds all corners, 1 the top only and 2
         * the bottom only. Any other value leaves the background unchanged.
         */
        public void setRadiusBackground(int position) {
            if (position == 0) {
                itemView.setBackgroundResource(R.drawable.bg_radius_all);
            } else if (position == 1) {
                itemView.setBackgroundResource(R.drawable.bg_radius_top);
            } else if (position == 2) {
                itemView.setBackgroundResource(R.drawable.bg_radius_bottom);
            }
        }

        public void setLineVisible(boolean b) {
            lineView.setVisibility(b ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Fills cacheSize and userIdCopy before adding the sections, so rows bound afterwards read
     * current values. The order in which sections are added here is the order on screen.
     */
    private void loadSettingItems() {
        try {
            cacheSize = CacheUtils.getCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String UserIDPlus = PreferenceHelper.getString("UserID+", "");
        // A random hex prefix is generated once and stored, so the copied user ID stays stable
        if (AppHelper.isEmptyString(UserIDPlus)) {
            // The random value falls between 10,000,000 and just under 11,000,000, which always
            // gives six lowercase hex digits. For example, a random value of 0.5 gives 10,500,000,
            // which is a037a0, so the stored prefix becomes a037a0K.
            String s = Integer.toHexString((int) (Math.abs(Math.random() * 1000000) + 10000000));
            UserIDPlus = s + "K";
            PreferenceHelper.putString2("UserID+", UserIDPlus);
        }
        // The copyable ID is the stored prefix followed directly by the current user's ID, with no
        // separator.
        this.userIdCopy = UserIDPlus + UserSession.getInstance().getCurrentUser().getUserId();
        adapter.addSection("UserID", new SettingAdapter(new String[]{getString(R.string.个人中心), getString(R.string.复制用户ID)}));
        adapter.addSection("Languages", new SettingAdapter(new String[]{getString(R.string.多语言)}));
        adapter.addSection("Device", new SettingAdapter(new String[]{getString(R.string.设备信息), getString(R.string.清理缓存)}));
        adapter.addSection("Policy", new SettingAdapter(new String[]{getString(R.string.关于我们), getString(R.string.隐私政策), getString(R.string.使用条款)}));
        adapter.addSection("SystemSetting", new SettingAdapter(new String[]{getString(R.string.系统权限管理)}));
        adapter.addSection("updateVersion", new SettingAdapter(new String[]{getString(R.string.检查新版本)}));
        adapter.addSection("exit", new SettingAdapter(new String[]{getString(R.string.退出登录)}));


    }
}
