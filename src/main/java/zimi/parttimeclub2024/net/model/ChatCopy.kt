/*
 * Holds one chat message for display, sent by the user by default; every contact field defaults to
 * null when unset.
 */
package zimi.parttimeclub2024.net.model

data class ChatCopy(
    val message: String,
    val isFromUser: Boolean = true,
    val avatar: String? = null,
    val phoneNumber: String? = null, // 手机号码
    val qqNumber: String? = null,     // QQ号码
    val wxNumber: String? = null,     // 微信号
    val qqCode: String? = null,       // QQ号二维码
    val wxCode: String? = null,       // 微信二维码
)
