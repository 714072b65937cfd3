/*
 * Holds typed references to the views of the item_main_tabs layout: a FrameLayout root and the
 * TextView tvMainTab. Either inflate overload creates the layout and hands its root to bind. bind
 * finds the required child by id and builds the binding, so a layout that lacks that child fails
 * at bind time rather than on first use.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zimi.parttimeclub2024.R;

public final class ItemMainTabsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMainTab;

  private ItemMainTabsBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMainTab) {
    this.rootView = rootView;
    this.tvMainTab = tvMainTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attachToRoot is false here. Attaching
    // is done by addView below, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_main_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabsBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, for the error message.
    int id;
    // A missing view breaks out of this block to the code after it, which reports the id stored
    // last in id.
    missingId: {
      id = R.id.tvMainTab;
      TextView tvMainTab = AppUtils.findChildViewById(id, rootView);
      if (tvMainTab == null) {
        break missingId;
      }

      return new ItemMainTabsBinding((FrameLayout) rootView, tvMainTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
