/*
 * Supplies the app's version on demand for the settings screen. invoke returns AppUtils' version
 * name for kind 0 and its version code for any other kind, both looked up by the activity's
 * package name.
 */
package app.ui.click;

import android.content.Context;

import functions.ActionCallback;

import util.AppUtils;

import zimi.parttimeclub2024.ui.config.SettingActivity;

public final class VersionNameInitializer implements ActionCallback {
    public final int kind;
    public final SettingActivity context;

    public VersionNameInitializer(SettingActivity activity, int kind) {
        this.kind = kind;
        this.context = activity;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        switch (this.kind) {
            case 0:
                return AppUtils.getAppVersionName(context.getPackageName());
            default:
                return AppUtils.getAppVersionCode(context.getPackageName());
        }
    }
}
