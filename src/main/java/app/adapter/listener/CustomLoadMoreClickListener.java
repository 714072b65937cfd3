/*
 * Routes a click on a load-more view to the adapter. Kind 0 calls the adapter's
 * retry-after-failure action, and any other kind calls its load-more action.
 */
package app.adapter.listener;

import android.view.View;

import com.mivotec.core.adapter.CustomLoadMoreAdapter;

/* 点击识别适配器：识别点击并触发对应动作。 */
public final class CustomLoadMoreClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. Only 0 selects retry, and every other value falls to the
     * default load-more branch.
     */
    public final int kind;
    public final CustomLoadMoreAdapter adapter;

    public CustomLoadMoreClickListener(CustomLoadMoreAdapter adapter, int kind) {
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
