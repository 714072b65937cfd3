/*
 * Specializes AppLiveData for AppUpdateBean values, passing the fixed key "OKHttp-Update" to the
 * base class and reporting AppUpdateBean as the data Type.
 */
package zimi.parttimeclub2024.comm;

import androidx.annotation.NonNull;

import java.lang.reflect.Type;

import zimi.parttimeclub2024.model.AppLiveData;
import zimi.parttimeclub2024.net.model.AppUpdateBean;

public final class UpdateInfoLiveData extends AppLiveData<AppUpdateBean> {

    public UpdateInfoLiveData() {
        super("OKHttp-Update");
    }

    @NonNull
    @Override
    public Type dataType() {
        return AppUpdateBean.class;
    }
}
