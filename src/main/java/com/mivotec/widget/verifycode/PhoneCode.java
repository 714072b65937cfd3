/*
 * Draws a row of equal boxes, one per code character, sized to fill the screen width, and is
 * paired with a separate EditText. The constructor reads styled attributes, works out box sizes
 * from the real screen width, then builds one horizontal LinearLayout of TextViews kept in
 * textViews. setEditText must be called afterwards to link an input field: it caps the field's
 * length at codeLength and routes its text changes to SmsTextWatcher together with this view. The
 * listener given to setOnVCodeCompleteListener is only stored here.
 */
package com.mivotec.widget.verifycode;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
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
    public final ArrayList<TextView> textViews;
    public OnVCodeCompleteListener completeListener;
    public int codeTextColor;
    public int codeMargin;
    public int layoutMargin;
    public int itemWidth;
    public int itemHeight;
    public String code;

    /**
     * Resets every box to normalBackground; it indexes 0 to codeLength - 1, so textViews must
     * already hold at least codeLength views, which the constructor ensures.
     */
    public final void refreshBackground() {
        for (int i = 0; i < this.codeLength; i++) {
            this.textViews.get(i).setBackground(this.normalBackground);
            // invalidateDrawable asks the view to redraw if that drawable is the one it shows.
            this.textViews.get(i).invalidateDrawable(this.normalBackground);
        }
    }

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneCode(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These defaults apply when the XML omits an attribute: 5 boxes, 8 dp gaps, 22 sp text and
        // no outer margin.
        this.codeLength = 5;
        this.code = "";
        this.textViews = new ArrayList<>();
        Context context1 = getContext();
        this.normalBackground = context1 != null ? ContextCompat.getDrawable(context1, DrawableIds.verify_rectangel_bg_normal) : null;
        this.codeMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, getResources().getDisplayMetrics());
        this.layoutMargin = 0;
        // -1 marks a size not set; itemHeight keeps it unless tvHeight is given, and it is checked
        // once the width is known.
        this.itemWidth = -1;
        this.itemHeight = -1;
        this.codeTextColor = -1;
        this.codeTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22.0f, getResources().getDisplayMetrics());
        this.showPwd = Boolean.FALSE;
        this.bold = Boolean.FALSE;
        // The ID is kept apart from the drawable so the background can be loaded again from it
        // once the layout is rebuilt.
        int bgNormalId = DrawableIds.verify_rectangel_bg_normal;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.PhoneCode, defStyleAttr, 0);
        try {
            // getIndexCount and getIndex walk only the attributes that actually have data, so each
            // branch runs only for a value that was set.
            for (int index = 0; index < typedArray.getIndexCount(); index++) {
                int attr = typedArray.getIndex(index);
                if (attr == StyleableIds.PhoneCode_codeLength) {
                    this.codeLength = typedArray.getInteger(attr, 6);
                } else if (attr == StyleableIds.PhoneCode_codeTextColor) {
                    this.codeTextColor = typedArray.getColor(attr, Color.BLACK);
                } else if (attr == StyleableIds.PhoneCode_codeTextSize) {
                    this.codeTextSize = typedArray.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 33.0f, getResources().getDisplayMetrics()));
                } else if (attr == StyleableIds.PhoneCode_layoutMargin) {
                    this.layoutMargin = typedArray.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45.0f, getResources().getDisplayMetrics()));
                } else if (attr == StyleableIds.PhoneCode_codeMargin) {
                    this.codeMargin = typedArray.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, getResources().getDisplayMetrics()));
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
            // recycle sits in finally so the TypedArray is returned even if a read throws.
            typedArray.recycle();
        }
        // The width comes from the application's default display via getRealSize, which includes
        // the system bars, not from this view's own measured width.
        WindowManager wm = (WindowManager) com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = -1;
        if (wm != null) {
            Point size = new Point();
            wm.getDefaultDisplay().getRealSize(size);
            screenWidth = size.x;
        }
        // Items share the screen width left after the outer margins and the gaps between them
        this.itemWidth = ((screenWidth - (this.layoutMargin * 2)) - ((this.codeLength - 1) * this.codeMargin)) / this.codeLength;
        if (this.itemHeight == -1) {
            // Without tvHeight the boxes are square, 196 by 196 px in the example above.
            this.itemHeight = this.itemWidth;
        }
        // Clearing both the children and textViews leaves exactly one LinearLayout child and one
        // TextView per position.
        removeAllViews();
        Context context2 = getContext();
        // This reload takes the bgNormal drawable read above, or the default one without it.
        this.normalBackground = context2 != null ? ContextCompat.getDrawable(context2, bgNormalId) : null;
        this.textViews.clear();
        LinearLayout ll = new LinearLayout(getContext());
        addView(ll);
        // Layout params exist only after addView, which supplies RelativeLayout params, so the
        // cast and the edits must come after it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll.getLayoutParams();
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setGravity(Gravity.CENTER);
        for (int i = 0; i < this.codeLength; i++) {
            TextView tv = new TextView(getContext());
            ll.addView(tv);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv.getLayoutParams();
            lp.width = this.itemWidth;
            lp.height = this.itemHeight;
            // The last box gets no right margin, so the row spans codeLength boxes plus codeLength
            // - 1 gaps, matching the width formula.
            if (i == this.codeLength - 1) {
                lp.rightMargin = 0;
            } else {
                lp.rightMargin = this.codeMargin;
            }
            tv.setLayoutParams(lp);
            // Every box is given the same Drawable object.
            tv.setBackgroundDrawable(this.normalBackground);
            tv.setGravity(Gravity.CENTER);
            // codeTextSize is already converted from sp to pixels.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.codeTextSize);
            if (this.bold.booleanValue()) {
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            tv.setTextColor(this.codeTextColor);
            this.textViews.add(tv);
        }
        refreshBackground();
    }

    public void setEditText(EditText editText) {
        // The length filter stops input beyond codeLength characters, so the field can never hold
        // more characters than there are boxes.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.codeLength)});
        // A zero text size hides the typed characters in the field itself, and turning off long
        // clicks blocks long-press actions on it.
        editText.setTextSize(0.0f);
        editText.setLongClickable(false);
        // Each text change goes to SmsTextWatcher, which receives both this view and the field.
        editText.addTextChangedListener(new SmsTextWatcher(this, editText));
    }

    public void setOnVCodeCompleteListener(OnVCodeCompleteListener completeListener) {
        this.completeListener = completeListener;
    }
}
