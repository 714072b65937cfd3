/*
 * Binds the item_remmend_position layout to nine view references: the LinearLayout root plus a
 * FlexboxLayout of job tags, a publisher ImageView, a JTextView title tag, and five TextViews for
 * address, company, price, title and publisher. The field set and lookup order match
 * ItemPositionBinding, but the root here is a LinearLayout instead of a CardView. inflate builds
 * the view tree and hands the root to bind. bind resolves every child by id, throwing on the first
 * one missing, and the private constructor stores them once in final fields.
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

import com.google.android.flexbox.FlexboxLayout;
import com.mivotec.widget.text.JTextView;

import zimi.parttimeclub2024.R;

public final class ItemRemmendPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flJobTags;

  @NonNull
  public final ImageView ivPublisher;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvJobCompany;

  @NonNull
  public final TextView tvJobPrice;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final JTextView tvJobTitleTag;

  @NonNull
  public final TextView tvPublisher;

  private ItemRemmendPositionBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flJobTags, @NonNull ImageView ivPublisher,
      @NonNull TextView tvAddress, @NonNull TextView tvJobCompany, @NonNull TextView tvJobPrice,
      @NonNull TextView tvJobTitle, @NonNull JTextView tvJobTitleTag,
      @NonNull TextView tvPublisher) {
    this.rootView = rootView;
    this.flJobTags = flJobTags;
    this.ivPublisher = ivPublisher;
    this.tvAddress = tvAddress;
    this.tvJobCompany = tvJobCompany;
    this.tvJobPrice = tvJobPrice;
    this.tvJobTitle = tvJobTitle;
    this.tvJobTitleTag = tvJobTitleTag;
    this.tvPublisher = tvPublisher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemmendPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemmendPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches. Attaching is done by
    // addView only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_remmend_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemmendPositionBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, for the error message.
    int id;
    // The block is a single exit for every failed lookup: a break skips the remaining lookups and
    // the constructor call, and lands on the throw below.
    missingId: {
      // id is set before each lookup so that after a break it still names the view that failed;
      // for example, a missing tvAddress yields a message naming tvAddress.
      id = R.id.flJobTags;
      FlexboxLayout flJobTags = AppUtils.findChildViewById(id, rootView);
      if (flJobTags == null) {
        break missingId;
      }

      id = R.id.ivPublisher;
      ImageView ivPublisher = AppUtils.findChildViewById(id, rootView);
      if (ivPublisher == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = AppUtils.findChildViewById(id, rootView);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvJobCompany;
      TextView tvJobCompany = AppUtils.findChildViewById(id, rootView);
      if (tvJobCompany == null) {
        break missingId;
      }

      id = R.id.tvJobPrice;
      TextView tvJobPrice = AppUtils.findChildViewById(id, rootView);
      if (tvJobPrice == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      TextView tvJobTitle = AppUtils.findChildViewById(id, rootView);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tvJobTitleTag;
      JTextView tvJobTitleTag = AppUtils.findChildViewById(id, rootView);
      if (tvJobTitleTag == null) {
        break missingId;
      }

      id = R.id.tvPublisher;
      TextView tvPublisher = AppUtils.findChildViewById(id, rootView);
      if (tvPublisher == null) {
        break missingId;
      }

      // All eight children were found. A root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new ItemRemmendPositionBinding((LinearLayout) rootView, flJobTags,
          ivPublisher, tvAddress, tvJobCompany, tvJobPrice, tvJobTitle, tvJobTitleTag,
          tvPublisher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
