/*
 * Binds the invite_module_title layout, a RelativeLayout root holding one title TextView. The
 * inflate overloads create the root and pass it to bind. bind looks up the title by id and returns
 * a binding holding both views, or throws with the id's resource name if the title is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

public final class InviteModuleTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleTv;

  public InviteModuleTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteModuleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteModuleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root to the parent only when asked, so a null parent
    // is only allowed with attachToParent false.
    View root = inflater.inflate(R.layout.invite_module_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteModuleTitleBinding bind(@NonNull View rootView) {
    // A missing title view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new InviteModuleTitleBinding((RelativeLayout) rootView, titleTv);
    }
    // With a single lookup, a thrown exception here always names title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
