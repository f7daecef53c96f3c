package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

import d.m0_2;
import d.o0_2;
import x2.c_2;
import x2.d_2;

/**
 * Views of edit_module_item_avatar. The constructor does no null checks, so build instances
 * through bind.
 */
public final class EditModuleItemAvatarBinding implements c_2 {
  @m0_2
  public final LinearLayout rootView;

  @m0_2
  public final ImageView avatarIV;

  @m0_2
  public final TextView textView;

  @m0_2
  public final TextView textView3;

  public EditModuleItemAvatarBinding(@m0_2 LinearLayout rootView, @m0_2 ImageView avatarIV,
      @m0_2 TextView textView, @m0_2 TextView textView3) {
    this.rootView = rootView;
    this.avatarIV = avatarIV;
    this.textView = textView;
    this.textView3 = textView3;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static EditModuleItemAvatarBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static EditModuleItemAvatarBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so the value passed to bind is always the inflated root, never
    // parent.
    View root = inflater.inflate(R.layout.edit_module_item_avatar, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static EditModuleItemAvatarBinding bind(@m0_2 View rootView) {
    // id keeps the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.avatarIV;
      ImageView avatarIV = (ImageView) d_2.a(rootView, id);
      if (avatarIV == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) d_2.a(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) d_2.a(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. rootView itself must be a
      // LinearLayout.
      return new EditModuleItemAvatarBinding((LinearLayout) rootView, avatarIV, textView,
          textView3);
    }
    // getResourceName gives a package:type/entry name, for example one ending in id/textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
