/*
 * Wraps the item_contact_headview layout: a LinearLayout root with two Buttons and a
 * ContactHeadBGView beneath it. Callers either inflate, which builds the tree and passes it to
 * bind, or call bind on a root they already have. Either way, bind resolves the three children in
 * a fixed order before constructing the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.obvalia.zhinengjianli.Custom.ContactHeadBGView;
import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemContactHeadviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button commonBtn;

  @NonNull
  public final ContactHeadBGView contactHeadBgView;

  @NonNull
  public final Button skillBtn;

  /**
   * Takes views that are already resolved and checks none of them, so a caller using this
   * constructor directly must supply non-null references.
   */
  public ItemContactHeadviewBinding(@NonNull LinearLayout rootView, @NonNull Button commonBtn,
      @NonNull ContactHeadBGView contactHeadBgView, @NonNull Button skillBtn) {
    this.rootView = rootView;
    this.commonBtn = commonBtn;
    this.contactHeadBgView = contactHeadBgView;
    this.skillBtn = skillBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without adding it;
    // the addView below does the adding when asked.
    View root = inflater.inflate(R.layout.item_contact_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactHeadviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.common_btn;
      Button commonBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonBtn == null) {
        break missingId;
      }

      id = R.id.contactHeadBgView;
      // The result is assigned as a ContactHeadBGView; if the view under this id has another
      // class, the assignment fails with ClassCastException.
      ContactHeadBGView contactHeadBgView = ViewBindings.findChildViewById(rootView, id);
      if (contactHeadBgView == null) {
        break missingId;
      }

      id = R.id.skill_btn;
      Button skillBtn = ViewBindings.findChildViewById(rootView, id);
      if (skillBtn == null) {
        break missingId;
      }

      return new ItemContactHeadviewBinding((LinearLayout) rootView, commonBtn, contactHeadBgView,
          skillBtn);
    }
    // Reached only through a break. The name reported is the first of common_btn,
    // contactHeadBgView and skill_btn, in that order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
