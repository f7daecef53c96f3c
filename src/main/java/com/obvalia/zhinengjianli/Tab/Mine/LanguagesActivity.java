/*
 * Lets the user pick the app language from a three-row list and apply it. LanguageAdapter marks
 * the row matching the current locale as both selected and initial. Each row click moves the
 * selection, rebinds the list and calls onSelectChanged, which stores the row and enables the
 * right title action only when the choice differs from the initial row. Pressing that action
 * passes the stored language and country to LocaleStrings.setLocale, then restarts MainActivity in
 * a fresh task.
 */
package com.obvalia.zhinengjianli.Tab.Mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import app.util2.LocaleStrings;

import com.obvalia.zhinengjianli.Base.BaseActivity;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.MainActivity;
import com.obvalia.zhinengjianli.R;

import java.util.List;

public class LanguagesActivity extends BaseActivity {
    public TitleView titleView;
    public RecyclerView recyclerView;
    public SectionedRecyclerViewAdapter adapter;
    /**
     * Holds the last clicked languageTable row as {language, country, label}. It stays null until
     * the first row click, while the right title action starts disabled.
     */
    public String[] selectedLanguage = null;

    public static void doIntent(Activity activity) {
        Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle();
        Intent intent = new Intent(activity, LanguagesActivity.class);
        ContextCompat.startActivity(activity, intent, options);
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }

    @Override
    public int initLayout() {
        return R.layout.activity_languages;
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.title_view);
        recyclerView = findViewById(R.id.recycler_view);
        titleView.setTitle(getString(R.string.语言设置));
        titleView.setTitleAndBackColor(R.color.black26);
        titleView.rightTitleText.setEnabled(false);
        titleView.setRightTitleClickListener(v -> {
            // Indexes 0 and 1 of the stored row are the language and country codes; for example,
            // {"en","US","English"} applies en/US.
            LocaleStrings.setLocale(context, selectedLanguage[0], selectedLanguage[1]);
            returnToMain();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SectionedRecyclerViewAdapter();
        recyclerView.setAdapter(adapter);
        loadLanguages();
    }

    public final void returnToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK combined with NEW_TASK removes every activity in the task, this one included,
        // so MainActivity starts as the only screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish(); // 结束当前Activity
        overridePendingTransition(0, 0); // 取消动画效果
    }
    /**
     * Unlike returnToMain, this ends the whole process right after launching MainActivity.
     */
    public final void restartApp() {
        // 创建Intent，指向MainActivity
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);

        // 设置Flag，确保MainActivity被重新启动，并且清除任务栈中位于其上的活动
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // 启动MainActivity
        startActivity(intent);

        // 杀死当前应用进程以完成重启
        Runtime.getRuntime().exit(0);
    }

    /**
     * enable is true only when the clicked row differs from the initial one. str is stored either
     * way, so clicking back to the initial row keeps that row stored but disables the action.
     */
    public void onSelectChanged(boolean enable, String[] str) {
        titleView.rightTitleText.setEnabled(enable);
        titleView.rightTitleText.setTextColor(getColor((enable ? R.color.black22 : R.color.gray_80_80)));
        Log.d("TAG", "onSelectChanged:"+str[0]+" "+str[1]);
        selectedLanguage = str;
    }

    public void loadLanguages() {
        // Creates the single section that supplies every row and passes it to adapter.m with the
        // tag "zh_s".
        adapter.m("zh_s", new LanguageAdapter());
    }

    public class LanguageAdapter extends Section {
        /**
         * Each row is {language, country, label}. The order here fixes each row's position, its
         * selection index and its background style.
         */
        public String[][] languageTable = new String[][]{
                {"zh", "CN", "简体中文"},
                {"zh", "TW", "繁體中文"},
                {"en", "US", "English"}
        };
        public String[] languageCodes = new String[]{"zh", "zh", "en"};
        public String[] countryCodes = new String[]{"CN", "HK", "US"};
        /**
         * Read once when the section is built, so the initial row reflects the locale at the
         * moment the screen opened.
         */
        public String currentLanguage = LocaleStrings.getLanguage(context);
        public String currentCountry = LocaleStrings.getCountry(context);

        public int selectedIndex = 0; // Initialize selected index
        /**
         * Fixed after the constructor; onItemClicked compares against it to decide whether the
         * action is enabled.
         */
        public int initialIndex = 0;

        public LanguageAdapter() {
            super(SectionParameters.a().v(R.layout.item_language).m());
            // Finds the row whose language and country both match the current locale. For example,
            // zh/TW sets both indexes to 1; with no match both stay 0, so Simplified Chinese shows
            // as checked.
            for (int i = 0; i < languageTable.length; i++) {
                if (languageTable[i][0].equals(currentLanguage) && languageTable[i][1].equals(currentCountry)) {
                    selectedIndex = i;
                    initialIndex = i;
                    break;
                }
            }
        }

        @Override
        public int a() {
            return languageTable.length;
        }

        @Override
        public RecyclerView.ViewHolder p(View view) {
            return new LanguageViewHolder(view);
        }

        @Override
        public void M(RecyclerView.ViewHolder holder, int position) {
            LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
            languageViewHolder.titleText.setText(languageTable[position][2]);

            // Only show selected icon if selectedIndex matches current position
            languageViewHolder.checkIcon.setVisibility(selectedIndex == position ? View.VISIBLE : View.GONE);

            // Only the last row hides its separator, so with three rows, rows 0 and 1 show one.
            languageViewHolder.setSeparatorVisible(position != languageTable.length - 1);

            // Set OnClickListener to update selectedIndex when item is clicked
            holder.itemView.setOnClickListener(v -> onItemClicked(position, v));

            // With three rows this gives style code 1 for row 0, 3 for row 1 and 2 for row 2; code
            // 0 is not produced here.
            if (position == 0) {
                languageViewHolder.setBackgroundByPosition(1); // Top
            } else if (position == languageTable.length - 1) {
                languageViewHolder.setBackgroundByPosition(2); // Bottom
            } else {
                languageViewHolder.setBackgroundByPosition(3); // Middle
            }
        }

        private void onItemClicked(int position, View view) {
            selectedIndex = position; // Update selected index
            // A full refresh is needed because the previously checked row must also be rebound to
            // hide its icon.
            adapter.notifyDataSetChanged(); // Notify to refresh the list and update icons
            // Handle language selection
            onSelectChanged(initialIndex != selectedIndex, languageTable[position]);
        }

    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView checkIcon;
        public View separator;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title_tv);
            checkIcon = itemView.findViewById(R.id.check_iv);
            separator = itemView.findViewById(R.id.separator);
        }

        // This method should be called in the adapter's onBindViewHolder to set the correct background.
        public void setBackgroundByPosition(int position) {
            // The argument is a style code, not an adapter position; any value other than 0, 1 or
            // 2 falls through to the plain white background.
            if (position == 0) {
                // For a single item
                itemView.setBackgroundResource(R.drawable.bg_radius_all);
            } else if (position == 1) {
                // For the first item in the list
                itemView.setBackgroundResource(R.drawable.bg_radius_top);
            } else if (position == 2) {
                // For the last item in the list
                itemView.setBackgroundResource(R.drawable.bg_radius_bottom);
            } else {
                // For all other items
                itemView.setBackgroundResource(R.color.white);
            }
        }


        public void setSeparatorVisible(boolean visible) {
            separator.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public List<View> needStopView() {
        return null;
    }

}
