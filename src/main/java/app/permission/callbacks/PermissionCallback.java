/*
 * Defers picking images until invoked, keeping the activity, crop flag, picture limit and result
 * callback from construction. On invoke the permission view is hidden before
 * PermissionHelper.pickImages runs, and Unit is returned.
 */
package app.permission.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.mivotec.core.BaseActivity;

/**
 * 权限请求回调实现类
 */
public final class PermissionCallback implements Function0<Object> {
    public final int mode;
    public final BaseActivity activity;
    public final int requestCode;
    public final boolean flag;
    public final Function1 callback;

    /**
     * flag (crop) and requestCode (the most pictures to pick) are passed unchanged to
     * PermissionHelper.pickImages.
     */
    public PermissionCallback(BaseActivity activity, int requestCode, boolean flag,
                               Function1 callback, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.requestCode = requestCode;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Mode 0 and every other mode run identical steps, so mode has no effect on what happens.
        switch (mode) {
            case 0:
                BaseActivity activity = this.activity;
                // Hiding comes first so the permission view is already gone when the picker is
                // started.
                activity.hidePermission();
                Function1 callback = this.callback;
                PermissionHelper.pickImages(activity, flag, requestCode, callback);
                break;
            default:
                activity = this.activity;
                activity.hidePermission();
                callback = this.callback;
                PermissionHelper.pickImages(activity, flag, requestCode, callback);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
