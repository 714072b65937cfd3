/*
 * Footer adapter for a chat list: it inflates the load-more layout with retry and load-more click
 * handlers, but hides its whole root on every bind.
 */
package com.mivotec.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import com.mivotec.core.vh.BaseViewHolder
import com.mivotec.widget.databinding.ViewChatLoadMoreBinding
import loadstate.LoadStateBase
import loadmore.LoadMoreAdapter

@Keep
class ChatLoadMoreAdapter : LoadMoreAdapter<BaseViewHolder<ViewChatLoadMoreBinding>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadStateBase,
    ): BaseViewHolder<ViewChatLoadMoreBinding> {
        val binding = ViewChatLoadMoreBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val vh = BaseViewHolder(binding)
        binding.run {
            // Listeners are attached once when the holder is created, not on each bind.
            loadMoreLoadFailView.setOnClickListener {
                invokeFailRetry()
            }
            loadMoreLoadCompleteView.setOnClickListener {
                invokeLoadMore()
            }
        }
        return vh
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewChatLoadMoreBinding>,
        loadState: LoadStateBase,
    ) {
        // This runs the same way for every load state, so the footer stays GONE whether it is
        // loading, failed or finished.
        holder.vb.root.visibility = View.GONE
    }

}
