/*
 * Wraps another KeyListener so that EmojiCompat sees each key-down event first. Every other call
 * is forwarded to the wrapped listener unchanged, as is any key-down that EmojiCompat does not
 * consume.
 */
package app.device;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/* 按键监听包装：删除键（67）与向前删除键（112）先交给表情处理。 */
public final class EmojiKeyListener implements KeyListener {
    /**
     * Built with argument 0 in the constructor. Its only use in this class is the getClass call in
     * onKeyDown.
     */
    public final DeviceIdHelper metaDelegate;
    public final KeyListener keyListener;

    public EmojiKeyListener(KeyListener keyListener) {
        DeviceIdHelper helper = new DeviceIdHelper(0);
        this.keyListener = keyListener;
        this.metaDelegate = helper;
    }

    @Override // android.text.method.KeyListener
    public final void clearMetaKeyState(View view, Editable editable, int states) {
        this.keyListener.clearMetaKeyState(view, editable, states);
    }

    @Override // android.text.method.KeyListener
    public final int getInputType() {
        return this.keyListener.getInputType();
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        // The result is discarded, so the call only dereferences the field. A null field would
        // throw here before any key is handled.
        this.metaDelegate.getClass();
        boolean consumed = false;
        // Only backspace (67) and forward delete (112) are handled here; a handled delete also
        // updates meta state as a keypress would and skips the wrapped listener.
        boolean handled = EmojiCompat.handleOnKeyDown(editable, keyCode, keyEvent);
        // consumed simply mirrors handled. A true result tells the caller that this event has
        // already been dealt with.
        if (handled) {
            consumed = true;
        }
        if (consumed) {
            return true;
        }
        // Reached only when EmojiCompat left the key alone. The wrapped listener's answer is
        // returned unchanged.
        return this.keyListener.onKeyDown(view, editable, keyCode, keyEvent);
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.keyListener.onKeyOther(view, editable, keyEvent);
    }

    /**
     * Key-up and other key events pass straight through, so emoji handling applies only on
     * key-down.
     */
    @Override // android.text.method.KeyListener
    public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        return this.keyListener.onKeyUp(view, editable, keyCode, keyEvent);
    }
}
