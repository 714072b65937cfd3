/*
 * RecyclerView holder keeping a view binding whose root is the item view.
 */
package com.mivotec.core.vh

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseViewHolder<VB : ViewBinding>(val vb: VB) : RecyclerView.ViewHolder(vb.root)
