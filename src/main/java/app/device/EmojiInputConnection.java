package app.device;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/* 输入连接包装：删除文本时先交给表情代理处理，并写入表情元数据版本。 */
public final class EmojiInputConnection extends InputConnectionWrapper {
    public final EditText editor;

    public EmojiInputConnection(EditText editText, InputConnection inputConnection, EditorInfo editorInfo) {
        // false makes the wrapper immutable, so the target cannot be replaced later.
        super(inputConnection, false);
        this.editor = editText;
        // Extras (the emoji metadata version and replaceAll) are written only when EmojiCompat
        // exists, has loaded, and editorInfo is non-null.
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().updateEditorInfo(editorInfo);
        }
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        Editable editableText = this.editor.getEditableText();
        // EmojiCompat gets the first chance; the wrapped connection deletes only if it returns
        // false. The last argument is false for chars and true for code points.
        return EmojiCompat.handleDeleteSurroundingText(this, editableText, beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        Editable editableText = this.editor.getEditableText();
        return EmojiCompat.handleDeleteSurroundingText(this, editableText, beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
