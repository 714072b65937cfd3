/*
 * Binds the activity_unsubscribe layout: an EditText, a FrameLayout, a JButton, a JTextView and a
 * TextView under a LinearLayout root. Both inflate overloads end in bind, which checks the five
 * ids in a fixed order. It returns an immutable holder when all five are found, or otherwise
 * throws a NullPointerException with the resource name of the first missing view.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivotec.widget.text.JButton;
import com.mivotec.widget.text.JTextView;

import zimi.parttimeclub2024.R;

public final class ActivityUnsubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * Despite its tv prefix this is a JButton, so callers get that class and not a TextView from
   * this field.
   */
  @NonNull
  public final JButton tvConfirm;

  @NonNull
  public final JTextView tvSendSms;

  @NonNull
  public final TextView tvWaring;

  private ActivityUnsubscribeBinding(@NonNull LinearLayout rootView, @NonNull EditText etSms,
      @NonNull FrameLayout flRoot, @NonNull JButton tvConfirm, @NonNull JTextView tvSendSms,
      @NonNull TextView tvWaring) {
    this.rootView = rootView;
    this.etSms = etSms;
    this.flRoot = flRoot;
    this.tvConfirm = tvConfirm;
    this.tvSendSms = tvSendSms;
    this.tvWaring = tvWaring;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for LayoutParams and attaches through addView when requested,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_unsubscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnsubscribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // etSms is checked first, so if etSms and tvWaring are both missing the exception names
      // etSms.
      id = R.id.etSms;
      EditText etSms = AppUtils.findChildView(id, rootView);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.flRoot;
      FrameLayout flRoot = AppUtils.findChildView(id, rootView);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      JButton tvConfirm = AppUtils.findChildView(id, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSendSms;
      JTextView tvSendSms = AppUtils.findChildView(id, rootView);
      if (tvSendSms == null) {
        break missingId;
      }

      id = R.id.tvWaring;
      TextView tvWaring = AppUtils.findChildView(id, rootView);
      if (tvWaring == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException even
      // when all five children exist.
      return new ActivityUnsubscribeBinding((LinearLayout) rootView, etSms, flRoot, tvConfirm,
          tvSendSms, tvWaring);
    }
    // A missing tvSendSms, for example, produces zimi.parttimeclub2024:id/tvSendSms in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
