/*
 * Gives typed, final references to the views of one layout that combines a RichEditor, seven image
 * buttons, an EditText, several text labels, scroll views and custom header, navigation and
 * bottom-button views. Callers either go through inflate, which builds the tree from the layout
 * resource and passes its root to bind, or call bind directly on a tree they already hold. bind
 * looks up all 22 child views by id in a fixed order. It then either returns an instance with
 * every field set or throws an exception naming the first id it could not find. The root is cast
 * to LinearLayout, so the layout's top element must be one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.Custom.TitleView;
import com.obvalia.zhinengjianli.R;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.BottomButton;
import com.obvalia.zhinengjianli.Tab.Resume.Edit.CustomView.ModuleNameEditorView;

import jp.wasabeef.richeditor.RichEditor;

public final class EditLongTextItemBinding implements ViewBinding {
  /**
   * Top of the inflated tree; the other 22 fields are its descendants, and each field is set once
   * in the constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton actionBold;

  @NonNull
  public final ImageButton actionBullets;

  @NonNull
  public final ImageButton actionItalic;

  @NonNull
  public final ImageButton actionNumbers;

  @NonNull
  public final ImageButton actionRedo;

  @NonNull
  public final ImageButton actionUnderline;

  @NonNull
  public final ImageButton actionUndo;

  @NonNull
  public final LinearLayout adviceContainer;

  @NonNull
  public final ScrollView adviceScrollView;

  @NonNull
  public final LinearLayout adviceSwitch;

  @NonNull
  public final TextView adviceTV;

  @NonNull
  public final BottomButton bottomBtnContainer;

  @NonNull
  public final EditText contentET;

  @NonNull
  public final TextView countTV;

  @NonNull
  public final RichEditor editor;

  @NonNull
  public final TextView exampleTitleTV;

  @NonNull
  public final ModuleNameEditorView header;

  @NonNull
  public final TitleView navBar;

  @NonNull
  public final TextView refreshBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout tagBtnContainer;

  @NonNull
  public final ImageView visibilityIV;

  public EditLongTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionBold, @NonNull ImageButton actionBullets,
      @NonNull ImageButton actionItalic, @NonNull ImageButton actionNumbers,
      @NonNull ImageButton actionRedo, @NonNull ImageButton actionUnderline,
      @NonNull ImageButton actionUndo, @NonNull LinearLayout adviceContainer,
      @NonNull ScrollView adviceScrollView, @NonNull LinearLayout adviceSwitch,
      @NonNull TextView adviceTV, @NonNull BottomButton bottomBtnContainer,
      @NonNull EditText contentET, @NonNull TextView countTV, @NonNull RichEditor editor,
      @NonNull TextView exampleTitleTV, @NonNull ModuleNameEditorView header,
      @NonNull TitleView navBar, @NonNull TextView refreshBtn, @NonNull ScrollView scrollView,
      @NonNull LinearLayout tagBtnContainer, @NonNull ImageView visibilityIV) {
    this.rootView = rootView;
    this.actionBold = actionBold;
    this.actionBullets = actionBullets;
    this.actionItalic = actionItalic;
    this.actionNumbers = actionNumbers;
    this.actionRedo = actionRedo;
    this.actionUnderline = actionUnderline;
    this.actionUndo = actionUndo;
    this.adviceContainer = adviceContainer;
    this.adviceScrollView = adviceScrollView;
    this.adviceSwitch = adviceSwitch;
    this.adviceTV = adviceTV;
    this.bottomBtnContainer = bottomBtnContainer;
    this.contentET = contentET;
    this.countTV = countTV;
    this.editor = editor;
    this.exampleTitleTV = exampleTitleTV;
    this.header = header;
    this.navBar = navBar;
    this.refreshBtn = refreshBtn;
    this.scrollView = scrollView;
    this.tagBtnContainer = tagBtnContainer;
    this.visibilityIV = visibilityIV;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as LinearLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so layout parameters declared on the layout's root
   * element are not resolved against any container.
   */
  @NonNull
  public static EditLongTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLongTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the layout's own root, which is
    // what bind expects, rather than the parent. A non-null parent only supplies layout parameters
    // matching its type, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_edit_long_text_item, parent, false);
    // The view is added to the parent before its children are looked up, so if bind then throws,
    // the view is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built by another path, as long as its root is a LinearLayout; each lookup
   * searches the root's descendants by id.
   */
  @NonNull
  public static EditLongTextItemBinding bind(@NonNull View rootView) {
    // Leaves this block as soon as a required view is missing.
    int id;
    // id is set before each lookup, so when a break skips the return it still holds the id that
    // failed. For example, if contentET were absent, the first twelve lookups would succeed, id
    // would hold R.id.contentET, and the thrown message would name that resource.
    missingId: {
      id = R.id.action_bold;
      // findChildViewById returns null when nothing matches, which lets each check branch to the
      // error path. The result is cast to the variable's type, so a view of another class under
      // this id throws ClassCastException instead.
      ImageButton actionBold = ViewBindings.findChildViewById(rootView, id);
      if (actionBold == null) {
        break missingId;
      }

      id = R.id.action_bullets;
      ImageButton actionBullets = ViewBindings.findChildViewById(rootView, id);
      if (actionBullets == null) {
        break missingId;
      }

      id = R.id.action_italic;
      ImageButton actionItalic = ViewBindings.findChildViewById(rootView, id);
      if (actionItalic == null) {
        break missingId;
      }

      id = R.id.action_numbers;
      ImageButton actionNumbers = ViewBindings.findChildViewById(rootView, id);
      if (actionNumbers == null) {
        break missingId;
      }

      id = R.id.action_redo;
      ImageButton actionRedo = ViewBindings.findChildViewById(rootView, id);
      if (actionRedo == null) {
        break missingId;
      }

      id = R.id.action_underline;
      ImageButton actionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (actionUnderline == null) {
        break missingId;
      }

      id = R.id.action_undo;
      ImageButton actionUndo = ViewBindings.findChildViewById(rootView, id);
      if (actionUndo == null) {
        break missingId;
      }

      id = R.id.adviceContainer;
      LinearLayout adviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (adviceContainer == null) {
        break missingId;
      }

      id = R.id.adviceScrollView;
      ScrollView adviceScrollView = ViewBindings.findChildViewById(rootView, id);
      if (adviceScrollView == null) {
        break missingId;
      }

      id = R.id.adviceSwitch;
      LinearLayout adviceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (adviceSwitch == null) {
        break missingId;
      }

      id = R.id.adviceTV;
      TextView adviceTV = ViewBindings.findChildViewById(rootView, id);
      if (adviceTV == null) {
        break missingId;
      }

      id = R.id.bottomBtnContainer;
      BottomButton bottomBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnContainer == null) {
        break missingId;
      }

      id = R.id.contentET;
      EditText contentET = ViewBindings.findChildViewById(rootView, id);
      if (contentET == null) {
        break missingId;
      }

      id = R.id.countTV;
      TextView countTV = ViewBindings.findChildViewById(rootView, id);
      if (countTV == null) {
        break missingId;
      }

      id = R.id.editor;
      RichEditor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.exampleTitleTV;
      TextView exampleTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (exampleTitleTV == null) {
        break missingId;
      }

      id = R.id.header;
      ModuleNameEditorView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.navBar;
      TitleView navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      TextView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      // This id is read from the cn.smssdk R class rather than the app's own, so the lookup
      // matches whatever view in the tree carries that numeric value.
      id = cn.smssdk.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tagBtnContainer;
      LinearLayout tagBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagBtnContainer == null) {
        break missingId;
      }

      id = R.id.visibilityIV;
      ImageView visibilityIV = ViewBindings.findChildViewById(rootView, id);
      if (visibilityIV == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new EditLongTextItemBinding((LinearLayout) rootView, actionBold, actionBullets,
          actionItalic, actionNumbers, actionRedo, actionUnderline, actionUndo, adviceContainer,
          adviceScrollView, adviceSwitch, adviceTV, bottomBtnContainer, contentET, countTV, editor,
          exampleTitleTV, header, navBar, refreshBtn, scrollView, tagBtnContainer, visibilityIV);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle it; a layout lacking a required view fails at
    // bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
