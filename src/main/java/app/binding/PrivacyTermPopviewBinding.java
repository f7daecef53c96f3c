/*
 * Binds the privacy_term_popview layout to a holder of its RelativeLayout root, accept and cancel
 * buttons, and privacy, term and title text views. Inflation detaches the layout, optionally
 * attaches it to the parent and calls bind. bind resolves the five children in order and throws on
 * the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrivacyTermPopviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Set from the child with ID accept_btn. The other fields come from cancel_btn, privacy_tv,
   * term_tv and title_tv.
   */
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView termText;

  @NonNull
  public final TextView titleText;

  public PrivacyTermPopviewBinding(@NonNull RelativeLayout rootView, @NonNull Button acceptBtn,
      @NonNull Button cancelBtn, @NonNull TextView privacyTv, @NonNull TextView termTv,
      @NonNull TextView titleTv) {
    this.root = rootView;
    this.acceptButton = acceptBtn;
    this.cancelButton = cancelBtn;
    this.privacyText = privacyTv;
    this.termText = termTv;
    this.titleText = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrivacyTermPopviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyTermPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_term_popview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyTermPopviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup, so a break carries the failing ID out of the block. For
    // example, if only term_tv is absent, id is R.id.term_tv when the break fires.
    missingId: {
      id = R.id.accept_btn;
      Button acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.term_tv;
      TextView termTv = ViewBindings.findChildViewById(rootView, id);
      if (termTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires a RelativeLayout root.
      return new PrivacyTermPopviewBinding((RelativeLayout) rootView, acceptBtn, cancelBtn,
          privacyTv, termTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
