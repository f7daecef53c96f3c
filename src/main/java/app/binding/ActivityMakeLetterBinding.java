/*
 * Binds the activity_make_letter layout, whose LinearLayout root contains the views listed below.
 * Among them are a PDFViewPager, a page TextView, a title view, a button with its RadiusCardView,
 * and paired module and theme image, layout and text views. Creation always goes through bind,
 * either directly or after one of the inflate overloads. bind resolves all fourteen children in a
 * fixed order and only then calls the constructor, which stores each reference once in a public
 * final field. If any child is missing, bind throws instead of returning a partly filled binding.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.obvalia.zhinengjianli.Custom.RadiusCardView;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.pdfviewpager.PDFViewPager;

public final class ActivityMakeLetterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView moduleIv;

  @NonNull
  public final ImageView themeIv;

  @NonNull
  public final LinearLayout moduleLayout;

  @NonNull
  public final LinearLayout themeLayout;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final RadiusCardView loginBtnCard;

  @NonNull
  public final TextView pageTv;

  @NonNull
  public final PDFViewPager pdfViewPager;

  @NonNull
  public final ConstraintLayout pdfViewPagerCl;

  @NonNull
  public final QMUILinearLayout pdfViewPagerLl;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView moduleTv;

  @NonNull
  public final TextView themeTv;

  /**
   * Parameter names follow the layout ids (ivModule, llTheme, loginBtnRc) while the fields use
   * other names (moduleIv, themeLayout, loginBtnCard). The body maps each parameter to its field
   * by hand, so reordering parameters or fields must keep these pairs matched.
   */
  public ActivityMakeLetterBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMain,
      @NonNull ImageView ivModule, @NonNull ImageView ivTheme, @NonNull LinearLayout llModule,
      @NonNull LinearLayout llTheme, @NonNull Button loginBtn,
      @NonNull RadiusCardView loginBtnRc, @NonNull TextView pageTv,
      @NonNull PDFViewPager pdfViewpager, @NonNull ConstraintLayout pdfViewpagerCl,
      @NonNull QMUILinearLayout pdfViewpagerLl, @NonNull TitleView titleView,
      @NonNull TextView tvModule, @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.moduleIv = ivModule;
    this.themeIv = ivTheme;
    this.moduleLayout = llModule;
    this.themeLayout = llTheme;
    this.loginBtn = loginBtn;
    this.loginBtnCard = loginBtnRc;
    this.pageTv = pageTv;
    this.pdfViewPager = pdfViewpager;
    this.pdfViewPagerCl = pdfViewpagerCl;
    this.pdfViewPagerLl = pdfViewpagerLl;
    this.titleView = titleView;
    this.moduleTv = tvModule;
    this.themeTv = tvTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null for the parent means the inflated root carries no container layout parameters
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate from attaching. The root is added afterwards only when
    // attachToParent is true, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_make_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeLetterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters, and each step first
      // overwrites id. When a step fails, id names exactly that view and none of the later ones
      // are searched.
      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.iv_module;
      ImageView ivModule = ViewBindings.findChildViewById(rootView, id);
      if (ivModule == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      ImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.ll_module;
      LinearLayout llModule = ViewBindings.findChildViewById(rootView, id);
      if (llModule == null) {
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
      // The lookup's result type comes from the variable it is assigned to. If the view with this
      // id is not a RadiusCardView, the assignment throws ClassCastException rather than returning
      // null.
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

      id = R.id.tv_module;
      TextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityMakeLetterBinding((LinearLayout) rootView, flMain, ivModule, ivTheme,
          llModule, llTheme, loginBtn, loginBtnRc, pageTv, pdfViewpager, pdfViewpagerCl,
          pdfViewpagerLl, titleView, tvModule, tvTheme);
    }
    // getResourceName turns the failed id into a qualified resource name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
