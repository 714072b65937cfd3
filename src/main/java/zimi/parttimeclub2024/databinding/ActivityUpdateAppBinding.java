/*
 * Wraps the view tree of the activity_update_app layout so callers get its ten child views as
 * typed final fields instead of looking each one up. Both inflate methods end in bind, and bind
 * can also wrap a root that was inflated elsewhere. bind resolves every child ID in a fixed order
 * and calls the constructor only when all are found, so a built binding never holds a null field.
 * The root is kept privately and handed out by getRoot.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivotec.widget.text.JButton;

import zimi.parttimeclub2024.R;

public final class ActivityUpdateAppBinding implements ViewBinding {
  /**
   * Holds the inflated root; bind casts it to LinearLayout, so a root of any other type throws
   * ClassCastException there.
   */
  private final LinearLayout rootView;

  public final JButton btCancel;

  public final JButton btConfirm;

  public final JButton btInstall;

  public final FrameLayout flRoot;

  public final LinearLayout llBottom;

  public final ProgressBar pb;

  public final TextView tvNewVersion;

  public final TextView tvOpenMarket;

  public final TextView tvProgress;

  public final TextView tvUpdateNotes;

  /**
   * Private, so every instance comes through bind after each argument has been checked non-null.
   */
  private ActivityUpdateAppBinding(LinearLayout rootView, JButton btCancel, JButton btConfirm,
      JButton btInstall, FrameLayout flRoot, LinearLayout llBottom, ProgressBar pb,
      TextView tvNewVersion, TextView tvOpenMarket, TextView tvProgress, TextView tvUpdateNotes) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.btInstall = btInstall;
    this.flRoot = flRoot;
    this.llBottom = llBottom;
    this.pb = pb;
    this.tvNewVersion = tvNewVersion;
    this.tvOpenMarket = tvOpenMarket;
    this.tvProgress = tvProgress;
    this.tvUpdateNotes = tvUpdateNotes;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from it, while false stops it being added
    // here; the branch below does any adding.
    View root = inflater.inflate(R.layout.activity_update_app, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAppBinding bind(@NonNull View rootView) {
    // The first child view that is missing stops the lookup and is reported by its ID.
    int id;
    // Each break skips the return and lands after the block with id still set to the failed
    // lookup; if btCancel and btConfirm are found but btInstall is not, id is R.id.btInstall when
    // the message is built.
    missingId: {
      id = R.id.btCancel;
      JButton btCancel = AppUtils.findChildViewById(id, rootView);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btConfirm;
      JButton btConfirm = AppUtils.findChildViewById(id, rootView);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.btInstall;
      JButton btInstall = AppUtils.findChildViewById(id, rootView);
      if (btInstall == null) {
        break missingId;
      }

      id = R.id.flRoot;
      FrameLayout flRoot = AppUtils.findChildViewById(id, rootView);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = AppUtils.findChildViewById(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = AppUtils.findChildViewById(id, rootView);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvNewVersion;
      TextView tvNewVersion = AppUtils.findChildViewById(id, rootView);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tvOpenMarket;
      TextView tvOpenMarket = AppUtils.findChildViewById(id, rootView);
      if (tvOpenMarket == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = AppUtils.findChildViewById(id, rootView);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvUpdateNotes;
      TextView tvUpdateNotes = AppUtils.findChildViewById(id, rootView);
      if (tvUpdateNotes == null) {
        break missingId;
      }

      return new ActivityUpdateAppBinding((LinearLayout) rootView, btCancel, btConfirm, btInstall,
          flRoot, llBottom, pb, tvNewVersion, tvOpenMarket, tvProgress, tvUpdateNotes);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
