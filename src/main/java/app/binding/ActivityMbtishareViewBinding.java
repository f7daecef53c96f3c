/*
 * Wraps an inflated activity_mbtishare_view layout and holds typed references to twenty-five of
 * its child views plus the root LinearLayout, so callers read fields instead of searching the
 * tree. Either inflate overload creates the view tree and hands it to bind, while bind alone can
 * wrap a tree that was inflated elsewhere. bind resolves each ID once, in a fixed order. It either
 * returns a binding with every field non-null or throws, naming the first ID it could not find.
 * The instance holds no other state, and getRoot returns the same root view that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.Custom.MBTIRateView;
import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;

public final class ActivityMbtishareViewBinding implements ViewBinding {
  /**
   * The root of the inflated layout, the same object bind received, cast to LinearLayout; getRoot
   * returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout headLl;

  @NonNull
  public final TextView job1;

  @NonNull
  public final TextView job2;

  @NonNull
  public final TextView job3;

  @NonNull
  public final TextView job4;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView partnerName;

  @NonNull
  public final TextView partnerType;

  @NonNull
  public final MBTIRateView population;

  @NonNull
  public final LinearLayout progressWidth;

  @NonNull
  public final LinearLayout qingxiang1Ll;

  @NonNull
  public final TextView qingxiang1Tv;

  @NonNull
  public final LinearLayout qingxiang2Ll;

  @NonNull
  public final TextView qingxiang2Tv;

  @NonNull
  public final LinearLayout qingxiang3Ll;

  @NonNull
  public final TextView qingxiang3Tv;

  @NonNull
  public final LinearLayout qingxiang4Ll;

  @NonNull
  public final TextView qingxiang4Tv;

  /**
   * The only field whose ID bind takes from cn.smssdk.R instead of the app's R class.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView testName;

  @NonNull
  public final TextView testType;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TitleView titleView;

  public ActivityMbtishareViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarIv, @NonNull TextView contentTv, @NonNull LinearLayout headLl,
      @NonNull TextView job1, @NonNull TextView job2, @NonNull TextView job3, @NonNull TextView job4,
      @NonNull TextView nicknameTv, @NonNull TextView partnerName, @NonNull TextView partnerType,
      @NonNull MBTIRateView population, @NonNull LinearLayout progressWidth,
      @NonNull LinearLayout qingxiang1Ll, @NonNull TextView qingxiang1Tv,
      @NonNull LinearLayout qingxiang2Ll, @NonNull TextView qingxiang2Tv,
      @NonNull LinearLayout qingxiang3Ll, @NonNull TextView qingxiang3Tv,
      @NonNull LinearLayout qingxiang4Ll, @NonNull TextView qingxiang4Tv,
      @NonNull ScrollView scrollView, @NonNull TextView testName, @NonNull TextView testType,
      @NonNull TextView timeTv, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.contentTv = contentTv;
    this.headLl = headLl;
    this.job1 = job1;
    this.job2 = job2;
    this.job3 = job3;
    this.job4 = job4;
    this.nicknameTv = nicknameTv;
    this.partnerName = partnerName;
    this.partnerType = partnerType;
    this.population = population;
    this.progressWidth = progressWidth;
    this.qingxiang1Ll = qingxiang1Ll;
    this.qingxiang1Tv = qingxiang1Tv;
    this.qingxiang2Ll = qingxiang2Ll;
    this.qingxiang2Tv = qingxiang2Tv;
    this.qingxiang3Ll = qingxiang3Ll;
    this.qingxiang3Tv = qingxiang3Tv;
    this.qingxiang4Ll = qingxiang4Ll;
    this.qingxiang4Tv = qingxiang4Tv;
    this.scrollView = scrollView;
    this.testName = testName;
    this.testType = testType;
    this.timeTv = timeTv;
    this.titleView = titleView;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent LayoutParams and the
   * view stays detached.
   */
  @NonNull
  public static ActivityMbtishareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed to the inflater only so that root layout params are generated for it; the
   * view is added afterwards when attachToParent is true, and parent must then be non-null because
   * addView is called on it.
   */
  @NonNull
  public static ActivityMbtishareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's own root rather than
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_mbtishare_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup runs after any addView, so a missing ID throws with the view already attached to
    // parent.
    return bind(root);
  }

  /**
   * Resolves each required child in the listed order, writing its ID into id before the lookup so
   * that a break leaves id naming the absent view. For example, if avatar_iv and content_tv are
   * found but head_ll is not, the block exits with id == R.id.head_ll, the message names head_ll,
   * and later IDs are never checked.
   */
  @NonNull
  public static ActivityMbtishareViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a forward jump: any break skips the constructor call and falls
    // through to the throw.
    missingId: {
      id = R.id.avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.head_ll;
      LinearLayout headLl = ViewBindings.findChildViewById(rootView, id);
      if (headLl == null) {
        break missingId;
      }

      id = R.id.job_1;
      TextView job1 = ViewBindings.findChildViewById(rootView, id);
      if (job1 == null) {
        break missingId;
      }

      id = R.id.job_2;
      TextView job2 = ViewBindings.findChildViewById(rootView, id);
      if (job2 == null) {
        break missingId;
      }

      id = R.id.job_3;
      TextView job3 = ViewBindings.findChildViewById(rootView, id);
      if (job3 == null) {
        break missingId;
      }

      id = R.id.job_4;
      TextView job4 = ViewBindings.findChildViewById(rootView, id);
      if (job4 == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.partner_name;
      TextView partnerName = ViewBindings.findChildViewById(rootView, id);
      if (partnerName == null) {
        break missingId;
      }

      id = R.id.partner_type;
      TextView partnerType = ViewBindings.findChildViewById(rootView, id);
      if (partnerType == null) {
        break missingId;
      }

      id = R.id.population;
      // The type comes from the assignment target, so a view of another class under this ID raises
      // ClassCastException here, not the missing-view exception.
      MBTIRateView population = ViewBindings.findChildViewById(rootView, id);
      if (population == null) {
        break missingId;
      }

      id = R.id.progress_width;
      LinearLayout progressWidth = ViewBindings.findChildViewById(rootView, id);
      if (progressWidth == null) {
        break missingId;
      }

      id = R.id.qingxiang_1_ll;
      LinearLayout qingxiang1Ll = ViewBindings.findChildViewById(rootView, id);
      if (qingxiang1Ll == null) {
        break missingId;
      }

      id = R.id.qingxiang_1_tv;
      TextView qingxiang1Tv = ViewBindings.findChildViewById(rootView, id);
      if (qingxiang1Tv == null) {
        break missingId;
      }

      id = R.id.qingxiang_2_ll;
      LinearLayout qingxiang2Ll = ViewBindings.findChildViewById(rootView, id);
      if (qingxiang2Ll == null) {
        break missingId;
      }

      id = R.id.qingxiang_2_tv;
      TextView qingxiang2Tv = ViewBindings.findChildViewById(rootView, id);
      if (qingxiang2Tv == null) {
        break missingId;
      }

      id = R.id.qingxiang_3_ll;
      LinearLayout qingxiang3Ll = ViewBindings.findChildViewById(rootView, id);
      if (qingxiang3Ll == null) {
        break missingId;
      }

      id = R.id.qingxiang_3_tv;
      TextView qingxiang3Tv = ViewBindings.findChildViewById(rootView, id);
      if (qingxiang3Tv == null) {
        break missingId;
      }

      id = R.id.qingxiang_4_ll;
      LinearLayout qingxiang4Ll = ViewBindings.findChildViewById(rootView, id);
      if (qingxiang4Ll == null) {
        break missingId;
      }

      id = R.id.qingxiang_4_tv;
      TextView qingxiang4Tv = ViewBindings.findChildViewById(rootView, id);
      if (qingxiang4Tv == null) {
        break missingId;
      }

      // Resolved through cn.smssdk.R rather than the app's R class; it is still searched for in
      // rootView's tree and reported the same way when absent.
      id = cn.smssdk.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.test_name;
      TextView testName = ViewBindings.findChildViewById(rootView, id);
      if (testName == null) {
        break missingId;
      }

      id = R.id.test_type;
      TextView testType = ViewBindings.findChildViewById(rootView, id);
      if (testType == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the cast still throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityMbtishareViewBinding((LinearLayout) rootView, avatarIv, contentTv, headLl,
          job1, job2, job3, job4, nicknameTv, partnerName, partnerType, population, progressWidth,
          qingxiang1Ll, qingxiang1Tv, qingxiang2Ll, qingxiang2Tv, qingxiang3Ll, qingxiang3Tv,
          qingxiang4Ll, qingxiang4Tv, scrollView, testName, testType, timeTv, titleView);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message, and
    // itself throws Resources.NotFoundException if the ID is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
