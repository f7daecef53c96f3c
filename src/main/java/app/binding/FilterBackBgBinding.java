/*
 * Holds typed references to the filter_back_bg layout: a LinearLayout root holding a LinearLayout
 * close_ll, two TextViews and a Button continue_btn. Either inflate overload ends in bind, and
 * bind can also wrap a root inflated elsewhere. It builds the holder only when all four children
 * are found by ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

public final class FilterBackBgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeLl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Assigns the views without checks; bind is the path that guarantees they are non-null.
   */
  public FilterBackBgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout closeLl,
      @NonNull TextView contentTv, @NonNull Button continueBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeLl = closeLl;
    this.contentTv = contentTv;
    this.continueBtn = continueBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBackBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBackBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent while
    // still returning the root itself. The manual addView below then attaches it, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.filter_back_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBackBgBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the ID that was not found.
    int id;
    missingId: {
      id = R.id.close_ll;
      LinearLayout closeLl = ViewBindings.findChildViewById(rootView, id);
      if (closeLl == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind requires a view of that type and throws
      // ClassCastException for any other root.
      return new FilterBackBgBinding((LinearLayout) rootView, closeLl, contentTv, continueBtn,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
