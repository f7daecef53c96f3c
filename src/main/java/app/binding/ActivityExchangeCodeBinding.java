/*
 * Holds typed references to the views of the activity_exchangecode layout, whose root is a
 * LinearLayout holding a code EditText, an exchange Button and a TitleView. Both inflate overloads
 * inflate the layout and hand the root to bind, which finds each child by id and builds the
 * instance; bind also works on a view inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityExchangeCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final Button exchangeBtn;

  @NonNull
  public final TitleView titleView;

  public ActivityExchangeCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText codeEt,
      @NonNull Button exchangeBtn, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.codeEt = codeEt;
    this.exchangeBtn = exchangeBtn;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params fitted to that parent while
    // leaving attachment to the next step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exchangecode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the first missing view; if code_et is
    // found but exchange_btn is not, the message names the exchange_btn id.
    missingId: {
      id = R.id.code_et;
      EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.exchange_btn;
      Button exchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityExchangeCodeBinding((LinearLayout) rootView, codeEt, exchangeBtn,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
