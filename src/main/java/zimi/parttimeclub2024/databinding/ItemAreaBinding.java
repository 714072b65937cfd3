/*
 * Binds the item_area layout, whose only view is a TextView root, so the root and tvArea are the
 * same view. bind does no child lookup, only a null check and a cast.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import zimi.parttimeclub2024.R;

public final class ItemAreaBinding implements ViewBinding {
   private final TextView rootView;

   public final TextView tvArea;

   private ItemAreaBinding(TextView rootView, TextView tvArea) {
      this.rootView = rootView;
      this.tvArea = tvArea;
   }

   public static ItemAreaBinding bind(View rootView) {
      // A null root is rejected here directly, with a NullPointerException whose message is
      // "rootView".
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         // Throws ClassCastException if the inflated root is not a TextView.
         TextView tvArea = (TextView)rootView;
         return new ItemAreaBinding(tvArea, tvArea);
      }
   }

   public static ItemAreaBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ItemAreaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_area, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public TextView getRoot() {
      return this.rootView;
   }
}
