/*
 * Binds the resume_list_item row: a root LinearLayout holding a title container, a right-hand
 * LinearLayout, two ImageViews, a title and a content TextView, an HtmlTextView and a top Space.
 * inflate builds the row and hands the root to bind. Bind resolves all eight children in order and
 * returns a holder only when each is found; otherwise it throws with the first missing id's
 * resource name. Every field is final and set once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ResumeListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView content;

  /**
   * HtmlTextView comes from the org.sufficientlysecure htmltextview library. The html_tv view in
   * the layout must be of that class or a subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final HtmlTextView htmlTv;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout rightLinear;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final Space topSpace;

  /**
   * Arguments arrive in the order bind resolves them, with the root first, and are stored
   * unchanged under the same names.
   */
  public ResumeListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView content, @NonNull HtmlTextView htmlTv, @NonNull ImageView ivSort,
      @NonNull LinearLayout rightLinear, @NonNull TextView title,
      @NonNull LinearLayout titleContainer, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.content = content;
    this.htmlTv = htmlTv;
    this.ivSort = ivSort;
    this.rightLinear = rightLinear;
    this.title = title;
    this.titleContainer = titleContainer;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the row's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row root is returned and bound. When the row goes into a
    // RecyclerView, attachToParent must also be false, since RecyclerView adds item views itself.
    View root = inflater.inflate(R.layout.resume_list_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeListItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the child that was absent.
    int id;
    // The first null breaks past the constructor to the exception, so a row missing both html_tv
    // and topSpace reports html_tv.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      // The content id is taken from the com.idphoto R class rather than the app's R, and the
      // lookup uses that constant's value.
      id = com.idphoto.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.html_tv;
      HtmlTextView htmlTv = ViewBindings.findChildViewById(rootView, id);
      if (htmlTv == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.right_Linear;
      LinearLayout rightLinear = ViewBindings.findChildViewById(rootView, id);
      if (rightLinear == null) {
        break missingId;
      }

      // The title id is read from the cn.smssdk R class, another external R class, not the app's
      // own.
      id = cn.smssdk.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.topSpace;
      // The Space is bound like the other children and is just as required: a row without topSpace
      // fails to bind.
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new ResumeListItemBinding((LinearLayout) rootView, arrowIv, content, htmlTv, ivSort,
          rightLinear, title, titleContainer, topSpace);
    }
    // The failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
