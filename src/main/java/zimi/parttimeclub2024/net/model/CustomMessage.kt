/*
 * Carries a content string and an integer type; neither may be null.
 */
package zimi.parttimeclub2024.net.model

data class CustomMessage(
    val content: String,
    val type: Int
)
