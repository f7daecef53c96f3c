/*
 * Binds a LinearLayout root to its ProgressBar, TitleView and QMUIWebView children. inflate builds
 * the tree from its layout resource and delegates to bind. bind looks the three up in that order
 * and either returns an instance with all of them set or throws naming the first missing id.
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

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final QMUIWebView webView;

  /**
   * The parameter is spelled progressbar but is stored in the progressBar field; callers read it
   * through that field name.
   */
  public WebViewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressbar,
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
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment stays false so the layout's root reaches bind; a non-null parent only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Leaves this block as soon as a required view is missing.
    int id;
    missingId: {
      // The resource id is progressbar, in lower case, unlike the Java field; a renamed id in the
      // layout makes this lookup fail and the message names this id.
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

      // Reached only when all three lookups succeed; the cast requires a LinearLayout root.
      return new WebViewBinding((LinearLayout) rootView, progressbar, titleView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
