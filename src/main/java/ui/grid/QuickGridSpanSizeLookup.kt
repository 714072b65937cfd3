package ui.grid

import app.recyclerview.concat.BaseAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.O_2
import androidx.recyclerview.widget.e_2
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import fullspan.FullSpanAdapter

/**
 * Description：配合使用[QuickGridLayoutManager]
 */

class QuickGridSpanSizeLookup(val gridManager: QuickGridLayoutManager) :
    GridLayoutManager.SpanSizeLookup() {

    /**
     * When null, every item that is not full-span takes one column.
     */
    var delegate: GridLayoutManager.SpanSizeLookup? = null

    /**
     * With no adapter every position takes one column.
     */
    override fun getSpanSize(position: Int): Int {
        return gridManager.j?.run {

            if (this is e_2) {

                val itemType = a.d(position)

                // Both values are copied out before the fields are reset and itemType is stored
                // back into a.f.
                val frameNode = itemType.snapshotMode
                val lastOptionPosition = itemType.resultCode

                //还原，拿到原Adapter
                itemType.active = false
                itemType.snapshotMode = null
                itemType.resultCode = -1
                a.f = itemType
                val originalAdapter = frameNode as O_2
                val adapter = originalAdapter.c

                if (adapter is FullSpanAdapter) {

                    //整行显示的适配器，占满所有列
                    gridManager.b

                } else if (adapter is BaseAdapter) {

                    // The view type is looked up with lastOptionPosition, while delegate still
                    // receives the outer position.
                    val itemViewType = adapter.getItemViewType(lastOptionPosition)
                    if (adapter.isFullSpanItem(itemViewType)) gridManager.b else delegate?.getSpanSize(position) ?: 1

                } else delegate?.getSpanSize(position) ?: 1


            } else if (this is FullSpanAdapter) gridManager.b
            else if (this is BaseAdapter) {

                if (isFullSpanItem(getItemViewType(position))) gridManager.b else delegate?.getSpanSize(position) ?: 1

            } else delegate?.getSpanSize(position) ?: 1

        } ?: 1
    }


}
