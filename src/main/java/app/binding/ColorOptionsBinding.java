/*
 * Gives typed access to six TextViews in the fragment_id_bg layout. The inflate overloads inflate
 * that layout and hand its root to bind. bind finds each TextView by id and passes them to the
 * constructor, or throws if one is absent. getRoot returns the root LinearLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

public final class ColorOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deepBlueText;

  @NonNull
  public final TextView gBlueText;

  @NonNull
  public final TextView grayText;

  @NonNull
  public final TextView lightBlueText;

  @NonNull
  public final TextView redText;

  @NonNull
  public final TextView whiteText;

  public ColorOptionsBinding(@NonNull LinearLayout rootView, @NonNull TextView deepBlueText,
      @NonNull TextView gBlueText, @NonNull TextView grayText,
      @NonNull TextView lightBlueText, @NonNull TextView redText,
      @NonNull TextView whiteText) {
    this.rootView = rootView;
    this.deepBlueText = deepBlueText;
    this.gBlueText = gBlueText;
    this.grayText = grayText;
    this.lightBlueText = lightBlueText;
    this.redText = redText;
    this.whiteText = whiteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_id_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The six ids are checked in a fixed order and the first null breaks out, so when several
    // views are absent only the first one checked is reported.
    missingId: {
      id = R.id.deepBlueTV;
      TextView deepBlueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deepBlueText == null) {
        break missingId;
      }

      id = R.id.gBlueTV;
      TextView gBlueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gBlueText == null) {
        break missingId;
      }

      id = R.id.grayTV;
      TextView grayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (grayText == null) {
        break missingId;
      }

      id = R.id.lightBlueTV;
      TextView lightBlueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lightBlueText == null) {
        break missingId;
      }

      id = R.id.redTV;
      TextView redText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (redText == null) {
        break missingId;
      }

      id = R.id.whiteTV;
      TextView whiteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (whiteText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, even after
      // every child was found.
      return new ColorOptionsBinding((LinearLayout) rootView, deepBlueText, gBlueText, grayText,
          lightBlueText, redText, whiteText);
    }
    // Example: with redTV missing, the four earlier lookups pass, id is R.id.redTV, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
