/*
 * Acts as a no-argument callback for a BaseActivity, with the mode set at construction choosing
 * one of three outcomes. Mode 0 hides the permission view and shows a confirm popup asking the
 * user to open settings for camera and file access. Mode 1 and any other mode delegate straight to
 * static BaseActivity methods and return whatever those return instead of Unit.
 */
package app.permission.callbacks;

import kotlin.jvm.functions.Function0;
import listener.CollectCancelListener;
import app.factory.AppSupplier;
import app.ui.WindowInsetsListener;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.mivotec.core.BaseActivity;

/**
 * 相机权限回调
 */
public final class CameraPermissionCallback implements Function0<Object> {
    public final int mode;
    public final BaseActivity activity;

    public CameraPermissionCallback(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                BaseActivity activity = this.activity;
                activity.hidePermission();
                final AppSupplier callback = new AppSupplier(7);
                // The three PopupInfo flags are set before the popup is shown, since popupInfo is
                // assigned from this instance.
                final PopupInfo popupInfo = new PopupInfo();
                popupInfo.a = true;
                popupInfo.b = true;
                popupInfo.c = true;
                final PopupInfo info = popupInfo;
                final CollectCancelListener callback2 = new CollectCancelListener(3, activity);
                final WindowInsetsListener callback3 = new WindowInsetsListener(callback);
                final ConfirmPopupView popupView = new ConfirmPopupView(activity);
                popupView.g = "提示";
                popupView.h = "上传图片需要使用您的相机和访问本地文件，请选择打开设置允许APP使用相机，照片和视频";
                popupView.i = "取消";
                popupView.j = "打开设置";
                // Confirm ("打开设置") goes to callback3 wrapping AppSupplier(7); cancel goes to
                // CollectCancelListener.
                popupView.a = callback3;
                popupView.b = callback2;
                popupView.n = false;
                popupView.popupInfo = info;
                // show() runs only after every field above is assigned, so the popup starts with
                // its texts, both listeners and the prepared PopupInfo.
                popupView.show();
                break;
            case 1:
                // Returns the helper's result directly, so the Unit return below is reached only
                // from mode 0.
                return BaseActivity.runCameraPermissionAction(this.activity);
            default:
                return BaseActivity.runCameraPermissionFallback(this.activity);
        }
        return kotlin.Unit.INSTANCE;
    }
}
