/*
 * Binds the fragment_resume_list_empty layout, a LinearLayout with two required Buttons and a
 * title TextView. inflate creates the tree and passes its root to bind, which resolves the three
 * children in order. The first one not found ends construction with an exception naming its
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

/**
 * The binding for the fragment_resume_list_empty layout.
 */

public final class ResumeListEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAddResume;

  @NonNull
  public final Button btnAddResumeLang;

  @NonNull
  public final TextView titleTv;

  public ResumeListEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddResume,
      @NonNull Button btnAddResumeLang, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnAddResume = btnAddResume;
    this.btnAddResumeLang = btnAddResumeLang;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control, and the parent, if given, only
    // shapes the layout params. attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_resume_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeListEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out on a missing view so its id can be reported below.
    missingId: {
      id = R.id.btn_add_resume;
      Button btnAddResume = ViewBindings.findChildViewById(rootView, id);
      if (btnAddResume == null) {
        break missingId;
      }

      id = R.id.btn_add_resume_lang;
      Button btnAddResumeLang = ViewBindings.findChildViewById(rootView, id);
      if (btnAddResumeLang == null) {
        break missingId;
      }

      // The title id comes from the cn.smssdk.gui R class, not the app's own R. The view is found
      // only if the layout uses that same id value.
      id = cn.smssdk.gui.R.id.tv_title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ResumeListEmptyBinding((LinearLayout) rootView, btnAddResume, btnAddResumeLang,
          titleTv);
    }
    // id still holds the id of the failed lookup. For example, it is R.id.btn_add_resume_lang when
    // the first button exists and the second does not, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
