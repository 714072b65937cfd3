/*
 * Binds the item_square_type1 layout, a JLinearLayout root, to an ImageView and four TextViews for
 * apply, price, tips and title. Both inflate overloads end in bind, which looks up those five
 * children by id in that order. It then either builds the binding or throws with the resource name
 * of the first id not found. The binding holds only final references set in the private
 * constructor, so it does not change after bind.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivotec.widget.layout.JLinearLayout;

import zimi.parttimeclub2024.R;

public final class ItemSquareType1Binding implements ViewBinding {
  @NonNull
  private final JLinearLayout rootView;

  @NonNull
  public final ImageView ivSquareImg;

  @NonNull
  public final TextView tvSquareApply;

  @NonNull
  public final TextView tvSquarePrice;

  @NonNull
  public final TextView tvSquareTips;

  @NonNull
  public final TextView tvSquareTitle;

  private ItemSquareType1Binding(@NonNull JLinearLayout rootView, @NonNull ImageView ivSquareImg,
      @NonNull TextView tvSquareApply, @NonNull TextView tvSquarePrice,
      @NonNull TextView tvSquareTips, @NonNull TextView tvSquareTitle) {
    this.rootView = rootView;
    this.ivSquareImg = ivSquareImg;
    this.tvSquareApply = tvSquareApply;
    this.tvSquarePrice = tvSquarePrice;
    this.tvSquareTips = tvSquareTips;
    this.tvSquareTitle = tvSquareTitle;
  }

  @Override
  @NonNull
  public JLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view unattached so bind receives this layout's root. Attaching through
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_square_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareType1Binding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, for the error message.
    int id;
    // Lookups run ivSquareImg, tvSquareApply, tvSquarePrice, tvSquareTips, then tvSquareTitle. If
    // tvSquarePrice and tvSquareTitle are both missing, the sequence stops at tvSquarePrice and
    // that name is reported.
    missingId: {
      id = R.id.ivSquareImg;
      ImageView ivSquareImg = AppUtils.findChildViewById(id, rootView);
      if (ivSquareImg == null) {
        break missingId;
      }

      id = R.id.tvSquareApply;
      TextView tvSquareApply = AppUtils.findChildViewById(id, rootView);
      if (tvSquareApply == null) {
        break missingId;
      }

      id = R.id.tvSquarePrice;
      TextView tvSquarePrice = AppUtils.findChildViewById(id, rootView);
      if (tvSquarePrice == null) {
        break missingId;
      }

      id = R.id.tvSquareTips;
      TextView tvSquareTips = AppUtils.findChildViewById(id, rootView);
      if (tvSquareTips == null) {
        break missingId;
      }

      id = R.id.tvSquareTitle;
      TextView tvSquareTitle = AppUtils.findChildViewById(id, rootView);
      if (tvSquareTitle == null) {
        break missingId;
      }

      // The root must be a JLinearLayout, or this cast throws ClassCastException.
      return new ItemSquareType1Binding((JLinearLayout) rootView, ivSquareImg, tvSquareApply,
          tvSquarePrice, tvSquareTips, tvSquareTitle);
    }
    // Converts the stored numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
