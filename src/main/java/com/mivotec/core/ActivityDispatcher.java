package com.mivotec.core;

import functions.OneArgFunction;

/**
 * Forwards a single callback value to the matching handler of {@link BaseMvvmActivity},
 * chosen by {@code selector}.
 */
public final class ActivityDispatcher implements OneArgFunction {
    public final int selector;
    public final BaseMvvmActivity activity;

    public ActivityDispatcher(BaseMvvmActivity baseMvvmActivity, int i) {
        this.selector = i;
        this.activity = baseMvvmActivity;
    }

    @Override
    public final Object invoke(Object it) {
        // Selector 0 expects a Boolean, any other value a String; a wrong type throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                // Result is returned as-is to the caller of invoke.
                return BaseMvvmActivity.handleLoadingState(this.activity, (Boolean) it);
            default:
                return BaseMvvmActivity.showToastMessage(this.activity, (String) it);
        }
    }
}
