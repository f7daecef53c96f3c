/*
 * Binds the basicinfo_flex_item layout, a LinearLayout root with an icon ImageView and a value
 * TextView, to final fields. The inflate overloads inflate the layout, optionally attach it, and
 * delegate to bind, which resolves both children and throws if either is absent.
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

public final class BasicInfoFlexItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView valueTv;

  public BasicInfoFlexItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconIv,
      @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicInfoFlexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicInfoFlexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root; the
    // add happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.basicinfo_flex_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicInfoFlexItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new BasicInfoFlexItemBinding((LinearLayout) rootView, iconIv, valueTv);
    }
    // id still holds the failed lookup, so the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
