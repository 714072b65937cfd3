/*
 * Wraps a single non-null token string as an immutable value.
 */
package zimi.parttimeclub2024.net.model

data class SmsCodeBean(
    val token: String
)
