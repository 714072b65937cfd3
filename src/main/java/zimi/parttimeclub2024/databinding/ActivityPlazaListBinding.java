/*
 * Binds the activity_plaza_list layout, exposing its close control, background image, refresh
 * layout, list and state layout as typed fields. inflate builds the view tree from that layout and
 * hands its root to bind. bind looks up the five children in the order ivClose, ivPlazaBg,
 * refreshLayout, rvPlaza, stateLayout. It throws with the resource name of the first id whose
 * lookup returns null. Otherwise it passes all five, with the root cast to LinearLayout, to the
 * private constructor, so every field of an instance is non-null.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mivotec.widget.image.BackArrowView;
import com.mivotec.widget.image.JImageView;
import com.mivotec.widget.layout.RefreshLayout;
import com.mivotec.widget.layout.StateLayout;

import zimi.parttimeclub2024.R;

public final class ActivityPlazaListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BackArrowView ivClose;

  public final JImageView ivPlazaBg;

  public final RefreshLayout refreshLayout;

  public final RecyclerView rvPlaza;

  public final StateLayout stateLayout;

  private ActivityPlazaListBinding(LinearLayout rootView,
      BackArrowView ivClose, JImageView ivPlazaBg,
      RefreshLayout refreshLayout, RecyclerView rvPlaza,
      StateLayout stateLayout) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPlazaBg = ivPlazaBg;
    this.refreshLayout = refreshLayout;
    this.rvPlaza = rvPlaza;
    this.stateLayout = stateLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPlazaListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPlazaListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root; the optional addView below attaches
    // it, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_plaza_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a lookup fails, bind throws even though the root may already be added to parent.
    return bind(root);
  }

  public static ActivityPlazaListBinding bind(View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivClose;
      // Each cast is checked at run time: for example, if ivClose's id names a plain ImageView,
      // this throws ClassCastException rather than the missing-view error.
      BackArrowView ivClose = (BackArrowView) AppUtils.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPlazaBg;
      JImageView ivPlazaBg = (JImageView) AppUtils.findChildViewById(id, rootView);
      if (ivPlazaBg == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RefreshLayout refreshLayout = (RefreshLayout) AppUtils.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvPlaza;
      RecyclerView rvPlaza = (RecyclerView) AppUtils.findChildViewById(id, rootView);
      if (rvPlaza == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = (StateLayout) AppUtils.findChildViewById(id, rootView);
      if (stateLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; throws ClassCastException if the root is not
      // a LinearLayout.
      return new ActivityPlazaListBinding((LinearLayout) rootView, ivClose, ivPlazaBg,
          refreshLayout, rvPlaza, stateLayout);
    }
    // If, say, only rvPlaza is absent, id holds rvPlaza's id here, and stateLayout is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
