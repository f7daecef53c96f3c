/*
 * Binds make_template_fragment: a LinearLayout root whose one required child is the rv_template
 * RecyclerView, found by bind after inflate builds the tree.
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

public final class MakeTemplateFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTemplate;

  public MakeTemplateFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTemplate) {
    this.rootView = rootView;
    this.rvTemplate = rvTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.make_template_fragment, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeTemplateFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id this block can report as missing is rv_template.
    missingId: {
      id = R.id.rv_template;
      RecyclerView rvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new MakeTemplateFragmentBinding((LinearLayout) rootView, rvTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
