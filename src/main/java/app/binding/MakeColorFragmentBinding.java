/*
 * Binds the make_color_fragment layout, a LinearLayout root with two RecyclerViews resolved from
 * rvLengColor and rvNuanColor. Either inflate overload builds the tree and calls bind. bind looks
 * the two lists up in that order and throws on the first absent one, so callers get both lists or
 * an exception.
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

import com.obvalia.zhinengjianli.R;

public final class MakeColorFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Taken from the view with id rvLengColor.
   */
  @NonNull
  public final RecyclerView lengColorRecycler;

  /**
   * Taken from the view with id rvNuanColor.
   */
  @NonNull
  public final RecyclerView nuanColorRecycler;

  public MakeColorFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lengColorRecycler, @NonNull RecyclerView nuanColorRecycler) {
    this.rootView = rootView;
    this.lengColorRecycler = lengColorRecycler;
    this.nuanColorRecycler = nuanColorRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeColorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeColorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so bind sees the new root; a true attachToParent then adds it to
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.make_color_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeColorFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvLengColor;
      RecyclerView lengColorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (lengColorRecycler == null) {
        break missingId;
      }

      // Reached only when rvLengColor was found; if this lookup fails, id now names rvNuanColor
      // for the message.
      id = R.id.rvNuanColor;
      RecyclerView nuanColorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (nuanColorRecycler == null) {
        break missingId;
      }

      return new MakeColorFragmentBinding((LinearLayout) rootView, lengColorRecycler,
          nuanColorRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
