/*
 * Shows area entries in a RecyclerView with one ItemAreaBinding row each, and tracks one selected
 * row by position. That row is drawn in the main color and the rest in gray, and getSelectedName
 * reads its name back.
 */
package ui.area

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.concat.BaseAdapter
import com.mivotec.core.vh.BaseViewHolder
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.ItemAreaBinding
import zimi.parttimeclub2024.net.model.AreaBean

class AreaAdapter : BaseAdapter<Any, RecyclerView.ViewHolder>(emptyList()) {

    // -1 means nothing is selected
    var selectedPosition = -1

    fun getSelectedName(): String {
        // Gives an empty string when the item there is null, so callers never get null.
        return (getItem(selectedPosition) as AreaBean?)?.name ?: ""
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val area = item as AreaBean?
        (holder as BaseViewHolder<ItemAreaBinding>).vb.apply {
            tvArea.text = area?.name
            // A row changes color only when it is rebound, so whoever changes selectedPosition
            // must notify the adapter, as AreaItemListener does.
            tvArea.setTextColor(context.getColor(if (position == selectedPosition) R.color.main else R.color.main_gray))
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
       return BaseViewHolder(ItemAreaBinding.inflate(LayoutInflater.from(context),parent,false))
    }
}
