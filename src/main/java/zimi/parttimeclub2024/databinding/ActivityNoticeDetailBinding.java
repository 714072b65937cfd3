/*
 * Binds the activity_notice_detail layout. inflate builds the view tree and passes its root to
 * bind. bind finds flRoot and then tvNoticeTime by id and throws, naming the first one not found.
 * Otherwise it wraps both views with the root cast to LinearLayout.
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

import zimi.parttimeclub2024.R;

public final class ActivityNoticeDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout flRoot;

  public final TextView tvNoticeTime;

  private ActivityNoticeDetailBinding(LinearLayout rootView, FrameLayout flRoot,
      TextView tvNoticeTime) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.tvNoticeTime = tvNoticeTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNoticeDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNoticeDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned; attaching happens on
    // the next lines, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNoticeDetailBinding bind(View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flRoot;
      FrameLayout flRoot = (FrameLayout) AppUtils.findChildViewById(id, rootView);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.tvNoticeTime;
      TextView tvNoticeTime = (TextView) AppUtils.findChildViewById(id, rootView);
      if (tvNoticeTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityNoticeDetailBinding((LinearLayout) rootView, flRoot, tvNoticeTime);
    }
    // id holds flRoot's id if the first check failed, and tvNoticeTime's id if the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
