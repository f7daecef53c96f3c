/*
 * Binds one make_export_tag_item row, whose LinearLayout root also serves as the card view and
 * holds a tag TextView. Both inflate overloads end in bind. bind takes the card directly from the
 * root and looks up the tag text by id. It returns a binding whose rootView and cardView refer to
 * the same object, or throws with the tag id's name if the text is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

public final class MakeExportTagItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView tagTv;

  public MakeExportTagItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull TextView tagTv) {
    this.rootView = rootView;
    // cardView and rootView hold the same view when built through bind, so changing one's
    // properties shows up through the other.
    this.cardView = cardView;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeExportTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeExportTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.make_export_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeExportTagItemBinding bind(@NonNull View rootView) {
    // The root itself serves as the card view; only the tag text is looked up.
    int id;
    missingId: {
      // The card is taken from the root by casting, not by lookup, so a non-LinearLayout root
      // throws ClassCastException before any id is checked.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.tagTV;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView argument, giving the same object as
      // cardView.
      return new MakeExportTagItemBinding((LinearLayout) rootView, cardView, tagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
