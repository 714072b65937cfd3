/*
 * Copies a contact number from a clicked chat-contact row to the clipboard and shows a toast. The
 * adapter passed to onItemClick supplies the row item, which is cast to ChatCopy, while the stored
 * ChatAdapter supplies the context for the toast. The kind fixed at construction picks which
 * number is copied.
 */
package chat;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.blankj.utilcode.util.ClipboardUtils;
import com.mivotec.core.ext.ContextExtKt;

import zimi.parttimeclub2024.net.model.ChatCopy;

/**
 * "复制对方的微信或 QQ"相关点击监听器
 *
 */
public final class ChatCopyClickListener implements BaseQuickAdapter.OnItemChildClickListener<Object> {
    /**
     * 0 copies the WeChat number; any other value copies the QQ number.
     */
    public final int kind;
    public final ChatAdapter adapter;

    public ChatCopyClickListener(ChatAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, ?> adapter, View view, int position) {
        switch (kind) {
            case 0:
                {
                    // The item is cast without a type check, so this listener must only be
                    // attached to child views of rows that hold ChatCopy items.
                    ChatCopy chatCopy = (ChatCopy) adapter.getItem(position);
                    if (chatCopy != null) {
                        String wxNumber = chatCopy.getWxNumber();
                        if (wxNumber == null) {
                            // A missing number is copied as "-", so the clipboard write and the
                            // toast still happen.
                            wxNumber = "-";
                        }
                        ClipboardUtils.copyText(wxNumber);
                        ContextExtKt.toast(this.adapter.getContext(), "已复制");
                    }
                    // When the item is null, nothing is copied and no toast is shown.
                    return;
                }
            default:
                {
                    ChatCopy chatCopy = (ChatCopy) adapter.getItem(position);
                    if (chatCopy != null) {
                        String qqNumber = chatCopy.getQqNumber();
                        if (qqNumber == null) {
                            qqNumber = "-";
                        }
                        ClipboardUtils.copyText(qqNumber);
                        ContextExtKt.toast(this.adapter.getContext(), "已复制");
                    }
                    return;
                }
        }
    }
}
