package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

import d.m0_2;
import d.o0_2;
import x2.c_2;
import x2.d_2;

/**
 * Binding for edit_custom_info_item: a label, a leading icon and a value view in a LinearLayout
 * root.
 */
public final class EditCustomInfoItemBinding implements c_2 {
  @m0_2
  public final LinearLayout rootView;

  @m0_2
  public final TextView labelTV;

  @m0_2
  public final ImageView leadingIv;

  @m0_2
  public final TextView valueTV;

  public EditCustomInfoItemBinding(@m0_2 LinearLayout rootView, @m0_2 TextView labelTV,
      @m0_2 ImageView leadingIv, @m0_2 TextView valueTV) {
    this.rootView = rootView;
    this.labelTV = labelTV;
    this.leadingIv = leadingIv;
    this.valueTV = valueTV;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static EditCustomInfoItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only with attachToParent false. When attaching, addView runs before bind,
   * so the view stays in parent even if bind then throws.
   */
  @m0_2
  public static EditCustomInfoItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_custom_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static EditCustomInfoItemBinding bind(@m0_2 View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.labelTV;
      TextView labelTV = d_2.a(rootView, id);
      if (labelTV == null) {
        break missingId;
      }

      id = R.id.leading_iv;
      ImageView leadingIv = d_2.a(rootView, id);
      if (leadingIv == null) {
        break missingId;
      }

      id = R.id.valueTV;
      TextView valueTV = d_2.a(rootView, id);
      if (valueTV == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a missing view is reported before a
      // wrong root type.
      return new EditCustomInfoItemBinding((LinearLayout) rootView, labelTV, leadingIv, valueTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
