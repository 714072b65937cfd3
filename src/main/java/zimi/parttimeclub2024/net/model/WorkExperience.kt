/*
 * Holds one work history entry, with its dates kept as nullable strings.
 */
package zimi.parttimeclub2024.net.model

data class WorkExperience(
    val id: String?,
    val company_name: String?,
    val start_date: String?,
    val end_date: String?,
    val job_description: String?,
)
