/*
 * Binds the activity_editphoto layout, a LinearLayout root with twenty named children: seven
 * TextViews, six ImageViews, five nested LinearLayouts, a FrameLayout and a TitleView. bind looks
 * up every child in a fixed order and stops at the first one missing, throwing with that view's
 * resource name; only when all twenty are found does it cast the root and call the constructor.
 * The inflate overloads inflate the layout, optionally attach it to a parent and then delegate to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditPhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView idPhotoGou;

  @NonNull
  public final ImageView idPhotoX;

  @NonNull
  public final ImageView ivBeau;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClothes;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final LinearLayout llBeau;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llClothes;

  @NonNull
  public final ImageView preIv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final LinearLayout slidOptionLL;

  @NonNull
  public final LinearLayout tagLL;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final TextView tvBeau;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvClothes;

  public EditPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomTv,
      @NonNull FrameLayout flMain, @NonNull ImageView idPhotoGou, @NonNull ImageView idPhotoX,
      @NonNull ImageView ivBeau, @NonNull ImageView ivBg, @NonNull ImageView ivClothes,
      @NonNull TextView leftTv, @NonNull LinearLayout llBeau, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llClothes, @NonNull ImageView preIv, @NonNull TextView rightTv,
      @NonNull LinearLayout slidOptionLL, @NonNull LinearLayout tagLL, @NonNull TitleView titleView,
      @NonNull TextView topTv, @NonNull TextView tvBeau, @NonNull TextView tvBg,
      @NonNull TextView tvClothes) {
    this.rootView = rootView;
    this.bottomTv = bottomTv;
    this.flMain = flMain;
    this.idPhotoGou = idPhotoGou;
    this.idPhotoX = idPhotoX;
    this.ivBeau = ivBeau;
    this.ivBg = ivBg;
    this.ivClothes = ivClothes;
    this.leftTv = leftTv;
    this.llBeau = llBeau;
    this.llBg = llBg;
    this.llClothes = llClothes;
    this.preIv = preIv;
    this.rightTv = rightTv;
    this.slidOptionLL = slidOptionLL;
    this.tagLL = tagLL;
    this.titleView = titleView;
    this.topTv = topTv;
    this.tvBeau = tvBeau;
    this.tvBg = tvBg;
    this.tvClothes = tvClothes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate against parent without attaching so the root gets layout params for that parent; the
    // addView below then attaches it, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_editphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id is reassigned
    // before each lookup so that path reports the view that was missing. Lookups run in the order
    // shown, so if bottom_tv and fl_main exist but idPhotoGou does not, id is R.id.idPhotoGou when
    // the block exits.
    missingId: {
      // bottom_tv is checked first, so on a layout missing several of these views the error names
      // bottom_tv before any other.
      id = R.id.bottom_tv;
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.idPhotoGou;
      ImageView idPhotoGou = ViewBindings.findChildViewById(rootView, id);
      if (idPhotoGou == null) {
        break missingId;
      }

      id = R.id.idPhotoX;
      ImageView idPhotoX = ViewBindings.findChildViewById(rootView, id);
      if (idPhotoX == null) {
        break missingId;
      }

      id = R.id.iv_beau;
      ImageView ivBeau = ViewBindings.findChildViewById(rootView, id);
      if (ivBeau == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_clothes;
      ImageView ivClothes = ViewBindings.findChildViewById(rootView, id);
      if (ivClothes == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.ll_beau;
      LinearLayout llBeau = ViewBindings.findChildViewById(rootView, id);
      if (llBeau == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_clothes;
      LinearLayout llClothes = ViewBindings.findChildViewById(rootView, id);
      if (llClothes == null) {
        break missingId;
      }

      id = R.id.pre_iv;
      ImageView preIv = ViewBindings.findChildViewById(rootView, id);
      if (preIv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.slidOptionLL;
      LinearLayout slidOptionLL = ViewBindings.findChildViewById(rootView, id);
      if (slidOptionLL == null) {
        break missingId;
      }

      id = R.id.tagLL;
      LinearLayout tagLL = ViewBindings.findChildViewById(rootView, id);
      if (tagLL == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is typed as TitleView at the assignment, and a
      // view with this id of another class would throw ClassCastException rather than reach the
      // missing-view error.
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.tv_beau;
      TextView tvBeau = ViewBindings.findChildViewById(rootView, id);
      if (tvBeau == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_clothes;
      TextView tvClothes = ViewBindings.findChildViewById(rootView, id);
      if (tvClothes == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the root cast here throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new EditPhotoBinding((LinearLayout) rootView, bottomTv, flMain, idPhotoGou, idPhotoX,
          ivBeau, ivBg, ivClothes, leftTv, llBeau, llBg, llClothes, preIv, rightTv, slidOptionLL,
          tagLL, titleView, topTv, tvBeau, tvBg, tvClothes);
    }
    // getResourceName turns the stored id into the package:id/name form, so the exception message
    // names the layout id of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
