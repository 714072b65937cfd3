/*
 * Keeps the signed-in user and other shared observable state in lazily created static LiveData
 * holders. A login response becomes a User with session fields and the mobile number. A later
 * profile response is merged into that User by keeping its session fields and taking the profile
 * fields from the response. isLoggedIn and getAvatarUrl read the current value, while logout
 * clears one SPUtils store, the user value and the analytics profile. Most accessors are aliases
 * that return the same holders.
 */
package app.user;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.umeng.analytics.MobclickAgent;

import app.factory.AppSupplier;
import kotlin.Lazy;
import zimi.parttimeclub2024.model.AppLiveData;
import zimi.parttimeclub2024.comm.AddressLiveData;
import zimi.parttimeclub2024.model.User;
import zimi.parttimeclub2024.net.model.AppUpdateBean;
import zimi.parttimeclub2024.net.model.LoginBean;
import zimi.parttimeclub2024.net.model.UserInfoBean;

public final class UserSession {
    public static final UserSession INSTANCE = new UserSession();
    public static final Lazy appLiveData = kotlin.LazyKt.lazy(new AppSupplier(3));
    public static final Lazy userLiveData = kotlin.LazyKt.lazy(new AppSupplier(4));
    /**
     * This single lazy object is returned both as AddressLiveData and as MutableLiveData, only
     * cast differently.
     */
    public static final Lazy mutableLiveData = kotlin.LazyKt.lazy(new AppSupplier(5));

    public static String getAvatarUrl() {
        String avatarUrl;
        User user = getUserLiveData().getValue();
        // A missing user or avatar yields an empty string rather than null.
        return (user == null || (avatarUrl = user.getAvatarUrl()) == null) ? "" : avatarUrl;
    }

    public static void logout() {
        SPUtils.getInstance("").clear();
        getUserLiveData().setValue(null);
        // Ends the analytics account that saveLogin started with the mobile number.
        MobclickAgent.onProfileSignOff();
    }

    public static String avatarUrl() {
        return getAvatarUrl();
    }

    public static String avatar() {
        return getAvatarUrl();
    }

    public static void saveUserInfo(UserInfoBean response) {
        // This merges into the current user rather than replacing it.
        updateUserInfo(response);
    }

    public static AppLiveData<AppUpdateBean> appUpdate() {
        return getAppLiveData();
    }

    public static AddressLiveData addressLiveData() {
        return getAddressLiveData();
    }

    public static AddressLiveData getAddressLiveData() {
        return (AddressLiveData) mutableLiveData.getValue();
    }

    /**
     * The user, its login state, its profile and the message list all follow one stored user.
     */
    public static AppLiveData<User> userLiveData() {
        return getUserLiveData();
    }

    public static AppLiveData<User> getUser() {
        return getUserLiveData();
    }

    public static AppLiveData<User> loginLiveData() {
        return getUserLiveData();
    }

    public static AppLiveData<User> userInfoLiveData() {
        return getUserLiveData();
    }

    public static AppLiveData<User> messageLiveData() {
        return getUserLiveData();
    }

    public static MutableLiveData getMutableLiveData() {
        return (MutableLiveData) mutableLiveData.getValue();
    }

    public static AppLiveData<AppUpdateBean> getAppLiveData() {
        return (AppLiveData<AppUpdateBean>) appLiveData.getValue();
    }

    public static AppLiveData<User> getUserLiveData() {
        return (AppLiveData<User>) userLiveData.getValue();
    }

    public static boolean isLoggedIn() {
        String token;
        User user = getUserLiveData().getValue();
        // A null user or token is treated as an empty token, so only a non-empty token counts as
        // logged in.
        if (user == null || (token = user.getToken()) == null) {
            token = "";
        }
        return token.length() > 0;
    }

    /**
     * This locks INSTANCE, whereas the static save methods lock the class object.
     */
    public final synchronized void setUser(User user) {
        getUserLiveData().setValue(user);
    }

    public static synchronized void saveLogin(String mobile, LoginBean response) {
        String userToken;
        String userId;
        String userName;
        String name;
        String access_token = response.getAccess_token();
        LoginBean.UserInfo userInfo = response.getUserInfo();
        // Each field from userInfo is read behind a null check, so a response without userInfo
        // gives null user token, id and name.
        if (userInfo != null) {
            userToken = userInfo.getUser_token();
        } else {
            userToken = null;
        }
        String token_type = response.getToken_type();
        LoginBean.UserInfo userInfo2 = response.getUserInfo();
        if (userInfo2 != null) {
            userId = userInfo2.getUser_id();
        } else {
            userId = null;
        }
        LoginBean.UserInfo userInfo3 = response.getUserInfo();
        if (userInfo3 == null || (name = userInfo3.getUser_name()) == null) {
            userName = null;
        } else {
            userName = name;
        }
        // At login the profile fields and avatar start as null; only the access token, token type
        // and mobile come straight from the arguments.
        INSTANCE.setUser(new User(access_token, userToken, token_type, userId, userName, null, null, null, null, null, mobile, null));
        MobclickAgent.onProfileSignIn(mobile);
    }

    public static synchronized void updateUserInfo(UserInfoBean response) {
        User user = getUserLiveData().getValue();
        // A null response clears every profile field but keeps the session fields and mobile. A
        // null current user leaves those session fields null.
        INSTANCE.setUser(new User(user != null ? user.getToken() : null, user != null ? user.getUserToken() : null, user != null ? user.getTokenType() : null, user != null ? user.getUserId() : null, user != null ? user.getUserName() : null, response != null ? response.getName() : null, response != null ? response.getGender() : null, response != null ? response.getBirthday() : null, response != null ? response.getIdentity() : null, response != null ? response.getSelf_description() : null, user != null ? user.getMobile() : null, response != null ? response.getAvatar_url() : null));
    }
}
