// Stand-in for XPopup (not served here): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Centered title / content / cancel + confirm dialog, built in code. Field names follow the app's
 * references: a = cancel listener, b = confirm listener, g = title, h = content, i = cancel text,
 * j = confirm text, n = hide the cancel button. The buttons carry the view tags "tv_cancel" and
 * "tv_confirm" (title "tv_title", content "tv_content") so tests can find them.
 * A click calls the listener, then dismisses when popupInfo.c (auto dismiss) is set.
 */
public class ConfirmPopupView extends CenterPopupView {
    @Nullable
    public OnCancelListener a;
    @Nullable
    public OnConfirmListener b;
    @Nullable
    public CharSequence g;
    @Nullable
    public CharSequence h;
    @Nullable
    public CharSequence i;
    @Nullable
    public CharSequence j;
    public boolean n;

    private TextView titleView;
    private TextView contentTextView;
    private TextView cancelView;
    private TextView confirmView;

    public ConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns nothing in this stub, unlike the library, where setListener returns the popup itself
     * so calls can be chained.
     */
    public void setListener(@Nullable OnConfirmListener confirmListener, @Nullable OnCancelListener cancelListener) {
        this.b = confirmListener;
        this.a = cancelListener;
    }

    /**
     * The library's ConfirmPopupView inflates an XML layout whose views carry the ids tv_title,
     * tv_content, tv_cancel and tv_confirm; this stub builds those views in code and marks them
     * only with view tags, so a lookup by id finds none of them here.
     */
    @Override
    protected void addInnerContent() {
        Context context = getContext();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int pad = dp(dm, 20);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(dm, 10));
        root.setBackground(bg);
        root.setPadding(pad, pad, pad, dp(dm, 8));

        titleView = new TextView(context);
        titleView.setTag("tv_title");
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        contentTextView = new TextView(context);
        contentTextView.setTag("tv_content");
        contentTextView.setTextColor(0xFF444444);
        contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentTextView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams contentLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentLp.topMargin = dp(dm, 12);
        root.addView(contentTextView, contentLp);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams buttonsLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonsLp.topMargin = dp(dm, 16);
        root.addView(buttons, buttonsLp);

        cancelView = makeButton(context, dm, "tv_cancel", 0xFF666666);
        confirmView = makeButton(context, dm, "tv_confirm", 0xFFFF6C0E);
        buttons.addView(cancelView);
        buttons.addView(confirmView);

        cancelView.setOnClickListener(v -> {
            OnCancelListener listener = a;
            if (listener != null) {
                listener.onCancel();
            }
            if (popupInfo == null || popupInfo.c) {
                dismiss();
            }
        });
        confirmView.setOnClickListener(v -> {
            OnConfirmListener listener = b;
            if (listener != null) {
                listener.onConfirm();
            }
            if (popupInfo == null || popupInfo.c) {
                dismiss();
            }
        });

        contentView = root;
        centerPopupContainer.addView(root, new FrameLayout.LayoutParams(
                (int) (dm.widthPixels * 0.8f), FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    /** Shows the popup with the current field values. */
    @NonNull
    @Override
    public BasePopupView show() {
        BasePopupView result = super.show();
        if (titleView != null) {
            titleView.setText(g);
            titleView.setVisibility(TextUtils.isEmpty(g) ? View.GONE : View.VISIBLE);
            contentTextView.setText(h);
            contentTextView.setVisibility(TextUtils.isEmpty(h) ? View.GONE : View.VISIBLE);
            cancelView.setText(TextUtils.isEmpty(i) ? "取消" : i);
            cancelView.setVisibility(n ? View.GONE : View.VISIBLE);
            confirmView.setText(TextUtils.isEmpty(j) ? "确定" : j);
        }
        return result;
    }

    private static TextView makeButton(Context context, DisplayMetrics dm, String tag, int color) {
        TextView button = new TextView(context);
        button.setTag(tag);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setGravity(Gravity.CENTER);
        button.setMinWidth(dp(dm, 64));
        button.setPadding(dp(dm, 12), dp(dm, 10), dp(dm, 12), dp(dm, 10));
        button.setClickable(true);
        return button;
    }

    private static int dp(DisplayMetrics dm, int value) {
        return (int) (value * dm.density + 0.5f);
    }
}
