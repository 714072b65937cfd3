/*
 * Holds two non-null strings, official_accounts and recruit_url, as an immutable value.
 */
package zimi.parttimeclub2024.net.model

data class RecruitBean(
    val official_accounts: String,
    val recruit_url: String
)
