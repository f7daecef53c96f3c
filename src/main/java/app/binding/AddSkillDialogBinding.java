package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

/**
 * Holds the views of add_skill_item_dialog. bottomBtnContainer is exposed as its own
 * BottomButtonBinding rather than as a plain view. Every field is non-null once bind returns.
 */
public final class AddSkillDialogBinding implements x2.c_2 {
  @d.m0_2
  public final LinearLayout rootView;

  @d.m0_2
  public final BottomButtonBinding bottomBtnContainer;

  @d.m0_2
  public final LinearLayout bottomBtnLayout;

  @d.m0_2
  public final Space bottomSpace;

  @d.m0_2
  public final Button cancelButton;

  @d.m0_2
  public final TextView detailLabel;

  @d.m0_2
  public final EditText detailEditText;

  @d.m0_2
  public final TextView nameTitleLabel;

  @d.m0_2
  public final LinearLayout part1Layout;

  @d.m0_2
  public final LinearLayout part2Layout;

  @d.m0_2
  public final Button saveButton;

  @d.m0_2
  public final EditText titleEditText;

  @d.m0_2
  public final TextView topTitleText;

  public AddSkillDialogBinding(@d.m0_2 LinearLayout rootView,
      @d.m0_2 BottomButtonBinding bottomBtnContainer, @d.m0_2 LinearLayout bottomBtnLayout,
      @d.m0_2 Space bottomSpace, @d.m0_2 Button cancelButton,
      @d.m0_2 TextView detailLabel, @d.m0_2 EditText detailEditText,
      @d.m0_2 TextView nameTitleLabel, @d.m0_2 LinearLayout part1Layout,
      @d.m0_2 LinearLayout part2Layout, @d.m0_2 Button saveButton,
      @d.m0_2 EditText titleEditText, @d.m0_2 TextView topTitleText) {
    this.rootView = rootView;
    this.bottomBtnContainer = bottomBtnContainer;
    this.bottomBtnLayout = bottomBtnLayout;
    this.bottomSpace = bottomSpace;
    this.cancelButton = cancelButton;
    this.detailLabel = detailLabel;
    this.detailEditText = detailEditText;
    this.nameTitleLabel = nameTitleLabel;
    this.part1Layout = part1Layout;
    this.part2Layout = part2Layout;
    this.saveButton = saveButton;
    this.titleEditText = titleEditText;
    this.topTitleText = topTitleText;
  }

  @Override
  @d.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @d.m0_2
  public static AddSkillDialogBinding inflate(@d.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it
   * directly.
   */
  @d.m0_2
  public static AddSkillDialogBinding inflate(@d.m0_2 LayoutInflater inflater,
      @d.o0_2 ViewGroup parent, boolean attachToParent) {
    // The layout root comes back only because attachToRoot is false. Attaching it afterwards keeps
    // that root for bind.
    View root = inflater.inflate(R.layout.add_skill_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, cast only after all thirteen children are found. Lookups run
   * in the listed order, and only the first gap is reported.
   */
  @d.m0_2
  public static AddSkillDialogBinding bind(@d.m0_2 View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bottomBtnContainer;
      // This view is kept as a plain View with no cast. It is used only as input to
      // BottomButtonBinding.bind.
      View bottomBtnContainer = x2.d_2.a(rootView, id);
      if (bottomBtnContainer == null) {
        break missingId;
      }
      // This binding is created as soon as its container is found, before any later id here is
      // checked. Anything raised while binding it therefore comes before gaps further down this
      // list.
      BottomButtonBinding binding_bottomBtnContainer = BottomButtonBinding.bind(bottomBtnContainer);

      id = R.id.bottomBtn_ll;
      LinearLayout bottomBtnLayout = (LinearLayout) x2.d_2.a(rootView, id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = (Space) x2.d_2.a(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelButton = (Button) x2.d_2.a(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.detail_label;
      TextView detailLabel = (TextView) x2.d_2.a(rootView, id);
      if (detailLabel == null) {
        break missingId;
      }

      id = R.id.detail_value;
      EditText detailEditText = (EditText) x2.d_2.a(rootView, id);
      if (detailEditText == null) {
        break missingId;
      }

      id = R.id.name_title_label;
      TextView nameTitleLabel = (TextView) x2.d_2.a(rootView, id);
      if (nameTitleLabel == null) {
        break missingId;
      }

      id = R.id.part1;
      LinearLayout part1Layout = (LinearLayout) x2.d_2.a(rootView, id);
      if (part1Layout == null) {
        break missingId;
      }

      id = R.id.part2;
      LinearLayout part2Layout = (LinearLayout) x2.d_2.a(rootView, id);
      if (part2Layout == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveButton = (Button) x2.d_2.a(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title_value;
      EditText titleEditText = (EditText) x2.d_2.a(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitleText = (TextView) x2.d_2.a(rootView, id);
      if (topTitleText == null) {
        break missingId;
      }

      return new AddSkillDialogBinding((LinearLayout) rootView, binding_bottomBtnContainer,
          bottomBtnLayout, bottomSpace, cancelButton, detailLabel, detailEditText, nameTitleLabel,
          part1Layout, part2Layout, saveButton, titleEditText, topTitleText);
    }
    // The thrown message names the resource, for example one ending in "id/save_btn" when the save
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
