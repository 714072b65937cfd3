// Stand-in for Umeng UMVerify (not served here): only the members this app calls.
package com.umeng.umverify.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

/** Binds a custom view registered with {@link UMAuthRegisterXmlConfig} on the login page. */
public abstract class UMAbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    /** Called by the helper with the inflated layout, right before {@link #onViewCreated(View)}. */
    public void setRootView(@Nullable View rootView) {
        this.rootView = rootView;
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return rootView == null ? null : rootView.getContext();
    }

    /** Looks the id up in the inflated layout. */
    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
