/*
 * Binds the item_banner layout, whose root is a single JImageView, so ivBanner and the root are
 * the same object. bind only checks for null and casts, and inflate sends the new view through
 * bind.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivotec.widget.image.JImageView;

import zimi.parttimeclub2024.R;

public final class ItemBannerBinding implements ViewBinding {
   private final JImageView rootView;

   public final JImageView ivBanner;

   private ItemBannerBinding(JImageView rootView, JImageView ivBanner) {
      this.rootView = rootView;
      this.ivBanner = ivBanner;
   }

   public static ItemBannerBinding bind(View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         // Throws ClassCastException if the layout's root is not a JImageView.
         JImageView ivBanner = (JImageView)rootView;
         return new ItemBannerBinding(ivBanner, ivBanner);
      }
   }

   public static ItemBannerBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ItemBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_banner, parent, false);
      // When attachToParent is true, parent must be non-null for addView to succeed.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public JImageView getRoot() {
      return this.rootView;
   }
}
