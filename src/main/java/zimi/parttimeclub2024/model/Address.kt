package zimi.parttimeclub2024.model

/**
 * The city picked in the city selector (names as in the district list, e.g. "北京市").
 * Stored as JSON in preferences, so both names may come back null.
 */
data class Address(
    val province: String?,
    val city: String?
)
