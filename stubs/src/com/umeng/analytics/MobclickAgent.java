// Stand-in for Umeng analytics (not served here): only the members this app calls.
package com.umeng.analytics;

import android.content.Context;

import androidx.annotation.Nullable;

/** Analytics calls; the stand-in keeps no data and sends nothing. */
public final class MobclickAgent {
    public enum PageMode {
        AUTO, MANUAL
    }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(@Nullable PageMode mode) {
    }

    public static void onProfileSignIn(@Nullable String userId) {
    }

    public static void onProfileSignOff() {
    }

    public static void onKillProcess(@Nullable Context context) {
    }
}
