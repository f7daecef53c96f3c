/*
 * Wraps the color_margin_font_fragment layout so callers can reach its four TextViews and its
 * NoScrollViewPage through final fields instead of repeated lookups. Both inflate overloads build
 * the view tree and hand its root to bind. bind finds each child by ID in a fixed order and builds
 * the holder only when all five are present. The first absent view ends the search and is reported
 * by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.Custom.NoScrollViewPage;
import com.obvalia.zhinengjianli.R;

public final class ColorMarginFontBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final NoScrollViewPage viewPager;

  public ColorMarginFontBinding(@NonNull LinearLayout rootView, @NonNull TextView tvColor,
      @NonNull TextView tvFont, @NonNull TextView tvMargin, @NonNull TextView tvPhoto,
      @NonNull NoScrollViewPage viewPager) {
    this.rootView = rootView;
    this.tvColor = tvColor;
    this.tvFont = tvFont;
    this.tvMargin = tvMargin;
    this.tvPhoto = tvPhoto;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorMarginFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorMarginFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root, which bind needs,
    // instead of the parent. parent only supplies layout params here, and attaching is done on the
    // next lines.
    View root = inflater.inflate(R.layout.color_margin_font_fragment, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorMarginFontBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was checking.
    // So if tv_color is absent, it is the one reported even when later views are also missing.
    missingId: {
      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tv_margin;
      TextView tvMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPage viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ColorMarginFontBinding((LinearLayout) rootView, tvColor, tvFont, tvMargin,
          tvPhoto, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
