/*
 * Holds typed references to the item_idphoto_clothes layout: a LinearLayout root with a nested
 * LinearLayout contentLL, a TextView indexTV and an ImageView photoIV. The inflate overloads
 * create the view tree and pass its root to bind. bind resolves the three children by ID and
 * either returns the holder or throws NullPointerException with the resource name of the first
 * missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

public final class ItemIdphotoClothesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final TextView indexTV;

  @NonNull
  public final ImageView photoIV;

  public ItemIdphotoClothesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLL, @NonNull TextView indexTV,
      @NonNull ImageView photoIV) {
    this.rootView = rootView;
    this.contentLL = contentLL;
    this.indexTV = indexTV;
    this.photoIV = photoIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdphotoClothesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdphotoClothesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so bind always gets the layout root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_idphoto_clothes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdphotoClothesBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the ID that was not found.
    int id;
    // Lookups run in the order contentLL, indexTV, photoIV; the first miss ends the block and
    // skips the rest.
    missingId: {
      id = R.id.contentLL;
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.indexTV;
      TextView indexTV = ViewBindings.findChildViewById(rootView, id);
      if (indexTV == null) {
        break missingId;
      }

      id = R.id.photoIV;
      ImageView photoIV = ViewBindings.findChildViewById(rootView, id);
      if (photoIV == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemIdphotoClothesBinding((LinearLayout) rootView, contentLL, indexTV, photoIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
