/*
 * Forwards a long click to the adapter's item child long click handler with the holder's current
 * position, or returns false when there is none.
 */
package app.recyclerview.concat

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemLongClickListener( val viewHolder: RecyclerView.ViewHolder, val adapter: BaseAdapter ) : View.OnLongClickListener
{
	override fun onLongClick( view: View ): Boolean { return viewHolder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.run { adapter.onItemChildLongClick( view, this ) } ?: false }
}
