/*
 * Binds view_verify_code: a RelativeLayout root holding a MyEditText and four text views, tv0 to
 * tv3. inflate builds the tree, and bind resolves edit_text_view and then tv_0 through tv_3, in
 * that order. It returns a binding with all five references non-null, or throws a
 * NullPointerException that names the first missing ID. The instance holds only these final
 * references, and getRoot returns the RelativeLayout that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Mine.Login.VerifyCodeView.MyEditText;

public final class ViewVerifyCodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MyEditText editTextView;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Parameters follow the lookup order in bind; the constructor itself checks nothing.
   */
  public ViewVerifyCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull MyEditText editTextView, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.editTextView = editTextView;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's own root rather than parent;
    // attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_text_view;
      // The MyEditText type comes from the assignment, so a view of another class under
      // edit_text_view raises ClassCastException instead of the missing-view error.
      MyEditText editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Example: if tv_0 to tv_2 exist but tv_3 does not, id is R.id.tv_3 at the break and the
      // message names tv_3.
      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here even
      // after all five lookups succeeded.
      return new ViewVerifyCodeBinding((RelativeLayout) rootView, editTextView, tv0, tv1, tv2, tv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
