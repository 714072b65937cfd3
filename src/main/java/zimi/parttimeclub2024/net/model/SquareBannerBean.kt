/*
 * Holds one banner entry; each field may be null.
 */
package zimi.parttimeclub2024.net.model

data class SquareBannerBean(
    val cur_type: Int?,
    val name: String?,
    val parameters: String?,
    val pic: String?,
    val top_image: String?
)
