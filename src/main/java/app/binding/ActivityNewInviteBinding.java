/*
 * Binds the invite screen's layout to typed fields. inflate builds the view tree from
 * activity_new_invite and hands the root to bind. bind looks up seven child views by id and keeps
 * them, with the ConstraintLayout root, in final fields. A caller can also pass an already
 * inflated tree straight to bind. Both paths either return a fully filled object or throw.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvalia.zhinengjianli.Custom.MyListView;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

public final class ActivityNewInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button newinviteBtn;

  @NonNull
  public final LinearLayout newinviteHistoryBody;

  @NonNull
  public final MyListView newinviteHistoryLv;

  @NonNull
  public final EditText newinvitePhone;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleView titleView;

  public ActivityNewInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button newinviteBtn, @NonNull LinearLayout newinviteHistoryBody,
      @NonNull MyListView newinviteHistoryLv, @NonNull EditText newinvitePhone,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ScrollView scrollView,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.newinviteBtn = newinviteBtn;
    this.newinviteHistoryBody = newinviteHistoryBody;
    this.newinviteHistoryLv = newinviteHistoryLv;
    this.newinvitePhone = newinvitePhone;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent only to build the root's layout
    // params. Attaching is done separately below, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.activity_new_invite, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewInviteBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if both newinvite_btn
    // and title_view are absent, only newinvite_btn is reported.
    missingId: {
      id = R.id.newinvite_btn;
      Button newinviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (newinviteBtn == null) {
        break missingId;
      }

      id = R.id.newinvite_history_body;
      LinearLayout newinviteHistoryBody = ViewBindings.findChildViewById(rootView, id);
      if (newinviteHistoryBody == null) {
        break missingId;
      }

      id = R.id.newinvite_history_lv;
      MyListView newinviteHistoryLv = ViewBindings.findChildViewById(rootView, id);
      if (newinviteHistoryLv == null) {
        break missingId;
      }

      id = R.id.newinvite_phone;
      EditText newinvitePhone = ViewBindings.findChildViewById(rootView, id);
      if (newinvitePhone == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of another type fails
      // here with a ClassCastException.
      return new ActivityNewInviteBinding((ConstraintLayout) rootView, newinviteBtn,
          newinviteHistoryBody, newinviteHistoryLv, newinvitePhone, refreshLayout, scrollView,
          titleView);
    }
    // Reached only through a break: getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
