/*
 * Binds the cover_7 layout: a LinearLayout root holding three TextViews for email, name and phone.
 * The inflate overloads produce the root and hand it to bind. bind resolves the three children in
 * that order and builds the binding only when all are present; otherwise it throws with the
 * missing id's name.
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

public final class Cover7Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  public Cover7Binding(@NonNull LinearLayout rootView, @NonNull TextView tvEmail,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.emailTv = tvEmail;
    // The fields take the parameters' names with the words swapped: tvName becomes nameTv, and
    // likewise for email and phone.
    this.nameTv = tvName;
    this.phoneTv = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cover7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cover7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cover_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cover7Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // The name and phone ids are taken from a library's R class, while the email id and the
      // layout come from the imported R.
      id = cn.smssdk.gui.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = cn.smssdk.gui.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new Cover7Binding((LinearLayout) rootView, tvEmail, tvName, tvPhone);
    }
    // If the name lookup fails, id holds that library id and the phone lookup never runs, so the
    // message names only the name view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
