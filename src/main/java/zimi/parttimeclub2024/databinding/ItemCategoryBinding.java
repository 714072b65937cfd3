/*
 * Binds the item_category layout: a LinearLayout root holding the tvHomeCategory text and the
 * vIndicator JTextView. inflate creates the view, and bind resolves both children by id, throwing
 * with the missing id's resource name if either is absent.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivotec.widget.text.JTextView;

import zimi.parttimeclub2024.R;

public final class ItemCategoryBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final TextView tvHomeCategory;

   public final JTextView vIndicator;

   private ItemCategoryBinding(LinearLayout rootView, TextView tvHomeCategory, JTextView vIndicator) {
      this.rootView = rootView;
      this.tvHomeCategory = tvHomeCategory;
      this.vIndicator = vIndicator;
   }

   public static ItemCategoryBinding bind(View rootView) {
      // If both children are missing, the message names tvHomeCategory, because that lookup fails
      // first and id is never advanced.
      int id = R.id.tvHomeCategory;
      TextView tvHomeCategory = (TextView)AppUtils.findChildViewById(id, rootView);
      if (tvHomeCategory != null) {
         id = R.id.vIndicator;
         JTextView vIndicator = (JTextView)AppUtils.findChildViewById(id, rootView);
         if (vIndicator != null) {
            // The root is cast only after both children are found, so a non-LinearLayout root then
            // fails with ClassCastException.
            return new ItemCategoryBinding((LinearLayout)rootView, tvHomeCategory, vIndicator);
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ItemCategoryBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflation never attaches to parent; the parent only lends layout params. Attaching, if
      // requested, is done by hand below.
      View root = inflater.inflate(R.layout.item_category, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
