/*
 * Wraps the single-TextView item_font_name layout. Inflating or binding it fails with a
 * NullPointerException naming fontNameTV if that view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FontNameItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView fontNameTV;

  public FontNameItemBinding(@NonNull LinearLayout rootView, @NonNull TextView fontNameTV) {
    this.rootView = rootView;
    this.fontNameTV = fontNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent returns the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater. A true attachToParent therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_font_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontNameItemBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.fontNameTV;
      TextView fontNameTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fontNameTV == null) {
        break missingId;
      }

      // The root is expected to be a LinearLayout; any other type throws ClassCastException.
      return new FontNameItemBinding((LinearLayout) rootView, fontNameTV);
    }
    // With only one lookup, id here can only be R.id.fontNameTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
