/*
 * Gives typed access to the title_view views after they are merged into a caller's ViewGroup.
 * inflateInto adds them to the parent and then binds the parent itself, so rootView and getRoot
 * refer to that parent rather than to any view from the layout. bind resolves seven required
 * children in a fixed order and throws an exception naming the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

/**
 * The binding for the title_view layout, which is inflated directly into its parent.
 */

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleLine;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final TextView titleTv;

  public TitleBarBinding(@NonNull View rootView, @NonNull ImageButton backButton,
      @NonNull LinearLayout contentLayout, @NonNull ImageButton rightButton,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleLine,
      @NonNull TextView titleRightTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.rightButton = rightButton;
    this.titleLayout = titleLayout;
    this.titleLine = titleLine;
    this.titleRightTv = titleRightTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime. This explicit check fails with a named
    // exception before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so the layout's
    // views become the parent's children.
    inflater.inflate(R.layout.title_view, parent);
    // Binding the parent means the lookups search all of its children, not only those just
    // inflated.
    return bind(parent);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out on a missing view so its id can be reported below.
    missingId: {
      id = R.id.back_iv;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // This id comes from the com.idphoto R class, so the LinearLayout is found only if the
      // layout uses that same id value.
      id = com.idphoto.R.id.layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_line;
      TextView titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.title_right_tv;
      TextView titleRightTv = ViewBindings.findChildViewById(rootView, id);
      if (titleRightTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // No cast is made on rootView here, so any View type is accepted as the root, including the
      // parent passed in by inflateInto.
      return new TitleBarBinding(rootView, backButton, contentLayout, rightButton, titleLayout,
          titleLine, titleRightTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
