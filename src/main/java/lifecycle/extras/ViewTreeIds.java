/*
 * Copies one view id from R into a static field for lifecycle.extras.
 */
package lifecycle.extras;

import zimi.parttimeclub2024.R;

public abstract class ViewTreeIds {
   public static int view_tree_view_model_store_owner = R.id.view_tree_view_model_store_owner;
}
