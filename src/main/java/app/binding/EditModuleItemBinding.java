package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

import d.m0_2;
import d.o0_2;
import x2.c_2;
import x2.d_2;

/**
 * Views of edit_module_item: a clear button, a label and an EditText under a LinearLayout root.
 */
public final class EditModuleItemBinding implements c_2 {
  @m0_2
  public final LinearLayout rootView;

  @m0_2
  public final ImageButton btnClear;

  @m0_2
  public final TextView labelTV;

  @m0_2
  public final EditText valueET;

  public EditModuleItemBinding(@m0_2 LinearLayout rootView, @m0_2 ImageButton btnClear,
      @m0_2 TextView labelTV, @m0_2 EditText valueET) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.labelTV = labelTV;
    this.valueET = valueET;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static EditModuleItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static EditModuleItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, since it would then return parent instead of the root that
    // bind needs.
    View root = inflater.inflate(R.layout.edit_module_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static EditModuleItemBinding bind(@m0_2 View rootView) {
    // id keeps the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.btn_clear;
      ImageButton btnClear = (ImageButton) d_2.a(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.labelTV;
      TextView labelTV = (TextView) d_2.a(rootView, id);
      if (labelTV == null) {
        break missingId;
      }

      id = R.id.valueET;
      EditText valueET = (EditText) d_2.a(rootView, id);
      if (valueET == null) {
        break missingId;
      }

      // All three lookups succeeded, but the root must still be a LinearLayout or the cast throws.
      return new EditModuleItemBinding((LinearLayout) rootView, btnClear, labelTV, valueET);
    }
    // For example, the message ends in id/valueET when only the EditText is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
