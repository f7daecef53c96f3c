/*
 * Holds direct references to the item_hobbies_tag layout, whose root is a RadiusCardView with a
 * RadiusBorderTextView inside it. inflate builds the tree and optionally adds it to a parent. bind
 * uses the root as the card and looks up only the text view, throwing an exception that names
 * tv_tag if that view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.Custom.RadiusBorderTextView;
import com.obvalia.zhinengjianli.Custom.RadiusCardView;
import com.obvalia.zhinengjianli.R;

public final class HobbiesTagBinding implements ViewBinding {
  @NonNull
  public final RadiusCardView rootView;

  @NonNull
  public final RadiusCardView card;

  @NonNull
  public final RadiusBorderTextView tvTag;

  public HobbiesTagBinding(@NonNull RadiusCardView rootView, @NonNull RadiusCardView card,
      @NonNull RadiusBorderTextView tvTag) {
    this.rootView = rootView;
    this.card = card;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HobbiesTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HobbiesTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false, because the next lines call
    // addView on it.
    View root = inflater.inflate(R.layout.item_hobbies_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HobbiesTagBinding bind(@NonNull View rootView) {
    // The root view doubles as the card; breaks out if the tag text is missing.
    int id;
    missingId: {
      // The card is not searched for; it is the root cast directly. A root of any other type
      // therefore fails with ClassCastException before id is set.
      RadiusCardView card = (RadiusCardView) rootView;

      id = R.id.tv_tag;
      RadiusBorderTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // rootView and card end up referring to the same view object.
      return new HobbiesTagBinding((RadiusCardView) rootView, card, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
