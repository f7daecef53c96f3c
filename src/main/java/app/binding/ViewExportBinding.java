/*
 * Binds the layout R.layout.view_export, whose root is a RelativeLayout, to nine child views:
 * three Buttons, two TagFlowLayouts, a LinearLayout, an EditText, a RadiusCardView and a TextView.
 * inflate creates the view tree and, after attaching it if asked, passes it to bind, which callers
 * may also use on an existing view. bind resolves each ID in a fixed order, throws on the first
 * one that is absent, and otherwise calls the constructor, which only stores the references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.Custom.RadiusCardView;
import com.obvalia.zhinengjianli.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ViewExportBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button clearBtn;

  @NonNull
  public final Button exportBtn;

  /**
   * Shares its type with typeNameFlowLayout, so swapping the two compiles; they differ only by the
   * IDs export_type_flowlayout and type_name_flowLayout used in bind.
   */
  @NonNull
  public final TagFlowLayout exportTypeFlowlayout;

  @NonNull
  public final LinearLayout grayLl;

  @NonNull
  public final EditText resumeNameEt;

  @NonNull
  public final RadiusCardView shareView;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TagFlowLayout typeNameFlowLayout;

  /**
   * No checks here, so the non-null guarantee holds only for instances built by bind.
   */
  public ViewExportBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button clearBtn, @NonNull Button exportBtn,
      @NonNull TagFlowLayout exportTypeFlowlayout, @NonNull LinearLayout grayLl,
      @NonNull EditText resumeNameEt, @NonNull RadiusCardView shareView, @NonNull TextView titleTV,
      @NonNull TagFlowLayout typeNameFlowLayout) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.clearBtn = clearBtn;
    this.exportBtn = exportBtn;
    this.exportTypeFlowlayout = exportTypeFlowlayout;
    this.grayLl = grayLl;
    this.resumeNameEt = resumeNameEt;
    this.shareView = shareView;
    this.titleTV = titleTV;
    this.typeNameFlowLayout = typeNameFlowLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the new root, not the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.view_export, parent, false);
    // Attaching by hand means attachToParent true with a null parent calls addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExportBinding bind(@NonNull View rootView) {
    // The block is left early with the ID of the first required view that is missing.
    int id;
    // With both clear_btn and share_view absent, id still holds clear_btn when the block is left,
    // since that check comes second and share_view is never looked up.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      Button clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.export_btn;
      Button exportBtn = ViewBindings.findChildViewById(rootView, id);
      if (exportBtn == null) {
        break missingId;
      }

      id = R.id.export_type_flowlayout;
      // The generic lookup casts at assignment, so a view of the wrong class under this ID raises
      // ClassCastException rather than the missing-view exception.
      TagFlowLayout exportTypeFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (exportTypeFlowlayout == null) {
        break missingId;
      }

      id = R.id.gray_ll;
      LinearLayout grayLl = ViewBindings.findChildViewById(rootView, id);
      if (grayLl == null) {
        break missingId;
      }

      id = R.id.resume_name_et;
      EditText resumeNameEt = ViewBindings.findChildViewById(rootView, id);
      if (resumeNameEt == null) {
        break missingId;
      }

      id = R.id.share_view;
      RadiusCardView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.type_name_flowLayout;
      TagFlowLayout typeNameFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeNameFlowLayout == null) {
        break missingId;
      }

      // Reached only when all nine views are found; the root must be a RelativeLayout or the cast
      // throws.
      return new ViewExportBinding((RelativeLayout) rootView, cancelBtn, clearBtn, exportBtn,
          exportTypeFlowlayout, grayLl, resumeNameEt, shareView, titleTV, typeNameFlowLayout);
    }
    // Converts the numeric ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
