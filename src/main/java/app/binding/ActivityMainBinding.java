/*
 * Holds typed references to the views of the activity_main layout: a ConstraintLayout root, a
 * FrameLayout, an ImageView, a LinearLayout, a RelativeLayout and three tab TextViews. Both
 * inflate overloads end in bind, and callers that already hold the view tree call bind directly.
 * bind looks up every child by id before building the object, so a returned binding never has a
 * null field. The first id that cannot be found is turned into an exception instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView guideIV;

  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tabOne;

  @NonNull
  public final TextView tabThree;

  @NonNull
  public final TextView tabTwo;

  /**
   * Takes the tabs in one, two, three order while the fields are declared one, three, two. bind
   * passes them in the same one, two, three order, so each field gets the view found under the
   * matching id.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flMain,
      @NonNull ImageView guideIV, @NonNull LinearLayout radioGroup,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tabOne,
      @NonNull TextView tabTwo, @NonNull TextView tabThree) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.guideIV = guideIV;
    this.radioGroup = radioGroup;
    this.relativeLayout = relativeLayout;
    this.tabOne = tabOne;
    this.tabThree = tabThree;
    this.tabTwo = tabTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate only uses the parent to build layout parameters; attaching
    // is done by hand just below. A null parent with attachToParent set makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.guideIV;
      ImageView guideIV = ViewBindings.findChildViewById(rootView, id);
      if (guideIV == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // This id is read from a library's R class rather than the imported one, so renaming it in
      // that library changes which view is found here.
      id = com.vondear.rxui.R.id.rl;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tab_1;
      TextView tabOne = ViewBindings.findChildViewById(rootView, id);
      if (tabOne == null) {
        break missingId;
      }

      id = R.id.tab_2;
      TextView tabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabTwo == null) {
        break missingId;
      }

      id = R.id.tab_3;
      TextView tabThree = ViewBindings.findChildViewById(rootView, id);
      if (tabThree == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, flMain, guideIV, radioGroup,
          relativeLayout, tabOne, tabTwo, tabThree);
    }
    // Suppose tab_2 is absent. id still holds R.id.tab_2 when the block is left, tab_3 is never
    // searched, and the message carries tab_2's resource name. The variable and the block label
    // share a name, but Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
