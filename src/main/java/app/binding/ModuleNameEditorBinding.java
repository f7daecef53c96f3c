/*
 * Holds typed references to the module_name_editor layout: a Space, an ImageButton and two
 * TextViews inside a LinearLayout. Both inflate overloads inflate the layout and delegate to bind.
 * bind requires every child, including the Space, and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleNameEditorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageButton editBtn;

  @NonNull
  public final TextView hintTV;

  @NonNull
  public final TextView titleTV;

  public ModuleNameEditorBinding(@NonNull LinearLayout rootView, @NonNull Space bottomSpace,
      @NonNull ImageButton editBtn, @NonNull TextView hintTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.editBtn = editBtn;
    this.hintTV = hintTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleNameEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleNameEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout params. The addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_name_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleNameEditorBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so the first missing one can be reported.
    int id;
    // bottom_space is required like the visible views, so a layout without it fails here. If
    // bottom_space is present but editBtn is not, id stays R.id.editBtn and hintTV and titleTV are
    // skipped.
    missingId: {
      id = R.id.bottom_space;
      Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.editBtn;
      ImageButton editBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.hintTV;
      TextView hintTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ModuleNameEditorBinding((LinearLayout) rootView, bottomSpace, editBtn, hintTV,
          titleTV);
    }
    // The exception text uses the resource name so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
