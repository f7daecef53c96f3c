/*
 * Binds the layout R.layout.make_edit_fragment, whose root is a LinearLayout, to two TextViews and
 * a NoScrollViewPage from the app's Custom package. inflate, with or without a parent, ends in
 * bind, which finds the three children by ID in order and throws on the first one missing, so a
 * binding it returns has all fields set.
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

import com.obvalia.zhinengjianli.Custom.NoScrollViewPage;
import com.obvalia.zhinengjianli.R;

public final class MakeEditFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView basicTagBtn;

  @NonNull
  public final TextView styleTagBtn;

  @NonNull
  public final NoScrollViewPage viewPager;

  /**
   * Only assigns fields, so a direct call bypasses the presence checks done in bind.
   */
  public MakeEditFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView basicTagBtn,
      @NonNull TextView styleTagBtn, @NonNull NoScrollViewPage viewPager) {
    this.rootView = rootView;
    this.basicTagBtn = basicTagBtn;
    this.styleTagBtn = styleTagBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root rather than the
    // parent; the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.make_edit_fragment, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeEditFragmentBinding bind(@NonNull View rootView) {
    // The block is left early with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.basicTagBtn;
      TextView basicTagBtn = ViewBindings.findChildViewById(rootView, id);
      if (basicTagBtn == null) {
        break missingId;
      }

      id = R.id.styleTagBtn;
      TextView styleTagBtn = ViewBindings.findChildViewById(rootView, id);
      if (styleTagBtn == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // findChildViewById is generic, so the type is checked only at this assignment; a view of
      // another class under view_pager would throw ClassCastException here, not a missing-view
      // error.
      NoScrollViewPage viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new MakeEditFragmentBinding((LinearLayout) rootView, basicTagBtn, styleTagBtn,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
