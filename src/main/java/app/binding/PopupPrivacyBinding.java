/*
 * Holds typed references to the popup_privacy layout: a LinearLayout root with the Buttons
 * acceptBtn and cancelBtn and the TextView privacyTv. Callers get a holder either by inflating the
 * layout through inflate or by passing an existing root to bind. Both paths end in bind, which
 * finds the three children by ID and throws NullPointerException naming the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

public final class PopupPrivacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView privacyTv;

  public PopupPrivacyBinding(@NonNull LinearLayout rootView, @NonNull Button acceptBtn,
      @NonNull Button cancelBtn, @NonNull TextView privacyTv) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.cancelBtn = cancelBtn;
    this.privacyTv = privacyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root. Attaching is then done
    // by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPrivacyBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the ID that was not found.
    int id;
    missingId: {
      id = R.id.acceptBtn;
      Button acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.privacyTv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new PopupPrivacyBinding((LinearLayout) rootView, acceptBtn, cancelBtn, privacyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
