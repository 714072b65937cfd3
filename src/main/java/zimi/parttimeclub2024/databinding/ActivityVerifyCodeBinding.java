/*
 * Wraps the activity_verify_code layout, exposing its root and five child views as final fields.
 * Both inflate methods feed bind, which looks the children up in field order and throws when one
 * is absent, so an instance exists only with every field set.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivotec.widget.verifycode.PhoneCode;

import zimi.parttimeclub2024.R;

public final class ActivityVerifyCodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText et;

  /**
   * Refers to the same object as rootView; bind takes it from the root rather than looking it up.
   */
  public final LinearLayout llRoots;

  public final PhoneCode pc;

  public final TextView tvCodeFromPhone;

  public final TextView tvLoginWel;

  public final TextView tvSmsDelay;

  private ActivityVerifyCodeBinding(LinearLayout rootView, EditText et, LinearLayout llRoots,
      PhoneCode pc, TextView tvCodeFromPhone, TextView tvLoginWel, TextView tvSmsDelay) {
    this.rootView = rootView;
    this.et = et;
    this.llRoots = llRoots;
    this.pc = pc;
    this.tvCodeFromPhone = tvCodeFromPhone;
    this.tvLoginWel = tvLoginWel;
    this.tvSmsDelay = tvSmsDelay;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the branch below does the attaching and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // The first child view that is missing stops the lookup and is reported by its ID.
    int id;
    // A failed lookup leaves the block with id at that view's ID; a missing pc, for example,
    // leaves id as R.id.pc.
    missingId: {
      id = R.id.et;
      EditText et = AppUtils.findChildViewById(id, rootView);
      if (et == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself serves as llRoots, and this cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoots = (LinearLayout) rootView;

      id = R.id.pc;
      PhoneCode pc = AppUtils.findChildViewById(id, rootView);
      if (pc == null) {
        break missingId;
      }

      id = R.id.tvCodeFromPhone;
      TextView tvCodeFromPhone = AppUtils.findChildViewById(id, rootView);
      if (tvCodeFromPhone == null) {
        break missingId;
      }

      id = R.id.tvLoginWel;
      TextView tvLoginWel = AppUtils.findChildViewById(id, rootView);
      if (tvLoginWel == null) {
        break missingId;
      }

      id = R.id.tvSmsDelay;
      TextView tvSmsDelay = AppUtils.findChildViewById(id, rootView);
      if (tvSmsDelay == null) {
        break missingId;
      }

      // This cast repeats the one made for llRoots, so the first and third arguments are the same
      // view.
      return new ActivityVerifyCodeBinding((LinearLayout) rootView, et, llRoots, pc,
          tvCodeFromPhone, tvLoginWel, tvSmsDelay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
