/*
 * Gives typed access to the views of the activity_edit_skill layout, including custom view types
 * such as BottomButton, ModuleNameEditorView, TitleView and two MyFlexBoxView instances. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds fifteen required
 * children by id in a fixed order and passes them to the constructor. If any child is absent, bind
 * throws and no binding exists.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.BottomButton;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.ModuleNameEditorView;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.MyFlexBoxView;

public final class EditSkillActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton addCustomButton;

  /**
   * Held as the BottomButton view itself and cast directly, unlike the add-skill dialog, which
   * wraps its bottom container in a nested binding.
   */
  @NonNull
  public final BottomButton bottomButton;

  @NonNull
  public final TextView customText;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ModuleNameEditorView moduleNameEditor;

  /**
   * flexBox and flexBox2 share one type and are told apart only by the ids my_flexbox and
   * my_flexbox_2.
   */
  @NonNull
  public final MyFlexBoxView flexBox;

  @NonNull
  public final MyFlexBoxView flexBox2;

  @NonNull
  public final TitleView navBar;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final TextView tipsText;

  /**
   * Stores each view unchanged; bind passes children of one root in the same order as these
   * parameters.
   */
  public EditSkillActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageButton addCustomButton,
      @NonNull BottomButton bottomButton, @NonNull TextView customText,
      @NonNull ImageView emptyImage, @NonNull LinearLayout emptyLayout,
      @NonNull ModuleNameEditorView moduleNameEditor, @NonNull MyFlexBoxView flexBox,
      @NonNull MyFlexBoxView flexBox2, @NonNull TitleView navBar,
      @NonNull TextView recommendText, @NonNull LinearLayout recommendLayout,
      @NonNull RecyclerView recyclerView, @NonNull Button refreshButton,
      @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.addCustomButton = addCustomButton;
    this.bottomButton = bottomButton;
    this.customText = customText;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.moduleNameEditor = moduleNameEditor;
    this.flexBox = flexBox;
    this.flexBox2 = flexBox2;
    this.navBar = navBar;
    this.recommendText = recommendText;
    this.recommendLayout = recommendLayout;
    this.recyclerView = recyclerView;
    this.refreshButton = refreshButton;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSkillActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller places the root, for example as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSkillActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSkillActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id always holds the id currently being searched, so breaking out of this labeled block
    // leaves it naming the first missing view for the message after it.
    missingId: {
      id = R.id.addCustom;
      ImageButton addCustomButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (addCustomButton == null) {
        break missingId;
      }

      id = R.id.bottomBtn;
      // The cast requires the view under bottomBtn to be a BottomButton; a plain view there fails
      // with a ClassCastException instead of the missing-view message.
      BottomButton bottomButton = (BottomButton) ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      // This id comes from the cn.smssdk R class, not the app's R, so the layout must give the
      // custom TextView that id.
      id = cn.smssdk.R.id.custom;
      TextView customText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.moduleNameEditor;
      // The cast requires the view under moduleNameEditor to be a ModuleNameEditorView.
      ModuleNameEditorView moduleNameEditor = (ModuleNameEditorView) ViewBindings.findChildViewById(rootView, id);
      if (moduleNameEditor == null) {
        break missingId;
      }

      id = R.id.my_flexbox;
      MyFlexBoxView flexBox = (MyFlexBoxView) ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.my_flexbox_2;
      MyFlexBoxView flexBox2 = (MyFlexBoxView) ViewBindings.findChildViewById(rootView, id);
      if (flexBox2 == null) {
        break missingId;
      }

      id = R.id.navBar;
      TitleView navBar = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.recommend;
      TextView recommendText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.recommendSection;
      LinearLayout recommendLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      Button refreshButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new EditSkillActivityBinding((LinearLayout) rootView, addCustomButton, bottomButton,
          customText, emptyImage, emptyLayout, moduleNameEditor, flexBox, flexBox2, navBar,
          recommendText, recommendLayout, recyclerView, refreshButton, tipsText);
    }
    // Example: with only recyclerView absent, the checks through recommendSection pass, id is
    // R.id.recyclerView, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
