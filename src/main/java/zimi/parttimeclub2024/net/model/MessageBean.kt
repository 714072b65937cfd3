/*
 * Holds one message entry along with the job and contact details shown with it. Every field is
 * nullable, and work_date is typed Any?, so it accepts a value of any type.
 */
package zimi.parttimeclub2024.net.model

data class MessageBean(
    val company_name: String?,
    val contact_message: String?,
    val contact_person_avatar: String?,
    val contact_person_name: String?,
    val created_at: String?,
    val id: Int?,
    val job_position_id: String?,
    val label: String?,
    val position_name: String?,
    val region: String?,
    val salary: String?,
    val salary_type: String?,
    val tags: List<String>?,
    val title_tag: String?,
    val work_date: Any?,
    val work_location: String?
)
