/*
 * Binds the fragment_id_clothes layout: a LinearLayout root with childTV, femaleTV and maleTV text
 * views and a RecyclerView. bind resolves the four children in that order and builds the instance,
 * throwing on the first one not found; the inflate overloads inflate the layout and then call
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentIdClothesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView childTV;

  @NonNull
  public final TextView femaleTV;

  @NonNull
  public final TextView maleTV;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentIdClothesBinding(@NonNull LinearLayout rootView, @NonNull TextView childTV,
      @NonNull TextView femaleTV, @NonNull TextView maleTV, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.childTV = childTV;
    this.femaleTV = femaleTV;
    this.maleTV = maleTV;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdClothesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdClothesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it here; attaching is done
    // next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_id_clothes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdClothesBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup; if only recycler_view is absent, the three text
    // views are found, id becomes R.id.recycler_view and the message names it.
    missingId: {
      id = R.id.childTV;
      TextView childTV = ViewBindings.findChildViewById(rootView, id);
      if (childTV == null) {
        break missingId;
      }

      id = R.id.femaleTV;
      TextView femaleTV = ViewBindings.findChildViewById(rootView, id);
      if (femaleTV == null) {
        break missingId;
      }

      id = R.id.maleTV;
      TextView maleTV = ViewBindings.findChildViewById(rootView, id);
      if (maleTV == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // A view with this id of a class other than RecyclerView would fail the generic cast with
      // ClassCastException rather than produce the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentIdClothesBinding((LinearLayout) rootView, childTV, femaleTV, maleTV,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
