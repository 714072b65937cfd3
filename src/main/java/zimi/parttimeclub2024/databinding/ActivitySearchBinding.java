/*
 * Binds the activity_search layout: an EditText, a LinearLayout, a RecyclerView, a StateLayout and
 * a TextView, all under a LinearLayout root. Both inflate overloads end in bind, which checks the
 * five ids in order and builds the immutable holder only if none is missing. Otherwise it throws a
 * NullPointerException carrying the full resource name of the first one absent.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mivotec.widget.layout.StateLayout;

import zimi.parttimeclub2024.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvSearch;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rvSearch,
      @NonNull StateLayout stateLayout, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llRoot = llRoot;
    this.rvSearch = rvSearch;
    this.stateLayout = stateLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the returned view is the layout root. The parent is
    // used only for LayoutParams and for the optional addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Success returns from inside the block; control reaches the lines after it only through a
    // break, with id set to the failed lookup.
    missingId: {
      // etSearch is checked first, so if both etSearch and tvSearch are missing the exception
      // names etSearch.
      id = R.id.etSearch;
      EditText etSearch = AppUtils.findChildView(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = AppUtils.findChildView(id, rootView);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = AppUtils.findChildView(id, rootView);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = AppUtils.findChildView(id, rootView);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = AppUtils.findChildView(id, rootView);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast to LinearLayout makes that root type a precondition; another type fails with
      // ClassCastException after all lookups pass.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, llRoot, rvSearch,
          stateLayout, tvSearch);
    }
    // The name comes back in the package:type/entry form, for example
    // zimi.parttimeclub2024:id/rvSearch when only the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
