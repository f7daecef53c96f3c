/*
 * Holds the RecyclerView and TitleView of the activity_account layout together with its
 * ConstraintLayout root. Each inflate overload inflates the layout and hands the root to bind.
 * bind returns the holder only when both children are present; otherwise it throws, naming the
 * first child that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  public AccountBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and is returned without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params. Attaching is done separately below,
    // which makes a non-null parent a precondition when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so the first missing one can be reported.
    int id;
    // recycler_view is checked before title_view. If both are missing, the message names only
    // recycler_view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AccountBinding((ConstraintLayout) rootView, recyclerView, titleView);
    }
    // The numeric id is turned back into its resource name so the error says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
