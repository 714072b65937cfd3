// Stand-in for Umeng UMVerify (not served here): only the members this app calls.
package com.umeng.umverify.listener;

import androidx.annotation.Nullable;

/** Result of {@link com.umeng.umverify.UMVerifyHelper#accelerateLoginPage}. */
public interface UMPreLoginResultListener {
    void onTokenSuccess(@Nullable String vendor);

    void onTokenFailed(@Nullable String vendor, @Nullable String ret);
}
