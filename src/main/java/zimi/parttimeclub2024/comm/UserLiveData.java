/*
 * AppLiveData for User values, keyed "user", that logs each value set or posted through JLog after
 * passing it to the base class.
 */
package zimi.parttimeclub2024.comm;

import androidx.annotation.NonNull;

import com.mivotec.core.JLog;

import java.lang.reflect.Type;

import zimi.parttimeclub2024.model.AppLiveData;
import zimi.parttimeclub2024.model.User;

public final class UserLiveData extends AppLiveData<User> {

    public UserLiveData() {
        super("user");
    }

    @NonNull
    @Override
    public Type dataType() {
        return User.class;
    }

    @Override
    public void postValue(User value) {
        super.postValue(value);
        // String.valueOf writes a null user as "null" rather than throwing.
        JLog.INSTANCE.i("更新用户数据", String.valueOf(value));
    }


    @Override
    public void setValue(User value) {
        super.setValue(value);
        JLog.INSTANCE.i("更新用户数据", String.valueOf(value));
    }
}
