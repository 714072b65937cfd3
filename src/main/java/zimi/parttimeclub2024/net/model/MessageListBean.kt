/*
 * One page of MessageBean entries with the counters used for paging.
 */
package zimi.parttimeclub2024.net.model

data class MessageListBean(
    val count: Int,
    val is_next: Boolean,
    val item_list: List<MessageBean>,
    val last_page: Int,
    val page: Int,
    val total: Int
)
