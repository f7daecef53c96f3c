/*
 * Holds direct references to the views of the edit_module_item_segment layout: an ImageButton,
 * three RadioButtons, a SegmentedGroup, a Switch and a TextView, under a LinearLayout root.
 * inflate builds the tree and optionally adds it to a parent, then bind finds all seven children.
 * Either every child is present and one object holds them all, or an exception names the first id
 * that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class ModuleItemSegmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton addCustomButton;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioButton thirdRadio;

  @NonNull
  public final SegmentedGroup segmentGroup;

  @NonNull
  public final Switch showMoreSwitch;

  @NonNull
  public final TextView titleText;

  public ModuleItemSegmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addCustomButton, @NonNull RadioButton firstRadio,
      @NonNull RadioButton secondRadio, @NonNull RadioButton thirdRadio,
      @NonNull SegmentedGroup segmentGroup, @NonNull Switch showMoreSwitch,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addCustomButton = addCustomButton;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.segmentGroup = segmentGroup;
    this.showMoreSwitch = showMoreSwitch;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleItemSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleItemSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation; it is added to only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.edit_module_item_segment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleItemSegmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // If radio1 and titleTV are both missing, id is radio1 at the break, so the message names
    // radio1 and the remaining ids are never searched.
    missingId: {
      id = R.id.btn_add_custom;
      ImageButton addCustomButton = ViewBindings.findChildViewById(rootView, id);
      if (addCustomButton == null) {
        break missingId;
      }

      // The three radio ids map in order to firstRadio, secondRadio and thirdRadio. Each is found
      // by a search of the whole tree under the root, not from inside segmentGroup.
      id = R.id.radio0;
      RadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton thirdRadio = ViewBindings.findChildViewById(rootView, id);
      if (thirdRadio == null) {
        break missingId;
      }

      // segmentGroup is checked after its radio buttons, so a missing radio is reported ahead of a
      // missing group.
      id = R.id.segmentGroup;
      SegmentedGroup segmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentGroup == null) {
        break missingId;
      }

      id = R.id.showMoreSwitch;
      Switch showMoreSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showMoreSwitch == null) {
        break missingId;
      }

      // The id titleTV is stored in the field titleText.
      id = R.id.titleTV;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException instead of
      // the missing-view error.
      return new ModuleItemSegmentBinding((LinearLayout) rootView, addCustomButton, firstRadio,
          secondRadio, thirdRadio, segmentGroup, showMoreSwitch, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
