/*
 * Holds a direct reference to the single FlexboxLayout child of the my_flexbox layout, under a
 * LinearLayout root. inflate builds the tree and optionally adds it to a parent; bind returns both
 * views or throws an exception naming the missing id.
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

import com.google.android.flexbox.FlexboxLayout;
import com.obvalia.zhinengjianli.R;

public final class FlexboxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout contaienr;

  public FlexboxBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout contaienr) {
    this.rootView = rootView;
    this.contaienr = contaienr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; it is added to only when attachToParent is
    // true, so a null parent is allowed only with false.
    View root = inflater.inflate(R.layout.my_flexbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexboxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required child if it is missing.
    int id;
    missingId: {
      // The lookup searches the root's descendants, so the root itself cannot satisfy this id.
      id = R.id.contaienr;
      FlexboxLayout contaienr = ViewBindings.findChildViewById(rootView, id);
      if (contaienr == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException.
      return new FlexboxBinding((LinearLayout) rootView, contaienr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
