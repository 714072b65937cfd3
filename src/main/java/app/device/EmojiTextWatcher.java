/*
 * Runs EmojiCompat over text typed into an EditText. Once emoji data has loaded, onTextChanged
 * processes just the inserted range at once. While loading is still pending, it registers a
 * callback instead. That callback holds the EditText only weakly and later calls processAfterLoad,
 * which reprocesses the whole text and puts the selection back.
 */
package app.device;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    /**
     * Stays null until the first edit that finds the emoji data not yet loaded.
     */
    public EmojiCompat.InitCallback initCallback;
    /**
     * Starts true. While it is false, onTextChanged returns at once and nothing is processed.
     */
    public boolean enabled;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    /* 加载成功后重新处理整段文本，并恢复原来的选区。 */
    public static void processAfterLoad(EditText editText, int loadState) {
        // Only the succeeded load state triggers processing. Null or detached views are skipped,
        // and the whole text from 0 to its length is processed.
        if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            if (editText == null || !editText.isAttachedToWindow()) {
                return;
            }
            Editable editableText = editText.getEditableText();
            // Read before processing so the selection can be restored afterwards. A value of -1
            // means that end is not set.
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            EmojiCompat emojiCompat = EmojiCompat.get();
            int length = 0;
            if (editableText == null) {
                length = 0;
            } else {
                length = editableText.length();
            }
            emojiCompat.process(editableText, 0, length);
            // Both ends are restored when known. Otherwise whichever single end is non-negative
            // becomes the cursor, and if neither is set the selection is left as is.
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(editableText, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionEnd);
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditText editText = this.editText;
        // Nothing runs in the layout editor preview or while the watcher is disabled.
        if (editText.isInEditMode() || !this.enabled) {
            return;
        }
        // before <= count keeps edits that insert at least as many characters as they remove,
        // while pure deletions are skipped. Typing one character gives before 0 and count 1.
        // Non-spannable text is also skipped.
        if (EmojiCompat.isConfigured() && before <= count && (charSequence instanceof Spannable)) {
            int loadState = EmojiCompat.get().getLoadState();
            if (loadState != EmojiCompat.LOAD_STATE_LOADING) {
                if (loadState != EmojiCompat.LOAD_STATE_SUCCEEDED) {
                    if (loadState != EmojiCompat.LOAD_STATE_DEFAULT) {
                        return;
                    }
                } else {
                    Spannable spannable = (Spannable) charSequence;
                    // Only the changed range from start to start + count is processed. Pasting 5
                    // characters at offset 10 processes 10 to 15.
                    EmojiCompat.get().process(spannable, start, count + start);
                    return;
                }
            }
            // The loading and default states register a callback instead; any other state is
            // ignored. The callback is created once and reused.
            EmojiCompat emojiCompat = EmojiCompat.get();
            if (this.initCallback == null) {
                this.initCallback = new InitCallbackImpl(editText);
            }
            emojiCompat.registerInitCallback(this.initCallback);
        }
    }

    /* 表情库加载完成后处理整段文本；只弱引用输入框。 */
    static final class InitCallbackImpl extends EmojiCompat.InitCallback {
        /**
         * A weak reference, so a pending callback does not keep the EditText alive. get may then
         * return null, which processAfterLoad skips.
         */
        private final WeakReference<EditText> editTextRef;

        InitCallbackImpl(EditText editText) {
            this.editTextRef = new WeakReference<>(editText);
        }

        @Override
        public void onInitialized() {
            // Passes the succeeded state explicitly so that processAfterLoad takes its processing
            // branch.
            processAfterLoad(editTextRef.get(), EmojiCompat.LOAD_STATE_SUCCEEDED);
        }
    }
}
