package app.permission.callbacks;

import H2.a_2;

import zimi.parttimeclub2024.ui.home.area.AreaSelectorActivity;

/**
 * 区域选择器权限回调
 */
public final class AreaSelectorCallback implements a_2 {
    public final int mode;
    public final AreaSelectorActivity activity;

    /**
     * mode 0 hides the permission view then shows the permission dialog; other modes only hide it.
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
            default:
                this.activity.hidePermission();
                break;
        }
        return t2.d_2.a;
    }
}
