/*
 * Binds the activity_invite_guide layout, whose ConstraintLayout root holds a LinearLayout, an
 * included title section and a TitleView. bind looks up each child in order and wraps the included
 * view in its own InviteModuleTitleBinding, so that nested binding is reached through this one.
 * Any missing child, including the include's root, ends construction with an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

public final class InviteGuideActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout inviteGuide;

  @NonNull
  public final InviteModuleTitleBinding inviteGuideTitle;

  @NonNull
  public final TitleView titleBar;

  public InviteGuideActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout inviteGuide, @NonNull InviteModuleTitleBinding inviteGuideTitle,
      @NonNull TitleView titleBar) {
    this.rootView = rootView;
    this.inviteGuide = inviteGuide;
    this.inviteGuideTitle = inviteGuideTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteGuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteGuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so setting attachToParent with a null parent
    // makes the addView call fail.
    View root = inflater.inflate(R.layout.activity_invite_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteGuideActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out on a missing view so its id can be reported below.
    missingId: {
      id = R.id.invite_guide;
      LinearLayout inviteGuide = ViewBindings.findChildViewById(rootView, id);
      if (inviteGuide == null) {
        break missingId;
      }

      id = R.id.invite_guide_title_include;
      // The include is found by the id set on the include tag, and only as a plain View. Its typed
      // children are bound in the next step.
      View inviteGuideTitleInclude = ViewBindings.findChildViewById(rootView, id);
      if (inviteGuideTitleInclude == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates from here, before titleBar is looked up.
      InviteModuleTitleBinding inviteGuideTitle = InviteModuleTitleBinding.bind(inviteGuideTitleInclude);

      id = R.id.title_view;
      // The field titleBar is looked up under R.id.title_view, not under an id matching its own
      // name.
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new InviteGuideActivityBinding((ConstraintLayout) rootView, inviteGuide,
          inviteGuideTitle, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
