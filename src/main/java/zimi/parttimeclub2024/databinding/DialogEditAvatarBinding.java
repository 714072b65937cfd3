/*
 * Binds dialog_edit_avatar, whose root is a JLinearLayout, to three TextView fields: album, camera
 * and cancel entries. Both inflate methods end in bind, which looks up all three children and
 * constructs the binding only when each is present.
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

import zimi.parttimeclub2024.R;

public final class DialogEditAvatarBinding implements ViewBinding {
  /**
   * Typed as JLinearLayout; a root of another type makes the cast in bind throw
   * ClassCastException.
   */
  private final JLinearLayout rootView;

  public final TextView tvAlbum;

  public final TextView tvCamera;

  public final TextView tvCancel;

  private DialogEditAvatarBinding(JLinearLayout rootView, TextView tvAlbum, TextView tvCamera,
      TextView tvCancel) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
  }

  @NonNull
  @Override
  public JLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; adding it is left to the branch below,
    // which needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_edit_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditAvatarBinding bind(@NonNull View rootView) {
    // The first child view that is missing stops the lookup and is reported by its ID.
    int id;
    // The children are checked as tvAlbum, tvCamera, tvCancel; id always holds the one being
    // checked, so a break reports exactly that view.
    missingId: {
      id = R.id.tvAlbum;
      TextView tvAlbum = AppUtils.findChildViewById(id, rootView);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = AppUtils.findChildViewById(id, rootView);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = AppUtils.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogEditAvatarBinding((JLinearLayout) rootView, tvAlbum, tvCamera, tvCancel);
    }
    // Turns the failed numeric ID into its resource name and throws with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
