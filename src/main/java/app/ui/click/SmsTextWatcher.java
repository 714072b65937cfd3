/*
 * Serves two screens through one TextWatcher, and which constructor ran decides the behavior. Kind
 * 0 belongs to the unsubscribe screen: after each change it enables the confirm button only when
 * the view model's isSendSms is true and the text is non-empty. Kind 1 belongs to a PhoneCode
 * widget: it copies the EditText's text into the widget's boxes as it changes. Once the text
 * length equals codeLength, it also hides the soft keyboard and reports the code to the widget's
 * completion listener.
 */
package app.ui.click;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.mivotec.widget.verifycode.PhoneCode;

import androidx.core.content.ContextCompat;

import vcode.OnVCodeCompleteListener;

import app.resources2.DrawableIds;

import zimi.parttimeclub2024.databinding.ActivityUnsubscribeBinding;
import zimi.parttimeclub2024.ui.account.VerifyCodeListener;
import zimi.parttimeclub2024.ui.config.UnsubscribeActivity;

/* 文本监听：注销页据此控制确认按钮，验证码控件据此刷新各输入格。 */
public final class SmsTextWatcher implements TextWatcher {
    /**
     * Set only by the constructors: 0 for the unsubscribe screen, 1 for the code widget. Every
     * callback switches on it and casts view and target to match.
     */
    public final int kind;
    /**
     * Holds either the unsubscribe binding or the EditText, so it is typed as Object.
     */
    public final Object view;
    /**
     * Holds either the PhoneCode or the UnsubscribeActivity. Both are KeyEvent.Callback types,
     * which is why the field has that type.
     */
    public final KeyEvent.Callback target;

    public SmsTextWatcher(PhoneCode phoneCode, EditText editText) {
        this.kind = 1;
        this.target = phoneCode;
        this.view = editText;
    }

    public SmsTextWatcher(ActivityUnsubscribeBinding activityUnsubscribeBinding, UnsubscribeActivity unsubscribeActivity) {
        this.kind = 0;
        this.view = activityUnsubscribeBinding;
        this.target = unsubscribeActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                ((ActivityUnsubscribeBinding) this.view).tvConfirm.setEnable(((UnsubscribeActivity) this.target).getViewmodel().isSendSms() && editable != null && editable.length() != 0);
                return;
            default:
                PhoneCode phoneCode = (PhoneCode) this.target;
                // Only an exact match counts. With codeLength 6, the sixth character triggers
                // completion, while shorter text does nothing here.
                if (editable.length() == phoneCode.codeLength) {
                    InputMethodManager inputMethodManager = (InputMethodManager) phoneCode.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(((EditText) this.view).getWindowToken(), 0);
                    }
                    // The keyboard has already been hidden by this point, and the code is reported
                    // only if a listener is set.
                    OnVCodeCompleteListener phoneCodeListener = phoneCode.completeListener;
                    if (phoneCodeListener != null) {
                        String text = editable.toString();
                        VerifyCodeListener verifyCodeListener = (VerifyCodeListener) phoneCodeListener;
                        verifyCodeListener.onCodeComplete(text);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Neither kind does anything before a change.
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                return;
            default:
                PhoneCode phoneCode = (PhoneCode) this.target;
                // Non-empty text is stored as the widget's code and redrawn into the boxes. Null
                // or empty text clears every box instead.
                if (charSequence != null && !TextUtils.isEmpty(charSequence.toString())) {
                    phoneCode.code = charSequence.toString();
                    phoneCode.refreshBackground();
                    // Each typed position shows its character, or a bullet when showPwd is set,
                    // and gets the focus background.
                    for (int index = 0; index < phoneCode.code.length(); index++) {
                        TextView textView = (TextView) phoneCode.textViews.get(index);
                        if (phoneCode.showPwd) {
                            textView.setText("\u2022");
                        } else {
                            textView.setText(phoneCode.code.substring(index, index + 1));
                        }
                        int focusBg = DrawableIds.verify_rectangle_bg_focus;
                        Context context = phoneCode.getContext();
                        Drawable drawable = null;
                        // A null context leaves the background null instead of loading a drawable.
                        if (context != null) {
                            drawable = ContextCompat.getDrawable(context, focusBg);
                        }
                        textView.setBackground(drawable);
                    }
                    // The boxes from the code's length up to codeLength are blanked and given the
                    // normal background. For example, code "12" with codeLength 4 fills boxes 0
                    // and 1 and resets boxes 2 and 3.
                    int length = phoneCode.code.length();
                    while (true) {
                        if (length >= phoneCode.codeLength) {
                            return;
                        }
                        TextView textView2 = (TextView) phoneCode.textViews.get(length);
                        textView2.setText("");
                        int normalBg = DrawableIds.verify_rectangel_bg_normal;
                        Context context2 = phoneCode.getContext();
                        textView2.setBackground(context2 != null ? ContextCompat.getDrawable(context2, normalBg) : null);
                        length++;
                    }
                } else {
                    // This branch blanks the text of all codeLength boxes, and only
                    // refreshBackground changes their backgrounds.
                    phoneCode.refreshBackground();
                    for (int index = 0; index < phoneCode.codeLength; index++) {
                        ((TextView) phoneCode.textViews.get(index)).setText("");
                    }
                    return;
                }
        }
    }
}
