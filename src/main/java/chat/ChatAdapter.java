package chat;

import com.chad.library.adapter4.BaseMultiItemAdapter;

/**
 * 聊天页联系方式适配器
 *
 */
public final class ChatAdapter extends BaseMultiItemAdapter<Object> {
}
