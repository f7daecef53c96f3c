package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

import d.m0_2;
import d.o0_2;
import x2.c_2;
import x2.d_2;

/**
 * Binding for margin_and_scale_layout. Its root is a FrameLayout, unlike the LinearLayout roots of
 * the other item bindings.
 */
public final class MarginAndScaleLayoutBinding implements c_2 {
  @m0_2
  public final FrameLayout rootView;

  @m0_2
  public final LinearLayout contentLL;

  @m0_2
  public final HorizontalScrollView scrollView;

  @m0_2
  public final TextView titleNameTV;

  public MarginAndScaleLayoutBinding(@m0_2 FrameLayout rootView,
      @m0_2 LinearLayout contentLL, @m0_2 HorizontalScrollView scrollView,
      @m0_2 TextView titleNameTV) {
    this.rootView = rootView;
    this.contentLL = contentLL;
    this.scrollView = scrollView;
    this.titleNameTV = titleNameTV;
  }

  @Override
  @m0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static MarginAndScaleLayoutBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static MarginAndScaleLayoutBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.margin_and_scale_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout. Any other type throws ClassCastException, but only after all
   * three lookups succeed.
   */
  @m0_2
  public static MarginAndScaleLayoutBinding bind(@m0_2 View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.contentLL;
      LinearLayout contentLL = d_2.a(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      // This id comes from cn.smssdk.R, not the app's R, so the layout's scroll view must carry
      // that id for the lookup to succeed.
      id = cn.smssdk.R.id.scrollView;
      HorizontalScrollView scrollView = d_2.a(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleNameTV;
      TextView titleNameTV = d_2.a(rootView, id);
      if (titleNameTV == null) {
        break missingId;
      }

      return new MarginAndScaleLayoutBinding((FrameLayout) rootView, contentLL, scrollView,
          titleNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
