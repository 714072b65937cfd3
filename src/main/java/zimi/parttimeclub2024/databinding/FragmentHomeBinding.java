/*
 * Holds typed references to the views of the fragment_home layout under a LinearLayout root: a
 * JFrameLayout, an image view, two RecyclerViews, a text view and a ViewPager2. inflate creates
 * the tree, and bind resolves the six children by ID in a fixed order. bind either returns an
 * instance with every field set or throws a NullPointerException naming the first missing ID, so
 * callers can use the fields without null checks.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mivotec.widget.layout.JFrameLayout;

import zimi.parttimeclub2024.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JFrameLayout flSearch;

  @NonNull
  public final ImageView ivHelper;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvHomeBanner;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final ViewPager2 vpPositions;

  /**
   * Private, so instances only come from bind, after every lookup has succeeded.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull JFrameLayout flSearch,
      @NonNull ImageView ivHelper, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvHomeBanner, @NonNull TextView tvCity,
      @NonNull ViewPager2 vpPositions) {
    this.rootView = rootView;
    this.flSearch = flSearch;
    this.ivHelper = ivHelper;
    this.rvCategory = rvCategory;
    this.rvHomeBanner = rvHomeBanner;
    this.tvCity = tvCity;
    this.vpPositions = vpPositions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the root is inflated with no container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups go flSearch, ivHelper, rvCategory, rvHomeBanner, tvCity, vpPositions. If
    // rvHomeBanner is missing, id holds R.id.rvHomeBanner at the break and the last two lookups
    // are skipped.
    missingId: {
      id = R.id.flSearch;
      JFrameLayout flSearch = (JFrameLayout) AppUtils.findChildViewById(id, rootView);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.ivHelper;
      ImageView ivHelper = (ImageView) AppUtils.findChildViewById(id, rootView);
      if (ivHelper == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = (RecyclerView) AppUtils.findChildViewById(id, rootView);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvHomeBanner;
      RecyclerView rvHomeBanner = (RecyclerView) AppUtils.findChildViewById(id, rootView);
      if (rvHomeBanner == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = (TextView) AppUtils.findChildViewById(id, rootView);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.vpPositions;
      ViewPager2 vpPositions = (ViewPager2) AppUtils.findChildViewById(id, rootView);
      if (vpPositions == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if fragment_home has a
      // different top view.
      return new FragmentHomeBinding((LinearLayout) rootView, flSearch, ivHelper, rvCategory,
          rvHomeBanner, tvCity, vpPositions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
