/*
 * Builds a ConcatAdapter ordered as the content adapter, then each adapter passed to addAdapter,
 * then the optional load-more adapter, which stays at the end. When a load-more adapter exists,
 * one OnViewAttachStateChangeListener is kept on whichever adapter sits just before that footer.
 * It is moved on each add, and on removal of that last adapter. addedAdapters mirrors the adapters
 * added after contentAdapter, in order, so its last entry names the current listener holder.
 */
package app.recyclerview.concat

import androidx.recyclerview.widget.ConcatAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.mivotec.core.adapter.CustomLoadMoreAdapter

/**
 *
 * @Description: 集成ConcatAdapter的帮助类
 */
class ConcatAdapterHelper(
    val contentAdapter: BaseQuickAdapter<*, *>,
    val loadMoreAdapter: CustomLoadMoreAdapter? = null
) {
    var attachListener: OnViewAttachStateChangeListener? = null

    val items = ArrayList<Any>(0)

    // 保存添加成功的adapter
    val addedAdapters = ArrayList<BaseQuickAdapter<*, *>>(0)
    /**
     * The content adapter is the first child, and addAdapter only appends or inserts at size - 1,
     * so nothing is ever placed before it.
     */
    val concatAdapter = ConcatAdapter().apply { addAdapter(contentAdapter) }

    init {
        // 处理“正在加载”adapter
        if (loadMoreAdapter != null) {
            // Added right after contentAdapter, so it is the last child; addAdapter relies on this
            // when inserting at size - 1.
            concatAdapter.addAdapter(loadMoreAdapter)
            val listener = OnViewAttachStateChangeListener(this)
            contentAdapter.addOnViewAttachStateChangeListener(listener)
            this.attachListener = listener
        }
    }

    fun addAdapter(adapter: BaseQuickAdapter<*, *>) {
        attachListener?.let { listener ->
            if (addedAdapters.isEmpty()) {
                contentAdapter.removeOnViewAttachStateChangeListener(listener)
            } else {
                addedAdapters.last().removeOnViewAttachStateChangeListener(listener)
            }
            adapter.addOnViewAttachStateChangeListener(listener)
        }
        // 存在“正在加载”adapter时，插入到它之前
        val added = if (loadMoreAdapter == null) {
            concatAdapter.addAdapter(adapter)
        } else {
            // Inserting at size - 1 keeps the footer last: with the content adapter, one added
            // adapter and the footer (size 3), the new adapter goes to index 2.
            concatAdapter.addAdapter(concatAdapter.adapters.size - 1, adapter)
        }
        if (added) {
            addedAdapters += adapter
        }
    }

    /**
     * Removes an adapter added with [addAdapter]; if it held the attach listener, the listener
     * moves back to the adapter now last before the loading footer.
     */
    fun removeAdapter(adapter: BaseQuickAdapter<*, *>) {
        if (!addedAdapters.contains(adapter)) return
        // Checked before removal, because afterwards last() would name the previous adapter
        // instead.
        val wasLast = addedAdapters.last() === adapter
        addedAdapters.remove(adapter)
        concatAdapter.removeAdapter(adapter)
        attachListener?.let { listener ->
            if (wasLast) {
                adapter.removeOnViewAttachStateChangeListener(listener)
                (addedAdapters.lastOrNull() ?: contentAdapter).addOnViewAttachStateChangeListener(listener)
            }
        }
    }
}
