// Stand-in for XPopup (not served here): only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A popup drawn as an overlay inside the host activity's content view (android.R.id.content).
 *
 * <p>Lifecycle: the first {@link #show()} attaches the overlay, then calls {@link #addInnerContent()}
 * (inflates {@link #getImplLayoutId()} into the subclass container), {@link #initPopupContent()} and
 * {@link #onCreate()} exactly once. Later shows only re-attach. {@link #dismiss()} detaches the overlay
 * and calls {@link #onDismiss()}. Back press and taps outside the content dismiss the popup according
 * to {@link #popupInfo} (a and b). No animations.
 */
public abstract class BasePopupView extends FrameLayout {

    /** Options; when still null at show() time a default {@link PopupInfo} (all true) is used. */
    public PopupInfo popupInfo;

    private boolean created;
    private boolean showing;
    @Nullable
    private OnBackPressedCallback backCallback;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** Layout inflated into the popup's container; 0 means the subclass builds its content itself. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Puts the content into the container; the subclasses inflate {@link #getImplLayoutId()}. */
    protected void addInnerContent() {
    }

    /** Called once, after {@link #addInnerContent()}, on the first show. */
    protected void initPopupContent() {
    }

    /** Called once, after {@link #initPopupContent()}, on the first show. */
    protected void onCreate() {
    }

    /** Called after every dismissal. */
    protected void onDismiss() {
    }

    /** Attaches the popup to its activity (no-op when already showing or the activity is finishing). */
    @NonNull
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("A popup needs an Activity context to show");
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        View decor = activity.getWindow().getDecorView();
        ViewGroup host = decor.findViewById(android.R.id.content);
        if (host == null) {
            host = (ViewGroup) decor;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        host.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (activity instanceof ComponentActivity) {
            ComponentActivity componentActivity = (ComponentActivity) activity;
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackPressedInPopup();
                }
            };
            componentActivity.getOnBackPressedDispatcher().addCallback(componentActivity, backCallback);
        }
        if (!created) {
            created = true;
            addInnerContent();
            initPopupContent();
            onCreate();
        }
        if (!hasFocus()) {
            requestFocus();
        }
        return this;
    }

    /** Detaches the popup and calls {@link #onDismiss()}; no-op when not showing. */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // Runs right away in this stub; XPopup calls onDismiss only after its dismiss animation
        // has finished.
        onDismiss();
    }

    /** Whether the popup is currently attached (shown). */
    public boolean isShow() {
        return showing;
    }

    private void onBackPressedInPopup() {
        if (popupInfo == null || popupInfo.a) {
            dismiss();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                onBackPressedInPopup();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Touches not consumed by the content land here: the dimmed outside area. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && showing
                && (popupInfo == null || popupInfo.b)) {
            dismiss();
        }
        return true;
    }

    @Nullable
    static Activity findActivity(@Nullable Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                return null;
            }
            context = base;
        }
        return null;
    }
}
