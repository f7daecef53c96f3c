/*
 * Wraps the fragment_margin layout, a LinearLayout root with two MarginAndSizeScaleView children
 * held as horMargin and verMargin. The inflate overloads build the tree and pass its root to bind.
 * bind requires both children and throws a NullPointerException naming the first one it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.Custom.MarginAndSizeScaleView;
import com.obvalia.zhinengjianli.R;

public final class MarginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MarginAndSizeScaleView horMargin;

  @NonNull
  public final MarginAndSizeScaleView verMargin;

  public MarginBinding(@NonNull LinearLayout rootView, @NonNull MarginAndSizeScaleView horMargin,
      @NonNull MarginAndSizeScaleView verMargin) {
    this.rootView = rootView;
    this.horMargin = horMargin;
    this.verMargin = verMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes this call return the layout's own root even when a
    // parent is given. parent then only supplies layout params, and attachToParent decides whether
    // addView follows.
    View root = inflater.inflate(R.layout.fragment_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.horMargin;
      MarginAndSizeScaleView horMargin = ViewBindings.findChildViewById(rootView, id);
      if (horMargin == null) {
        break missingId;
      }

      id = R.id.verMargin;
      MarginAndSizeScaleView verMargin = ViewBindings.findChildViewById(rootView, id);
      if (verMargin == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, not with the
      // missing-view message.
      return new MarginBinding((LinearLayout) rootView, horMargin, verMargin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
