/*
 * Offers a horizontal list of font families read from the font.json asset and a scale control for
 * text size. setRootView does all the setup. It parses the asset into FontBean items, feeds them
 * to FontAdapter, and hooks the scale view so a picked step posts a ScaleHolder with the matching
 * factor from fontScales and a short vibration. FontAdapter previews each name in its own typeface
 * and flags the entries whose fontName list holds ResumeStyle.fontName. A tap leaves only that
 * entry flagged and posts a FontHolder with the whole FontBean on the default EventBus.
 */
package com.obvalia.zhinengjianli.Tab.Template.makeTab;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvalia.zhinengjianli.Custom.MarginAndSizeScaleView;
import com.obvalia.zhinengjianli.R;

import holder.FontHolder;
import holder.ScaleHolder;

import app.base.BaseFragment;
import app.util2.ActivityLoader;
import app.resume.model.ResumeStyle;

import java.util.ArrayList;
import java.util.List;

public class FontFragment extends BaseFragment {

    public RecyclerView fontRecyclerView;
    /**
     * Eleven steps from 0.8 to 1.2 in increments of 0.04, where index 5 is 1.00, the unscaled
     * size. The scale view's index is used directly, so it must stay within 0 to 10.
     */
    public static final float[] fontScales =
            {0.8f, 0.84f, 0.88f, 0.92f, 0.96f, 1.00f, 1.04F, 1.08F, 1.12f, 1.16F, 1.20F};
    public MarginAndSizeScaleView fontSizeScaleView;

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return R.layout.font_fragment;
    }

    @Override
    public void setRootView(View view) {
        String json = ActivityLoader.readAsset(getContext(), "font.json");
        List<FontBean> list = new Gson().fromJson(json, new TypeToken<List<FontBean>>() {}.getType());

        fontRecyclerView = view.findViewById(R.id.fontRcyclerView);
        FontAdapter fontAdapter = new FontAdapter(getContext(), list);
        fontRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        fontRecyclerView.setAdapter(fontAdapter);

        // Passes the index of the last font, for example 5 for six fonts.
        fontRecyclerView.addItemDecoration(new ThemeListFragment.SpacingDecoration(getContext(), list.size() - 1));

        fontSizeScaleView = view.findViewById(R.id.fontSizeScaleView);

        fontSizeScaleView.setListener(new MarginAndSizeScaleView.ItemSelectListener() {
            @Override
            public void onItemSelected(int index) {
                // A selected index of 2 posts a factor of 0.88.
                org.greenrobot.eventbus.EventBus.getDefault().post(new ScaleHolder(fontScales[index]));
                // Each step gives a 20 ms vibration.
                Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
            }
        });
    }

    public class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<FontBean> fontList = new ArrayList<>();
        public List<Boolean> selectionStates = new ArrayList<>();

        /**
         * An entry starts flagged when its fontName list contains the current
         * ResumeStyle.fontName. Several entries can start flagged if their lists share that name,
         * and none do if no list has it.
         */
        public FontAdapter(Context context, List<FontBean> fontList) {
            this.fontList = fontList;
            for (int i = 0; i < fontList.size(); i++) {
                if (fontList.get(i).fontName.contains(ResumeStyle.fontName)) {
                    selectionStates.add(true);
                } else {
                    selectionStates.add(false);
                }
            }
        }

        @Override
        public int getItemCount() {
            return fontList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FontViewHolder fontViewHolder = (FontViewHolder) holder;
            fontViewHolder.fontNameView.setText(fontList.get(position).name);
            // The second fontPath entry is the preview face, so each font.json entry needs at
            // least two paths. The font file is loaded from assets again on every bind.
            fontViewHolder.fontNameView.setTypeface(Typeface.createFromAsset(activity.getAssets(), fontList.get(position).fontPath.get(1)));

            fontViewHolder.fontNameView.setSelected(selectionStates.get(position));
            fontViewHolder.fontNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < selectionStates.size(); i++) {
                        // Leaves only the tapped entry true, which also clears any extra entries
                        // flagged at construction.
                        selectionStates.set(i, i == position); // Set selection per click
                    }
                    notifyDataSetChanged();
                    // Posts the whole bean so receivers get the name lists and file paths, not
                    // just an index.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new FontHolder(fontList.get(position)));
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_font_name, parent, false);
            return new FontViewHolder(view);
        }

        public class FontViewHolder extends RecyclerView.ViewHolder {

            public TextView fontNameView;

            public FontViewHolder(@NonNull View itemView) {
                super(itemView);
                fontNameView = itemView.findViewById(R.id.fontNameTV);
            }
        }
    }

    @Keep
    public class FontBean {
        private String name;
        private List<String> fontName;
        private List<String> fontPath;

        public List<String> getFontName() {
            return fontName;
        }

        public List<String> getFontPath() {
            return fontPath;
        }

        public String getName() {
            return name;
        }
    }
}
