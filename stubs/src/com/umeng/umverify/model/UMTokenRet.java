// Stand-in for Umeng UMVerify (not served here): only the members this app calls.
package com.umeng.umverify.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/** A one-click login result, carried to the listener as JSON. */
public class UMTokenRet {
    /** Token obtained; {@link #getToken()} holds the one-click token. */
    public static final String CODE_SUCCESS = "600000";
    /** The authorization page was shown (sent before the token). */
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    /** Getting a token failed (environment unavailable). */
    public static final String CODE_GET_TOKEN_FAIL = "600011";
    /** The user cancelled the login page. */
    public static final String CODE_USER_CANCEL = "700000";

    @Nullable
    private String code;
    @Nullable
    private String msg;
    @Nullable
    private String token;

    public UMTokenRet() {
    }

    @Nullable
    public String getCode() {
        return code;
    }

    @Nullable
    public String getMsg() {
        return msg;
    }

    @Nullable
    public String getToken() {
        return token;
    }

    /** Parses a result JSON; throws IllegalArgumentException for null or malformed input. */
    @NonNull
    public static UMTokenRet fromJson(@Nullable String json) {
        if (json == null) {
            throw new IllegalArgumentException("null token result");
        }
        try {
            JSONObject object = new JSONObject(json);
            UMTokenRet ret = new UMTokenRet();
            ret.code = object.optString("code", null);
            ret.msg = object.optString("msg", null);
            ret.token = object.optString("token", null);
            return ret;
        } catch (JSONException e) {
            throw new IllegalArgumentException("malformed token result: " + json, e);
        }
    }

    /** JSON form of a result, as handed to the listener. */
    @NonNull
    public static String toJson(@NonNull String code, @NonNull String msg, @Nullable String token) {
        try {
            JSONObject object = new JSONObject();
            object.put("code", code);
            object.put("msg", msg);
            if (token != null) {
                object.put("token", token);
            }
            // The vendor name is fixed here, whereas the SDK reports the carrier that served the
            // request.
            object.put("vendorName", "stand-in");
            return object.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
