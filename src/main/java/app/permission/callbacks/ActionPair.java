package app.permission.callbacks;

import kotlin.jvm.functions.Function0;

/**
 * 动作回调包装类
 */
public final class ActionPair {
    /**
     * Holds two Function0 actions as a pair.
     */
    public final Function0 first;
    public final Function0 second;

    public ActionPair(Function0 first, Function0 second) {
        this.first = first;
        this.second = second;
    }
}
