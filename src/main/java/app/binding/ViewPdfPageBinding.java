/*
 * Binds view_pdf_page, whose FrameLayout root doubles as the page container and holds an image
 * view and a SubsamplingScaleImageView. bind looks up iv_gender and subsamplingImageView in that
 * order and throws, naming the first one missing. The container needs no lookup because it is the
 * root itself, so the binding exposes the same FrameLayout through both rootView and
 * pdfPageContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.pdfviewpager.subscaleview.SubsamplingScaleImageView;

public final class ViewPdfPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final FrameLayout pdfPageContainer;

  @NonNull
  public final SubsamplingScaleImageView subsamplingImageView;

  /**
   * The ivGender parameter is stored in the genderIv field; when built by bind, rootView and
   * pdfPageContainer are the same object.
   */
  public ViewPdfPageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGender,
      @NonNull FrameLayout pdfPageContainer,
      @NonNull SubsamplingScaleImageView subsamplingImageView) {
    this.rootView = rootView;
    this.genderIv = ivGender;
    this.pdfPageContainer = pdfPageContainer;
    this.subsamplingImageView = subsamplingImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pdf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPdfPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_gender;
      ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        break missingId;
      }

      // The container is the root, so it is cast rather than searched: findChildViewById only
      // looks among the root's descendants and could not return the root. A root that is not a
      // FrameLayout fails here with ClassCastException before subsamplingImageView is looked up.
      FrameLayout pdfPageContainer = (FrameLayout) rootView;

      id = R.id.subsamplingImageView;
      // If this lookup fails, id holds R.id.subsamplingImageView, since the container step left id
      // unchanged.
      SubsamplingScaleImageView subsamplingImageView = ViewBindings.findChildViewById(rootView, id);
      if (subsamplingImageView == null) {
        break missingId;
      }

      return new ViewPdfPageBinding((FrameLayout) rootView, genderIv, pdfPageContainer,
          subsamplingImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
