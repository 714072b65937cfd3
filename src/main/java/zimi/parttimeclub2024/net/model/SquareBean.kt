/*
 * Holds one page of list results with paging counters, with the page's rows as nested Item values.
 */
package zimi.parttimeclub2024.net.model

data class SquareBean(
    val count: Int?,
    val is_next: Boolean?,
    val item_list: List<Item>?,
    val last_page: Int?,
    val page: Int?,
    val total: Int?
) {
    /**
     * One row of the list; tags is a list, and every other field is a single nullable value.
     */
    data class Item(
        val apply_num: String?,
        val area_images: String?,
        val cur_type: Int?,
        val id: String?,
        val images: String?,
        val job_position_id: String?,
        val name: String?,
        val salary: String?,
        val salary_type: String?,
        val tags: List<String>?
    )
}
