/*
 * Holds direct references to the two children of the empty_view_layout layout, an ImageView and a
 * TextView, under a LinearLayout root. inflate builds the tree and optionally adds it to a parent;
 * bind finds both children or throws an exception naming the one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView tipsTv;

  public EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIv,
      @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it is added to only when attachToParent is
    // true, and in that case it must not be null.
    View root = inflater.inflate(R.layout.empty_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // If empty_iv is missing, id still holds empty_iv at the break and tips_tv is never searched.
    // If only tips_tv is missing, id holds tips_tv.
    missingId: {
      id = R.id.empty_iv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new EmptyViewBinding((LinearLayout) rootView, emptyIv, tipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
