package zimi.parttimeclub2024.model

/**
 * The signed-in user kept in the session: login data (token and ids) plus the profile from
 * auth/me. Every field is nullable; a user without a token counts as logged out.
 */
data class User(
    val token: String?,
    val userToken: String?,
    val tokenType: String?,
    val userId: String?,
    val userName: String?,
    val realName: String? = null,
    val gender: String? = null,
    val birthday: String? = null,
    val identity: String? = null,
    val selfDescription: String? = null,
    val mobile: String?,
    val avatarUrl: String? = null
) {
    /** Avatar shown on the "mine" page. */
    val avatar: String? get() = avatarUrl

    /** Display name: the resume name, else the login user name, else the mobile. */
    val nickname: String?
        get() = realName?.takeIf { it.isNotEmpty() } ?: userName?.takeIf { it.isNotEmpty() } ?: mobile
}
