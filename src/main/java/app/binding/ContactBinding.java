/*
 * Holds direct references to the views of the activity_contact layout: a ConstraintLayout root, a
 * ScrollView, a LinearLayout, a RecyclerView and a TitleView. inflate builds the tree, optionally
 * adds it to a parent and passes the root to bind. bind returns all four children or throws an
 * exception naming the first one it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.smssdk.R;

import com.obvalia.zhinengjianli.Custom.TitleView;

public final class ContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView bottom;

  @NonNull
  public final LinearLayout contactBtn;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TitleView titleView;

  public ContactBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView bottom,
      @NonNull LinearLayout contactBtn, @NonNull RecyclerView recyclerview,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.contactBtn = contactBtn;
    this.recyclerview = recyclerview;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters from that
    // parent; attaching happens on the next lines.
    View root = inflater.inflate(com.obvalia.zhinengjianli.R.layout.activity_contact, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Lookups run in a fixed order: bottom, contact_btn, recyclerview, then title_view. When
    // several are missing, only the first in that order is reported.
    missingId: {
      // This id is read through the imported R class, while the layout and the other three ids go
      // through the app's fully qualified R class.
      id = R.id.bottom;
      ScrollView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = com.obvalia.zhinengjianli.R.id.contact_btn;
      LinearLayout contactBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactBtn == null) {
        break missingId;
      }

      id = com.obvalia.zhinengjianli.R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = com.obvalia.zhinengjianli.R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ContactBinding((ConstraintLayout) rootView, bottom, contactBtn, recyclerview,
          titleView);
    }
    // getResourceName turns the integer id left by the break into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
