/*
 * Binds the three required children of a LinearLayout root: a BottomButton, a TitleView and a
 * RecyclerView. inflate builds the tree from its layout resource and delegates to bind. bind looks
 * the children up in that order and either returns a populated instance or throws naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.BottomButton;

public final class EditModuleInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomButton continueBtn;

  @NonNull
  public final TitleView navBar;

  @NonNull
  public final RecyclerView recyclerView;

  public EditModuleInfoBinding(@NonNull LinearLayout rootView, @NonNull BottomButton continueBtn,
      @NonNull TitleView navBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.navBar = navBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditModuleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditModuleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind needs; a
    // given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_edit_module_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditModuleInfoBinding bind(@NonNull View rootView) {
    // Leaves this block as soon as a required view is missing.
    int id;
    // If recyclerView were the only missing view, continueBtn and navBar would be found first and
    // id would end as R.id.recyclerView, which the message then names.
    missingId: {
      id = R.id.continueBtn;
      BottomButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.navBar;
      TitleView navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new EditModuleInfoBinding((LinearLayout) rootView, continueBtn, navBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
