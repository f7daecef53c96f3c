/*
 * Shows a horizontal strip of resume cover thumbnails read from the foreskin.json asset and lets
 * the user pick one. setRootView finds the RecyclerView, and initView relies on it having run
 * first. initView parses the asset with Gson into CoverBean items and attaches a CoverAdapter. The
 * adapter keeps one boolean flag per cover and starts with the cover at ResumeStyle.templateIndex
 * flagged. On a tap it moves the flag, scrolls to the item and posts a PositionHolder with the
 * tapped position on the default EventBus.
 */
package com.obvalia.zhinengjianli.Tab.Template.makeTab;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvalia.zhinengjianli.Custom.CenterLayoutManager;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Template.Cover.CoverBean;

import holder.PositionHolder;

import app.base.BaseFragment;
import app.util2.ActivityLoader;
import app.resume.model.ResumeStyle;

import java.util.ArrayList;
import java.util.List;

public class CoverFragment extends BaseFragment {

    public RecyclerView coverList;

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        coverList.setLayoutManager(new CenterLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        // The asset must hold a JSON array of cover objects.
        String fileJson = ActivityLoader.readAsset(getContext(), "foreskin.json");
        // The TypeToken keeps the List<CoverBean> element type at runtime so Gson builds CoverBean
        // items. The assignment to ArrayList works because Gson's default List implementation is
        // ArrayList.
        ArrayList<CoverBean> list = new Gson().fromJson(fileJson, new TypeToken<List<CoverBean>>() {}.getType());

        // Passes the index of the last cover, for example 9 for ten covers.
        coverList.addItemDecoration(new ThemeListFragment.SpacingDecoration(getContext(), list.size()-1));

        CoverAdapter coverAdapter = new CoverAdapter(activity, list);

        coverList.setAdapter(coverAdapter);
    }

    @Override
    public int getLayoutId(@Nullable LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return R.layout.make_cover_fragment;
    }

    @Override
    public void setRootView(View rootView) {
        coverList = rootView.findViewById(R.id.rv_cover);
    }

    public class CoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Parallel to covers, one flag per cover. When templateIndex lies outside 0 to size-1, no
         * cover starts selected.
         */
        public List<Boolean> selectedFlags = new ArrayList<>();
        public ArrayList<CoverBean> covers = new ArrayList<>();
        public Context context;

        public CoverAdapter(Context context, ArrayList<CoverBean> covers) {
            this.context = context;
            this.covers = covers;
            for (int i = 0; i < covers.size(); i++) {
                selectedFlags.add(i == ResumeStyle.templateIndex);
            }
        }

        @Override
        public int getItemCount() {
            return covers.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            CoverBean coverBean = covers.get(position);

            // Resolves the mipmap resource whose name is the cover's getPre() value; getIdentifier
            // returns 0 when no resource has that name.
            int resId = getResources().getIdentifier(coverBean.getPre(), "mipmap", context.getPackageName());
            Glide.with(context).load(resId).into(((CoverViewHolder) holder).coverImage);

            // Selected state is set on every bind, in both branches, because a recycled view keeps
            // whatever state its previous item had.
            if(selectedFlags.get(position)) {
                ((CoverViewHolder) holder).coverLayout.setSelected(true);
            } else {
                ((CoverViewHolder) holder).coverLayout.setSelected(false);
            }

            ((CoverViewHolder) holder).coverLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < covers.size(); i++) {
                        // After this loop only the tapped index is true; tapping 3 among five
                        // covers gives false, false, false, true, false.
                        selectedFlags.set(i, i == position); // Set selection per click
                    }

                    coverList.smoothScrollToPosition(position);
                    // Rebinds every visible item so the old highlight clears and the new one
                    // appears.
                    notifyDataSetChanged();

                    // Listeners receive only the index into the parsed list, not the CoverBean
                    // itself.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new PositionHolder(position));
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            View convertView = LayoutInflater.from(context).inflate(R.layout.item_cover, parent, false);
            // The parent of ll_item in item_cover must be a LinearLayout, or the cast to
            // LinearLayout.LayoutParams below fails.
            ConstraintLayout itemLayout = convertView.findViewById(R.id.ll_item);

            // 按 A4 纸比例 (210:297) 根据高度计算宽度
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
            // The height comes from the XML and the width uses integer division. A height of 594
            // px gives 594 * 210 / 297 = 420 px, and 400 px gives 84000 / 297 = 282 px.
            layoutParams.width = ((layoutParams.height * 210) / 297);
            itemLayout.setLayoutParams(layoutParams);

            return new CoverViewHolder(convertView);
        }

        public class CoverViewHolder extends RecyclerView.ViewHolder {

            public ImageView coverImage;
            public ConstraintLayout coverLayout;

            public CoverViewHolder(View convertView) {
                super(convertView);

                coverImage = convertView.findViewById(R.id.iv_resume);
                coverLayout = convertView.findViewById(R.id.ll_item);
                TextView indexTV = convertView.findViewById(R.id.indexTV);
                // The position label in the shared item layout is hidden in this list.
                indexTV.setVisibility(View.GONE);

            }
        }
    }
}
