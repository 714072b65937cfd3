// Stand-in for Umeng UMVerify (not served here): only the members this app calls.
package com.umeng.umverify.listener;

import androidx.annotation.Nullable;

/** Receives one-click login results as JSON strings of {@link com.umeng.umverify.model.UMTokenRet}. */
public interface UMTokenResultListener {
    void onTokenSuccess(@Nullable String ret);

    void onTokenFailed(@Nullable String ret);
}
