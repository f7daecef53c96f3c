/*
 * Binds the resume_list_footer layout, a LinearLayout root wrapping one LinearLayout child with id
 * ll_item_footer. With a single child, bind checks it directly rather than through a labeled
 * block, throwing with its resource name if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResumeListFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemFooter;

  public ResumeListFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemFooter) {
    this.rootView = rootView;
    this.llItemFooter = llItemFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to fit the root's layout params; the addView below needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.resume_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeListFooterBinding bind(@NonNull View rootView) {
    LinearLayout llItemFooter = ViewBindings.findChildViewById(rootView, R.id.ll_item_footer);
    if (llItemFooter == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ll_item_footer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs only after the child is found; a non-LinearLayout root throws
    // ClassCastException here.
    return new ResumeListFooterBinding((LinearLayout) rootView, llItemFooter);
  }
}
