/*
 * Binds dialog_edit_base_info, a FrameLayout root with eight child fields: a submit button, a name
 * field, a FlexboxLayout, a close image, a RadioGroup with two RadioButtons, and a birthday text.
 * Both inflate methods pass the view tree to bind, which looks up every child from the root in
 * field order. It throws NullPointerException naming the first absent ID, so an instance never has
 * a null field.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.mivotec.widget.text.JButton;
import com.mivotec.widget.text.JTextView;

import zimi.parttimeclub2024.R;

public final class DialogEditBaseInfoBinding implements ViewBinding {
  /**
   * Unlike most other dialogs, the root here is a FrameLayout, and bind's cast requires that type.
   */
  private final FrameLayout rootView;

  public final JButton btSubmit;

  public final EditText etUserName;

  public final FlexboxLayout flIdentity;

  public final ImageView ivClose;

  /**
   * Looked up from the root by its own ID, not taken from rgGender, so it is checked separately
   * from the group.
   */
  public final RadioButton man;

  public final RadioGroup rgGender;

  public final JTextView tvBirthday;

  /**
   * Also looked up from the root independently, after rgGender and tvBirthday.
   */
  public final RadioButton women;

  private DialogEditBaseInfoBinding(FrameLayout rootView, JButton btSubmit, EditText etUserName,
      FlexboxLayout flIdentity, ImageView ivClose, RadioButton man, RadioGroup rgGender,
      JTextView tvBirthday, RadioButton women) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etUserName = etUserName;
    this.flIdentity = flIdentity;
    this.ivClose = ivClose;
    this.man = man;
    this.rgGender = rgGender;
    this.tvBirthday = tvBirthday;
    this.women = women;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent for layout params; the branch below attaches and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_edit_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBaseInfoBinding bind(@NonNull View rootView) {
    // The first child view that is missing stops the lookup and is reported by its ID.
    int id;
    // The lookup order is btSubmit, etUserName, flIdentity, ivClose, man, rgGender, tvBirthday,
    // women; if man is missing, id stays R.id.man and the last three are never looked up.
    missingId: {
      id = R.id.btSubmit;
      JButton btSubmit = AppUtils.findChildViewById(id, rootView);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = AppUtils.findChildViewById(id, rootView);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.flIdentity;
      FlexboxLayout flIdentity = AppUtils.findChildViewById(id, rootView);
      if (flIdentity == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = AppUtils.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.man;
      RadioButton man = AppUtils.findChildViewById(id, rootView);
      if (man == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = AppUtils.findChildViewById(id, rootView);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      JTextView tvBirthday = AppUtils.findChildViewById(id, rootView);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.women;
      RadioButton women = AppUtils.findChildViewById(id, rootView);
      if (women == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new DialogEditBaseInfoBinding((FrameLayout) rootView, btSubmit, etUserName, flIdentity,
          ivClose, man, rgGender, tvBirthday, women);
    }
    // The failed ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
