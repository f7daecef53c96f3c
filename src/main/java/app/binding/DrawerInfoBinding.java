/*
 * Wraps the fragment_info layout and exposes each of its views as a final field: a DrawerLayout
 * root holding a drawer header with copy, delete, sort and previous/next buttons, a RecyclerView
 * list, a ViewPager2 with a page indicator, and a nav bar. The inflate overloads build the tree
 * and pass its root to bind. bind looks up nineteen child views in the order the fields are
 * declared. It stops at the first absent one and throws a NullPointerException that names its
 * resource. rootView and drawerLayout hold the same root object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;
import com.obvalia.zhinengjianli.R;

/**
 * Holds one final reference per named view. All of them are non-null once bind returns, because
 * bind throws before constructing the holder if any view is missing.
 */
public final class DrawerInfoBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final ImageButton drawerBtn;

  @NonNull
  public final RelativeLayout drawerHeader;

  @NonNull
  public final ImageButton drawerHeaderCopy;

  @NonNull
  public final ImageButton drawerHeaderDelete;

  @NonNull
  public final TextView drawerHeaderIndex;

  @NonNull
  public final ImageButton drawerHeaderNext;

  @NonNull
  public final ImageButton drawerHeaderPrevious;

  @NonNull
  public final ImageButton drawerHeaderSort;

  /**
   * Same object as rootView. bind casts the root rather than searching for a child, so this field
   * never differs from getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout drawerPage;

  @NonNull
  public final RecyclerView listViewDrawer;

  @NonNull
  public final RelativeLayout navBar;

  @NonNull
  public final LinearLayout navBarContainer;

  @NonNull
  public final View nextBtnMask;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final Button previewBtn;

  @NonNull
  public final View previousBtnMask;

  @NonNull
  public final ViewPager2 resumeContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDrawerHeaderTitle;

  /**
   * Stores the references as given, without checks. bind is the path that makes sure each one is
   * present and has the declared type.
   */
  public DrawerInfoBinding(@NonNull DrawerLayout rootView, @NonNull ImageButton drawerBtn,
      @NonNull RelativeLayout drawerHeader, @NonNull ImageButton drawerHeaderCopy,
      @NonNull ImageButton drawerHeaderDelete, @NonNull TextView drawerHeaderIndex,
      @NonNull ImageButton drawerHeaderNext, @NonNull ImageButton drawerHeaderPrevious,
      @NonNull ImageButton drawerHeaderSort, @NonNull DrawerLayout drawerLayout,
      @NonNull ConstraintLayout drawerPage, @NonNull RecyclerView listViewDrawer,
      @NonNull RelativeLayout navBar, @NonNull LinearLayout navBarContainer,
      @NonNull View nextBtnMask, @NonNull PageIndicatorView pageIndicator,
      @NonNull Button previewBtn, @NonNull View previousBtnMask,
      @NonNull ViewPager2 resumeContainer, @NonNull TextView title,
      @NonNull TextView tvDrawerHeaderTitle) {
    this.rootView = rootView;
    this.drawerBtn = drawerBtn;
    this.drawerHeader = drawerHeader;
    this.drawerHeaderCopy = drawerHeaderCopy;
    this.drawerHeaderDelete = drawerHeaderDelete;
    this.drawerHeaderIndex = drawerHeaderIndex;
    this.drawerHeaderNext = drawerHeaderNext;
    this.drawerHeaderPrevious = drawerHeaderPrevious;
    this.drawerHeaderSort = drawerHeaderSort;
    this.drawerLayout = drawerLayout;
    this.drawerPage = drawerPage;
    this.listViewDrawer = listViewDrawer;
    this.navBar = navBar;
    this.navBarContainer = navBarContainer;
    this.nextBtnMask = nextBtnMask;
    this.pageIndicator = pageIndicator;
    this.previewBtn = previewBtn;
    this.previousBtnMask = previousBtnMask;
    this.resumeContainer = resumeContainer;
    this.title = title;
    this.tvDrawerHeaderTitle = tvDrawerHeaderTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own DrawerLayout root
    // rather than the parent. bind depends on that, since it casts this root.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A missing view breaks out with id naming it. For example, if drawer_header_copy is absent,
    // the lookups after it never run and the message names drawer_header_copy, even if navBar is
    // also missing.
    missingId: {
      id = R.id.drawerBtn;
      ImageButton drawerBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawerBtn == null) {
        break missingId;
      }

      id = R.id.drawer_header;
      RelativeLayout drawerHeader = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeader == null) {
        break missingId;
      }

      id = R.id.drawer_header_copy;
      ImageButton drawerHeaderCopy = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderCopy == null) {
        break missingId;
      }

      id = R.id.drawer_header_delete;
      ImageButton drawerHeaderDelete = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderDelete == null) {
        break missingId;
      }

      id = R.id.drawer_header_index;
      TextView drawerHeaderIndex = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderIndex == null) {
        break missingId;
      }

      id = R.id.drawer_header_next;
      ImageButton drawerHeaderNext = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderNext == null) {
        break missingId;
      }

      id = R.id.drawer_header_previous;
      ImageButton drawerHeaderPrevious = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderPrevious == null) {
        break missingId;
      }

      id = R.id.drawer_header_sort;
      ImageButton drawerHeaderSort = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderSort == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is used. A root that is not a DrawerLayout
      // fails this cast with a ClassCastException instead of the named-ID exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawer_page;
      ConstraintLayout drawerPage = ViewBindings.findChildViewById(rootView, id);
      if (drawerPage == null) {
        break missingId;
      }

      id = R.id.listView_drawer;
      RecyclerView listViewDrawer = ViewBindings.findChildViewById(rootView, id);
      if (listViewDrawer == null) {
        break missingId;
      }

      id = R.id.navBar;
      RelativeLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.navBarContainer;
      LinearLayout navBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (navBarContainer == null) {
        break missingId;
      }

      // The two mask views are typed as plain View, so any view class carrying these IDs is
      // accepted.
      id = R.id.nextBtn_mask;
      View nextBtnMask = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnMask == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.previewBtn;
      Button previewBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewBtn == null) {
        break missingId;
      }

      id = R.id.previousBtn_mask;
      View previousBtnMask = ViewBindings.findChildViewById(rootView, id);
      if (previousBtnMask == null) {
        break missingId;
      }

      id = R.id.resumeContainer;
      ViewPager2 resumeContainer = ViewBindings.findChildViewById(rootView, id);
      if (resumeContainer == null) {
        break missingId;
      }

      // This ID comes from the cn.smssdk R class rather than the app's R. The lookup matches
      // whatever view in this layout carries that library-defined title ID.
      id = cn.smssdk.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_drawer_header_title;
      TextView tvDrawerHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerHeaderTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here and passed along with drawerLayout, so the constructor
      // gets the same DrawerLayout in two parameters.
      return new DrawerInfoBinding((DrawerLayout) rootView, drawerBtn, drawerHeader,
          drawerHeaderCopy, drawerHeaderDelete, drawerHeaderIndex, drawerHeaderNext,
          drawerHeaderPrevious, drawerHeaderSort, drawerLayout, drawerPage, listViewDrawer,
          navBar, navBarContainer, nextBtnMask, pageIndicator, previewBtn, previousBtnMask,
          resumeContainer, title, tvDrawerHeaderTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
