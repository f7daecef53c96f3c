/*
 * Wraps the activity_edit_exam layout, whose root is a ConstraintLayout, in a typed holder that
 * captures no child views. Both inflate methods end in bind, and callers can also pass an existing
 * view straight to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityEditExamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ActivityEditExamBinding(@NonNull ConstraintLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityEditExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets a non-null parent still supply layout parameters. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_edit_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditExamBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new ActivityEditExamBinding((ConstraintLayout) rootView);
  }
}
