/*
 * Gives typed access to the views of the activity_about layout, so callers need no per-view
 * lookups. Both inflate overloads inflate without attaching and then pass the root to bind, as
 * does any caller that already holds an inflated root. bind finds each required child, fails on
 * the first absent one with its resource name, and otherwise returns a holder whose fields point
 * into that one view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView beianTV;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llTerm;

  @NonNull
  public final TitleView tvTitlebar;

  @NonNull
  public final TextView versionTV;

  public AboutBinding(@NonNull LinearLayout rootView, @NonNull TextView beianTV,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llTerm,
      @NonNull TitleView titleView, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.beianTV = beianTV;
    this.llPrivacy = llPrivacy;
    this.llTerm = llTerm;
    this.tvTitlebar = titleView;
    this.versionTV = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the returned root is detached and gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching happens on the next lines, so passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so the first missing one can be reported.
    int id;
    // The checks run in the order below and stop at the first absent view. For example, if beianTV
    // and ll_privacy are found but ll_term is not, id still holds R.id.ll_term and the message
    // names ll_term.
    missingId: {
      id = R.id.beianTV;
      TextView beianTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (beianTV == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_term;
      LinearLayout llTerm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTerm == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView tvTitlebar = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitlebar == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionTV == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new AboutBinding((LinearLayout) rootView, beianTV, llPrivacy, llTerm, tvTitlebar,
          versionTV);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
