/*
 * Binds the cover_2 layout, a LinearLayout root holding three required TextViews. inflate builds
 * the view tree and passes its root to bind. bind looks up the three children in order and fails
 * with an exception naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

/**
 * The binding for the cover_2 layout.
 */

public final class ContactInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  public ContactInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView emailTv, @NonNull TextView nameTv, @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emailTv = emailTv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets the parent supply layout params, and the
    // attachToParent flag decides what happens next. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.cover_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactInfoBinding bind(@NonNull View rootView) {
    // contentLayout is the root itself, not a child, so it and rootView always refer to the same
    // view. The cast fails with ClassCastException if the root is not a LinearLayout.
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id;
    // Each lookup breaks out on a missing view so its id can be reported below.
    missingId: {
      id = R.id.tv_email;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      // This id and the next come from the cn.smssdk.gui R class rather than the app's own. The
      // layout's views must carry those same id values to be found.
      id = cn.smssdk.gui.R.id.tv_name;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = cn.smssdk.gui.R.id.tv_phone;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      return new ContactInfoBinding((LinearLayout) rootView, contentLayout, emailTv, nameTv,
          phoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
