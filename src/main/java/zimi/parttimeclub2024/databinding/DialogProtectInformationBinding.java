/*
 * Holds typed references to the dialog_protect_information layout, whose JLinearLayout root holds
 * a cancel text view, a confirm button and a description text. inflate builds the tree and hands
 * it to bind. bind resolves the three children in order and throws an exception naming the first
 * one missing.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivotec.widget.layout.JLinearLayout;
import com.mivotec.widget.text.JButton;

import zimi.parttimeclub2024.R;

public final class DialogProtectInformationBinding implements ViewBinding {
  @NonNull
  private final JLinearLayout rootView;

  /**
   * btCancel is typed as TextView, not JButton, so bind casts it only to the base text class.
   */
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final JButton btConfirm;

  @NonNull
  public final TextView tvDescription;

  private DialogProtectInformationBinding(@NonNull JLinearLayout rootView,
      @NonNull TextView btCancel, @NonNull JButton btConfirm, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public JLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtectInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here. addView below attaches when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_protect_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtectInformationBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    // A missing btConfirm breaks out with id set to R.id.btConfirm, so tvDescription is never
    // looked up and the message names btConfirm.
    missingId: {
      id = R.id.btCancel;
      TextView btCancel = (TextView) AppUtils.findChildViewById(id, rootView);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btConfirm;
      JButton btConfirm = (JButton) AppUtils.findChildViewById(id, rootView);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) AppUtils.findChildViewById(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      // The root is cast to JLinearLayout, throwing ClassCastException if the layout's top view is
      // of another type.
      return new DialogProtectInformationBinding((JLinearLayout) rootView, btCancel, btConfirm,
          tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
