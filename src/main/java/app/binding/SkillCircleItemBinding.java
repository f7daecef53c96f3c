/*
 * Binds the skill_circle_item layout: a LinearLayout root holding a CircleView and two TextViews.
 * inflate builds the tree and passes its root to bind, which resolves the three children in order.
 * Construction completes only when all are found; otherwise an exception names the first missing
 * one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.CircleView;

public final class SkillCircleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final TextView skillNameTv;

  @NonNull
  public final TextView skillProfTv;

  public SkillCircleItemBinding(@NonNull LinearLayout rootView, @NonNull CircleView circleView,
      @NonNull TextView skillNameTv, @NonNull TextView skillProfTv) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.skillNameTv = skillNameTv;
    this.skillProfTv = skillProfTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params. Attaching is done by hand, so
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.skill_circle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillCircleItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out on a missing view so its id can be reported below.
    missingId: {
      id = R.id.circle_view;
      // The view under R.id.circle_view must be the custom CircleView, since the result is cast to
      // the variable's type on assignment.
      CircleView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.skill_name_tv;
      TextView skillNameTv = ViewBindings.findChildViewById(rootView, id);
      if (skillNameTv == null) {
        break missingId;
      }

      id = R.id.skill_prof_tv;
      TextView skillProfTv = ViewBindings.findChildViewById(rootView, id);
      if (skillProfTv == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException even after all
      // three children were found.
      return new SkillCircleItemBinding((LinearLayout) rootView, circleView, skillNameTv,
          skillProfTv);
    }
    // If circle_view and skill_name_tv exist but skill_prof_tv does not, id is R.id.skill_prof_tv
    // here, and its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
