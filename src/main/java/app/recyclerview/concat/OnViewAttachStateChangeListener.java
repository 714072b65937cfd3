package app.recyclerview.concat;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.mivotec.core.adapter.CustomLoadMoreAdapter;

/**
 * Watches the last content adapter before the load-more footer: each attached item lets the footer
 * check whether it is near the end and should load the next page (QuickAdapterHelper's listener).
 */
public final class OnViewAttachStateChangeListener implements BaseQuickAdapter.OnViewAttachStateChangeListener {
    public final ConcatAdapterHelper helper;

    public OnViewAttachStateChangeListener(ConcatAdapterHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // When no load-more footer is set, nothing is checked.
        CustomLoadMoreAdapter loadMoreAdapter = helper.getLoadMoreAdapter();
        RecyclerView.Adapter<?> adapter = holder.getBindingAdapter();
        if (loadMoreAdapter != null && adapter != null) {
            // BRVAH's internal preload check (Kotlin-internal, so its JVM name is mangled).
            loadMoreAdapter.checkPreload$com_github_CymChad_brvah(adapter.getItemCount(), holder.getBindingAdapterPosition());
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }
}
