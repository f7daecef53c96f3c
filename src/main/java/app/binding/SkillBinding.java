/*
 * Holds direct references to the activity_skill layout: a ProgressBar, a TitleView and a
 * QMUIWebView under a LinearLayout root. inflate builds the tree and optionally adds it to a
 * parent. bind finds all three children in a fixed order and throws an exception naming the first
 * one it cannot find.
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

public final class SkillBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final QMUIWebView webView;

  public SkillBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressbar,
      @NonNull TitleView titleView, @NonNull QMUIWebView webView) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout
    // parameters; attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_skill, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // The order is progressbar, title_view, then web_view. If progressbar is present but
    // title_view is missing, the message names title_view and web_view is not searched.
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
      // The found view is returned as a QMUIWebView with no check that it has that type.
      QMUIWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new SkillBinding((LinearLayout) rootView, progressbar, titleView, webView);
    }
    // getResourceName converts the stored id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
