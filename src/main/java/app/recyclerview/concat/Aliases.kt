package app.recyclerview.concat

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseQuickAdapter

/** BRVAH4's adapter types under the names the app's code uses. */
typealias BaseAdapter<T, VH> = BaseQuickAdapter<T, VH>
typealias k_2<T, VH> = BaseQuickAdapter<T, VH>

typealias MultiTypeAdapter<T> = BaseMultiItemAdapter<T>

typealias ItemDelegate<T, VH> = BaseMultiItemAdapter.OnMultiItemAdapterListener<T, VH>
typealias a_2<T> = BaseMultiItemAdapter.OnMultiItemAdapterListener<T, RecyclerView.ViewHolder>

typealias OnItemClickListener<T> = BaseQuickAdapter.OnItemClickListener<T>
typealias h<T> = BaseQuickAdapter.OnItemClickListener<T>

typealias OnItemChildClickListener<T> = BaseQuickAdapter.OnItemChildClickListener<T>
typealias f_2<T> = BaseQuickAdapter.OnItemChildClickListener<T>

/** The tree's copy of BRVAH4's QuickAdapterHelper. */
typealias m_2 = ConcatAdapterHelper
