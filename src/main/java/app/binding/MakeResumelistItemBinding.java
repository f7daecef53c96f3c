/*
 * Binds make_resumelist_item, a LinearLayout root with an image, an inner LinearLayout and a name
 * text view. inflate creates the tree, and bind resolves iv_resume, ll_item and tv_name in that
 * order. It returns a binding with every field non-null or throws with the name of the first ID it
 * could not find.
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

public final class MakeResumelistItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivResume;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the references without checks; bind is the path that guarantees they are non-null.
   */
  public MakeResumelistItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivResume,
      @NonNull LinearLayout llItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivResume = ivResume;
    this.llItem = llItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeResumelistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params; attaching is a separate addView when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static MakeResumelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.make_resumelist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeResumelistItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_resume;
      ImageView ivResume = ViewBindings.findChildViewById(rootView, id);
      if (ivResume == null) {
        break missingId;
      }

      // ll_item is found among the root's descendants, so llItem is a different view from rootView
      // even though both are LinearLayouts.
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // The tv_name ID is taken from cn.smssdk.gui.R, not the app's R class; otherwise the lookup
      // and the failure message work as for the other two views.
      id = cn.smssdk.gui.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MakeResumelistItemBinding((LinearLayout) rootView, ivResume, llItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
