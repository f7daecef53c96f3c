/*
 * Binds the make_cover_fragment layout, a LinearLayout root around one RecyclerView found under id
 * rv_cover. inflate builds the view tree and passes it to bind, which returns the pair or throws
 * if rv_cover is missing.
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

public final class MakeCoverFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView coverRecycler;

  public MakeCoverFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView coverRecycler) {
    this.rootView = rootView;
    this.coverRecycler = coverRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeCoverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeCoverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the parent only supplies layout params; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.make_cover_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeCoverFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById looks only below rootView, so the root itself cannot satisfy this id.
      id = R.id.rv_cover;
      RecyclerView coverRecycler = ViewBindings.findChildViewById(rootView, id);
      if (coverRecycler == null) {
        break missingId;
      }

      return new MakeCoverFragmentBinding((LinearLayout) rootView, coverRecycler);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
