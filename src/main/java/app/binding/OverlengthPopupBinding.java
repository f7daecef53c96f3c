/*
 * Holds a direct reference to the TextView in the overlength_popup layout, under a LinearLayout
 * root. inflate builds the tree and optionally adds it to a parent; bind returns the wrapped views
 * or throws an exception naming content_tv if that view is missing.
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

public final class OverlengthPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  public OverlengthPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlengthPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlengthPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters from it; the
    // explicit addView below follows attachToParent.
    View root = inflater.inflate(R.layout.overlength_popup, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlengthPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required child if it is missing.
    int id;
    missingId: {
      // The search covers only the root's descendants, so an id on the root itself does not count.
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new OverlengthPopupBinding((LinearLayout) rootView, contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
