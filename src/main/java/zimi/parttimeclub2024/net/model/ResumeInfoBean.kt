/*
 * Holds resume fields, including education and a work experience list; every field may be null.
 */
package zimi.parttimeclub2024.net.model

data class ResumeInfoBean(
    val avatar_url: String?,
    val education: Education?,
    val mobile: String?,
    val name: String?,
    val self_description: String?,
    val work_experience: List<WorkExperience>?
)
