/*
 * Wraps the resume_list_header layout as final fields: a LinearLayout root holding an add
 * ImageButton, a module name TextView, a separator View and a tips LinearLayout. bind looks up the
 * four children in that order and throws a NullPointerException naming the first ID it cannot
 * find. Both inflate overloads end in bind. The root is also kept as llResumeListHeader.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

public final class ResumeListHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton addBtn;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout llResumeListHeader;

  @NonNull
  public final TextView moduleName;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout tipsLl;

  public ResumeListHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageButton addBtn,
      @NonNull LinearLayout llResumeListHeader, @NonNull TextView moduleName,
      @NonNull View separator, @NonNull LinearLayout tipsLl) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.llResumeListHeader = llResumeListHeader;
    this.moduleName = moduleName;
    this.separator = separator;
    this.tipsLl = tipsLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the header's own root for bind rather than the
    // parent. Attaching is left to the addView call that follows.
    View root = inflater.inflate(R.layout.resume_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeListHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.addBtn;
      ImageButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      // Not a lookup: the root itself fills this field. No ID is checked, and a root that is not a
      // LinearLayout fails here with a ClassCastException.
      LinearLayout llResumeListHeader = (LinearLayout) rootView;

      id = R.id.moduleName;
      TextView moduleName = ViewBindings.findChildViewById(rootView, id);
      if (moduleName == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tips_ll;
      LinearLayout tipsLl = ViewBindings.findChildViewById(rootView, id);
      if (tipsLl == null) {
        break missingId;
      }

      return new ResumeListHeaderBinding((LinearLayout) rootView, addBtn, llResumeListHeader,
          moduleName, separator, tipsLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
