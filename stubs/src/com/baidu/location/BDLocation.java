// Stand-in for Baidu location SDK (not served here): only the members this app calls.
package com.baidu.location;

import androidx.annotation.Nullable;

/** One location fix as delivered by {@link LocationClient}. */
public class BDLocation {
    /** Network location result (no error). */
    public static final int TypeNetWorkLocation = 161;

    @Nullable
    private final String province;
    @Nullable
    private final String city;
    private final int locType;

    public BDLocation(@Nullable String province, @Nullable String city, int locType) {
        this.province = province;
        this.city = city;
        this.locType = locType;
    }

    @Nullable
    public String getProvince() {
        return province;
    }

    @Nullable
    public String getCity() {
        return city;
    }

    /** {@link #TypeNetWorkLocation}: a successful fix. */
    public int getLocType() {
        return locType;
    }
}
