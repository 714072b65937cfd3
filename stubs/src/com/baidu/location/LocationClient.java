// Stand-in for Baidu location SDK (not served here): only the members this app calls.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Device-location stand-in: {@link #start()} delivers one {@link BDLocation} (province
 * {@link #province}, city {@link #city}, {@link BDLocation#TypeNetWorkLocation}) to every
 * registered listener on the main thread.
 */
public final class LocationClient {
    /** City reported by the next fix (test switch). */
    public static volatile String city = "北京市";
    /** Province reported by the next fix (test switch). */
    public static volatile String province = "北京市";

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(@Nullable Context context) {
    }

    /** Accepted; the stand-in needs no consent to answer. */
    public static void setAgreePrivacy(boolean agree) {
    }

    /**
     * The option is ignored here, while the Baidu SDK applies it to later requests.
     */
    public void setLocOption(@Nullable LocationClientOption option) {
    }

    public void registerLocationListener(@Nullable BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(@Nullable BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        final BDLocation location = new BDLocation(province, city, BDLocation.TypeNetWorkLocation);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) {
                return;
            }
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                if (started && listeners.contains(listener)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
