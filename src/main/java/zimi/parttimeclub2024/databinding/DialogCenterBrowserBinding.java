/*
 * Binds dialog_center_browser to a LinearLayout root and three child fields: a copy button, a
 * close image and a text showing a URL. Both inflate methods pass their view tree to bind, which
 * looks up each child in field order and constructs the binding only when none is missing.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivotec.widget.text.JButton;

import zimi.parttimeclub2024.R;

public final class DialogCenterBrowserBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with another root type throws
   * ClassCastException there.
   */
  private final LinearLayout rootView;

  public final JButton btCopyUrl;

  public final ImageView ivCloseDialog;

  public final TextView tvInviteUrl;

  private DialogCenterBrowserBinding(LinearLayout rootView, JButton btCopyUrl,
      ImageView ivCloseDialog, TextView tvInviteUrl) {
    this.rootView = rootView;
    this.btCopyUrl = btCopyUrl;
    this.ivCloseDialog = ivCloseDialog;
    this.tvInviteUrl = tvInviteUrl;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the branch below adds the view and needs
    // parent non-null.
    View root = inflater.inflate(R.layout.dialog_center_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterBrowserBinding bind(@NonNull View rootView) {
    // The first child view that is missing stops the lookup and is reported by its ID.
    int id;
    // id is reassigned before every lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.btCopyUrl;
      JButton btCopyUrl = AppUtils.findChildViewById(id, rootView);
      if (btCopyUrl == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = AppUtils.findChildViewById(id, rootView);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.tvInviteUrl;
      TextView tvInviteUrl = AppUtils.findChildViewById(id, rootView);
      if (tvInviteUrl == null) {
        break missingId;
      }

      // Only reached when btCopyUrl, ivCloseDialog and tvInviteUrl were all found.
      return new DialogCenterBrowserBinding((LinearLayout) rootView, btCopyUrl, ivCloseDialog,
          tvInviteUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
