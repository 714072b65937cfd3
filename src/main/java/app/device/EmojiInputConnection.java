package app.device;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import java.nio.ByteBuffer;

import delegate.EmojiDelegate;

import emoji.EmojiCompat;
import emoji.EmojiMetadataHolder;

import flatbuffer.BaseIterator;

import app.emoji.metadata.EmojiMetadataTable;

/* 输入连接包装：删除文本时先交给表情代理处理，并写入表情元数据版本。 */
public final class EmojiInputConnection extends InputConnectionWrapper {
    public final EmojiDelegate emojiDelegate;
    public final EditText editor;

    public EmojiInputConnection(EditText editText, InputConnection inputConnection, EditorInfo editorInfo) {
        // false makes the wrapper immutable, so the target cannot be replaced later.
        super(inputConnection, false);
        EmojiDelegate delegate = new EmojiDelegate(29);
        this.editor = editText;
        this.emojiDelegate = delegate;
        // Extras are written only when EmojiCompat exists, its load state is 1, and editorInfo is
        // non-null.
        if (EmojiCompat.sInstance != null) {
            EmojiCompat emojiCompat = EmojiCompat.get();
            if (emojiCompat.getLoadState() != 1 || editorInfo == null) {
                return;
            }
            // Create the bundle if absent so the puts below have a target.
            if (editorInfo.extras == null) {
                editorInfo.extras = new Bundle();
            }
            EmojiMetadataHolder emojiMetadataHolder = emojiCompat.mHelper;
            emojiMetadataHolder.getClass();
            BaseBundle baseBundle = editorInfo.extras;
            BaseIterator baseIterator = (EmojiMetadataTable) emojiMetadataHolder.tableView.table;
            // A zero offset means the field is absent, so the version stays 0. Otherwise the int
            // is read at the table position plus the field offset.
            int fieldOffset = baseIterator.offset(4);
            int metadataVersion = 0;
            if (fieldOffset != 0) {
                metadataVersion = ((ByteBuffer) baseIterator.buffer).getInt(fieldOffset + baseIterator.position);
            }
            baseBundle.putInt("android.support.text.emoji.emojiCompat_metadataVersion", metadataVersion);
            BaseBundle baseBundle2 = editorInfo.extras;
            emojiMetadataHolder.metadataConfig.getClass();
            // replaceAll is always reported as false.
            baseBundle2.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
        }
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        Editable editableText = this.editor.getEditableText();
        this.emojiDelegate.getClass();
        // The delegate gets the first chance; the wrapped connection deletes only if the delegate
        // returns false. The last argument is false for chars and true for code points.
        return EmojiDelegate.handleDeleteSurroundingText(this, editableText, beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        Editable editableText = this.editor.getEditableText();
        this.emojiDelegate.getClass();
        return EmojiDelegate.handleDeleteSurroundingText(this, editableText, beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
