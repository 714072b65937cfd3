/*
 * Holds a user profile; every field defaults to null, so any subset can be built.
 */
package zimi.parttimeclub2024.net.model

data class UserInfoBean(
    val avatar_url: String? = null,
    val birthday: String? = null,
    val gender: String? = null,
    val identity: String? = null,
    val mobile: String? = null,
    val name: String? = null,
    val self_description: String? = null
)
