/*
 * Binds the item_square_type2 layout, a JLinearLayout root, to a FlexboxLayout of tips, a banner
 * ImageView, an apply JTextView and a title TextView. inflate creates the view tree and passes its
 * root to bind. bind finds the four children by id and wraps them with the root in a binding, or
 * throws naming the first child not found.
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

import com.google.android.flexbox.FlexboxLayout;
import com.mivotec.widget.layout.JLinearLayout;
import com.mivotec.widget.text.JTextView;

import zimi.parttimeclub2024.R;

public final class ItemSquareType2Binding implements ViewBinding {
  @NonNull
  private final JLinearLayout rootView;

  @NonNull
  public final FlexboxLayout flSquareTips;

  @NonNull
  public final ImageView ivSquareBanner;

  @NonNull
  public final JTextView tvSquareApply;

  @NonNull
  public final TextView tvSquareTitle;

  private ItemSquareType2Binding(@NonNull JLinearLayout rootView,
      @NonNull FlexboxLayout flSquareTips, @NonNull ImageView ivSquareBanner,
      @NonNull JTextView tvSquareApply, @NonNull TextView tvSquareTitle) {
    this.rootView = rootView;
    this.flSquareTips = flSquareTips;
    this.ivSquareBanner = ivSquareBanner;
    this.tvSquareApply = tvSquareApply;
    this.tvSquareTitle = tvSquareTitle;
  }

  @Override
  @NonNull
  public JLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root. addView attaches afterwards
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_square_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareType2Binding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, for the error message.
    int id;
    // Each lookup writes its id first, so a break leaves id naming the view that was absent. With
    // flSquareTips missing, nothing else is searched and flSquareTips is reported.
    missingId: {
      id = R.id.flSquareTips;
      FlexboxLayout flSquareTips = AppUtils.findChildViewById(id, rootView);
      if (flSquareTips == null) {
        break missingId;
      }

      id = R.id.ivSquareBanner;
      ImageView ivSquareBanner = AppUtils.findChildViewById(id, rootView);
      if (ivSquareBanner == null) {
        break missingId;
      }

      id = R.id.tvSquareApply;
      JTextView tvSquareApply = AppUtils.findChildViewById(id, rootView);
      if (tvSquareApply == null) {
        break missingId;
      }

      id = R.id.tvSquareTitle;
      TextView tvSquareTitle = AppUtils.findChildViewById(id, rootView);
      if (tvSquareTitle == null) {
        break missingId;
      }

      // All four lookups succeeded. A root that is not a JLinearLayout throws ClassCastException
      // at this cast.
      return new ItemSquareType2Binding((JLinearLayout) rootView, flSquareTips, ivSquareBanner,
          tvSquareApply, tvSquareTitle);
    }
    // Only a failed lookup reaches this point; the message carries the full resource name of that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
