/*
 * Wraps the activity_feedback layout, a LinearLayout holding a ProgressBar, a TitleView and a
 * QMUIWebView, as final fields. The inflate overloads build the tree and pass its root to bind.
 * bind looks up the three children in order and throws a NullPointerException naming the first
 * absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final QMUIWebView webView;

  /**
   * The parameter is spelled progressbar but is stored in the progressBar field; the two names
   * differ only in case.
   */
  public FeedbackBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressbar,
      @NonNull TitleView titleView, @NonNull QMUIWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressbar;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own LinearLayout root for bind. A
    // true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // When all three views are present, the holder is built. If only web_view is missing, id still
    // holds web_view when the block is left, so that ID is the one named in the message.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.web_view;
      QMUIWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FeedbackBinding((LinearLayout) rootView, progressbar, titleView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
