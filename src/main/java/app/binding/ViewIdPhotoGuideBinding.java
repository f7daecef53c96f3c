/*
 * Binds the view_id_photo_guide layout, a LinearLayout root holding three status images, four
 * numbered error images, four numbered error texts and two title texts. Both inflate overloads end
 * in bind. bind resolves all thirteen children in a fixed order and passes them to the constructor
 * in that same order. It returns only a fully populated binding, or throws naming the first id it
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

public final class ViewIdPhotoGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarOkIv;

  @NonNull
  public final ImageView checkErrIv;

  @NonNull
  public final ImageView checkOkIv;

  /**
   * The four error images are indexed 0 to 3 and match the ids iv_err_0 to iv_err_3. errorTv0 to
   * errorTv3 match tv_err_0 to tv_err_3 the same way.
   */
  @NonNull
  public final ImageView errorIv0;

  @NonNull
  public final ImageView errorIv1;

  @NonNull
  public final ImageView errorIv2;

  @NonNull
  public final ImageView errorIv3;

  @NonNull
  public final TextView errorTv0;

  @NonNull
  public final TextView errorTv1;

  @NonNull
  public final TextView errorTv2;

  @NonNull
  public final TextView errorTv3;

  @NonNull
  public final TextView titleNoTv;

  @NonNull
  public final TextView titleOkTv;

  /**
   * Parameters follow the ids (ivErr0, tvTitleOk) while fields reorder the words (errorIv0,
   * titleOkTv). The body maps them one by one, so the positional order bind uses must match this
   * parameter list.
   */
  public ViewIdPhotoGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatarOk,
      @NonNull ImageView ivCheckErr, @NonNull ImageView ivCheckOk, @NonNull ImageView ivErr0,
      @NonNull ImageView ivErr1, @NonNull ImageView ivErr2, @NonNull ImageView ivErr3,
      @NonNull TextView tvErr0, @NonNull TextView tvErr1, @NonNull TextView tvErr2,
      @NonNull TextView tvErr3, @NonNull TextView tvTitleNo, @NonNull TextView tvTitleOk) {
    this.rootView = rootView;
    this.avatarOkIv = ivAvatarOk;
    this.checkErrIv = ivCheckErr;
    this.checkOkIv = ivCheckOk;
    this.errorIv0 = ivErr0;
    this.errorIv1 = ivErr1;
    this.errorIv2 = ivErr2;
    this.errorIv3 = ivErr3;
    this.errorTv0 = tvErr0;
    this.errorTv1 = tvErr1;
    this.errorTv2 = tvErr2;
    this.errorTv3 = tvErr3;
    this.titleNoTv = tvTitleNo;
    this.titleOkTv = tvTitleOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIdPhotoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIdPhotoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps inflate from attaching; attaching happens only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_id_photo_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIdPhotoGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Each step overwrites id before searching, so id always names the view whose lookup last
      // ran.
      id = R.id.iv_avatar_ok;
      ImageView ivAvatarOk = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarOk == null) {
        break missingId;
      }

      id = R.id.iv_check_err;
      ImageView ivCheckErr = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckErr == null) {
        break missingId;
      }

      id = R.id.iv_check_ok;
      ImageView ivCheckOk = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckOk == null) {
        break missingId;
      }

      // The indexed error views are resolved image by image from 0 to 3, then text by text. If
      // iv_err_2 is missing, iv_err_0 and iv_err_1 have been found, iv_err_3 and all text views
      // are skipped, and the exception names iv_err_2.
      id = R.id.iv_err_0;
      ImageView ivErr0 = ViewBindings.findChildViewById(rootView, id);
      if (ivErr0 == null) {
        break missingId;
      }

      id = R.id.iv_err_1;
      ImageView ivErr1 = ViewBindings.findChildViewById(rootView, id);
      if (ivErr1 == null) {
        break missingId;
      }

      id = R.id.iv_err_2;
      ImageView ivErr2 = ViewBindings.findChildViewById(rootView, id);
      if (ivErr2 == null) {
        break missingId;
      }

      id = R.id.iv_err_3;
      ImageView ivErr3 = ViewBindings.findChildViewById(rootView, id);
      if (ivErr3 == null) {
        break missingId;
      }

      id = R.id.tv_err_0;
      TextView tvErr0 = ViewBindings.findChildViewById(rootView, id);
      if (tvErr0 == null) {
        break missingId;
      }

      id = R.id.tv_err_1;
      TextView tvErr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvErr1 == null) {
        break missingId;
      }

      id = R.id.tv_err_2;
      TextView tvErr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvErr2 == null) {
        break missingId;
      }

      id = R.id.tv_err_3;
      TextView tvErr3 = ViewBindings.findChildViewById(rootView, id);
      if (tvErr3 == null) {
        break missingId;
      }

      id = R.id.tv_title_no;
      TextView tvTitleNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNo == null) {
        break missingId;
      }

      id = R.id.tv_title_ok;
      TextView tvTitleOk = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOk == null) {
        break missingId;
      }

      // Arguments are passed in lookup order, which is also the constructor's parameter order. The
      // cast requires the layout root to be a LinearLayout.
      return new ViewIdPhotoGuideBinding((LinearLayout) rootView, ivAvatarOk, ivCheckErr,
          ivCheckOk, ivErr0, ivErr1, ivErr2, ivErr3, tvErr0, tvErr1, tvErr2, tvErr3, tvTitleNo,
          tvTitleOk);
    }
    // The failing id becomes its qualified resource name for the message. getResourceName itself
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
