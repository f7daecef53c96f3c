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

import d.m0_2;
import d.o0_2;

import x2.c_2;
import x2.d_2;

/**
 * View holder for R.layout.activity_pdfpreview. It has one final field per required view id, plus
 * the LinearLayout root, and is built through inflate or bind.
 */
public final class PdfPreviewBinding implements c_2 {
  @m0_2
  public final LinearLayout rootView;

  @m0_2
  public final FrameLayout flMain;

  @m0_2
  public final ImageView ivEdit;

  @m0_2
  public final ImageView ivModule;

  @m0_2
  public final ImageView ivResume;

  @m0_2
  public final ImageView ivTheme;

  @m0_2
  public final LinearLayout llEdit;

  @m0_2
  public final LinearLayout llModule;

  @m0_2
  public final LinearLayout llResume;

  @m0_2
  public final LinearLayout llTheme;

  @m0_2
  public final Button loginBtn;

  @m0_2
  public final RadiusCardView loginBtnRc;

  @m0_2
  public final TextView pageTv;

  @m0_2
  public final PDFViewPager pdfViewpager;

  @m0_2
  public final ConstraintLayout pdfViewpagerCl;

  @m0_2
  public final QMUILinearLayout pdfViewpagerLl;

  @m0_2
  public final TitleView titleView;

  @m0_2
  public final TextView tvEdit;

  @m0_2
  public final TextView tvModule;

  @m0_2
  public final TextView tvResume;

  @m0_2
  public final TextView tvTheme;

  public PdfPreviewBinding(@m0_2 LinearLayout rootView, @m0_2 FrameLayout flMain,
      @m0_2 ImageView ivEdit, @m0_2 ImageView ivModule, @m0_2 ImageView ivResume,
      @m0_2 ImageView ivTheme, @m0_2 LinearLayout llEdit, @m0_2 LinearLayout llModule,
      @m0_2 LinearLayout llResume, @m0_2 LinearLayout llTheme, @m0_2 Button loginBtn,
      @m0_2 RadiusCardView loginBtnRc, @m0_2 TextView pageTv,
      @m0_2 PDFViewPager pdfViewpager, @m0_2 ConstraintLayout pdfViewpagerCl,
      @m0_2 QMUILinearLayout pdfViewpagerLl, @m0_2 TitleView titleView,
      @m0_2 TextView tvEdit, @m0_2 TextView tvModule, @m0_2 TextView tvResume,
      @m0_2 TextView tvTheme) {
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
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static PdfPreviewBinding inflate(@m0_2 LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @m0_2
  public static PdfPreviewBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToParent false and adds the root by hand, so bind sees the
    // same root either way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pdfpreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static PdfPreviewBinding bind(@m0_2 View rootView) {
    // id is reassigned before every lookup, so after a break it holds the id of the view that was
    // absent.
    int id;
    // Lookups run in field order. The first null result breaks out of the block, and no binding is
    // built.
    missingId: {
      id = R.id.fl_main;
      FrameLayout flMain = d_2.a(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = d_2.a(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_module;
      ImageView ivModule = d_2.a(rootView, id);
      if (ivModule == null) {
        break missingId;
      }

      id = R.id.iv_resume;
      ImageView ivResume = d_2.a(rootView, id);
      if (ivResume == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      ImageView ivTheme = d_2.a(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = d_2.a(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_module;
      LinearLayout llModule = d_2.a(rootView, id);
      if (llModule == null) {
        break missingId;
      }

      id = R.id.ll_resume;
      LinearLayout llResume = d_2.a(rootView, id);
      if (llResume == null) {
        break missingId;
      }

      id = R.id.ll_theme;
      LinearLayout llTheme = d_2.a(rootView, id);
      if (llTheme == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = d_2.a(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_btn_rc;
      RadiusCardView loginBtnRc = d_2.a(rootView, id);
      if (loginBtnRc == null) {
        break missingId;
      }

      id = R.id.page_tv;
      TextView pageTv = d_2.a(rootView, id);
      if (pageTv == null) {
        break missingId;
      }

      id = R.id.pdf_viewpager;
      PDFViewPager pdfViewpager = d_2.a(rootView, id);
      if (pdfViewpager == null) {
        break missingId;
      }

      id = R.id.pdf_viewpager_cl;
      ConstraintLayout pdfViewpagerCl = d_2.a(rootView, id);
      if (pdfViewpagerCl == null) {
        break missingId;
      }

      id = R.id.pdf_viewpager_ll;
      QMUILinearLayout pdfViewpagerLl = d_2.a(rootView, id);
      if (pdfViewpagerLl == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = d_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = d_2.a(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_module;
      TextView tvModule = d_2.a(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      TextView tvResume = d_2.a(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = d_2.a(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. Any other root type throws ClassCastException
      // here, even when every child id exists.
      return new PdfPreviewBinding((LinearLayout) rootView, flMain, ivEdit, ivModule, ivResume,
          ivTheme, llEdit, llModule, llResume, llTheme, loginBtn, loginBtnRc, pageTv, pdfViewpager,
          pdfViewpagerCl, pdfViewpagerLl, titleView, tvEdit, tvModule, tvResume, tvTheme);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message, for
    // example one ending in id/fl_main.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown instead of returning null, so callers never
    // receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
