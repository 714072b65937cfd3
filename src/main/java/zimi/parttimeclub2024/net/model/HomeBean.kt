package zimi.parttimeclub2024.net.model

/**
 * home/index for one city: the banners on top and the job categories, one list page each.
 */
data class HomeBean(
    val banners: List<Banners>?,
    val categories: List<Category>?
) {
    /** A home banner; parameters carries where a tap leads (MainActivity.tab). */
    data class Banners(
        val id: String?,
        val name: String?,
        val pic: String?,
        val cur_type: Int?,
        val parameters: String?
    )

    /** A job category; id is the category_id of jobposition/index. */
    data class Category(
        val id: String?,
        val name: String?
    )
}
