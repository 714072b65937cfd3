/*
 * Holds app-wide static state: a lazily created SimpleDateFormat, a few flags, and a builder for
 * permission rationale text. buildRationale checks the denied permissions in a fixed order:
 * storage, images or read storage, camera, location, then phone state. The first group matched
 * picks one explanation, which is prefixed with a lead-in and the caller's reason. With no match
 * it returns an empty string.
 */
package app.user;

import java.text.SimpleDateFormat;

import app.factory.AppSupplier;
import kotlin.Lazy;
import com.blankj.utilcode.util.ArrayUtils;

public abstract class DateFormats {
    public static final Lazy dateFormat = kotlin.LazyKt.lazy(new AppSupplier(6));
    public static boolean rationaleShown;
    public static boolean isReviewMode;
    public static boolean isRegistered;
    public static boolean showHotPositions;

    public static SimpleDateFormat getDateFormat() {
        // Each call returns the single instance held by the lazy holder.
        return (SimpleDateFormat) dateFormat.getValue();
    }

    public static String buildRationale(String reason, String[] deniedPermissions) {
        String detail;
        // Only the first matching group is described, so denying both storage and camera gives
        // only the storage text.
        if (ArrayUtils.contains(deniedPermissions, "android.permission.MANAGE_EXTERNAL_STORAGE") || ArrayUtils.contains(deniedPermissions, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            detail = "想要使用您的本地存储权限，用于软件更新升级。不授权上述权限，不影响APP其他功能使用";
        } else if (ArrayUtils.contains(deniedPermissions, "android.permission.READ_MEDIA_IMAGES") || ArrayUtils.contains(deniedPermissions, "android.permission.READ_EXTERNAL_STORAGE")) {
            detail = "想要访问您的相册，用于上传头像，提交举报材料。不授权上述权限，不影响APP其他功能使用";
        } else if (ArrayUtils.contains(deniedPermissions, "android.permission.CAMERA")) {
            detail = "想要访问您的相机，用于上传头像，提交举报材料。不授权上述权限，不影响APP其他功能使用";
        } else if (ArrayUtils.contains(deniedPermissions, "android.permission.ACCESS_FINE_LOCATION") || ArrayUtils.contains(deniedPermissions, "android.permission.ACCESS_COARSE_LOCATION")) {
            detail = "想要访问您的位置，用于获取所在城市，以便更加精确的推荐相关内容。不授权上述权限，不影响APP其他功能使用";
        } else if (ArrayUtils.contains(deniedPermissions, "android.permission.READ_PHONE_STATE")) {
            detail = "想要访问您的设备信息，为了提供设备识别和账号安全保障，我们需要获取设备信息（如 IMEI/MAC）。此信息仅用于身份验证和反欺诈，不会用于其他目的。";
        } else {
            return "";
        }
        // The reason is joined between the lead-in and the detail with no separator added.
        return "当您使用APP时，" + reason + detail;
    }
}
