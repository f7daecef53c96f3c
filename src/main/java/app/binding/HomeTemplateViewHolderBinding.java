/*
 * Binds the layout R.layout.home_template_viewholder, whose root is a ConstraintLayout, to two
 * TextViews and an ImageView. The inflate methods inflate the layout without attaching it, add the
 * root to the parent if asked, then call bind. bind looks up the three IDs in order and throws
 * NullPointerException naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

public final class HomeTemplateViewHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView indexTV;

  @NonNull
  public final TextView newTagTV;

  @NonNull
  public final ImageView templatePreiv;

  /**
   * Stores the references unchecked; only bind ensures that they are non-null.
   */
  public HomeTemplateViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView indexTV, @NonNull TextView newTagTV, @NonNull ImageView templatePreiv) {
    this.rootView = rootView;
    this.indexTV = indexTV;
    this.newTagTV = newTagTV;
    this.templatePreiv = templatePreiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTemplateViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTemplateViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new view instead of the parent, while the
    // parent can still supply layout params.
    View root = inflater.inflate(R.layout.home_template_viewholder, parent, false);
    // A true flag with a null parent fails here, because addView is called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTemplateViewHolderBinding bind(@NonNull View rootView) {
    // The block is left early with the ID of the first required view that is missing.
    int id;
    // If newTagTV is the first view absent, id still holds R.id.newTagTV when the block is left,
    // and templatePreiv is never looked up.
    missingId: {
      id = R.id.indexTV;
      TextView indexTV = ViewBindings.findChildViewById(rootView, id);
      if (indexTV == null) {
        break missingId;
      }

      id = R.id.newTagTV;
      TextView newTagTV = ViewBindings.findChildViewById(rootView, id);
      if (newTagTV == null) {
        break missingId;
      }

      id = R.id.template_preiv;
      ImageView templatePreiv = ViewBindings.findChildViewById(rootView, id);
      if (templatePreiv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout.
      return new HomeTemplateViewHolderBinding((ConstraintLayout) rootView, indexTV, newTagTV,
          templatePreiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
