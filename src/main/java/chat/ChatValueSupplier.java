/*
 * Supplies one of three values for a ChatActivity, chosen by the kind fixed at construction: 0
 * reads the "position_id" intent extra, 1 builds a configured ChatAdapter, and any other value
 * reads the "chat_partner" extra. Each call to invoke with kind 1 builds a new adapter.
 */
package chat;

import functions.ActionCallback;
import common.ItemTypeCallback;
import zimi.parttimeclub2024.R;
import zimi.parttimeclub2024.ui.chat.ChatActivity;

public final class ChatValueSupplier implements ActionCallback {
    public final int kind;
    public final ChatActivity activity;

    public ChatValueSupplier(ChatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    return activity.getIntent().getStringExtra("position_id");
                }
            case 1:
                {
                    // 联系方式列表：复制按钮、两种条目类型与二维码点击
                    ChatAdapter adapter = new ChatAdapter();
                    // The WeChat and QQ copy listeners keep a reference to this same adapter and
                    // take their toast context from it.
                    adapter.addOnItemChildClickListener(R.id.llMobile, new DialPhoneClickListener());
                    adapter.addOnItemChildClickListener(R.id.llWechat, new ChatCopyClickListener(adapter, 0));
                    adapter.addOnItemChildClickListener(R.id.llQQ, new ChatCopyClickListener(adapter, 1));
                    // View types 111 and 222 map to two delegate variants, and the callback given
                    // to onItemViewType decides which type each item gets.
                    adapter.addItemType(111, new MultiChatItemDelegate(0));
                    adapter.addItemType(222, new MultiChatItemDelegate(1));
                    adapter.onItemViewType(new ItemTypeCallback(16));
                    // The QR-code listeners also receive the activity, which the contact-row
                    // listeners above do not.
                    adapter.addOnItemChildClickListener(R.id.ivWxCode, new ContactImageClickListener(adapter, activity, 0));
                    adapter.addOnItemChildClickListener(R.id.ivQQCode, new ContactImageClickListener(adapter, activity, 1));
                    return adapter;
                }
            default:
                {
                    return activity.getIntent().getStringExtra("chat_partner");
                }
        }
    }
}
