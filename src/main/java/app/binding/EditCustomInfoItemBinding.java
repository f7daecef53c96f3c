/*
 * Binds the edit_custom_info_item layout, whose LinearLayout root has a label TextView, a leading
 * ImageView and a value TextView beneath it, into final fields. inflate creates the tree and
 * defers to bind, which fetches the three children in order and throws if any of them is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditCustomInfoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelTV;

  @NonNull
  public final ImageView leadingIv;

  @NonNull
  public final TextView valueTV;

  public EditCustomInfoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView labelTV,
      @NonNull ImageView leadingIv, @NonNull TextView valueTV) {
    this.rootView = rootView;
    this.labelTV = labelTV;
    this.leadingIv = leadingIv;
    this.valueTV = valueTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCustomInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, so getRoot() must be added to a container by the caller before it
    // can appear on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCustomInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.edit_custom_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCustomInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.labelTV;
      TextView labelTV = ViewBindings.findChildViewById(rootView, id);
      if (labelTV == null) {
        break missingId;
      }

      id = R.id.leading_iv;
      ImageView leadingIv = ViewBindings.findChildViewById(rootView, id);
      if (leadingIv == null) {
        break missingId;
      }

      id = R.id.valueTV;
      TextView valueTV = ViewBindings.findChildViewById(rootView, id);
      if (valueTV == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayout, even if all three
      // children were found.
      return new EditCustomInfoItemBinding((LinearLayout) rootView, labelTV, leadingIv, valueTV);
    }
    // id still holds the value from the failed lookup; for example, it is R.id.valueTV when only
    // that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
