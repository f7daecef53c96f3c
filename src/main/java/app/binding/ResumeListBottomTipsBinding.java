/*
 * Wraps a LinearLayout root with a single required TextView. inflate builds it from its layout
 * resource and calls bind, which finds the TextView or throws naming its id.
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

public final class ResumeListBottomTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bottomTipsTv;

  public ResumeListBottomTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomTipsTv) {
    this.rootView = rootView;
    this.bottomTipsTv = bottomTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeListBottomTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeListBottomTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.resume_list_bottom_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeListBottomTipsBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the check and the throw sit inline
    // and produce the same message format.
    int id = R.id.bottomTips_tv;
    TextView bottomTipsTv = ViewBindings.findChildViewById(rootView, id);
    if (bottomTipsTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
    return new ResumeListBottomTipsBinding((LinearLayout) rootView, bottomTipsTv);
  }
}
