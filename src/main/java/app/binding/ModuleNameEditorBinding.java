package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

import d.m0_2;
import d.o0_2;
import x2.c_2;
import x2.d_2;

/**
 * Views of module_name_editor. Fields are final and non-null once bind returns.
 */
public final class ModuleNameEditorBinding implements c_2 {
  @m0_2
  public final LinearLayout rootView;

  @m0_2
  public final Space bottomSpace;

  @m0_2
  public final ImageButton editBtn;

  @m0_2
  public final TextView hintTV;

  @m0_2
  public final TextView titleTV;

  public ModuleNameEditorBinding(@m0_2 LinearLayout rootView, @m0_2 Space bottomSpace,
      @m0_2 ImageButton editBtn, @m0_2 TextView hintTV, @m0_2 TextView titleTV) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.editBtn = editBtn;
    this.hintTV = hintTV;
    this.titleTV = titleTV;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ModuleNameEditorBinding inflate(@m0_2 LayoutInflater inflater) {
    // There is no parent, so layout attributes declared on the root are not applied.
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ModuleNameEditorBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would return parent, so it is done below and root is what
    // bind receives.
    View root = inflater.inflate(R.layout.module_name_editor, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ModuleNameEditorBinding bind(@m0_2 View rootView) {
    // id keeps the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // bottom_space is checked first, so it is the one reported when it and later ids are all
      // missing.
      id = R.id.bottom_space;
      Space bottomSpace = (Space) d_2.a(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.editBtn;
      ImageButton editBtn = (ImageButton) d_2.a(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.hintTV;
      TextView hintTV = (TextView) d_2.a(rootView, id);
      if (hintTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = (TextView) d_2.a(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, else ClassCastException.
      return new ModuleNameEditorBinding((LinearLayout) rootView, bottomSpace, editBtn, hintTV,
          titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
