package com.mivotec.widget.verifycode;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.click.SmsTextWatcher;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import app.resources2.DrawableIds;
import app.resources2.StyleableIds;

import vcode.OnVCodeCompleteListener;

public class PhoneCode extends RelativeLayout {
    public static final int NONE = 0;
    public Boolean bold;
    public int codeLength;
    public float codeTextSize;
    public Drawable normalBackground;
    public Boolean showPwd;
    public final ArrayList textViews;
    public OnVCodeCompleteListener completeListener;
    public int codeTextColor;
    public int codeMargin;
    public int layoutMargin;
    public int itemWidth;
    public int itemHeight;
    public String code;

    /**
     * Loops over codeLength, so textViews must already hold at least that many views.
     */
    public final void refreshBackground() {
        for (int i = NONE; i < this.codeLength; i++) {
            ((TextView) this.textViews.get(i)).setBackground(this.normalBackground);
            ((TextView) this.textViews.get(i)).invalidateDrawable(this.normalBackground);
        }
    }

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        this(context, attrs, NONE);
    }

    public PhoneCode(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.codeLength = 5;
        this.code = "";
        this.textViews = new ArrayList();
        Context context1 = getContext();
        this.normalBackground = context1 != null ? ContextCompat.getDrawable(context1, DrawableIds.verify_rectangel_bg_normal) : null;
        // Unit 1 is dp; 8 dp is converted to pixels here, while unit 2 below is sp.
        this.codeMargin = (int) TypedValue.applyDimension(1, 8.0f, getResources().getDisplayMetrics());
        this.layoutMargin = NONE;
        this.itemWidth = -1;
        this.itemHeight = -1;
        this.codeTextColor = -1;
        this.codeTextSize = (int) TypedValue.applyDimension(2, 22.0f, getResources().getDisplayMetrics());
        Boolean bool = Boolean.FALSE;
        this.showPwd = bool;
        this.bold = bool;
        int bgNormalId = DrawableIds.verify_rectangel_bg_normal;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.PhoneCode, defStyleAttr, NONE);
        try {
            for (int index = NONE; index < typedArray.getIndexCount(); index++) {
                int attr = typedArray.getIndex(index);
                if (attr == StyleableIds.PhoneCode_codeLength) {
                    // The fallback 6 only applies when the attribute is present but unreadable;
                    // with no attribute the field keeps 5.
                    this.codeLength = typedArray.getInteger(attr, 6);
                } else if (attr == StyleableIds.PhoneCode_codeTextColor) {
                    this.codeTextColor = typedArray.getColor(attr, -16777216);
                } else if (attr == StyleableIds.PhoneCode_codeTextSize) {
                    this.codeTextSize = typedArray.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(2, 33.0f, getResources().getDisplayMetrics()));
                } else if (attr == StyleableIds.PhoneCode_layoutMargin) {
                    this.layoutMargin = typedArray.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(1, 45.0f, getResources().getDisplayMetrics()));
                } else if (attr == StyleableIds.PhoneCode_codeMargin) {
                    this.codeMargin = typedArray.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(1, 8.0f, getResources().getDisplayMetrics()));
                } else if (attr == StyleableIds.PhoneCode_tvHeight) {
                    this.itemHeight = typedArray.getDimensionPixelSize(attr, -1);
                } else if (attr == StyleableIds.PhoneCode_bgNormal) {
                    bgNormalId = typedArray.getResourceId(attr, DrawableIds.verify_rectangel_bg_normal);
                    Context bgContext = getContext();
                    this.normalBackground = bgContext != null ? ContextCompat.getDrawable(bgContext, bgNormalId) : null;
                } else if (attr == StyleableIds.PhoneCode_isBold) {
                    this.bold = Boolean.valueOf(typedArray.getBoolean(attr, false));
                } else if (attr == StyleableIds.PhoneCode_isNumber) {
                    // read but not used
                    typedArray.getBoolean(attr, true);
                } else if (attr == StyleableIds.PhoneCode_isShowPwd) {
                    this.showPwd = Boolean.valueOf(typedArray.getBoolean(attr, false));
                }
            }
        } finally {
            // Recycled in finally so the TypedArray goes back to the pool even if reading an
            // attribute throws.
            typedArray.recycle();
        }
        WindowManager wm = (WindowManager) com.blankj.utilcode.util.Utils.getApp().getSystemService("window");
        int screenWidth = -1;
        if (wm != null) {
            Point size = new Point();
            wm.getDefaultDisplay().getRealSize(size);
            screenWidth = size.x;
        }
        // Items share the screen width left after the outer margins and the gaps between them
        this.itemWidth = ((screenWidth - (this.layoutMargin * 2)) - ((this.codeLength - 1) * this.codeMargin)) / this.codeLength;
        // Without a tvHeight attribute the boxes are square.
        if (this.itemHeight == -1) {
            this.itemHeight = this.itemWidth;
        }
        removeAllViews();
        Context context2 = getContext();
        int i2 = bgNormalId;
        // This reload takes the bgNormal drawable read above, or the default one without it.
        this.normalBackground = context2 != null ? ContextCompat.getDrawable(context2, i2) : null;
        this.textViews.clear();
        LinearLayout ll = new LinearLayout(getContext());
        addView(ll);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll.getLayoutParams();
        layoutParams.width = -1;
        layoutParams.height = -2;
        ll.setOrientation(NONE);
        ll.setGravity(17);
        for (int i3 = NONE; i3 < this.codeLength; i3++) {
            TextView tv = new TextView(getContext());
            ll.addView(tv);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv.getLayoutParams();
            lp.width = this.itemWidth;
            lp.height = this.itemHeight;
            // The last box gets no right margin, so the total width matches the codeLength - 1
            // gaps used in the itemWidth formula.
            if (i3 == this.codeLength - 1) {
                lp.rightMargin = NONE;
            } else {
                lp.rightMargin = this.codeMargin;
            }
            tv.setLayoutParams(lp);
            tv.setBackgroundDrawable(this.normalBackground);
            tv.setGravity(17);
            // Unit 0 is pixels; codeTextSize is already converted from sp.
            tv.setTextSize(NONE, this.codeTextSize);
            if (this.bold.booleanValue()) {
                tv.setTypeface(Typeface.defaultFromStyle(1));
            }
            tv.setTextColor(this.codeTextColor);
            this.textViews.add(tv);
        }
        refreshBackground();
    }

    public void setEditText(EditText editText) {
        // The length filter keeps typed input to codeLength characters; a text size of 0 hides the
        // real field behind the boxes, and disabling long-click removes the paste menu.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.codeLength)});
        editText.setTextSize(0.0f);
        editText.setLongClickable(false);
        editText.addTextChangedListener(new SmsTextWatcher(this, editText));
    }

    public void setOnVCodeCompleteListener(OnVCodeCompleteListener completeListener) {
        this.completeListener = completeListener;
    }
}
