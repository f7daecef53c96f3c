/*
 * Binds make_resumelist_fragment, whose LinearLayout root holds a text view and a RecyclerView.
 * The static inflate overloads create the tree and pass it to bind. bind resolves resumeChangeTV
 * and then rv_app, returning a binding only if both are found; otherwise it throws a
 * NullPointerException naming the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

public final class MakeResumelistFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView resumeChangeTV;

  @NonNull
  public final RecyclerView rvApp;

  public MakeResumelistFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView resumeChangeTV, @NonNull RecyclerView rvApp) {
    this.rootView = rootView;
    this.resumeChangeTV = resumeChangeTV;
    this.rvApp = rvApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeResumelistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is this layout's root; addView on parent
   * follows only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static MakeResumelistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.make_resumelist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeResumelistFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.resumeChangeTV;
      TextView resumeChangeTV = ViewBindings.findChildViewById(rootView, id);
      if (resumeChangeTV == null) {
        break missingId;
      }

      id = R.id.rv_app;
      // Assigned as RecyclerView through the generic lookup, so a view of another class under
      // rv_app fails with ClassCastException rather than the missing-view error.
      RecyclerView rvApp = ViewBindings.findChildViewById(rootView, id);
      if (rvApp == null) {
        break missingId;
      }

      return new MakeResumelistFragmentBinding((LinearLayout) rootView, resumeChangeTV, rvApp);
    }
    // id still holds whichever lookup broke out, resumeChangeTV or rv_app, so the message names
    // the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
