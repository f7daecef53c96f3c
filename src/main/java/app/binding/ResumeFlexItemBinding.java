/*
 * Gives typed access to the single MyFlexBoxView in the resume_list_flex_item layout. The inflate
 * overloads inflate that layout and pass the root to bind. bind checks for that view and builds
 * the binding, or throws naming its id.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.MyFlexBoxView;

public final class ResumeFlexItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyFlexBoxView flexBox;

  public ResumeFlexItemBinding(@NonNull LinearLayout rootView, @NonNull MyFlexBoxView flexBox) {
    this.rootView = rootView;
    this.flexBox = flexBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeFlexItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeFlexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.resume_list_flex_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeFlexItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      // The same my_flexbox id names flexBox in the edit-skill binding; each lookup only searches
      // under its own root, so the two layouts do not clash.
      id = R.id.my_flexbox;
      MyFlexBoxView flexBox = (MyFlexBoxView) ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ResumeFlexItemBinding((LinearLayout) rootView, flexBox);
    }
    // Reached only when my_flexbox is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
