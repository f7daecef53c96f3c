package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.obvalia.zhinengjianli.Custom.ContactHeadBGView;
import com.obvalia.zhinengjianli.R;

import d.m0_2;
import d.o0_2;
import x2.c_2;
import x2.d_2;

/**
 * Holds the views of item_contact_headview; every field is set once in the constructor, and
 * getRoot always returns the root LinearLayout.
 */
public final class ItemContactHeadviewBinding implements c_2 {
  @m0_2
  public final LinearLayout rootView;

  @m0_2
  public final Button commonBtn;

  @m0_2
  public final ContactHeadBGView contactHeadBgView;

  @m0_2
  public final Button skillBtn;

  public ItemContactHeadviewBinding(@m0_2 LinearLayout rootView, @m0_2 Button commonBtn,
      @m0_2 ContactHeadBGView contactHeadBgView, @m0_2 Button skillBtn) {
    this.rootView = rootView;
    this.commonBtn = commonBtn;
    this.contactHeadBgView = contactHeadBgView;
    this.skillBtn = skillBtn;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemContactHeadviewBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to inflate only for layout params and attaches afterwards, so attachToParent
   * true with a null parent throws at addView.
   */
  @m0_2
  public static ItemContactHeadviewBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three child views are looked up in order, and the first missing one stops the rest. A root
   * that is not a LinearLayout throws ClassCastException when the binding is built.
   */
  @m0_2
  public static ItemContactHeadviewBinding bind(@m0_2 View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.common_btn;
      Button commonBtn = d_2.a(rootView, id);
      if (commonBtn == null) {
        break missingId;
      }

      id = R.id.contactHeadBgView;
      ContactHeadBGView contactHeadBgView = d_2.a(rootView, id);
      if (contactHeadBgView == null) {
        break missingId;
      }

      id = R.id.skill_btn;
      Button skillBtn = d_2.a(rootView, id);
      if (skillBtn == null) {
        break missingId;
      }

      return new ItemContactHeadviewBinding((LinearLayout) rootView, commonBtn, contactHeadBgView,
          skillBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
