/*
 * Binds the item_notice layout, whose root is a JLinearLayout, to its single required child
 * tvNoticeTime. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * the child by id and then either wraps root and child or throws, naming the missing id.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivotec.widget.layout.JLinearLayout;

import zimi.parttimeclub2024.R;

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final JLinearLayout rootView;

  @NonNull
  public final TextView tvNoticeTime;

  private ItemNoticeBinding(@NonNull JLinearLayout rootView, @NonNull TextView tvNoticeTime) {
    this.rootView = rootView;
    this.tvNoticeTime = tvNoticeTime;
  }

  @Override
  @NonNull
  public JLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root itself. With attachToParent true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, for the error message.
    int id;
    missingId: {
      id = R.id.tvNoticeTime;
      TextView tvNoticeTime = AppUtils.findChildViewById(id, rootView);
      if (tvNoticeTime == null) {
        break missingId;
      }

      // The root must be a JLinearLayout, or this cast throws ClassCastException.
      return new ItemNoticeBinding((JLinearLayout) rootView, tvNoticeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
