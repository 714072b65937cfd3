// Stand-in for Umeng common SDK (not served here): only the members this app calls.
package com.umeng.commonsdk;

import android.content.Context;

import androidx.annotation.Nullable;

/** Analytics setup; the stand-in keeps no data and sends nothing. */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void init(@Nullable Context context, @Nullable String appKey, @Nullable String channel,
                            int deviceType, @Nullable String pushSecret) {
    }

    public static void preInit(@Nullable Context context, @Nullable String appKey, @Nullable String channel) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
