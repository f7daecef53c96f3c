/*
 * Wraps a LinearLayout root holding twelve required children: nine TextViews, a nested
 * LinearLayout, an ImageButton and one plain View. inflate builds the tree from its layout
 * resource and hands the root to bind. bind resolves the twelve ids one after another, stopping at
 * the first miss. On success every field is non-null and final; on failure nothing is returned and
 * a NullPointerException names the missing resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

public final class EditStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView hobbyBorderTV;

  @NonNull
  public final TextView hobbyTextTV;

  /**
   * Typed as plain View, so any view class placed under this id passes the lookup, while every
   * other field requires its specific class.
   */
  @NonNull
  public final View mergeMaskView;

  @NonNull
  public final TextView skillBarTV;

  @NonNull
  public final TextView skillCubeTV;

  @NonNull
  public final LinearLayout skillLL;

  @NonNull
  public final TextView skillProgressTV;

  @NonNull
  public final TextView skillRingTV;

  @NonNull
  public final TextView skillTextTV;

  @NonNull
  public final TextView zhnlMergeTV;

  @NonNull
  public final TextView zhnlUnmergeTV;

  @NonNull
  public final ImageButton zhnlWarningBtn;

  public EditStyleBinding(@NonNull LinearLayout rootView, @NonNull TextView hobbyBorderTV,
      @NonNull TextView hobbyTextTV, @NonNull View mergeMaskView, @NonNull TextView skillBarTV,
      @NonNull TextView skillCubeTV, @NonNull LinearLayout skillLL,
      @NonNull TextView skillProgressTV, @NonNull TextView skillRingTV,
      @NonNull TextView skillTextTV, @NonNull TextView zhnlMergeTV,
      @NonNull TextView zhnlUnmergeTV, @NonNull ImageButton zhnlWarningBtn) {
    this.rootView = rootView;
    this.hobbyBorderTV = hobbyBorderTV;
    this.hobbyTextTV = hobbyTextTV;
    this.mergeMaskView = mergeMaskView;
    this.skillBarTV = skillBarTV;
    this.skillCubeTV = skillCubeTV;
    this.skillLL = skillLL;
    this.skillProgressTV = skillProgressTV;
    this.skillRingTV = skillRingTV;
    this.skillTextTV = skillTextTV;
    this.zhnlMergeTV = zhnlMergeTV;
    this.zhnlUnmergeTV = zhnlUnmergeTV;
    this.zhnlWarningBtn = zhnlWarningBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout's root; a non-null
    // parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_edit_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditStyleBinding bind(@NonNull View rootView) {
    // Leaves this block as soon as a required view is missing.
    int id;
    // Lookups run in field order, and that order only decides which id is reported when several
    // are missing. With both skillRingTV and zhnlWarningBtn absent, the block stops at
    // skillRingTV, and that is the only one named.
    missingId: {
      id = R.id.hobbyBorderTV;
      TextView hobbyBorderTV = ViewBindings.findChildViewById(rootView, id);
      if (hobbyBorderTV == null) {
        break missingId;
      }

      id = R.id.hobbyTextTV;
      TextView hobbyTextTV = ViewBindings.findChildViewById(rootView, id);
      if (hobbyTextTV == null) {
        break missingId;
      }

      id = R.id.mergeMaskView;
      // Because the target type is View, this lookup can only fail by absence, never by a class
      // mismatch.
      View mergeMaskView = ViewBindings.findChildViewById(rootView, id);
      if (mergeMaskView == null) {
        break missingId;
      }

      id = R.id.skillBarTV;
      TextView skillBarTV = ViewBindings.findChildViewById(rootView, id);
      if (skillBarTV == null) {
        break missingId;
      }

      id = R.id.skillCubeTV;
      TextView skillCubeTV = ViewBindings.findChildViewById(rootView, id);
      if (skillCubeTV == null) {
        break missingId;
      }

      id = R.id.skillLL;
      // Later lookups still search the whole tree from the root, so views nested inside this
      // container are found regardless of depth.
      LinearLayout skillLL = ViewBindings.findChildViewById(rootView, id);
      if (skillLL == null) {
        break missingId;
      }

      id = R.id.skillProgressTV;
      TextView skillProgressTV = ViewBindings.findChildViewById(rootView, id);
      if (skillProgressTV == null) {
        break missingId;
      }

      id = R.id.skillRingTV;
      TextView skillRingTV = ViewBindings.findChildViewById(rootView, id);
      if (skillRingTV == null) {
        break missingId;
      }

      id = R.id.skillTextTV;
      TextView skillTextTV = ViewBindings.findChildViewById(rootView, id);
      if (skillTextTV == null) {
        break missingId;
      }

      id = R.id.zhnlMergeTV;
      TextView zhnlMergeTV = ViewBindings.findChildViewById(rootView, id);
      if (zhnlMergeTV == null) {
        break missingId;
      }

      id = R.id.zhnlUnmergeTV;
      TextView zhnlUnmergeTV = ViewBindings.findChildViewById(rootView, id);
      if (zhnlUnmergeTV == null) {
        break missingId;
      }

      id = R.id.zhnlWarningBtn;
      ImageButton zhnlWarningBtn = ViewBindings.findChildViewById(rootView, id);
      if (zhnlWarningBtn == null) {
        break missingId;
      }

      // Runs only after all twelve checks pass; the root cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new EditStyleBinding((LinearLayout) rootView, hobbyBorderTV, hobbyTextTV,
          mergeMaskView, skillBarTV, skillCubeTV, skillLL, skillProgressTV, skillRingTV,
          skillTextTV, zhnlMergeTV, zhnlUnmergeTV, zhnlWarningBtn);
    }
    // id still holds the constant of the failed lookup, and getResourceName converts it to a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
