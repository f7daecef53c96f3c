/*
 * Binds the item_newinvite layout, a LinearLayout root with an avatar ImageView and date, phone
 * and status TextViews. bind looks them up by id in that order, throws naming the first one
 * missing, and otherwise passes all four with the cast root to the constructor; the inflate
 * overloads inflate the layout and delegate to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewInviteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView statusTv;

  public ItemNewInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarIv,
      @NonNull TextView dateTv, @NonNull TextView phoneTv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.dateTv = dateTv;
    this.phoneTv = phoneTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload inflates with no parent and no attachment, so the root gets no
    // parent-specific layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, attach false still lets the root's layout attributes be read for that
    // parent; attachToParent true calls addView and so needs parent non-null.
    View root = inflater.inflate(R.layout.item_newinvite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      return new ItemNewInviteBinding((LinearLayout) rootView, avatarIv, dateTv, phoneTv,
          statusTv);
    }
    // id holds the last lookup tried, which is the failing one, since every success moves on to
    // reassign it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
