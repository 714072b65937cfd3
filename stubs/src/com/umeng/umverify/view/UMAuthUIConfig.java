// Stand-in for Umeng UMVerify (not served here): only the members this app calls.
package com.umeng.umverify.view;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Look of the one-click login page. The stand-in shows no page of its own, so the builder accepts
 * the app's settings and keeps none of them.
 */
public class UMAuthUIConfig {
    private UMAuthUIConfig() {
    }

    public static class Builder {
        public Builder() {
        }

        @NonNull
        public Builder setAppPrivacyColor(int baseColor, int privacyColor) {
            return this;
        }

        @NonNull
        public Builder setAppPrivacyTwo(@Nullable String name, @Nullable String url) {
            return this;
        }

        @NonNull
        public Builder setAppPrivacyThree(@Nullable String name, @Nullable String url) {
            return this;
        }

        @NonNull
        public Builder setNavHidden(boolean hidden) {
            return this;
        }

        @NonNull
        public Builder setLogoHidden(boolean hidden) {
            return this;
        }

        @NonNull
        public Builder setSloganOffsetY(int offsetY) {
            return this;
        }

        @NonNull
        public Builder setSloganText(@Nullable String text) {
            return this;
        }

        @NonNull
        public Builder setSloganTextSizeDp(int size) {
            return this;
        }

        @NonNull
        public Builder setSloganTypeface(@Nullable Typeface typeface) {
            return this;
        }

        @NonNull
        public Builder setSloganTextColor(int color) {
            return this;
        }

        @NonNull
        public Builder setSloganHidden(boolean hidden) {
            return this;
        }

        @NonNull
        public Builder setSwitchAccHidden(boolean hidden) {
            return this;
        }

        @NonNull
        public Builder setSwitchAccText(@Nullable String text) {
            return this;
        }

        @NonNull
        public Builder useSwitchFontAndPath(boolean useSwitch, @Nullable String path) {
            return this;
        }

        @NonNull
        public Builder setPrivacyState(boolean checked) {
            return this;
        }

        @NonNull
        public Builder setCheckboxHidden(boolean hidden) {
            return this;
        }

        @NonNull
        public Builder setLightColor(boolean lightColor) {
            return this;
        }

        @NonNull
        public Builder setUncheckedImgDrawable(@Nullable Drawable drawable) {
            return this;
        }

        @NonNull
        public Builder setCheckedImgDrawable(@Nullable Drawable drawable) {
            return this;
        }

        @NonNull
        public Builder setAuthPageActIn(@Nullable String enterAnim, @Nullable String exitAnim) {
            return this;
        }

        @NonNull
        public Builder setAuthPageActOut(@Nullable String enterAnim, @Nullable String exitAnim) {
            return this;
        }

        @NonNull
        public Builder setStatusBarColor(int color) {
            return this;
        }

        @NonNull
        public Builder setWebNavColor(int color) {
            return this;
        }

        @NonNull
        public Builder setWebHiddeProgress(boolean hidden) {
            return this;
        }

        @NonNull
        public Builder setWebNavTextColor(int color) {
            return this;
        }

        @NonNull
        public Builder setWebNavReturnImgDrawable(@Nullable Drawable drawable) {
            return this;
        }

        @NonNull
        public Builder setNumberSizeDp(int size) {
            return this;
        }

        @NonNull
        public Builder setNumberTypeface(@Nullable Typeface typeface) {
            return this;
        }

        @NonNull
        public Builder setNumberColor(int color) {
            return this;
        }

        @NonNull
        public Builder setLogBtnBackgroundPath(@Nullable String path) {
            return this;
        }

        @NonNull
        public Builder setScreenOrientation(int orientation) {
            return this;
        }

        @NonNull
        public Builder setHiddenLoading(boolean hidden) {
            return this;
        }

        /**
         * Gives back a config that holds no settings, whatever was passed to the setters, unlike
         * Umeng's builder, which carries the values set on it into the config it creates.
         */
        @NonNull
        public UMAuthUIConfig create() {
            return new UMAuthUIConfig();
        }
    }
}
