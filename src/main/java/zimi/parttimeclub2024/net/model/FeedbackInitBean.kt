/*
 * Pairs a list of feedback_scene strings with a max_img integer, both non-null.
 */
package zimi.parttimeclub2024.net.model

data class FeedbackInitBean(
    val feedback_scene: List<String>,
    val max_img: Int
)
