/*
 * Holds one chat message; fromMe is true only when from_user is exactly 1.
 */
package zimi.parttimeclub2024.net.model

data class Chat(
    val content: String?,
    val created_at: String?,
    val from_user: Int,
    val id: Int,
    val sign_up_id: Int,
    val user_id: Int,
    val type: Int,
    val job_position_id: String? = null,
    val updated_at: String? = null,
    val is_auto: Int = 0,
    val is_read: Int = 0
) {
    fun fromMe() = from_user == 1
}
