/*
 * Holds typed references to the views of the activity_cv_help layout: a LinearLayout root with
 * three ImageButtons, a ProgressBar, a RelativeLayout title bar with two TextViews, and a
 * QMUIWebView. Callers get a holder in one of two ways: through one of the two inflate overloads,
 * which both end in bind, or by calling bind on a root that is already inflated. bind resolves all
 * eight children by ID and builds the holder only once every one is found, so after construction
 * no field is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.obvalia.zhinengjianli.R;

public final class CvHelpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backIv;

  @NonNull
  public final ImageButton orderBtn;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ImageButton shareBtn;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleLine;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final QMUIWebView webView;

  /**
   * Stores the views exactly as passed and does no lookup or checking of its own, so a caller that
   * skips bind must supply views from this layout itself.
   */
  public CvHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backIv,
      @NonNull ImageButton orderBtn, @NonNull ProgressBar progressbar,
      @NonNull ImageButton shareBtn, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleLine, @NonNull TextView titleTv, @NonNull QMUIWebView webView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.orderBtn = orderBtn;
    this.progressbar = progressbar;
    this.shareBtn = shareBtn;
    this.titleLayout = titleLayout;
    this.titleLine = titleLine;
    this.titleTv = titleTv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // always false. The inflater therefore returns the layout's own root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_cv_help, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvHelpBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the ID that was not found.
    int id;
    // Any failed lookup breaks out of the labeled block to the shared error path, with id still
    // holding the ID that failed. Lookups run in field order, so if several views are missing only
    // the first is reported, back_iv before order_btn and so on.
    missingId: {
      id = R.id.back_iv;
      ImageButton backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.order_btn;
      ImageButton orderBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_line;
      TextView titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.web_view;
      QMUIWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; bind throws ClassCastException here if given
      // a root of another type.
      return new CvHelpBinding((LinearLayout) rootView, backIv, orderBtn, progressbar, shareBtn,
          titleLayout, titleLine, titleTv, webView);
    }
    // This point is reached only after a break. The numeric ID is turned into its resource name,
    // in the form package:id/web_view, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
