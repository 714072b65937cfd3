package app.permission.callbacks;

import H2.a_2;

/**
 * 动作回调包装类
 */
public final class ActionPair {
    /**
     * Holds two a_2 actions as a pair.
     */
    public final a_2 first;
    public final a_2 second;

    public ActionPair(a_2 first, a_2 second) {
        this.first = first;
        this.second = second;
    }
}
