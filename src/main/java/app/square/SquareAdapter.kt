package app.square

import com.chad.library.adapter4.BaseMultiItemAdapter
import zimi.parttimeclub2024.net.model.SquareBean
import zimi.parttimeclub2024.ui.position.plaza.PlazaListActivity

/**
 * The square list: cur_type 2 rows use the wide area layout, every other row the picture layout.
 * A row opens the plaza's job list.
 */
class SquareAdapter : BaseMultiItemAdapter<SquareBean.Item>() {
    init {
        addItemType(TYPE_1, SquareType1Delegate(this))
        addItemType(TYPE_2, SquareType2Delegate(this))
        onItemViewType { position, list -> if (list[position].cur_type == TYPE_2) TYPE_2 else TYPE_1 }
        setOnItemClickListener { _, _, position ->
            val item = getItem(position) ?: return@setOnItemClickListener
            // area_images is used when set, and images only when it is null.
            PlazaListActivity.start(context, item.id, item.area_images ?: item.images)
        }
    }

    companion object {
        const val TYPE_1 = 1
        const val TYPE_2 = 2
    }
}
