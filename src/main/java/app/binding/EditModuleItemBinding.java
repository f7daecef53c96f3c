/*
 * Binds the edit_module_item layout, a LinearLayout holding an ImageButton, a TextView and an
 * EditText, to typed fields. The inflate overloads inflate the layout, attach it only if asked,
 * and delegate to bind. bind checks all three children and throws as soon as one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditModuleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final TextView labelTV;

  @NonNull
  public final EditText valueET;

  public EditModuleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClear,
      @NonNull TextView labelTV, @NonNull EditText valueET) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.labelTV = labelTV;
    this.valueET = valueET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent returns a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The addView below is the sole attach step, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.edit_module_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditModuleItemBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so the first missing one can be reported.
    int id;
    // btn_clear is checked first, then labelTV, then valueET. If labelTV and valueET are both
    // missing, the message names only labelTV.
    missingId: {
      id = R.id.btn_clear;
      ImageButton btnClear = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.labelTV;
      TextView labelTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTV == null) {
        break missingId;
      }

      id = R.id.valueET;
      EditText valueET = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (valueET == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new EditModuleItemBinding((LinearLayout) rootView, btnClear, labelTV, valueET);
    }
    // The resource name, rather than the raw integer, tells the reader which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
