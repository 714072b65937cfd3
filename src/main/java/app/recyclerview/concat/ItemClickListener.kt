package app.recyclerview.concat

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Forwards a click to the adapter as an item click or an item child click, chosen by [kind].
 */
class ItemClickListener
(
	val viewHolder: RecyclerView.ViewHolder,
	val adapter: BaseAdapter,
	val kind: Int
) : View.OnClickListener
{
	override fun onClick( view: View ) { when ( kind )
	{
		// NO_POSITION occurs while the holder is unbound or being removed; such clicks are
		// ignored.
		0 -> viewHolder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.run { adapter.onItemClick( view, this ) }
		else -> viewHolder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.run { adapter.onItemChildClick( view, this ) }
	} }
}
