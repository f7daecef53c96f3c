package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

/**
 * Holds the six colour text views of fragment_id_bg. All six must be present for bind to succeed,
 * so none of the fields is ever null.
 */
public final class ColorOptionsBinding implements x2.c_2 {
  @d.m0_2
  public final LinearLayout rootView;

  @d.m0_2
  public final TextView deepBlueText;

  @d.m0_2
  public final TextView gBlueText;

  @d.m0_2
  public final TextView grayText;

  @d.m0_2
  public final TextView lightBlueText;

  @d.m0_2
  public final TextView redText;

  @d.m0_2
  public final TextView whiteText;

  public ColorOptionsBinding(@d.m0_2 LinearLayout rootView, @d.m0_2 TextView deepBlueText,
      @d.m0_2 TextView gBlueText, @d.m0_2 TextView grayText,
      @d.m0_2 TextView lightBlueText, @d.m0_2 TextView redText,
      @d.m0_2 TextView whiteText) {
    this.rootView = rootView;
    this.deepBlueText = deepBlueText;
    this.gBlueText = gBlueText;
    this.grayText = grayText;
    this.lightBlueText = lightBlueText;
    this.redText = redText;
    this.whiteText = whiteText;
  }

  @Override
  @d.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @d.m0_2
  public static ColorOptionsBinding inflate(@d.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Inflation itself never attaches, so bind
   * always gets the layout root.
   */
  @d.m0_2
  public static ColorOptionsBinding inflate(@d.m0_2 LayoutInflater inflater,
      @d.o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_id_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The six lookups run in field order, and the exception names
   * the first one that returns null.
   */
  @d.m0_2
  public static ColorOptionsBinding bind(@d.m0_2 View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.deepBlueTV;
      TextView deepBlueText = (TextView) x2.d_2.a(rootView, id);
      if (deepBlueText == null) {
        break missingId;
      }

      id = R.id.gBlueTV;
      TextView gBlueText = (TextView) x2.d_2.a(rootView, id);
      if (gBlueText == null) {
        break missingId;
      }

      id = R.id.grayTV;
      TextView grayText = (TextView) x2.d_2.a(rootView, id);
      if (grayText == null) {
        break missingId;
      }

      id = R.id.lightBlueTV;
      TextView lightBlueText = (TextView) x2.d_2.a(rootView, id);
      if (lightBlueText == null) {
        break missingId;
      }

      id = R.id.redTV;
      TextView redText = (TextView) x2.d_2.a(rootView, id);
      if (redText == null) {
        break missingId;
      }

      id = R.id.whiteTV;
      TextView whiteText = (TextView) x2.d_2.a(rootView, id);
      if (whiteText == null) {
        break missingId;
      }

      return new ColorOptionsBinding((LinearLayout) rootView, deepBlueText, gBlueText, grayText,
          lightBlueText, redText, whiteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
