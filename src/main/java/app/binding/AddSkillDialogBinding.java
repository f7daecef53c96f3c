/*
 * Gives typed access to the views of the add_skill_item_dialog layout. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up each required child by id, wraps
 * the bottomBtnContainer child in its own BottomButtonBinding, and builds the object through the
 * constructor. An object is returned only when every lookup succeeds; otherwise bind throws.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.obvalia.zhinengjianli.R;

public final class AddSkillDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding over the bottomBtnContainer child rather than a raw view, so that child's own
   * views are reached through its fields.
   */
  @NonNull
  public final BottomButtonBinding bottomBtnContainer;

  @NonNull
  public final LinearLayout bottomBtnLayout;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView detailLabel;

  @NonNull
  public final EditText detailEditText;

  @NonNull
  public final TextView nameTitleLabel;

  @NonNull
  public final LinearLayout part1Layout;

  @NonNull
  public final LinearLayout part2Layout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText titleEditText;

  @NonNull
  public final TextView topTitleText;

  /**
   * Stores each argument unchanged; bind supplies views found under one root, while a direct
   * caller must supply non-null views itself.
   */
  public AddSkillDialogBinding(@NonNull LinearLayout rootView,
      @NonNull BottomButtonBinding bottomBtnContainer, @NonNull LinearLayout bottomBtnLayout,
      @NonNull Space bottomSpace, @NonNull Button cancelButton,
      @NonNull TextView detailLabel, @NonNull EditText detailEditText,
      @NonNull TextView nameTitleLabel, @NonNull LinearLayout part1Layout,
      @NonNull LinearLayout part2Layout, @NonNull Button saveButton,
      @NonNull EditText titleEditText, @NonNull TextView topTitleText) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the caller places the returned root itself.
   */
  @NonNull
  public static AddSkillDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSkillDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so the parent only
    // supplies layout params here; the addView below does the attaching and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.add_skill_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static AddSkillDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id before searching; a null result breaks out of the labeled block,
    // skips the return and falls through to the throw with id naming the first missing view.
    missingId: {
      id = R.id.bottomBtnContainer;
      View bottomBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnContainer == null) {
        break missingId;
      }
      // The nested bind checks that child's own required views and can throw for them before the
      // lookups below run.
      BottomButtonBinding binding_bottomBtnContainer = BottomButtonBinding.bind(bottomBtnContainer);

      id = R.id.bottomBtn_ll;
      LinearLayout bottomBtnLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.detail_label;
      TextView detailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailLabel == null) {
        break missingId;
      }

      id = R.id.detail_value;
      EditText detailEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (detailEditText == null) {
        break missingId;
      }

      id = R.id.name_title_label;
      TextView nameTitleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTitleLabel == null) {
        break missingId;
      }

      id = R.id.part1;
      LinearLayout part1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (part1Layout == null) {
        break missingId;
      }

      id = R.id.part2;
      LinearLayout part2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (part2Layout == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title_value;
      EditText titleEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topTitleText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new AddSkillDialogBinding((LinearLayout) rootView, binding_bottomBtnContainer,
          bottomBtnLayout, bottomSpace, cancelButton, detailLabel, detailEditText, nameTitleLabel,
          part1Layout, part2Layout, saveButton, titleEditText, topTitleText);
    }
    // Example: if detail_value is absent, the lookups through detail_label pass, id holds
    // R.id.detail_value, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
