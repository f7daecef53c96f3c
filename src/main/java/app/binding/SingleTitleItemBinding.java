/*
 * Binds the item_set_single_title layout: a LinearLayout root with seven required children, namely
 * two LinearLayouts, four TextViews and one ImageView. inflate builds the tree and hands its root
 * to bind. bind resolves the children one by one in a fixed order and constructs the binding only
 * after all are found. The first missing child stops construction with a NullPointerException
 * naming that resource, and later children are not searched.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

public final class SingleTitleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final TextView rightDetailTv;

  @NonNull
  public final TextView titleTv;

  public SingleTitleItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgLayout,
      @NonNull TextView centerText, @NonNull ImageView ivAvatar, @NonNull TextView line,
      @NonNull LinearLayout otherLayout, @NonNull TextView rightDetailTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.centerText = centerText;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.otherLayout = otherLayout;
    this.rightDetailTv = rightDetailTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view. The manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_set_single_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out on a missing view so its id can be reported below.
    missingId: {
      id = R.id.bgLayout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.center_text;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      // This id belongs to the cn.smssdk.gui R class, so the layout's ImageView must use that id
      // value to be found.
      id = cn.smssdk.gui.R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      // The view under R.id.line must be a TextView. The generic lookup result is cast to the
      // assigned type, so a different widget there fails with ClassCastException.
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.other_layout;
      LinearLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.right_detail_tv;
      TextView rightDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (rightDetailTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new SingleTitleItemBinding((LinearLayout) rootView, bgLayout, centerText, ivAvatar,
          line, otherLayout, rightDetailTv, titleTv);
    }
    // id keeps its last assignment. A missing center_text after a found bgLayout therefore puts
    // the name of R.id.center_text in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
