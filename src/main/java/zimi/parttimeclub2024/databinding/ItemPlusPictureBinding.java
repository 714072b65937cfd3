/*
 * Wraps the item_plus_picture layout, which is a single ImageView with no children to look up.
 * bind needs no id lookup, so it has no missing-view error path. Its only failures are a null root
 * or a root that is not an ImageView.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zimi.parttimeclub2024.R;

public final class ItemPlusPictureBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivPicture;

  private ItemPlusPictureBinding(@NonNull ImageView rootView, @NonNull ImageView ivPicture) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlusPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlusPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plus_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlusPictureBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check gives a NullPointerException
    // named after the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivPicture and the root are the same object, so getRoot() and ivPicture refer to one view.
    ImageView ivPicture = (ImageView) rootView;

    return new ItemPlusPictureBinding((ImageView) rootView, ivPicture);
  }
}
