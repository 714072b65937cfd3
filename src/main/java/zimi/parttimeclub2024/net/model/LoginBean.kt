package zimi.parttimeclub2024.net.model

/**
 * Answer of auth/login and auth/fast-login. JSON keys are the property names.
 * access_token is sent back as "Authorization: Bearer <access_token>"; mobile is the signed-in
 * number (fast login has no typed number, so the session takes it from here).
 */
data class LoginBean(
    val access_token: String?,
    val token_type: String?,
    val mobile: String?,
    val userInfo: UserInfo?
) {
    /**
     * Renaming any property here breaks parsing, since the property names are the JSON keys.
     */
    data class UserInfo(
        val user_token: String?,
        val user_id: String?,
        val user_name: String?
    )
}
