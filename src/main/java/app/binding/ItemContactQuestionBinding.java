package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.Custom.RadiusCardView;
import com.obvalia.zhinengjianli.R;

import d.m0_2;
import d.o0_2;
import x2.c_2;
import x2.d_2;

/**
 * Binding for item_contact_question, with five required child views under a LinearLayout root.
 */
public final class ItemContactQuestionBinding implements c_2 {
  @m0_2
  public final LinearLayout rootView;

  @m0_2
  public final ImageView arrowIv;

  @m0_2
  public final TextView contentTv;

  @m0_2
  public final TextView lineTv;

  @m0_2
  public final RadiusCardView radiusCardView;

  @m0_2
  public final TextView titleTv;

  /**
   * The given views are stored as they are, with no checks here; only bind guarantees that the
   * fields are non-null.
   */
  public ItemContactQuestionBinding(@m0_2 LinearLayout rootView, @m0_2 ImageView arrowIv,
      @m0_2 TextView contentTv, @m0_2 TextView lineTv,
      @m0_2 RadiusCardView radiusCardView, @m0_2 TextView titleTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.contentTv = contentTv;
    this.lineTv = lineTv;
    this.radiusCardView = radiusCardView;
    this.titleTv = titleTv;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemContactQuestionBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but without attaching lets parent supply layout params. addView attaches
   * only on request, and a null parent with attachToParent true throws NullPointerException.
   */
  @m0_2
  public static ItemContactQuestionBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemContactQuestionBinding bind(@m0_2 View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and the first null ends the block with id naming that view. For
    // example, a missing line_tv is reported even if title_tv is also missing.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = d_2.a(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = d_2.a(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.line_tv;
      TextView lineTv = d_2.a(rootView, id);
      if (lineTv == null) {
        break missingId;
      }

      id = R.id.radiusCardView;
      RadiusCardView radiusCardView = d_2.a(rootView, id);
      if (radiusCardView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = d_2.a(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemContactQuestionBinding((LinearLayout) rootView, arrowIv, contentTv, lineTv,
          radiusCardView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
