/*
 * Binds the activity_setting layout, whose LinearLayout root must contain eight views with fixed
 * ids: a FrameLayout, a LinearLayout, a JTextView and five TextViews. Both inflate overloads route
 * through bind. bind looks each id up in order and stops at the first one missing, turning that id
 * into the resource name carried by a NullPointerException. When every lookup succeeds, the
 * private constructor stores all eight views plus the root in final fields.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivotec.widget.text.JTextView;

import zimi.parttimeclub2024.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * A container held alongside tvVersion; both are separate lookups and both must exist for bind
   * to succeed.
   */
  @NonNull
  public final LinearLayout llVersion;

  /**
   * Typed as JTextView, unlike the other text fields here, so code using it sees that class's API
   * rather than the plain TextView API.
   */
  @NonNull
  public final JTextView tvAccount;

  @NonNull
  public final TextView tvCollectList;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvShareList;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersion;

  /**
   * Reached only from bind after every argument has been checked for null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull LinearLayout llVersion, @NonNull JTextView tvAccount,
      @NonNull TextView tvCollectList, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvShareList, @NonNull TextView tvUserAgreement,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.llVersion = llVersion;
    this.tvAccount = tvAccount;
    this.tvCollectList = tvCollectList;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvShareList = tvShareList;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation. Attachment happens through the
    // explicit addView, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block is left either by returning the finished holder or by a break that leaves id on
    // the first lookup that failed.
    missingId: {
      // With several views missing, the report follows this order; if flRoot and tvVersion are
      // both absent, it names flRoot.
      id = R.id.flRoot;
      FrameLayout flRoot = AppUtils.findChildView(id, rootView);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.llVersion;
      LinearLayout llVersion = AppUtils.findChildView(id, rootView);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      JTextView tvAccount = AppUtils.findChildView(id, rootView);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvCollectList;
      TextView tvCollectList = AppUtils.findChildView(id, rootView);
      if (tvCollectList == null) {
        break missingId;
      }

      id = R.id.tvPrivacyAgreement;
      TextView tvPrivacyAgreement = AppUtils.findChildView(id, rootView);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tvShareList;
      TextView tvShareList = AppUtils.findChildView(id, rootView);
      if (tvShareList == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = AppUtils.findChildView(id, rootView);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = AppUtils.findChildView(id, rootView);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ActivitySettingBinding((LinearLayout) rootView, flRoot, llVersion, tvAccount,
          tvCollectList, tvPrivacyAgreement, tvShareList, tvUserAgreement, tvVersion);
    }
    // For a missing tvAccount this yields zimi.parttimeclub2024:id/tvAccount, which the exception
    // below appends to its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
