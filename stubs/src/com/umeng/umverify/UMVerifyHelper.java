// Stand-in for Umeng UMVerify (not served here): only the members this app calls.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * One-click login stand-in. {@link #getLoginToken(Context, int)} reports, on the main thread, first
 * "600001" (login page shown) through onTokenSuccess and then "600000" with a generated token
 * ("onekey-" + UUID) through onTokenSuccess. With {@link #available} false it reports "600011"
 * through onTokenFailed instead. With {@link #autoConfirm} false the page stays "open" after
 * "600001" until a test calls {@link #confirmLogin()} or {@link #cancelLogin()} ("700000").
 * Registered XML layouts are inflated (not attached) and handed to their delegates when the page
 * opens; the result is {@link #getAuthPageView()}.
 */
public class UMVerifyHelper {
    private static final String TAG = "UMVerifyHelper";

    /** Test switch: false makes token requests fail as if the carrier environment were unavailable. */
    public static volatile boolean available = true;
    /** Test switch: true delivers the token right after the page-shown result. */
    public static volatile boolean autoConfirm = true;

    @Nullable
    private final Context context;
    @Nullable
    private final UMTokenResultListener listener;
    private final List<UMAuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private boolean pageShown;
    @Nullable
    private View authPageView;

    private UMVerifyHelper(@Nullable Context context, @Nullable UMTokenResultListener listener) {
        this.context = context == null ? null : context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    /** A helper reporting to the given listener (each call returns its own helper). */
    @NonNull
    public static UMVerifyHelper getInstance(@Nullable Context context, @Nullable UMTokenResultListener listener) {
        return new UMVerifyHelper(context, listener);
    }

    /**
     * The key is ignored here, so no token request fails for lack of it, unlike the SDK.
     */
    public void setAuthSDKInfo(@Nullable String info) {
    }

    public void setLoggerEnable(boolean enable) {
    }

    /** Reports success (or failure when {@link #available} is false) to the listener, if any. */
    public void accelerateLoginPage(int timeout, @Nullable final UMPreLoginResultListener preLoginListener) {
        if (preLoginListener == null) {
            return;
        }
        post(() -> {
            if (available) {
                preLoginListener.onTokenSuccess("stand-in");
            } else {
                preLoginListener.onTokenFailed("stand-in",
                        UMTokenRet.toJson(UMTokenRet.CODE_GET_TOKEN_FAIL, "获取token失败", null));
            }
        });
    }

    public void setAuthUIConfig(@Nullable UMAuthUIConfig config) {
    }

    public void addAuthRegisterXmlConfig(@Nullable UMAuthRegisterXmlConfig config) {
        if (config != null) {
            xmlConfigs.add(config);
        }
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void keepAllPageHideNavigationBar() {
    }

    public void keepAuthPageLandscapeFullScreen(boolean keep) {
    }

    /** Opens the (virtual) login page and, by default, delivers a token; see the class comment. */
    public void getLoginToken(@Nullable final Context pageContext, int timeout) {
        // No activity is launched and the timeout is ignored here, unlike the SDK, which opens its
        // own authorization page.
        post(() -> {
            if (!available) {
                deliverFailed(UMTokenRet.CODE_GET_TOKEN_FAIL, "获取token失败");
                return;
            }
            pageShown = true;
            bindAuthPage(pageContext != null ? pageContext : context);
            deliverSuccess(UMTokenRet.CODE_START_AUTHPAGE_SUCCESS, "唤起授权页成功", null);
            if (autoConfirm) {
                post(this::confirmLogin);
            }
        });
    }

    /**
     * Test hook: the user taps "login" on the open page; delivers "600000" with a new token on the
     * main thread and returns that token, or returns null when no page is open.
     */
    @Nullable
    public String confirmLogin() {
        if (!pageShown) {
            return null;
        }
        final String token = "onekey-" + UUID.randomUUID();
        post(() -> deliverSuccess(UMTokenRet.CODE_SUCCESS, "获取token成功", token));
        return token;
    }

    /** Test hook: the user leaves the open page; delivers "700000" through onTokenFailed. */
    public void cancelLogin() {
        if (!pageShown) {
            return;
        }
        pageShown = false;
        post(() -> deliverFailed(UMTokenRet.CODE_USER_CANCEL, "用户取消操作"));
    }

    public void hideLoginLoading() {
    }

    /** Closes the (virtual) login page. */
    public void quitLoginPage() {
        pageShown = false;
        authPageView = null;
    }

    /** Test hook: the registered XML layouts of the open page, or null when none is open/inflated. */
    @Nullable
    public View getAuthPageView() {
        return authPageView;
    }

    private void bindAuthPage(@Nullable Context pageContext) {
        authPageView = null;
        if (pageContext == null || xmlConfigs.isEmpty()) {
            return;
        }
        FrameLayout page = new FrameLayout(pageContext);
        List<UMAuthRegisterXmlConfig> configs = new ArrayList<>(xmlConfigs);
        for (UMAuthRegisterXmlConfig config : configs) {
            View view;
            try {
                view = LayoutInflater.from(pageContext).inflate(config.getLayoutId(), page, false);
            } catch (RuntimeException e) {
                Log.w(TAG, "cannot inflate the registered login page layout", e);
                continue;
            }
            page.addView(view);
            UMAbstractPnsViewDelegate delegate = config.getDelegate();
            if (delegate != null) {
                delegate.setRootView(view);
                delegate.onViewCreated(view);
            }
        }
        authPageView = page;
    }

    private void deliverSuccess(String code, String msg, @Nullable String token) {
        UMTokenResultListener l = listener;
        if (l != null) {
            l.onTokenSuccess(UMTokenRet.toJson(code, msg, token));
        }
    }

    private void deliverFailed(String code, String msg) {
        UMTokenResultListener l = listener;
        if (l != null) {
            l.onTokenFailed(UMTokenRet.toJson(code, msg, null));
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
