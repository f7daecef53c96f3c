/*
 * Binds the bottom_button layout, a LinearLayout root carrying a delete Button and a save Button.
 * bind resolves the two buttons by id and returns an instance whose rootView and
 * bottomBtnContainer fields refer to the same root; either inflate overload inflates the layout
 * first and then delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBtnContainer;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final Button saveBtn;

  public BottomButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBtnContainer, @NonNull Button deleteBtn, @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.bottomBtnContainer = bottomBtnContainer;
    this.deleteBtn = deleteBtn;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching happens next and needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the button container.
      LinearLayout bottomBtnContainer = (LinearLayout) rootView;
      
      // Because the container is cast before this lookup, a root that is not a LinearLayout fails
      // with ClassCastException before any button is checked.
      id = R.id.deleteBtn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      return new BottomButtonBinding((LinearLayout) rootView, bottomBtnContainer, deleteBtn, saveBtn);
    }
    // Reached only through a break, with id naming whichever button was missing first, deleteBtn
    // being checked before saveBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
