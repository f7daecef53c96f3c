/*
 * Binds the cover_9 layout: a LinearLayout root holding an inner LinearLayout and TextViews for
 * email, name and phone. Inflation and lookup draw on several R classes: the imported R for the
 * inner layout, another app R for the layout file and the email id, and a library R for name and
 * phone. bind resolves the four children in order, builds the binding once all exist, and
 * otherwise throws with the first missing id's name.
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

import com.idphoto.R;

public final class Cover9Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  public Cover9Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView tvEmail, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    // The inner LinearLayout is stored apart from rootView; bind finds it by id among the root's
    // children.
    this.layout = layout;
    this.emailTv = tvEmail;
    this.nameTv = tvName;
    this.phoneTv = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cover9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Cover9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is taken from com.obvalia.zhinengjianli.R, while the unqualified R in this file is
    // com.idphoto.R.
    View root = inflater.inflate(com.obvalia.zhinengjianli.R.layout.cover_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cover9Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Only this lookup uses the imported R, so it depends on that class defining an id named
      // layout.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The email id is qualified with the same R class that supplies the layout file in inflate.
      id = com.obvalia.zhinengjianli.R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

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
      return new Cover9Binding((LinearLayout) rootView, layout, tvEmail, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
