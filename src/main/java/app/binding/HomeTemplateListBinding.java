/*
 * Gives typed access to the home_template_list layout: a LinearLayout root and its
 * template_recycler RecyclerView. Inflating passes the new root to bind, which either returns both
 * references or throws, naming the missing id.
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

public final class HomeTemplateListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView templateRecycler;

  public HomeTemplateListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView templateRecycler) {
    this.rootView = rootView;
    this.templateRecycler = templateRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the parent, if given, only supplies layout params.
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTemplateListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.template_recycler;
      RecyclerView templateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (templateRecycler == null) {
        break missingId;
      }

      // Reached only when the recycler was found; the root cast throws if the root is not a
      // LinearLayout.
      return new HomeTemplateListBinding((LinearLayout) rootView, templateRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
