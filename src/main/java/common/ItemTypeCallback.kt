package common

import com.chad.library.adapter4.BaseMultiItemAdapter
import zimi.parttimeclub2024.net.model.Chat
import zimi.parttimeclub2024.net.model.ChatCopy

/**
 * View-type rules of the multi-type adapters, chosen by kind. Kind 16 (ChatAdapter): a message of
 * the user's own is type 111, any other is type 222. Kind 17 (ChatDetailAdapter, help chat): a Chat
 * sent by the user is type 0, any other is type 1.
 */
class ItemTypeCallback(private val kind: Int) : BaseMultiItemAdapter.OnItemViewTypeListener<Any> {
    override fun onItemViewType(position: Int, list: List<Any>): Int = when (kind) {
        17 -> if ((list[position] as Chat).fromMe()) 0 else 1
        else -> if ((list[position] as ChatCopy).isFromUser) 111 else 222
    }
}
