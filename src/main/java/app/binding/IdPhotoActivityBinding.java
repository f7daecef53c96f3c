/*
 * Binds the activity_idphoto layout's root LinearLayout to seven children: the empty, one-size,
 * two-size and resume containers, a marquee text view, a RecyclerView and the custom TitleView.
 * Inflation runs through inflate, which creates the tree and passes its root to bind. Bind
 * resolves each child by id and stops at the first one that is absent. Only a fully resolved tree
 * yields an instance, and callers holding an existing root can call bind alone.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

public final class IdPhotoActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final TextView marqueeTv;

  @NonNull
  public final LinearLayout onesizeLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout resumeLl;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final LinearLayout twosizeLl;

  /**
   * Arguments follow the alphabetical order of the ids bind looks up, empty_ll through twosize_ll.
   * Each is stored unchanged in the field of the matching name.
   */
  public IdPhotoActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLl,
      @NonNull TextView marqueeTv, @NonNull LinearLayout onesizeLl,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout resumeLl,
      @NonNull TitleView titleView, @NonNull LinearLayout twosizeLl) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.marqueeTv = marqueeTv;
    this.onesizeLl = onesizeLl;
    this.recyclerView = recyclerView;
    this.resumeLl = resumeLl;
    this.titleView = titleView;
    this.twosizeLl = twosizeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdPhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent and does no attaching, so the root's layout_ attributes have
    // no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdPhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root rather than the parent. The
    // parent is used only to produce that root's layout params.
    View root = inflater.inflate(R.layout.activity_idphoto, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdPhotoActivityBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it identifies the view that was not
    // found.
    int id;
    // Lookups run in id order, and the first null breaks out past the constructor. For example, a
    // tree missing both marquee_tv and twosize_ll reports marquee_tv.
    missingId: {
      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.marquee_tv;
      TextView marqueeTv = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTv == null) {
        break missingId;
      }

      id = R.id.onesize_ll;
      LinearLayout onesizeLl = ViewBindings.findChildViewById(rootView, id);
      if (onesizeLl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resume_ll;
      LinearLayout resumeLl = ViewBindings.findChildViewById(rootView, id);
      if (resumeLl == null) {
        break missingId;
      }

      id = R.id.title_view;
      // findChildViewById is generic, so the assignment casts to TitleView. A view of another
      // class under title_view throws ClassCastException here instead of breaking.
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.twosize_ll;
      LinearLayout twosizeLl = ViewBindings.findChildViewById(rootView, id);
      if (twosizeLl == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new IdPhotoActivityBinding((LinearLayout) rootView, emptyLl, marqueeTv, onesizeLl,
          recyclerView, resumeLl, titleView, twosizeLl);
    }
    // Only reached through a break. The failing numeric id is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
