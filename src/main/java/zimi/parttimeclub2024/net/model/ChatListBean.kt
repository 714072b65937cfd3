/*
 * Holds one page of Chat entries with paging fields such as page, last_page and is_next.
 */
package zimi.parttimeclub2024.net.model

data class ChatListBean(
    val count: Int,
    val is_next: Boolean,
    val item_list: List<Chat>,
    val last_page: Int,
    val page: Int,
    val total: Int
)
