/*
 * Typed holder for the edit_module_click_item layout: a clear button, a label and an HtmlTextView
 * value under a LinearLayout root. inflate builds the layout and hands it to bind, which finds
 * each child by id and either returns a holder with all three or throws a NullPointerException
 * naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditModuleClickItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final TextView labelTV;

  @NonNull
  public final HtmlTextView valueTV;

  public EditModuleClickItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClear, @NonNull TextView labelTV, @NonNull HtmlTextView valueTV) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.labelTV = labelTV;
    this.valueTV = valueTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditModuleClickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditModuleClickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the parent only supplies layout params,
    // and attaching is done below by hand; that step requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.edit_module_click_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditModuleClickItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the first missing view; for
    // example, if btn_clear exists but labelTV does not, the exception names labelTV.
    missingId: {
      id = R.id.btn_clear;
      ImageButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.labelTV;
      TextView labelTV = ViewBindings.findChildViewById(rootView, id);
      if (labelTV == null) {
        break missingId;
      }

      id = R.id.valueTV;
      HtmlTextView valueTV = ViewBindings.findChildViewById(rootView, id);
      if (valueTV == null) {
        break missingId;
      }

      // The cast means bind accepts only a LinearLayout root.
      return new EditModuleClickItemBinding((LinearLayout) rootView, btnClear, labelTV, valueTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
