/*
 * Routes a click on a chat load-more view to the adapter. Kind 0 calls invokeFailRetry, and any
 * other kind calls invokeLoadMore.
 */
package app.adapter.listener;

import android.view.View;

import com.mivotec.core.adapter.ChatLoadMoreAdapter;

/* 点击识别适配器：识别点击并触发对应动作。 */
public final class LoadMoreClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Only 0 means retry, and every other value, negative ones included,
     * means load more.
     */
    public final int kind;
    public final ChatLoadMoreAdapter adapter;

    public LoadMoreClickListener(ChatLoadMoreAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.adapter.invokeFailRetry();
                return;
            default:
                this.adapter.invokeLoadMore();
                return;
        }
    }
}
