package chat;

import app.recyclerview.concat.MultiTypeAdapter;

/**
 * 聊天页联系方式适配器
 *
 */
public final class ChatAdapter extends MultiTypeAdapter {
}
