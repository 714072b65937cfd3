/*
 * Holds typed references to the fragment_home_position layout, whose StateLayout root contains a
 * RefreshLayout and a RecyclerView. bind looks up the two children by ID and reuses the root
 * itself as the stateLayout field, so only two lookups can fail.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mivotec.widget.layout.RefreshLayout;
import com.mivotec.widget.layout.StateLayout;

import zimi.parttimeclub2024.R;

public final class FragmentHomePositionBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPositions;

  /**
   * Same object as the root returned by getRoot; bind assigns both from the one rootView.
   */
  @NonNull
  public final StateLayout stateLayout;

  private FragmentHomePositionBinding(@NonNull StateLayout rootView,
      @NonNull RefreshLayout refreshLayout, @NonNull RecyclerView rvPositions,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvPositions = rvPositions;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching, when requested, happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePositionBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    // If refreshLayout is missing, the break skips the rvPositions lookup and the message names
    // refreshLayout.
    missingId: {
      id = R.id.refreshLayout;
      RefreshLayout refreshLayout = (RefreshLayout) AppUtils.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvPositions;
      RecyclerView rvPositions = (RecyclerView) AppUtils.findChildViewById(id, rootView);
      if (rvPositions == null) {
        break missingId;
      }

      // The stateLayout field is the root view itself, so no lookup or null check is made for it.
      // The cast throws ClassCastException if the root is not a StateLayout.
      StateLayout stateLayout = (StateLayout) rootView;

      return new FragmentHomePositionBinding((StateLayout) rootView, refreshLayout, rvPositions,
          stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
