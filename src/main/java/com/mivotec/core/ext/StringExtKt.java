package com.mivotec.core.ext;

public final class StringExtKt {
    /**
     * True only for a non-null sequence of length at least one.
     */
    public static final boolean isNotNullAndEmpty(CharSequence charSequence) {
        return !(charSequence == null || charSequence.length() == 0);
    }
}
