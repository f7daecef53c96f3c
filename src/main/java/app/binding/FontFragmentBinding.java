/*
 * Holds typed references to the font_fragment layout: a LinearLayout root with a RecyclerView and
 * a MarginAndSizeScaleView. inflate builds the view tree and hands its root to bind. bind finds
 * both children by ID and throws NullPointerException naming the first one not found. Otherwise it
 * returns a holder whose fields are all non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.Custom.MarginAndSizeScaleView;
import com.obvalia.zhinengjianli.R;

public final class FontFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView fontRcyclerView;

  @NonNull
  public final MarginAndSizeScaleView fontSizeScaleView;

  public FontFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fontRcyclerView,
      @NonNull MarginAndSizeScaleView fontSizeScaleView) {
    this.rootView = rootView;
    this.fontRcyclerView = fontRcyclerView;
    this.fontSizeScaleView = fontSizeScaleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.font_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the ID that was not found.
    int id;
    // fontRcyclerView is looked up first, so when both children are missing the reported ID is
    // fontRcyclerView. The error message uses the resource name, not the integer.
    missingId: {
      id = R.id.fontRcyclerView;
      RecyclerView fontRcyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fontRcyclerView == null) {
        break missingId;
      }

      id = R.id.fontSizeScaleView;
      MarginAndSizeScaleView fontSizeScaleView = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeScaleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new FontFragmentBinding((LinearLayout) rootView, fontRcyclerView, fontSizeScaleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
