/*
 * Binds the load_view layout: a LinearLayout root with a required ImageView and TextView, exposed
 * as tipIcon and tipText. inflate passes the new root to bind, which finds both children or throws
 * an exception naming the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

public final class LoadViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final TextView tipText;

  public LoadViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView tipIcon,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.tipIcon = tipIcon;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.load_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadViewBinding bind(@NonNull View rootView) {
    // Tracks the current lookup. If iv_tip is found but tv_tip is not, id is R.id.tv_tip when the
    // block breaks, and that name goes into the message.
    int id;
    // Each lookup breaks out on a missing view so its id can be reported below.
    missingId: {
      id = R.id.iv_tip;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException.
      return new LoadViewBinding((LinearLayout) rootView, tipIcon, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
