/*
 * Shows one skill as a progress ring with its proficiency label and name, inflated from
 * skill_circle_item.
 */
package com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.Bean.SkillBean;
import com.obvalia.zhinengjianli.R;

import androidx.annotation.Nullable;

public class SkillCircleItemView extends LinearLayout {
    public SkillBean skill;
    public CircleView circleView;
    public TextView proficiencyText;
    public TextView nameText;
    public Context context;
    public SkillCircleItemView(Context context,SkillBean skillBean) {
        super(context);
        // skill is set before init so that init can fill the ring and texts from it.
        skill = skillBean;
        init(context,null);
    }
    public void init(Context context,AttributeSet attrs){
        LayoutInflater.from(context).inflate(R.layout.skill_circle_item,this,true);
        circleView = findViewById(R.id.circle_view);
        proficiencyText = findViewById(R.id.skill_prof_tv);
        nameText = findViewById(R.id.skill_name_tv);

        // The XML constructor leaves skill null, so these views keep whatever the layout defines.
        if (skill != null) {
            // The proficiency value becomes the ring's progress, which CircleView turns into a
            // sweep of value times 360 degrees.
            circleView.setProgress(skill.getProficiencyValue());
            proficiencyText.setText(skill.getProficiencyName());
            nameText.setText(skill.getName());
        }
    }

    public SkillCircleItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
}
