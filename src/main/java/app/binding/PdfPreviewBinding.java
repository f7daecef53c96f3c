/*
 * Typed holder for the activity_pdfpreview layout: a LinearLayout root and twenty children. These
 * include a FrameLayout, a PDFViewPager with a ConstraintLayout and a QMUILinearLayout, a
 * TitleView, a page TextView, a Button and a RadiusCardView, and four groups named edit, module,
 * resume and theme, each with an ImageView, a TextView and a LinearLayout. Both inflate overloads
 * inflate the layout unattached and pass it to bind. bind resolves the twenty ids in declaration
 * order and builds the holder only if none is missing; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.obvalia.zhinengjianli.Custom.RadiusCardView;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.pdfviewpager.PDFViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final, so after the layout is inflated again a new holder must be obtained by
 * calling bind again.
 */
public final class PdfPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivModule;

  @NonNull
  public final ImageView ivResume;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llModule;

  @NonNull
  public final LinearLayout llResume;

  @NonNull
  public final LinearLayout llTheme;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final RadiusCardView loginBtnRc;

  @NonNull
  public final TextView pageTv;

  @NonNull
  public final PDFViewPager pdfViewpager;

  @NonNull
  public final ConstraintLayout pdfViewpagerCl;

  @NonNull
  public final QMUILinearLayout pdfViewpagerLl;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvModule;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvTheme;

  /**
   * The constructor takes the twenty children after the root, in the same order bind resolves
   * them, and performs no lookups.
   */
  public PdfPreviewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMain,
      @NonNull ImageView ivEdit, @NonNull ImageView ivModule, @NonNull ImageView ivResume,
      @NonNull ImageView ivTheme, @NonNull LinearLayout llEdit, @NonNull LinearLayout llModule,
      @NonNull LinearLayout llResume, @NonNull LinearLayout llTheme, @NonNull Button loginBtn,
      @NonNull RadiusCardView loginBtnRc, @NonNull TextView pageTv,
      @NonNull PDFViewPager pdfViewpager, @NonNull ConstraintLayout pdfViewpagerCl,
      @NonNull QMUILinearLayout pdfViewpagerLl, @NonNull TitleView titleView,
      @NonNull TextView tvEdit, @NonNull TextView tvModule, @NonNull TextView tvResume,
      @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.ivEdit = ivEdit;
    this.ivModule = ivModule;
    this.ivResume = ivResume;
    this.ivTheme = ivTheme;
    this.llEdit = llEdit;
    this.llModule = llModule;
    this.llResume = llResume;
    this.llTheme = llTheme;
    this.loginBtn = loginBtn;
    this.loginBtnRc = loginBtnRc;
    this.pageTv = pageTv;
    this.pdfViewpager = pdfViewpager;
    this.pdfViewpagerCl = pdfViewpagerCl;
    this.pdfViewpagerLl = pdfViewpagerLl;
    this.titleView = titleView;
    this.tvEdit = tvEdit;
    this.tvModule = tvModule;
    this.tvResume = tvResume;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false), so the result is never attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with true the inflater
    // would return the parent, and bind would then receive the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_pdfpreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break reports the first gap; if fl_main through
    // login_btn_rc all resolve but page_tv is absent, id stays at R.id.page_tv and the eight
    // remaining lookups are skipped.
    missingId: {
      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_module;
      ImageView ivModule = ViewBindings.findChildViewById(rootView, id);
      if (ivModule == null) {
        break missingId;
      }

      // ItemCoverBinding uses the same R.id.iv_resume; each lookup searches only below its own
      // root, so the two layouts do not interfere.
      id = R.id.iv_resume;
      ImageView ivResume = ViewBindings.findChildViewById(rootView, id);
      if (ivResume == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      ImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_module;
      LinearLayout llModule = ViewBindings.findChildViewById(rootView, id);
      if (llModule == null) {
        break missingId;
      }

      id = R.id.ll_resume;
      LinearLayout llResume = ViewBindings.findChildViewById(rootView, id);
      if (llResume == null) {
        break missingId;
      }

      id = R.id.ll_theme;
      LinearLayout llTheme = ViewBindings.findChildViewById(rootView, id);
      if (llTheme == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_btn_rc;
      RadiusCardView loginBtnRc = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnRc == null) {
        break missingId;
      }

      id = R.id.page_tv;
      TextView pageTv = ViewBindings.findChildViewById(rootView, id);
      if (pageTv == null) {
        break missingId;
      }

      id = R.id.pdf_viewpager;
      // The PDFViewPager is resolved like any other view, so a child with this id of a different
      // class fails the typed assignment with ClassCastException rather than being reported as
      // missing.
      PDFViewPager pdfViewpager = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewpager == null) {
        break missingId;
      }

      id = R.id.pdf_viewpager_cl;
      ConstraintLayout pdfViewpagerCl = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewpagerCl == null) {
        break missingId;
      }

      id = R.id.pdf_viewpager_ll;
      QMUILinearLayout pdfViewpagerLl = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewpagerLl == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_module;
      TextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      TextView tvResume = ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      // The cast means bind accepts only a LinearLayout root; any other root throws
      // ClassCastException once all lookups have passed.
      return new PdfPreviewBinding((LinearLayout) rootView, flMain, ivEdit, ivModule, ivResume,
          ivTheme, llEdit, llModule, llResume, llTheme, loginBtn, loginBtnRc, pageTv, pdfViewpager,
          pdfViewpagerCl, pdfViewpagerLl, titleView, tvEdit, tvModule, tvResume, tvTheme);
    }
    // This point is reached only through a break, and the resource name of the stored id becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
