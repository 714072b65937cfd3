// Stand-in for XPopup (not served here): only the members this app calls.
package com.lxj.xpopup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class XPopup {
    /** Duration of the popups' scroll animations, in ms. */
    public static int getAnimationDuration() {
        // Fixed in this stub; in XPopup the duration is a setting changed through
        // setAnimationDuration.
        return 300;
    }

    private XPopup() {
    }

    /** Collects options and hands them to the popup it builds or receives. */
    public static final class Builder {
        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /** Accepted for compatibility; the stand-in draws inside the content view either way. */
        @NonNull
        public Builder hasStatusBar(boolean hasStatusBar) {
            return this;
        }

        /** Accepted for compatibility; the stand-in draws inside the content view either way. */
        @NonNull
        public Builder hasNavigationBar(boolean hasNavigationBar) {
            return this;
        }

        /** Accepted for compatibility; the stand-in has no drag gesture. */
        @NonNull
        public Builder enableDrag(boolean enableDrag) {
            return this;
        }

        @NonNull
        public Builder dismissOnBackPressed(boolean dismiss) {
            popupInfo.a = dismiss;
            return this;
        }

        @NonNull
        public Builder dismissOnTouchOutside(boolean dismiss) {
            popupInfo.b = dismiss;
            return this;
        }

        /** Gives the popup this builder's options and returns it (not shown yet). */
        @NonNull
        public BasePopupView asCustom(@NonNull BasePopupView popupView) {
            popupView.popupInfo = copyInfo();
            return popupView;
        }

        @NonNull
        public ConfirmPopupView asConfirm(@Nullable CharSequence title, @Nullable CharSequence content,
                                          @Nullable OnConfirmListener confirmListener,
                                          @Nullable OnCancelListener cancelListener) {
            return asConfirm(title, content, null, null, confirmListener, cancelListener, false);
        }

        @NonNull
        public ConfirmPopupView asConfirm(@Nullable CharSequence title, @Nullable CharSequence content,
                                          @Nullable CharSequence cancelBtnText, @Nullable CharSequence confirmBtnText,
                                          @Nullable OnConfirmListener confirmListener,
                                          @Nullable OnCancelListener cancelListener,
                                          boolean isHideCancel) {
            ConfirmPopupView popupView = new ConfirmPopupView(context);
            popupView.g = title;
            popupView.h = content;
            popupView.i = cancelBtnText;
            popupView.j = confirmBtnText;
            popupView.setListener(confirmListener, cancelListener);
            popupView.n = isHideCancel;
            popupView.popupInfo = copyInfo();
            return popupView;
        }

        private PopupInfo copyInfo() {
            PopupInfo info = new PopupInfo();
            info.a = popupInfo.a;
            info.b = popupInfo.b;
            info.c = popupInfo.c;
            return info;
        }
    }
}
