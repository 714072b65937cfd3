/*
 * Binds the item_select_picture layout, a FrameLayout root, to a delete ImageView, a picture
 * ImageView and a cover TextView, and exposes the root a second time as flImage. inflate builds
 * the view tree and passes the root to bind. bind finds the three children by id and builds the
 * binding, or throws naming the first one not found.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zimi.parttimeclub2024.R;

public final class ItemSelectPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvCover;

  private ItemSelectPictureBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flImage,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPicture, @NonNull TextView tvCover) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivDelete = ivDelete;
    this.ivPicture = ivPicture;
    this.tvCover = tvCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so bind gets the layout root. attachToParent true relies on a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_select_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPictureBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, for the error message.
    int id;
    missingId: {
      // flImage is the root itself, not a looked-up child, so it needs no id check. A root that is
      // not a FrameLayout throws ClassCastException here, before any lookup.
      FrameLayout flImage = (FrameLayout) rootView;

      id = R.id.ivDelete;
      ImageView ivDelete = AppUtils.findChildViewById(id, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = AppUtils.findChildViewById(id, rootView);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvCover;
      TextView tvCover = AppUtils.findChildViewById(id, rootView);
      if (tvCover == null) {
        break missingId;
      }

      return new ItemSelectPictureBinding((FrameLayout) rootView, flImage, ivDelete, ivPicture,
          tvCover);
    }
    // id holds the last id set, which is the failed lookup: ivDelete, ivPicture or tvCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
