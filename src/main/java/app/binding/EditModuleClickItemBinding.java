package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import d.m0_2;
import d.o0_2;

import x2.c_2;
import x2.d_2;

/**
 * Holder for R.layout.edit_module_click_item: a LinearLayout root with a clear button, a label and
 * an HtmlTextView value.
 */
public final class EditModuleClickItemBinding implements c_2 {
  @m0_2
  public final LinearLayout rootView;

  @m0_2
  public final ImageButton btnClear;

  @m0_2
  public final TextView labelTV;

  @m0_2
  public final HtmlTextView valueTV;

  public EditModuleClickItemBinding(@m0_2 LinearLayout rootView,
      @m0_2 ImageButton btnClear, @m0_2 TextView labelTV, @m0_2 HtmlTextView valueTV) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.labelTV = labelTV;
    this.valueTV = valueTV;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static EditModuleClickItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static EditModuleClickItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_module_click_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static EditModuleClickItemBinding bind(@m0_2 View rootView) {
    int id;
    // Views are checked in the order btn_clear, labelTV, valueTV. The first null lookup exits, and
    // id keeps that missing id.
    missingId: {
      id = R.id.btn_clear;
      ImageButton btnClear = d_2.a(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.labelTV;
      TextView labelTV = d_2.a(rootView, id);
      if (labelTV == null) {
        break missingId;
      }

      id = R.id.valueTV;
      HtmlTextView valueTV = d_2.a(rootView, id);
      if (valueTV == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is any
      // other type.
      return new EditModuleClickItemBinding((LinearLayout) rootView, btnClear, labelTV, valueTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
