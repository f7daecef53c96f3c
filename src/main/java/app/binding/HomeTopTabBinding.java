/*
 * Binds the home_top_tab layout, whose root is itself a single TextView with no child views to
 * look up. Both inflate overloads end in bind, which only checks for null and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvalia.zhinengjianli.R;

public final class HomeTopTabBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public HomeTopTabBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_top_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopTabBinding bind(@NonNull View rootView) {
    // Unlike the other bind methods, this one has no id lookups. An explicit null check is the
    // only guard, and it throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not a TextView fails here with ClassCastException.
    return new HomeTopTabBinding((TextView) rootView);
  }
}
