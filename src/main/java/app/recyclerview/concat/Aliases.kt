/*
 * Type aliases that give BRVAH4's adapter types shorter names; each alias is the same type, so
 * both names mix freely.
 */
package app.recyclerview.concat

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseQuickAdapter

/** BRVAH4's adapter types under the names the app's code uses. */
typealias BaseAdapter<T, VH> = BaseQuickAdapter<T, VH>

typealias MultiTypeAdapter<T> = BaseMultiItemAdapter<T>

/**
 * The per-view-type listener that a multi-item adapter registers through addItemType.
 */
typealias ItemDelegate<T, VH> = BaseMultiItemAdapter.OnMultiItemAdapterListener<T, VH>

typealias OnItemClickListener<T> = BaseQuickAdapter.OnItemClickListener<T>

typealias OnItemChildClickListener<T> = BaseQuickAdapter.OnItemChildClickListener<T>
