/*
 * Holds typed references to the root LinearLayout of the activity_languages layout and to its
 * recycler_view and title_view children. Either inflate overload reads the XML and hands the root
 * to bind. bind looks up both children and fails fast if one is absent, so a returned instance
 * always has all three references set.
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

import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

public final class ActivityLanguagesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleView titleView;

  public ActivityLanguagesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params;
    // attaching happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores id before searching, so a break leaves id naming the first missing view
    // for the message below.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityLanguagesBinding((LinearLayout) rootView, recycler, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
