/*
 * Binds the resume_list_skill_item layout: a root LinearLayout containing a nested RecyclerView
 * and a Button, found by the ids skill_recycler and top_view. inflate builds the tree and passes
 * the root to bind. Bind resolves the two children in that order and throws naming the first
 * absent one. Callers with an existing root use bind directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

public final class SkillItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView skillRecycler;

  @NonNull
  public final Button topView;

  public SkillItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView skillRecycler,
      @NonNull Button topView) {
    this.rootView = rootView;
    this.skillRecycler = skillRecycler;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item's own root is returned and bound. If attachToParent is true,
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.resume_list_skill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillItemBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so if both children are missing the message names
    // skill_recycler, the first one checked.
    int id;
    missingId: {
      id = R.id.skill_recycler;
      RecyclerView skillRecycler = ViewBindings.findChildViewById(rootView, id);
      if (skillRecycler == null) {
        break missingId;
      }

      id = R.id.top_view;
      // The generic lookup is assigned to Button, so a top_view of an incompatible class throws
      // ClassCastException rather than reporting a missing view.
      Button topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after both children were found.
      return new SkillItemBinding((LinearLayout) rootView, skillRecycler, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
