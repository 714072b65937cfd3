/*
 * Guards an EmojiTextViewHelper so that no emoji wrapping or filtering happens until EmojiCompat
 * is configured. Each call is forwarded only in that case; otherwise inputs come back unchanged or
 * the call does nothing.
 */
package app.device;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/* 仅在表情库已初始化时把调用转交给内部助手。 */
public final class EmojiTextViewHelperWrapper extends EmojiTextViewHelperBase {
    public final EmojiTextViewHelper helper;

    public EmojiTextViewHelperWrapper(TextView textView) {
        this.helper = new EmojiTextViewHelper(textView);
    }

    @Override
    public final boolean isEnabled() {
        // Reads the inner flag directly, so it reflects setEnabled even before configuration.
        return this.helper.enabled;
    }

    @Override
    public final void setAllCaps(boolean update) {
        if (!EmojiCompat.isConfigured()) {
            return;
        }
        this.helper.setAllCaps(update);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        EmojiTextViewHelper emojiTextViewHelper = this.helper;
        if (!EmojiCompat.isConfigured()) {
            // Before configuration only the flag is stored and the view is left alone. Later
            // forwarded wrapTransformationMethod and getFilters calls act on the stored value.
            emojiTextViewHelper.enabled = enabled;
        } else {
            emojiTextViewHelper.setEnabled(enabled);
        }
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (!EmojiCompat.isConfigured()) {
            return transformationMethod;
        }
        return this.helper.wrapTransformationMethod(transformationMethod);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] filters) {
        if (!EmojiCompat.isConfigured()) {
            return filters;
        }
        return this.helper.getFilters(filters);
    }
}
