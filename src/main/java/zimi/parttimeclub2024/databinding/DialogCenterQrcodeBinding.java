/*
 * Binds dialog_center_qrcode to a LinearLayout root and three child fields: a button and two
 * ImageViews, one of them the close control. inflate creates the view tree and hands it to bind;
 * bind can also wrap a root created elsewhere. bind resolves the children in field order and
 * throws NullPointerException naming the first missing one.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivotec.widget.text.JButton;

import zimi.parttimeclub2024.R;

public final class DialogCenterQrcodeBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; the cast in bind requires it to be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final JButton btSavaCode;

  public final ImageView ivCloseDialog;

  public final ImageView ivQrCode;

  private DialogCenterQrcodeBinding(LinearLayout rootView, JButton btSavaCode,
      ImageView ivCloseDialog, ImageView ivQrCode) {
    this.rootView = rootView;
    this.btSavaCode = btSavaCode;
    this.ivCloseDialog = ivCloseDialog;
    this.ivQrCode = ivQrCode;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens in the branch below, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_center_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterQrcodeBinding bind(@NonNull View rootView) {
    // The first child view that is missing stops the lookup and is reported by its ID.
    int id;
    // With ivCloseDialog absent, id stays R.id.ivCloseDialog and ivQrCode is never looked up.
    missingId: {
      id = R.id.btSavaCode;
      JButton btSavaCode = AppUtils.findChildViewById(id, rootView);
      if (btSavaCode == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = AppUtils.findChildViewById(id, rootView);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = AppUtils.findChildViewById(id, rootView);
      if (ivQrCode == null) {
        break missingId;
      }

      return new DialogCenterQrcodeBinding((LinearLayout) rootView, btSavaCode, ivCloseDialog,
          ivQrCode);
    }
    // The resource name of the failed ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
