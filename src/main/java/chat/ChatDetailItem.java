package chat;

import app.recyclerview.concat.MultiTypeAdapter;
import zimi.parttimeclub2024.net.model.ChatDetailBean;

/**
 * 聊天对象
 **/
public final class ChatDetailItem extends MultiTypeAdapter {

    /**
     * 聊天对象数据
     */
    public ChatDetailBean chatDetail;
}
