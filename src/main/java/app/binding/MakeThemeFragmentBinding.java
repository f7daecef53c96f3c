/*
 * Binds make_theme_fragment, whose LinearLayout root contains two TextViews and a
 * NoScrollViewPage, into final fields. inflate creates the tree, optionally adds it to a parent,
 * and passes it to bind. bind resolves tv_cover, tv_template and view_pager in that order and
 * throws, naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.Custom.NoScrollViewPage;
import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MakeThemeFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final NoScrollViewPage viewPager;

  public MakeThemeFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCover,
      @NonNull TextView tvTemplate, @NonNull NoScrollViewPage viewPager) {
    this.rootView = rootView;
    this.tvCover = tvCover;
    this.tvTemplate = tvTemplate;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeThemeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container-specific layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeThemeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The container, when given, only supplies layout params during inflation; the root joins it
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.make_theme_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeThemeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_cover;
      TextView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tv_template;
      TextView tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Typed as NoScrollViewPage; a different view class under view_pager throws
      // ClassCastException at this assignment instead of the missing-view error.
      NoScrollViewPage viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned non-null; the root cast still requires
      // a LinearLayout.
      return new MakeThemeFragmentBinding((LinearLayout) rootView, tvCover, tvTemplate, viewPager);
    }
    // id holds whichever of the three ids was assigned last before the break, for example
    // R.id.tv_template when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
