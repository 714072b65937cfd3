package com.mivotec.core;

import android.app.Application;

/**
 * Empty subclass; it adds nothing to the platform Application behaviour.
 */
public class BaseApplication extends Application {
}
