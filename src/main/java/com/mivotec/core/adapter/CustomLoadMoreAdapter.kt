/*
 * Footer adapter for paged lists that shows one of four child views according to the load state: a
 * tap-to-load view, a loading indicator, a failure view and an end-of-list view. Click listeners
 * are wired once when the holder is created. Each bind then sets the visibility of all four views,
 * so a recycled holder never keeps a view from an earlier state.
 */
package com.mivotec.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import com.mivotec.core.vh.BaseViewHolder
import com.mivotec.widget.databinding.ViewLoadMoreBinding
import loadstate.LoadState
import loadstate.LoadStateDone
import loadstate.LoadStateLoading
import loadstate.LoadStateBase
import loadstate.LoadStateError
import loadmore.LoadMoreAdapter

@Keep
class CustomLoadMoreAdapter : LoadMoreAdapter<BaseViewHolder<ViewLoadMoreBinding>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadStateBase,
    ): BaseViewHolder<ViewLoadMoreBinding> {
        val binding = ViewLoadMoreBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val vh = BaseViewHolder(binding)
        binding.run {
            loadMoreLoadFailView.setOnClickListener {
                invokeFailRetry()
            }
            loadMoreLoadCompleteView.setOnClickListener {
                invokeLoadMore()
            }
        }
        return vh
    }

    /**
     * The when is the expression body, so it must be exhaustive, and these four branches cover
     * every LoadStateBase subtype the compiler accepts here.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewLoadMoreBinding>,
        loadState: LoadStateBase,
    ) = when (loadState) {
        is LoadState -> {
            // Example: a LoadState with endOfPaginationReached true shows only
            // loadMoreLoadEndView. When it is false, only the complete view shows, and its click
            // calls invokeLoadMore.
            if (loadState.endOfPaginationReached) {
                holder.vb.loadMoreLoadCompleteView.visibility = View.GONE
                holder.vb.loadMoreLoadingView.visibility = View.GONE
                holder.vb.loadMoreLoadFailView.visibility = View.GONE
                holder.vb.loadMoreLoadEndView.visibility = View.VISIBLE
            } else {
                holder.vb.loadMoreLoadCompleteView.visibility = View.VISIBLE
                holder.vb.loadMoreLoadingView.visibility = View.GONE
                holder.vb.loadMoreLoadFailView.visibility = View.GONE
                holder.vb.loadMoreLoadEndView.visibility = View.GONE
            }
        }
        is LoadStateLoading -> {
            holder.vb.loadMoreLoadCompleteView.visibility = View.GONE
            holder.vb.loadMoreLoadingView.visibility = View.VISIBLE
            holder.vb.loadMoreLoadFailView.visibility = View.GONE
            holder.vb.loadMoreLoadEndView.visibility = View.GONE
        }
        is LoadStateError -> {
            // A failed load shows the fail view, whose click retries.
            holder.vb.loadMoreLoadCompleteView.visibility = View.GONE
            holder.vb.loadMoreLoadingView.visibility = View.GONE
            holder.vb.loadMoreLoadFailView.visibility = View.VISIBLE
            holder.vb.loadMoreLoadEndView.visibility = View.GONE
        }
        is LoadStateDone -> {
            // A done state hides all four views, which leaves the footer with no visible child.
            holder.vb.loadMoreLoadCompleteView.visibility = View.GONE
            holder.vb.loadMoreLoadingView.visibility = View.GONE
            holder.vb.loadMoreLoadFailView.visibility = View.GONE
            holder.vb.loadMoreLoadEndView.visibility = View.GONE
        }
    }
}
