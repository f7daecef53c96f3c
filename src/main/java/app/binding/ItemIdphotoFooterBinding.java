/*
 * Wraps the item_idphoto_footer layout, a LinearLayout with no children captured, so callers get a
 * typed root. Inflation goes through bind, which only checks for null and casts.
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

public final class ItemIdphotoFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public ItemIdphotoFooterBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemIdphotoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdphotoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so a given parent only supplies layout parameters. Attachment, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_idphoto_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdphotoFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a LinearLayout.
    return new ItemIdphotoFooterBinding((LinearLayout) rootView);
  }
}
