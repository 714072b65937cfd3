/*
 * Transformation method that wraps another one. The wrapped method, if any, transforms the text
 * first, and EmojiCompat then processes that result. Focus changes are passed on to the wrapped
 * method; with none, they are ignored.
 */
package app.device;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/* 在原转换方法之上再做表情替换。 */
public final class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod transformationMethod;

    public EmojiTransformationMethod(TransformationMethod transformationMethod) {
        this.transformationMethod = transformationMethod;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // In the IDE layout preview the raw source is returned, and the wrapped method is skipped
        // too.
        if (view.isInEditMode()) {
            return source;
        }
        // A null wrapped method means only emoji processing is done, on the raw source.
        if (transformationMethod != null) {
            source = transformationMethod.getTransformation(source, view);
        }
        // Emoji spans are added only once EmojiCompat has loaded.
        if (source != null && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return EmojiCompat.get().process(source);
        }
        return source;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
