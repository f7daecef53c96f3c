package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

import d.m0_2;
import d.o0_2;
import x2.c_2;
import x2.d_2;

/**
 * Views of item_font_name: a single TextView under a LinearLayout root.
 */
public final class FontNameItemBinding implements c_2 {
  @m0_2
  public final LinearLayout rootView;

  @m0_2
  public final TextView fontNameTV;

  public FontNameItemBinding(@m0_2 LinearLayout rootView, @m0_2 TextView fontNameTV) {
    this.rootView = rootView;
    this.fontNameTV = fontNameTV;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static FontNameItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static FontNameItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the root, not parent.
    View root = inflater.inflate(R.layout.item_font_name, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static FontNameItemBinding bind(@m0_2 View rootView) {
    // id keeps the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.fontNameTV;
      TextView fontNameTV = (TextView) d_2.a(rootView, id);
      if (fontNameTV == null) {
        break missingId;
      }

      // rootView must be a LinearLayout.
      return new FontNameItemBinding((LinearLayout) rootView, fontNameTV);
    }
    // With only one lookup, id can only be fontNameTV here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
