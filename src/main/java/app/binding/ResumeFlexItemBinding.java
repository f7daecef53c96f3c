package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.MyFlexBoxView;

/**
 * Wraps resume_list_flex_item, whose only required child is the my_flexbox view.
 */
public final class ResumeFlexItemBinding implements x2.c_2 {
  @d.m0_2
  public final LinearLayout rootView;

  @d.m0_2
  public final MyFlexBoxView flexBox;

  public ResumeFlexItemBinding(@d.m0_2 LinearLayout rootView, @d.m0_2 MyFlexBoxView flexBox) {
    this.rootView = rootView;
    this.flexBox = flexBox;
  }

  @Override
  @d.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @d.m0_2
  public static ResumeFlexItemBinding inflate(@d.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Otherwise addView is called on null.
   */
  @d.m0_2
  public static ResumeFlexItemBinding inflate(@d.m0_2 LayoutInflater inflater,
      @d.o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.resume_list_flex_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. If my_flexbox is absent, the exception names that id.
   */
  @d.m0_2
  public static ResumeFlexItemBinding bind(@d.m0_2 View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      id = R.id.my_flexbox;
      MyFlexBoxView flexBox = (MyFlexBoxView) x2.d_2.a(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      return new ResumeFlexItemBinding((LinearLayout) rootView, flexBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
