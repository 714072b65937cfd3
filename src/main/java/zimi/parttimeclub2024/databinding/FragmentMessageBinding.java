/*
 * Holds typed references to the fragment_message layout: a StateLayout root wrapping a
 * RefreshLayout and a RecyclerView. inflate builds the tree, and bind resolves the two children by
 * ID, reusing the root as the stateLayout field. bind returns a filled instance or throws an
 * exception naming the first missing ID.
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

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMessage;

  /**
   * Refers to the same view as rootView; both come from the single rootView argument of bind.
   */
  @NonNull
  public final StateLayout stateLayout;

  private FragmentMessageBinding(@NonNull StateLayout rootView,
      @NonNull RefreshLayout refreshLayout, @NonNull RecyclerView rvMessage,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvMessage = rvMessage;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching, when asked, is done below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    // Two lookups run in order; a missing refreshLayout breaks out before rvMessage is looked up.
    missingId: {
      id = R.id.refreshLayout;
      RefreshLayout refreshLayout = (RefreshLayout) AppUtils.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvMessage;
      RecyclerView rvMessage = (RecyclerView) AppUtils.findChildViewById(id, rootView);
      if (rvMessage == null) {
        break missingId;
      }

      // There is no lookup for the root itself, so its only failure is a ClassCastException when
      // the root is not a StateLayout.
      StateLayout stateLayout = (StateLayout) rootView;

      return new FragmentMessageBinding((StateLayout) rootView, refreshLayout, rvMessage,
          stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
