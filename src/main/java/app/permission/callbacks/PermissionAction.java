/*
 * Defers opening the camera until invoked, keeping the activity, flag and result callback from
 * construction; on invoke the permission view is hidden first, then PermissionHelper.openCamera
 * receives them and Unit is returned.
 */
package app.permission.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.mivotec.core.BaseActivity;

/**
 * 权限请求动作回调
 */
public final class PermissionAction implements Function0<Object> {
    /**
     * Hides the permission view, then takes a photo (flag = crop), with no request code.
     */
    public final BaseActivity activity;
    public final boolean flag;
    public final Function1 callback;

    public PermissionAction(BaseActivity activity, boolean flag, Function1 callback) {
        this.activity = activity;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        BaseActivity activity = this.activity;
        activity.hidePermission();
        Function1 callback = this.callback;
        PermissionHelper.openCamera(activity, flag, callback);
        return kotlin.Unit.INSTANCE;
    }
}
