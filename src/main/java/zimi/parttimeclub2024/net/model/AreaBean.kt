/*
 * One area tree node: adcode, name and optional child areas.
 */
package zimi.parttimeclub2024.net.model

data class AreaBean(
    val adcode: String,
    val name: String,
    val children: List<AreaBean>?
)
