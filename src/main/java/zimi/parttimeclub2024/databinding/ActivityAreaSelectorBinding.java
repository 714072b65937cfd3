/*
 * View binding for activity_area_selector, whose LinearLayout root holds the RecyclerView rvAreas
 * and the TextViews tvCity and tvProvince. inflate creates the tree and hands it to bind, which
 * fetches the three children in order and fails on the first absent one. Callers therefore get
 * either a complete binding or an exception.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import zimi.parttimeclub2024.R;

public final class ActivityAreaSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvAreas;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProvince;

  private ActivityAreaSelectorBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout llRoot, @NonNull final RecyclerView rvAreas,
      @NonNull final TextView tvCity, @NonNull final TextView tvProvince) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rvAreas = rvAreas;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaSelectorBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaSelectorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens by hand and throws
    // NullPointerException if attachToParent is true while parent is null.
    final View root = inflater.inflate(R.layout.activity_area_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaSelectorBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // llRoot is the root view itself rather than a looked-up child, so llRoot and getRoot()
      // return the same object and no id is checked for it.
      final LinearLayout llRoot = (LinearLayout) rootView;
      id = R.id.rvAreas;
      // findChildViewById searches beneath rootView, not rootView itself.
      final RecyclerView rvAreas = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAreas == null) {
        break missingId;
      }
      id = R.id.tvCity;
      final TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }
      id = R.id.tvProvince;
      final TextView tvProvince = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }
      return new ActivityAreaSelectorBinding((LinearLayout) rootView, llRoot, rvAreas, tvCity,
          tvProvince);
    }
    // getResourceName turns the int id into a readable name, such as one ending in id/tvCity,
    // which the thrown message carries.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
