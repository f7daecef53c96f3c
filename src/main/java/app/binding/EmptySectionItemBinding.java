/*
 * Wraps the root of the item_set_empty_section layout. No children are bound by id, so the holder
 * carries only the root LinearLayout. The inflate overloads build the tree and hand its root to
 * bind, which checks the root and wraps it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvalia.zhinengjianli.R;

public final class EmptySectionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public EmptySectionItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attaching is left to
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_set_empty_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySectionItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is caught explicitly here with the message
    // rootView. A non-null root that is not a LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptySectionItemBinding((LinearLayout) rootView);
  }
}
