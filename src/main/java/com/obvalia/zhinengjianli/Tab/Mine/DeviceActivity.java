/*
 * Shows device information as a sectioned list: a one-row section with the app version and a
 * five-row section with device type, system name, system version, current time and local IP.
 * initView creates the SectionedRecyclerViewAdapter, initItems adds both sections, and then the
 * layout manager and adapter are attached. DeviceAdapter is a Section, one instance per section,
 * that keeps its row titles and fills each row's detail text by comparing the title with string
 * resources. It also picks rounded top, bottom or full backgrounds from the row's position.
 * DeviceViewHolder wraps the shared single-title row layout.
 */
package com.obvalia.zhinengjianli.Tab.Mine;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import app.insets.RomUtils;

import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Base.WebViewActivity;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;

import io.github.luizgrp.sectionedrecyclerviewadapter.utils.EmptyViewHolder;

import androidx.core.app.ActivityOptionsCompat;

import ff.IpHelper;

import androidx.core.content.ContextCompat;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.util2.AppHelper;
import app.location.DateUtils;

public class DeviceActivity extends BaseActivity {
    public TitleView titleView;
    public RecyclerView recyclerView;
    public SectionedRecyclerViewAdapter adapter;

    /**
     * Starts this screen with a scene-transition options bundle built from the calling activity.
     */
    public static void doIntent(Activity activity) {
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle();
        Intent intent = new Intent(activity, DeviceActivity.class);
        ContextCompat.startActivity(activity, intent, bundle);
    }

    @Override
    public void init(Bundle bundle) {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_device;
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.title_view);
        titleView.setTitle(getString(R.string.设备信息));
        titleView.setTitleAndBackColor(R.color.black26);
        recyclerView = findViewById(R.id.recycler_view);
        adapter = new SectionedRecyclerViewAdapter();
        // Sections are added before the adapter is attached, so the first layout pass already sees
        // every row.
        initItems();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public List<View> needStopView() {
        return null;
    }

    /**
     * "Version" and "Device" are the tags of the sections in the sectioned adapter, and each array
     * fixes the row order inside its section.
     */
    public void initItems() {
        adapter.addSection("Version", new DeviceAdapter(new String[]{
                getString(R.string.App版本),
        }));
        adapter.addSection("Device", new DeviceAdapter(new String[]{
                getString(R.string.设备类型),
                getString(R.string.系统名称),
                getString(R.string.系统版本),
                getString(R.string.系统时间),
                getString(R.string.本地IP)
        }));
    }

    /**
     * A library Section rather than a RecyclerView adapter: the sectioned adapter calls it with
     * positions relative to this section, so position 0 is its first row. Headers use the
     * empty-section layout and are bound with the library's EmptyViewHolder.
     */
    public class DeviceAdapter extends Section {
        public String[] items;

        public DeviceAdapter(String[] items) {
            super(SectionParameters.builder()
                    .itemResourceId(R.layout.item_set_single_title)
                    .headerResourceId(R.layout.item_set_empty_section).build());
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(View header) {
            return new EmptyViewHolder(header);
        }

        @Override
        public RecyclerView.ViewHolder onCreateItemViewHolder(View item) {
            return new DeviceViewHolder(item);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DeviceViewHolder deviceViewHolder = ((DeviceViewHolder) holder);
            // Rows are identified by their localized title text, so the branches below compare it
            // against the same getString calls used in initItems.
            final String title = items[position];
            deviceViewHolder.titleTv.setText(title);
            // The version is read from PackageManager for this app's own package; on
            // NameNotFoundException the stack trace is printed and the detail text is not set.
            if (getString(R.string.App版本).equals(title)) {
                String version;
                PackageManager manager = context.getPackageManager();
                try {
                    PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                    version = info.versionName;
                    deviceViewHolder.detailTv.setText(version);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            } else if (getString(R.string.设备类型).equals(title)) {
                // The lower-cased brand is used only inside the fourth RomUtils branch, which
                // picks one of two labels by substring; if neither substring matches, no text is
                // set.
                String manufacturer = Build.BRAND;
                manufacturer = manufacturer.toLowerCase();
                if (RomUtils.isXiaomi()) {
                    deviceViewHolder.detailTv.setText("小米");
                } else if (RomUtils.isVivo()) {
                    deviceViewHolder.detailTv.setText("VIVO");
                } else if (RomUtils.isOppo()) {
                    deviceViewHolder.detailTv.setText("OPPO");
                } else if (RomUtils.isHuawei()) {
                    if (manufacturer.contains("huawei")) {
                        deviceViewHolder.detailTv.setText("HUAWEI");
                    } else if (manufacturer.contains("honor")) {
                        deviceViewHolder.detailTv.setText("HONOR");
                    }
                } else if (RomUtils.isMeizu()) {
                    deviceViewHolder.detailTv.setText("魅族");
                } else {
                    // Any device that none of the vendor checks recognise shows its own brand.
                    deviceViewHolder.detailTv.setText(Build.BRAND);
                }
            } else if (getString(R.string.系统名称).equals(title)) {
                deviceViewHolder.detailTv.setText("Android");
            } else if (getString(R.string.系统版本).equals(title)) {
                String device_version = Build.VERSION.RELEASE;
                deviceViewHolder.detailTv.setText(device_version);
            } else if (getString(R.string.系统时间).equals(title)) {
                // The time is read when the row binds, so it shows the moment of the last bind
                // rather than a running clock.
                String timeStr = DateUtils.formatNow("yyyy-MM-dd HH:mm:ss");
                deviceViewHolder.detailTv.setText(timeStr);
            } else if (getString(R.string.本地IP).equals(title)) {
                // When isEmptyString reports the IP as empty, the detail text is left unset.
                IpHelper ipHelper = new IpHelper(context);
                String ip = ipHelper.getIpAddress();
                if (!AppHelper.isEmptyString(ip)) {
                    deviceViewHolder.detailTv.setText(ip);
                }
            } else {
                deviceViewHolder.detailTv.setText("");
            }

            // Background and divider depend on the row's place in its section. A one-row section
            // such as Version gets full rounding and no divider. Otherwise row 0 gets the top
            // shape, the last row (position 4 of 5) gets the bottom shape without a divider, and
            // middle rows get a white bgLayout with a divider.
            if (position == 0) {
                if (items.length == 1) {
                    //只有一项
                    deviceViewHolder.setLineVisible(false);
                    deviceViewHolder.setBackgroundByIndex(0);
                } else {
                    deviceViewHolder.setLineVisible(true);
                    deviceViewHolder.setBackgroundByIndex(1);
                }
            } else if (items.length == (position + 1)) {
                deviceViewHolder.setLineVisible(false);
                deviceViewHolder.setBackgroundByIndex(2);
            } else {
                deviceViewHolder.setLineVisible(true);
                deviceViewHolder.bgLayout.setBackgroundResource(R.color.white);
            }

            // Each branch opens the screen or web page tied to one title; a title with no matching
            // branch ignores the click.
            deviceViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (title.equals(getString(R.string.复制用户ID))) {
                        Toast.makeText(DeviceActivity.this, getString(R.string.复制用户ID成功), Toast.LENGTH_SHORT).show();
                    } else if (title.equals(getString(R.string.清理缓存))) {
                        // nothing to do for this item
                    } else if (title.equals(getString(R.string.隐私政策))) {
                        WebViewActivity.start((Activity) context, "http://www.app.example/policy", getString(R.string.隐私政策));
                    } else if (title.equals(getString(R.string.使用条款))) {
                        WebViewActivity.start((Activity) context, "http://www.app.example/terms", getString(R.string.使用条款));
                    } else if (title.equals(getString(R.string.兑换邀请码))) {
                        ExchangeCodeActivity.doIntent(DeviceActivity.this);
                    } else if (title.equals(getString(R.string.关于我们))) {
                        AboutActivity.doIntent(DeviceActivity.this);
                    } else if (title.equals(getString(R.string.设备信息))) {

                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // One row per title; the sectioned adapter adds the header row for this section
            // itself.
            return items.length;
        }
    }


    /**
     * Wraps the shared single-title row layout; every view is looked up, including ones this
     * screen does not fill.
     */
    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleTv;
        public final TextView detailTv;
        public final ImageView avatarIv;
        public final TextView lineView;
        public final LinearLayout bgLayout;
        public final TextView centerTv;
        public final LinearLayout otherLayout;

        public DeviceViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title_tv);
            detailTv = itemView.findViewById(R.id.right_detail_tv);
            avatarIv = itemView.findViewById(R.id.iv_avatar);
            // The avatar is hidden at construction, and nothing in this screen shows it again.
            avatarIv.setVisibility(View.GONE);
            lineView = itemView.findViewById(R.id.line);
            bgLayout = itemView.findViewById(R.id.bgLayout);
            centerTv = itemView.findViewById(R.id.center_text);
            otherLayout = itemView.findViewById(R.id.other_layout);
        }

        /**
         * Index 0 rounds all corners, 1 the top and 2 the bottom; any other index leaves the
         * current background in place.
         */
        public void setBackgroundByIndex(int index) {
            if (index == 0) {
                itemView.setBackgroundResource(R.drawable.bg_radius_all);
            } else if (index == 1) {
                itemView.setBackgroundResource(R.drawable.bg_radius_top);
            } else if (index == 2) {
                itemView.setBackgroundResource(R.drawable.bg_radius_bottom);
            }
        }

        /**
         * GONE rather than INVISIBLE, so a hidden divider takes up no space.
         */
        public void setLineVisible(boolean visible) {
            lineView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
