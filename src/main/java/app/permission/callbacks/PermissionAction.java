package app.permission.callbacks;

import H2.a_2;
import H2.l_2;

import com.mivotec.core.BaseActivity;

/**
 * 权限请求动作回调
 */
public final class PermissionAction implements a_2 {
    /**
     * Hides the permission view, then requests by flag alone, with no request code.
     */
    public final BaseActivity activity;
    public final boolean flag;
    public final l_2 callback;

    public PermissionAction(BaseActivity activity, boolean flag, l_2 callback) {
        this.activity = activity;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        BaseActivity activity = this.activity;
        activity.hidePermission();
        l_2 callback = this.callback;
        PermissionHelper.requestPermissionByFlag(activity, flag, callback);
        return t2.d_2.a;
    }
}
