package chat;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import zimi.parttimeclub2024.net.model.ChatDetailBean;

/**
 * 聊天对象
 **/
public final class ChatDetailAdapter extends BaseMultiItemAdapter<Object> {

    /**
     * 聊天对象数据
     */
    public ChatDetailBean chatDetail;
}
