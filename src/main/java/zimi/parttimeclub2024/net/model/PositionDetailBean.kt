/*
 * Holds one position's detail as immutable values: company, contact person, requirements, salary
 * and tags, with every text and list field nullable.
 */
package zimi.parttimeclub2024.net.model

/**
 * Only is_apply and is_collect are non-null, so these two flags always carry a value.
 */
data class PositionDetailBean(
    val age_restrict: String?,
    val company_logo: String?,
    val company_name: String?,
    val company_uuname: String?,
    val contact_person_avatar: String?,
    val contact_person_name: String?,
    val experience_requirement: String?,
    val gender_requirement: String?,
    val id: String?,
    val is_apply: Boolean,
    val is_collect: Boolean,
    val job_description: String?,
    val label: String?,
    val position_name: String?,
    val region: String?,
    val salary: String?,
    val salary_type: String?,
    val tags: List<String>?,
    val title_tag: String?,
    val work_experience: String?
)
