/*
 * Binds dialog_apply_confirm, whose root is a JLinearLayout, to three child fields: an apply
 * button, a close image and a requirement text. Callers either inflate through one of the inflate
 * methods or wrap an existing root with bind. Both paths end in bind, which builds the object only
 * when all three IDs resolve.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivotec.widget.layout.JLinearLayout;
import com.mivotec.widget.text.JButton;

import zimi.parttimeclub2024.R;

public final class DialogApplyConfirmBinding implements ViewBinding {
  /**
   * Typed as JLinearLayout, so getRoot returns that type and bind's cast fails for any other root.
   */
  private final JLinearLayout rootView;

  public final JButton btApply;

  public final ImageView ivCloseDialog;

  public final TextView tvJobRequirement;

  private DialogApplyConfirmBinding(JLinearLayout rootView, JButton btApply,
      ImageView ivCloseDialog, TextView tvJobRequirement) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.ivCloseDialog = ivCloseDialog;
    this.tvJobRequirement = tvJobRequirement;
  }

  @NonNull
  @Override
  public JLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the dialog view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the branch below attaches instead and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_apply_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyConfirmBinding bind(@NonNull View rootView) {
    // The first child view that is missing stops the lookup and is reported by its ID.
    int id;
    // The lookup runs btApply, ivCloseDialog, tvJobRequirement; if btApply is missing, id stays
    // R.id.btApply and the other two are never looked up.
    missingId: {
      id = R.id.btApply;
      JButton btApply = AppUtils.findChildViewById(id, rootView);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = AppUtils.findChildViewById(id, rootView);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.tvJobRequirement;
      TextView tvJobRequirement = AppUtils.findChildViewById(id, rootView);
      if (tvJobRequirement == null) {
        break missingId;
      }

      return new DialogApplyConfirmBinding((JLinearLayout) rootView, btApply, ivCloseDialog,
          tvJobRequirement);
    }
    // Builds a message naming the missing ID, then throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
