// Stand-in for Baidu location SDK (not served here): only the members this app calls.
package com.baidu.location;

import androidx.annotation.NonNull;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(@NonNull BDLocation location);
}
