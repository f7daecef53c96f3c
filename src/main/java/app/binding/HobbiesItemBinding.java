/*
 * Holds a direct reference to the TagFlowLayout inside the item_hobbies layout, under a
 * LinearLayout root. inflate builds the tree and optionally adds it to a parent; bind returns the
 * wrapped views or throws an exception naming the missing id.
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

import com.obvalia.zhinengjianli.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class HobbiesItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  public HobbiesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout tagFlowLayout) {
    this.rootView = rootView;
    this.tagFlowLayout = tagFlowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HobbiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HobbiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters; attaching waits for the check below.
    View root = inflater.inflate(R.layout.item_hobbies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HobbiesItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required child if it is missing.
    int id;
    missingId: {
      // The child is found by the id tags and stored in tagFlowLayout, so the field name and the
      // layout id differ.
      id = R.id.tags;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new HobbiesItemBinding((LinearLayout) rootView, tagFlowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
