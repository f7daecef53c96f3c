/*
 * Shows the resumes passed in the arguments as a strip of cards and lets the user pick one. Each
 * card is labelled with the position from the resume's last intention, or else its name, or else a
 * numbered fallback, and shows an avatar or a default image. Tapping a card marks only that bean
 * as clicked, stores its index under "last_sel_resume", posts an IndexHolder with that index on
 * EventBus and rebinds every card. When a card is bound, it is marked clicked again if its
 * position equals the stored index.
 */
package com.obvalia.zhinengjianli.Tab.Template.makeTab;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.location.AppLogger;
import app.util2.AppHelper;
import util2.AvatarLoader;
import app.util2.PreferenceHelper;

import com.obvalia.zhinengjianli.Bean.IntentionBean;
import com.obvalia.zhinengjianli.Bean.SRResumeBean;
import com.obvalia.zhinengjianli.Custom.CenterLayoutManager;
import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import holder.IndexHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResumeListFragment extends BaseFragment {
    public RecyclerView resumeRecycler;
    public List<SRResumeBean> resumeList;
    public TextView resumeChangeTV;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle saveInstanceState) {
        return R.layout.make_resumelist_fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
    }

    @Override
    public void setRootView(View view) {
        resumeRecycler = view.findViewById(R.id.rv_app);
        resumeChangeTV = view.findViewById(R.id.resumeChangeTV);
        resumeChangeTV.setSelected(true);

        // The arguments must carry the list under "list"; if the key is absent getSerializable
        // returns null and the size() call below fails.
        resumeList = (List<SRResumeBean>) getArguments().getSerializable("list");
        resumeRecycler.setLayoutManager(new CenterLayoutManager(activity, 0, false));
        // Reuses ThemeListFragment's spacing decoration, giving it the index of the last card,
        // size minus one.
        resumeRecycler.addItemDecoration(new ThemeListFragment.SpacingDecoration(getContext(), resumeList.size() - 1));
        ResumeAdapter adapter = new ResumeAdapter(activity, resumeList);
        resumeRecycler.setAdapter(adapter);
    }

    public class ResumeAdapter extends RecyclerView.Adapter {
        public List<SRResumeBean> resumes = new ArrayList<>();
        public Context context;

        /**
         * Keeps the caller's list itself, so setClick changes made by the adapter are seen on the
         * beans in resumeList as well.
         */
        public ResumeAdapter(Context context, List<SRResumeBean> resumes) {
            this.resumes = resumes;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            AppLogger.error("---" + resumes.size());
            // Logs the count on every call before returning it.
            return resumes.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            ResumeViewHolder resumeHolder = (ResumeViewHolder) holder;
            SRResumeBean bean = resumes.get(position);

            // The label is chosen only when base info exists; otherwise the numbered fallback
            // below is used.
            if (resumes.get(position).getBaseInfo() != null) {
                final String name = resumes.get(position).basicInfoBeans().getName();
                List<IntentionBean> intentionBeans = resumes.get(position).intentionBeans();
                String postion = "";
                // Takes the position from the last intention; a single-entry list gives the same
                // result as the last entry, so for intentions [A, B] the label is B's position,
                // and an empty position falls back to the name.
                if (intentionBeans != null && !intentionBeans.isEmpty()) {
                    if (intentionBeans.size() == 1) {
                        postion = intentionBeans.get(0).getPostion();
                    } else {
                        postion = intentionBeans.get(intentionBeans.size() - 1).getPostion();
                    }
                }
                if (!TextUtils.isEmpty(postion)) {
                    resumeHolder.indexText.setText(postion);
                } else {
                    resumeHolder.indexText.setText(name);
                }

            } else {
                // Fallback label: the 简历 string followed by position plus one, so the first card
                // ends in 1.
                resumeHolder.indexText.setText(ResumeListFragment.this.getString(R.string.简历) + (position + 1));
            }

            if (resumes.get(position).basicInfoBeans() != null) {
                List<String> gender = new ArrayList<>(Arrays.asList("女", "Female"));
                // the gender match result is not used
                gender.contains(resumes.get(position).basicInfoBeans().getGender());
                // A non-empty avatar is loaded with the default image as placeholder and the
                // bean's dateTag; without one the default image is set only when a gender is
                // present, and otherwise the image view is left as it was.
                if (!AppHelper.isEmptyString(resumes.get(position).basicInfoBeans().getAvatar())) {

                    AvatarLoader.displayAvatar(context, bean.basicInfoBeans().getAvatar(),
                            R.drawable.ic_avatar_default, bean.dateTag(), resumeHolder.avatarImage);
                } else {
                    if (resumes.get(position).basicInfoBeans().getGender() != null) {
                        resumeHolder.avatarImage.setImageResource(R.drawable.ic_avatar_default);
                    }

                }
            } else {
                // No basic info at all gives the mipmap default avatar.
                resumeHolder.avatarImage.setImageResource(R.mipmap.mr_default_avatar);
            }

            // Restores the stored selection while binding; this only sets the flag to true and
            // never clears it for other cards.
            if (position == PreferenceHelper.getInt("last_sel_resume", 0)) {
                resumes.get(position).setClick(true);
            }

            ((ResumeViewHolder)holder).itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears every other bean's flag so that exactly one resume is marked as
                    // clicked.
                    for (int i = 0; i < resumes.size(); i++) {
                        if (i == position) {
                            resumes.get(i).setClick(true);
                        } else {
                            resumes.get(i).setClick(false);
                        }
                    }
                    // This stored index is what onBindViewHolder compares against when cards are
                    // bound later.
                    PreferenceHelper.putInt2("last_sel_resume", position);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new IndexHolder(position));
                    // Rebinds every card so the new flags and labels are shown.
                    notifyDataSetChanged();
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cover, parent, false);
            return new ResumeViewHolder(itemView);
        }


        /**
         * Caches the label, avatar and clickable root of one item_cover view.
         */
        public class ResumeViewHolder extends RecyclerView.ViewHolder {
            public TextView indexText;
            public ImageView avatarImage;
            public ConstraintLayout itemLayout;

            public ResumeViewHolder(@NonNull View itemView) {
                super(itemView);
                indexText = itemView.findViewById(R.id.indexTV);
                avatarImage = itemView.findViewById(R.id.iv_resume);
                itemLayout = (ConstraintLayout) itemView.findViewById(R.id.ll_item);
            }
        }
    }
}
