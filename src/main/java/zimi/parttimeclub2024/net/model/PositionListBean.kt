/*
 * Carries one page of positions with its paging counters; item_list may be null.
 */
package zimi.parttimeclub2024.net.model

data class PositionListBean(
    val count: Int,
    val is_next: Boolean,
    val last_page: Int,
    val page: Int,
    val total: Int,
    val item_list: List<PositionBean>?
)
