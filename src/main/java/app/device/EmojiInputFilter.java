/*
 * Input filter that puts emoji spans into text as it is typed into the TextView. Once EmojiCompat
 * has loaded, only the inserted range is run through EmojiCompat.process. While EmojiCompat is
 * still loading, the text is let through unchanged, and one init callback re-processes the view's
 * whole text when loading ends.
 */
package app.device;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/* 输入过滤器：新输入的文本做表情替换；表情库未加载完时，加载后重新处理整段文本。 */
public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;
    /**
     * Created on the first filter call made during loading, then kept, so later calls register
     * this same object again.
     */
    private EmojiCompat.InitCallback initCallback;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // In the IDE layout preview the text is left untouched.
        if (textView.isInEditMode()) {
            return source;
        }
        switch (EmojiCompat.get().getLoadState()) {
            case EmojiCompat.LOAD_STATE_SUCCEEDED:
                // A setText of the view's own text is not processed again.
                if (source == null || (start == 0 && end == 0 && dest.length() == 0 && source == textView.getText())) {
                    return source;
                }
                // Only the inserted slice is processed; when the range covers all of source,
                // source is used without a subSequence copy.
                CharSequence text = (start == 0 && end == source.length()) ? source : source.subSequence(start, end);
                return EmojiCompat.get().process(text, 0, text.length());
            case EmojiCompat.LOAD_STATE_LOADING:
            case EmojiCompat.LOAD_STATE_DEFAULT:
                if (initCallback == null) {
                    initCallback = new EmojiCompat.InitCallback() {
                        @Override
                        public void onInitialized() {
                            textView.setText(EmojiCompat.get().process(textView.getText()));
                        }
                    };
                }
                EmojiCompat.get().registerInitCallback(initCallback);
                return source;
            // Any other load state, such as a failed load, leaves the typed text as it is.
            default:
                return source;
        }
    }
}
