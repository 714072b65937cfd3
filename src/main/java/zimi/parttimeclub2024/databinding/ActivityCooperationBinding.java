/*
 * View binding for activity_cooperation with a FrameLayout root and five children found by id: a
 * JButton, an ImageView, a JImageView, a LinearLayout and a TextView. inflate creates the view
 * tree and passes it to bind, which checks the children in order and throws NullPointerException
 * naming the first one absent. Any binding it returns is therefore complete.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivotec.widget.image.JImageView;
import com.mivotec.widget.text.JButton;

import zimi.parttimeclub2024.R;

public final class ActivityCooperationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JButton btSaveBitmap;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final JImageView ivQrCode;

  /**
   * Unlike llRoot in some other bindings, this one is a child LinearLayout looked up by id,
   * distinct from the FrameLayout root.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvEmail;

  private ActivityCooperationBinding(@NonNull final FrameLayout rootView,
      @NonNull final JButton btSaveBitmap, @NonNull final ImageView ivBackground,
      @NonNull final JImageView ivQrCode, @NonNull final LinearLayout llRoot,
      @NonNull final TextView tvEmail) {
    this.rootView = rootView;
    this.btSaveBitmap = btSaveBitmap;
    this.ivBackground = ivBackground;
    this.ivQrCode = ivQrCode;
    this.llRoot = llRoot;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCooperationBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root layout params from the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCooperationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // addView is done here instead of by the inflater so the method still returns a binding for
    // the inflated view; parent must be non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.activity_cooperation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCooperationBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block exits on the first null lookup with id set to that view's id.
    missingId: {
      id = R.id.btSaveBitmap;
      final JButton btSaveBitmap = (JButton) ViewBindings.findChildViewById(rootView, id);
      if (btSaveBitmap == null) {
        break missingId;
      }
      id = R.id.ivBackground;
      final ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }
      id = R.id.ivQrCode;
      final JImageView ivQrCode = (JImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }
      id = R.id.llRoot;
      final LinearLayout llRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }
      id = R.id.tvEmail;
      final TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }
      // Casting rootView to FrameLayout throws ClassCastException if bind gets a different root
      // type.
      return new ActivityCooperationBinding((FrameLayout) rootView, btSaveBitmap, ivBackground,
          ivQrCode, llRoot, tvEmail);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
