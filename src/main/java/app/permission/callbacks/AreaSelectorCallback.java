/*
 * Serves as a no-argument callback for AreaSelectorActivity, with the branch fixed by the mode
 * given at construction. Both branches hide the permission view before calling into
 * PermissionHelper, and invoke returns Unit either way.
 */
package app.permission.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import zimi.parttimeclub2024.ui.home.area.AreaSelectorActivity;

/**
 * 区域选择器权限回调
 */
public final class AreaSelectorCallback implements Function0<Object> {
    public final int mode;
    public final AreaSelectorActivity activity;

    /**
     * mode 0 (refused) hides the permission view then shows the permission dialog; other modes
     * (granted) hide it and locate.
     */
    public AreaSelectorCallback(AreaSelectorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                AreaSelectorActivity activity = this.activity;
                activity.hidePermission();
                PermissionHelper.showPermissionDialog(activity);
                break;
            // Every mode other than 0 lands here, not only 1.
            default:
                this.activity.hidePermission();
                PermissionHelper.handleGranted(this.activity);
                break;
        }
        return Unit.INSTANCE;
    }
}
