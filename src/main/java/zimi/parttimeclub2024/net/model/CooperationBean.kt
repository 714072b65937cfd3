/*
 * Pairs an email with me_or_code; both are non-null strings.
 */
package zimi.parttimeclub2024.net.model

data class CooperationBean(
    val email: String,
    val me_or_code: String
)
