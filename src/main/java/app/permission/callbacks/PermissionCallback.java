package app.permission.callbacks;

import H2.a_2;
import H2.l_2;

import com.mivotec.core.BaseActivity;

/**
 * 权限请求回调实现类
 */
public final class PermissionCallback implements a_2 {
    public final int mode;
    public final BaseActivity activity;
    public final int requestCode;
    public final boolean flag;
    public final l_2 callback;

    /**
     * flag and requestCode are passed unchanged to PermissionHelper.requestPermission.
     */
    public PermissionCallback(BaseActivity activity, int requestCode, boolean flag,
                               l_2 callback, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.requestCode = requestCode;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Both branches do the same thing: hide the permission view, then request the permission
        // with the stored code, flag and callback.
        switch (mode) {
            case 0:
                BaseActivity activity = this.activity;
                activity.hidePermission();
                l_2 callback = this.callback;
                PermissionHelper.requestPermission(activity, requestCode, flag, callback);
                break;
            default:
                activity = this.activity;
                activity.hidePermission();
                callback = this.callback;
                PermissionHelper.requestPermission(activity, requestCode, flag, callback);
                break;
        }
        return t2.d_2.a;
    }
}
