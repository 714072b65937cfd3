/*
 * Decides how many grid columns each item takes in a QuickGridLayoutManager. A FullSpanAdapter
 * item, or a BaseAdapter item whose view type is full-span, fills the whole row. Every other item
 * is left to the optional delegate lookup, or takes one column when no delegate is set. With a
 * ConcatAdapter, the global position is first mapped to the wrapped adapter and its local
 * position.
 */
package ui.grid

import app.recyclerview.concat.BaseAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.fullspan.FullSpanAdapterType as FullSpanAdapter
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager

/**
 * Description：配合使用[QuickGridLayoutManager]
 */

class QuickGridSpanSizeLookup(val gridManager: QuickGridLayoutManager) :
    GridLayoutManager.SpanSizeLookup() {

    var delegate: GridLayoutManager.SpanSizeLookup? = null

    override fun getSpanSize(position: Int): Int {
        // When gridManager.j is null, every position spans one column.
        return gridManager.j?.run {

            if (this is ConcatAdapter) {

                //拿到原Adapter及其中的位置
                val itemType = getWrappedAdapterAndPosition(position)
                val lastOptionPosition = itemType.second
                val adapter = itemType.first

                if (adapter is FullSpanAdapter) {

                    //整行显示的适配器，占满所有列
                    gridManager.spanCount

                } else if (adapter is BaseAdapter<*, *>) {

                    val itemViewType = adapter.getItemViewType(lastOptionPosition)
                    // The view type is looked up with the local position, but the delegate still
                    // gets the global one. For example, global 5 that maps to local 2 checks
                    // getItemViewType(2), and if that type is not full-span, delegate receives 5.
                    if (adapter.isFullSpanItem(itemViewType)) gridManager.spanCount else delegate?.getSpanSize(position) ?: 1

                } else delegate?.getSpanSize(position) ?: 1


            } else if (this is FullSpanAdapter) gridManager.spanCount
            else if (this is BaseAdapter<*, *>) {

                if (isFullSpanItem(getItemViewType(position))) gridManager.spanCount else delegate?.getSpanSize(position) ?: 1

            } else delegate?.getSpanSize(position) ?: 1

        } ?: 1
    }


}
