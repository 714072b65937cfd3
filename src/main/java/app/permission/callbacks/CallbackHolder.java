package app.permission.callbacks;

import kotlin.jvm.functions.Function1;

/**
 * 回调持有者
 */
public final class CallbackHolder {
    /**
     * Holds a single Function1 callback.
     */
    public final Function1 callback;

    public CallbackHolder(Function1 callback) {
        this.callback = callback;
    }
}
