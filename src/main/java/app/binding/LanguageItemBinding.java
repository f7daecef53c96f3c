package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvalia.zhinengjianli.R;

/**
 * Binding for one item_language row. The row's root is a ConstraintLayout, and bind casts to that
 * type.
 */
public final class LanguageItemBinding implements x2.c_2 {
  @d.m0_2
  public final ConstraintLayout rootView;

  @d.m0_2
  public final ImageView checkImage;

  @d.m0_2
  public final View separator;

  @d.m0_2
  public final TextView titleText;

  public LanguageItemBinding(@d.m0_2 ConstraintLayout rootView, @d.m0_2 ImageView checkImage,
      @d.m0_2 View separator, @d.m0_2 TextView titleText) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.separator = separator;
    this.titleText = titleText;
  }

  @Override
  @d.m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @d.m0_2
  public static LanguageItemBinding inflate(@d.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflation never attaches, so the returned
   * root is the row itself.
   */
  @d.m0_2
  public static LanguageItemBinding inflate(@d.m0_2 LayoutInflater inflater,
      @d.o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @d.m0_2
  public static LanguageItemBinding bind(@d.m0_2 View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.check_iv;
      ImageView checkImage = (ImageView) x2.d_2.a(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is kept as a plain View, so the layout may use any view type for it without a
      // ClassCastException.
      View separator = x2.d_2.a(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = (TextView) x2.d_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LanguageItemBinding((ConstraintLayout) rootView, checkImage, separator, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
