package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

import d.m0_2;
import d.o0_2;
import x2.c_2;
import x2.d_2;

/**
 * Views of activity_account. Unlike most bindings here, the root is a ConstraintLayout.
 */
public final class AccountBinding implements c_2 {
  @m0_2
  public final ConstraintLayout rootView;

  @m0_2
  public final RecyclerView recyclerView;

  @m0_2
  public final TitleView titleView;

  public AccountBinding(@m0_2 ConstraintLayout rootView, @m0_2 RecyclerView recyclerView,
      @m0_2 TitleView titleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout so callers need no cast.
    return rootView;
  }

  @m0_2
  public static AccountBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static AccountBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the inflater returns this root rather than parent.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static AccountBinding bind(@m0_2 View rootView) {
    // id keeps the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = (TitleView) d_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw ClassCastException.
      return new AccountBinding((ConstraintLayout) rootView, recyclerView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
