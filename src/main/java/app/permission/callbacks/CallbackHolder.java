package app.permission.callbacks;

import H2.l_2;

/**
 * 回调持有者
 */
public final class CallbackHolder {
    /**
     * Holds a single l_2 callback.
     */
    public final l_2 callback;

    public CallbackHolder(l_2 callback) {
        this.callback = callback;
    }
}
