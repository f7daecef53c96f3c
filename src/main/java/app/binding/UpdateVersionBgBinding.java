/*
 * Binds the update_version_bg layout: a LinearLayout root, a close LinearLayout, content and title
 * TextViews and an update Button. inflate produces the tree, and bind resolves the four children
 * in order, throwing with the first missing id's name. A returned instance therefore has every
 * reference non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

public final class UpdateVersionBgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from close_ll; content, title and updateButton come from content_tv, title_tv and
   * update_btn.
   */
  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button updateButton;

  public UpdateVersionBgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeLayout, @NonNull TextView content, @NonNull TextView title,
      @NonNull Button updateButton) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.content = content;
    this.title = title;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateVersionBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateVersionBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the root can be handed to bind directly.
    // Attaching happens below only on request, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.update_version_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateVersionBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_ll;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update_btn;
      // The found view is assigned as a Button, so update_btn must be a Button or a subclass in
      // the layout, or the assignment throws ClassCastException.
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      return new UpdateVersionBgBinding((LinearLayout) rootView, closeLayout, content, title,
          updateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
