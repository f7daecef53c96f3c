/*
 * Binds the fragment_edit_basic layout, whose root is a LinearLayout, to a typed holder of eleven
 * children: eight text views, a nested LinearLayout, a warning image button and a plain mask view.
 * Inflation goes through bind, which finds each child by ID in a fixed order and throws on the
 * first one it cannot find, naming it. Callers reach the widgets through the public final fields
 * and the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEditBasicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final LinearLayout basicLayout;

  @NonNull
  public final TextView basicMergeCenterText;

  @NonNull
  public final TextView basicMergeLeftText;

  @NonNull
  public final TextView basicTwoIconText;

  @NonNull
  public final TextView basicTwoText;

  @NonNull
  public final ImageButton basicWarningButton;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView dateFormatText;

  @NonNull
  public final TextView dateNumberText;

  /**
   * Held as a plain View, so any widget type under that ID satisfies the lookup.
   */
  @NonNull
  public final View maskBasicView;

  /**
   * Parameters map to fields in declaration order. The layout-ID names such as basicLL and
   * dateFormaterTV become longer field names such as basicLayout and dateFormatText.
   */
  public FragmentEditBasicBinding(@NonNull LinearLayout rootView, @NonNull TextView ageTV,
      @NonNull LinearLayout basicLL, @NonNull TextView basicMergeCenterTV,
      @NonNull TextView basicMergeLeftTV, @NonNull TextView basicTwoIconTV,
      @NonNull TextView basicTwoTV, @NonNull ImageButton basicWarningBtn,
      @NonNull TextView birthdayTV, @NonNull TextView dateFormaterTV,
      @NonNull TextView dateNumberTV, @NonNull View maskBasicView) {
    this.root = rootView;
    this.ageText = ageTV;
    this.basicLayout = basicLL;
    this.basicMergeCenterText = basicMergeCenterTV;
    this.basicMergeLeftText = basicMergeLeftTV;
    this.basicTwoIconText = basicTwoIconTV;
    this.basicTwoText = basicTwoTV;
    this.basicWarningButton = basicWarningBtn;
    this.birthdayText = birthdayTV;
    this.dateFormatText = dateFormaterTV;
    this.dateNumberText = dateNumberTV;
    this.maskBasicView = maskBasicView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentEditBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. Attaching happens on the next lines, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_edit_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBasicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block replaces a chain of nested ifs. Any failed lookup breaks out with id still
    // set to that child's ID. When all eleven children are found, the method returns from inside
    // the block, so the throw after it runs only on failure.
    missingId: {
      id = R.id.ageTV;
      TextView ageTV = ViewBindings.findChildViewById(rootView, id);
      if (ageTV == null) {
        break missingId;
      }

      id = R.id.basicLL;
      LinearLayout basicLL = ViewBindings.findChildViewById(rootView, id);
      if (basicLL == null) {
        break missingId;
      }

      id = R.id.basicMergeCenterTV;
      TextView basicMergeCenterTV = ViewBindings.findChildViewById(rootView, id);
      if (basicMergeCenterTV == null) {
        break missingId;
      }

      id = R.id.basicMergeLeftTV;
      TextView basicMergeLeftTV = ViewBindings.findChildViewById(rootView, id);
      if (basicMergeLeftTV == null) {
        break missingId;
      }

      id = R.id.basicTwoIconTV;
      TextView basicTwoIconTV = ViewBindings.findChildViewById(rootView, id);
      if (basicTwoIconTV == null) {
        break missingId;
      }

      id = R.id.basicTwoTV;
      TextView basicTwoTV = ViewBindings.findChildViewById(rootView, id);
      if (basicTwoTV == null) {
        break missingId;
      }

      id = R.id.basicWarningBtn;
      ImageButton basicWarningBtn = ViewBindings.findChildViewById(rootView, id);
      if (basicWarningBtn == null) {
        break missingId;
      }

      id = R.id.birthdayTV;
      TextView birthdayTV = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTV == null) {
        break missingId;
      }

      id = R.id.dateFormaterTV;
      TextView dateFormaterTV = ViewBindings.findChildViewById(rootView, id);
      if (dateFormaterTV == null) {
        break missingId;
      }

      id = R.id.dateNumberTV;
      TextView dateNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (dateNumberTV == null) {
        break missingId;
      }

      // The mask view is checked last, so it is reported only when every earlier child was found.
      id = R.id.maskBasicView;
      View maskBasicView = ViewBindings.findChildViewById(rootView, id);
      if (maskBasicView == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException otherwise, after all
      // lookups have succeeded.
      return new FragmentEditBasicBinding((LinearLayout) rootView, ageTV, basicLL,
          basicMergeCenterTV, basicMergeLeftTV, basicTwoIconTV, basicTwoTV, basicWarningBtn,
          birthdayTV, dateFormaterTV, dateNumberTV, maskBasicView);
    }
    // For a missing birthdayTV, id equals R.id.birthdayTV and the exception text ends with
    // :id/birthdayTV after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
