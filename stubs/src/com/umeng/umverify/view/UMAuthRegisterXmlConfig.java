// Stand-in for Umeng UMVerify (not served here): only the members this app calls.
package com.umeng.umverify.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A layout added to the login page, bound by its delegate. */
public class UMAuthRegisterXmlConfig {
    private final int layoutId;
    @Nullable
    private final UMAbstractPnsViewDelegate delegate;

    private UMAuthRegisterXmlConfig(Builder builder) {
        this.layoutId = builder.layoutId;
        this.delegate = builder.delegate;
    }

    public int getLayoutId() {
        return layoutId;
    }

    @Nullable
    public UMAbstractPnsViewDelegate getDelegate() {
        return delegate;
    }

    public static class Builder {
        private int layoutId;
        @Nullable
        private UMAbstractPnsViewDelegate delegate;

        public Builder() {
        }

        @NonNull
        public Builder setLayout(@LayoutRes int layoutId, @Nullable UMAbstractPnsViewDelegate delegate) {
            this.layoutId = layoutId;
            this.delegate = delegate;
            return this;
        }

        @NonNull
        public UMAuthRegisterXmlConfig build() {
            return new UMAuthRegisterXmlConfig(this);
        }
    }
}
