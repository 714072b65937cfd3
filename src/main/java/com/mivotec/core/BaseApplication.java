package com.mivotec.core;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.umeng.commonsdk.UMConfigure;

import app.ui.ActivityStackCallbacks;
import appdata.DeviceInfo;

/**
 * Sets up what the app expects at start: the utilities' application, the activity stack and
 * Umeng's pre-initialisation (its full start waits for the user's consent on the splash screen).
 */
public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        registerActivityLifecycleCallbacks(new ActivityStackCallbacks());
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", DeviceInfo.channel);
    }
}
