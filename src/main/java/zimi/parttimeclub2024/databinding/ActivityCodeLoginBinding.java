/*
 * View binding for activity_code_login with a LinearLayout root and seven bound views: a
 * JLinearLayout, a JButton, a CheckBox, an EditText, two TextViews and llRoots. inflate builds the
 * tree and always finishes in bind, which resolves the children in field order and throws on the
 * first missing id. A returned binding therefore has every field set.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivotec.widget.layout.JLinearLayout;
import com.mivotec.widget.text.JButton;

import zimi.parttimeclub2024.R;

public final class ActivityCodeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JLinearLayout btFastLogin;

  @NonNull
  public final JButton btGetSmsCode;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etPhone;

  /**
   * Refers to the root view itself, so llRoots and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoots;

  @NonNull
  public final TextView tvLoginWel;

  @NonNull
  public final TextView tvUserModeTourist;

  private ActivityCodeLoginBinding(@NonNull final LinearLayout rootView,
      @NonNull final JLinearLayout btFastLogin, @NonNull final JButton btGetSmsCode,
      @NonNull final CheckBox cbAgreement, @NonNull final EditText etPhone,
      @NonNull final LinearLayout llRoots, @NonNull final TextView tvLoginWel,
      @NonNull final TextView tvUserModeTourist) {
    this.rootView = rootView;
    this.btFastLogin = btFastLogin;
    this.btGetSmsCode = btGetSmsCode;
    this.cbAgreement = cbAgreement;
    this.etPhone = etPhone;
    this.llRoots = llRoots;
    this.tvLoginWel = tvLoginWel;
    this.tvUserModeTourist = tvUserModeTourist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is used for layout params only; the manual addView keeps the inflated root as
    // what gets bound, and it needs a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.activity_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeLoginBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup so that breaking out leaves the id of the failing view for
    // the error message.
    missingId: {
      id = R.id.btFastLogin;
      final JLinearLayout btFastLogin = (JLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btFastLogin == null) {
        break missingId;
      }
      id = R.id.btGetSmsCode;
      final JButton btGetSmsCode = (JButton) ViewBindings.findChildViewById(rootView, id);
      if (btGetSmsCode == null) {
        break missingId;
      }
      id = R.id.cbAgreement;
      final CheckBox cbAgreement = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }
      id = R.id.etPhone;
      final EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }
      // Taken from the root by cast rather than looked up, so it sets no id and cannot trigger the
      // missing-view error; a root that is not a LinearLayout throws ClassCastException here.
      final LinearLayout llRoots = (LinearLayout) rootView;
      id = R.id.tvLoginWel;
      // If tvLoginWel is missing, id is R.id.tvLoginWel, since the llRoots step above did not
      // touch it.
      final TextView tvLoginWel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWel == null) {
        break missingId;
      }
      id = R.id.tvUserModeTourist;
      final TextView tvUserModeTourist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserModeTourist == null) {
        break missingId;
      }
      // The same root is passed twice, once as rootView and once as llRoots.
      return new ActivityCodeLoginBinding((LinearLayout) rootView, btFastLogin, btGetSmsCode,
          cbAgreement, etPhone, llRoots, tvLoginWel, tvUserModeTourist);
    }
    // getResourceName converts the int id to its resource name for the NullPointerException text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
