/*
 * Holds a LinearLayout root and its two TextViews, one for content and one for a title. inflate
 * builds the tree and passes it to bind. bind finds both children or throws naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

public final class ItemInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public ItemInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not the parent, reaches bind; attaching happens
    // only when asked, just after.
    View root = inflater.inflate(R.layout.item_info_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoBinding bind(@NonNull View rootView) {
    // Leaves this block as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The title id is read from the cn.smssdk.gui R class rather than the app's own, so the
      // lookup matches whichever view in the tree carries that numeric value. If tv_content is
      // missing, this lookup never runs and the message names tv_content.
      id = cn.smssdk.gui.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemInfoBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
