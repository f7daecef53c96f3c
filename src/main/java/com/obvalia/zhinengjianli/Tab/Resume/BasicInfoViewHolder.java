/*
 * Fills the resume's basic-info card from an SRResumeBean with the name, the avatar, a run of
 * icon-and-text chips and an HTML intro. When the resume has no basic info, bind collapses the
 * card to zero height, and a later bind with data restores the saved height, so a recycled holder
 * can move between both states. The chips are split over two flexbox rows: overflowBox takes as
 * many as fit a width derived from the screen, and tagsBox takes the rest.
 */
package com.obvalia.zhinengjianli.Tab.Resume;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.android.flexbox.FlexboxLayout;
import com.obvalia.zhinengjianli.Bean.BasicInfoBean;
import com.obvalia.zhinengjianli.Bean.CustomInfoBean;
import com.obvalia.zhinengjianli.Bean.SRResumeBean;
import com.obvalia.zhinengjianli.R;

import app.util2.DisplayUtils;
import app.util2.AppHelper;
import util2.AvatarLoader;

import androidx.annotation.NonNull;
import androidx.annotation.DimenRes;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class BasicInfoViewHolder extends RecyclerView.ViewHolder {

    public final Context context;
    public BasicInfoBean basicInfo;
    public ImageView avatarView;
    public HtmlTextView introView;
    public TextView nameView;
    public FlexboxLayout tagsBox;
    public FlexboxLayout overflowBox;
    public ImageView cameraIcon;
    /**
     * Card height saved when the card is collapsed; null means the card shows at its layout
     * height, so the height is captured only once.
     */
    private Integer basicHeight;

    public BasicInfoViewHolder(@NonNull View itemView) {
        super(itemView);

        this.nameView = itemView.findViewById(R.id.name);
        this.avatarView = itemView.findViewById(R.id.ivAvatar);
        this.cameraIcon = itemView.findViewById(R.id.ivCamera);
        this.tagsBox = itemView.findViewById(R.id.flexBox);
        this.overflowBox = itemView.findViewById(R.id.flexBox0);
        this.introView = itemView.findViewById(R.id.intro_tv);
        this.context = itemView.getContext();
        // Taps on the intro text are passed on to the row, so they act like a tap anywhere on the
        // card.
        introView.setOnClickListener(view -> itemView.callOnClick());
    }

    public final int getDimen(@DimenRes final int id) {
        return context.getResources().getDimensionPixelSize(id);
    }

    public void bind(SRResumeBean resumeBeans) {
        basicInfo = resumeBeans.basicInfoBeans();
        if (basicInfo == null) {
            ConstraintLayout cl_resume_basic = itemView.findViewById(R.id.cl_resume_list_basic);
            ViewGroup.LayoutParams layoutParams = cl_resume_basic.getLayoutParams();
            // Saving only when null matters, because a second empty bind would otherwise read the
            // 0 set below and lose the real height.
            if (basicHeight == null) {
                basicHeight = layoutParams.height;
            }
            layoutParams.height = 0;
            cl_resume_basic.setLayoutParams(layoutParams);
            return;
        }
        // A saved height means an earlier bind collapsed this holder, so the height is restored
        // before the card is filled.
        if (basicHeight != null) {
            ConstraintLayout cl_resume_basic = itemView.findViewById(R.id.cl_resume_list_basic);
            ViewGroup.LayoutParams layoutParams = cl_resume_basic.getLayoutParams();
            layoutParams.height = basicHeight;
            cl_resume_basic.setLayoutParams(layoutParams);
            basicHeight = null;
        }
        nameView.setText(this.basicInfo.getName());
        AvatarLoader.displayAvatar(itemView.getContext(), basicInfo.getAvatar(), 0, resumeBeans.dateTag(), this.avatarView);
        // This reads the avatar view's visibility right after the load call; if it is GONE, the
        // default image and the camera icon are shown, and the view is made visible again below
        // either way.
        if (avatarView.getVisibility() == View.GONE) {
            avatarView.setImageResource(R.drawable.ic_avatar_default);
            cameraIcon.setVisibility(View.VISIBLE);
        } else {
            cameraIcon.setVisibility(View.GONE);
        }

        avatarView.setVisibility(View.VISIBLE);
        // mList holds chip texts and iList the matching drawable ids; each branch adds to both so
        // that equal indexes pair up, and the order of the checks is the order of the chips.
        List<String> mList = new ArrayList<>();
        List<Integer> iList = new ArrayList<>();

        if (!AppHelper.isEmptyString(basicInfo.getGender())) {
            mList.add(basicInfo.getGender());
            // Only "男" and "Male" pick the male icon; any other non-empty text gets the female
            // one.
            iList.add(basicInfo.getGender().equals("男") || basicInfo.getGender().equals("Male") ? R.drawable.ic_gender_male :
                    R.drawable.ic_gender_female);
        }
        if (!AppHelper.isEmptyString(this.basicInfo.getBirthday())) {
            mList.add(basicInfo.ageString());
            iList.add(R.drawable.info_tab_age);
        }
        if (!AppHelper.isEmptyString(this.basicInfo.getEducation())) {
            mList.add(this.basicInfo.getEducation());
            iList.add(R.drawable.info_tab_edu);
        }
        if (!AppHelper.isEmptyString(this.basicInfo.workExpUtil())) {
            mList.add(this.basicInfo.workExpUtil());
            iList.add(R.drawable.info_tab_workexp);
        }
        if (!AppHelper.isEmptyString(this.basicInfo.getPhone())) {
            mList.add(this.basicInfo.getPhone());
            iList.add(R.drawable.info_tab_phone);
        }
        if (!AppHelper.isEmptyString(this.basicInfo.getEmail())) {
            mList.add(this.basicInfo.getEmail());
            iList.add(R.drawable.info_tab_email);
        }
        // The fields in this block appear only when hasOptionalInfos() is true; height and weight
        // gain their units.
        if (basicInfo.hasOptionalInfos()) {
            if (!AppHelper.isEmptyString(this.basicInfo.getHeight())) {
                mList.add(this.basicInfo.getHeight()+"cm");
                iList.add(R.drawable.info_tab_height);
            }
            if (!AppHelper.isEmptyString(this.basicInfo.getWeight())) {
                mList.add(this.basicInfo.getWeight() + "kg");
                iList.add(R.drawable.info_tab_weight);
            }
            if (!AppHelper.isEmptyString(this.basicInfo.getMarryStatus())) {
                mList.add(this.basicInfo.getMarryStatus());
                iList.add(R.drawable.info_tab_marriage);
            }
            if (!AppHelper.isEmptyString(this.basicInfo.getNation())) {
                mList.add(this.basicInfo.getNation());
                iList.add(R.drawable.info_tab_nation);
            }
            if (!AppHelper.isEmptyString(this.basicInfo.getPoliticalStatus())) {
                mList.add(this.basicInfo.getPoliticalStatus());
                iList.add(R.drawable.info_tab_political);
            }
            if (!AppHelper.isEmptyString(this.basicInfo.getCity())) {
                mList.add(this.basicInfo.getCity());
                iList.add(R.drawable.info_tab_city);
            }
            if (!AppHelper.isEmptyString(this.basicInfo.getHometown())) {
                mList.add(this.basicInfo.getHometown());
                iList.add(R.drawable.info_tab_hometown);
            }
        }

        // Custom entries are parsed from a JSON array and appended after the built-in fields,
        // keeping the text and icon pairing.
        if (!AppHelper.isEmptyString(basicInfo.getCustomInfoJson())) {
            List<CustomInfoBean> customInfoBeans = JSON.parseArray(this.basicInfo.getCustomInfoJson(), CustomInfoBean.class);
            for (final CustomInfoBean customInfoBean : customInfoBeans) {
                mList.add(customInfoBean.getValue());
                iList.add(customInfoBean.resIdForIconName());
            }
        }

        if (mList.size() > 0) {
            this.overflowBox.setVisibility(View.VISIBLE);
            // For example, on a 1080px screen where dp_12, dp_14 and 40dp come to 36, 42 and
            // 120px, the limit is 1080 − (4 × 36 + 42 + 120) = 774px.
            final int overflowBoxWidth = this.context.getResources().getDisplayMetrics().widthPixels
                    - (this.getDimen(R.dimen.dp_12) * 4 + this.getDimen(R.dimen.dp_14) + DisplayUtils.dpToPx(this.context, 40));

            this.overflowBox.removeAllViews();
            int i = 0;
            while (i < mList.size()) {
                this.overflowBox.addView(new BasicInfoFlexItem(this.context, mList.get(i), iList.get(i)));
                // The box is measured again after each added chip; 10000 as a MeasureSpec carries
                // no mode bits, so the measure is unconstrained and reports the width the chips
                // want.
                this.overflowBox.measure(10000, 10000);

                // The chip that first passes the limit is removed and i stays on it; with five
                // chips where the third overflows, overflowBox keeps chips 0 and 1. If the first
                // chip alone is too wide, i is 0 and overflowBox is left empty.
                if (this.overflowBox.getMeasuredWidth() > overflowBoxWidth) {
                    this.overflowBox.removeViewAt(i);
                    break;
                } else {
                    i++;
                }
            }
            this.tagsBox.removeAllViews();
            // Chips from i to the end go to tagsBox, which is chips 2 to 4 in that example; if all
            // of them fit, tagsBox is hidden.
            if (i < mList.size()) {
                this.tagsBox.setVisibility(View.VISIBLE);
                for (int j = i; j < mList.size(); j++) {
                    this.tagsBox.addView(new BasicInfoFlexItem(this.context, mList.get(j), iList.get(j)));
                }
            } else {
                this.tagsBox.setVisibility(View.GONE);
            }
        } else {
            this.overflowBox.setVisibility(View.GONE);
            this.tagsBox.setVisibility(View.GONE);
        }

        // The intro also needs hasOptionalInfos(). Newlines become <br> and spaces become &nbsp;,
        // so HTML rendering keeps line breaks and runs of spaces.
        if (basicInfo.hasOptionalInfos() && !AppHelper.isEmptyString(this.basicInfo.getIntro())) {
            this.introView.setVisibility(View.VISIBLE);
            this.introView.setHtml(this.basicInfo.getIntro().replace("\n", "<br>")
                    .replace(" ", "&nbsp;"));
        } else {
            this.introView.setVisibility(View.GONE);
        }
    }
}
