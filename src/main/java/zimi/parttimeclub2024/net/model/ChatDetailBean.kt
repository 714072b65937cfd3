/*
 * A data class holding one chat detail record: company, contact person, job posting, salary and
 * contact channels such as phone, QQ and WeChat. Nullable fields carry text and tags that may be
 * absent. The companion factory lets callers build an instance by naming only the fields they
 * have, with the rest left at defaults.
 */
package zimi.parttimeclub2024.net.model

/**
 * is_get_contact is the only var, so it is the only field that can change after construction.
 * Because it takes part in the generated equals and hashCode, changing it on an instance held in a
 * hash-based set or map changes that instance's hash.
 */
data class ChatDetailBean(
    val age_restrict: String?,
    val company_logo: String?,
    val company_name: String?,
    val contact_message: String?,
    val contact_person_avatar: String?,//头像地址
    val contact_person_name: String?,//HR昵称
    val contact_type: Int,
    val created_at: String?,
    val experience_requirement: String?,
    val gender_requirement: String?,
    val greeting_message: String?,//第一句话
    val id: String?,
    val is_collect: Boolean,
    var is_get_contact: Int,
    val job_description: String?,//介绍
    val job_position_id: String?,
    val label: String?,
    val phone_number: String?,
    val position_name: String?,
    val qq_number: String?,
    val qq_qr_code: String?,
    val region: String?,
    val response_message: String?,
    val salary: String?,
    val salary_type: String?,
    val tags: List<String>?,
    val title_tag: String?,
    val user_avatar_url: String?,
    val wechat_number: String?,
    val wechat_qr_code: String?,
    val work_experience: String?
) {
    /**
     * The factory is reached through the class name, so callers need no instance.
     */
    companion object {
        /**
         * Every argument defaults to null, 0 or false. For example, create(company_name = "X")
         * gives company_name "X", contact_type 0, is_collect false and all other fields null.
         * Arguments are passed to the constructor by position, so reordering constructor
         * properties without matching this list would silently move values between same-typed
         * fields.
         */
        fun create(
            age_restrict: String? = null,
            company_logo: String? = null,
            company_name: String? = null,
            contact_message: String? = null,
            contact_person_avatar: String? = null,//头像地址
            contact_person_name: String? = null,//HR昵称
            contact_type: Int = 0,
            created_at: String? = null,
            experience_requirement: String? = null,
            gender_requirement: String? = null,
            greeting_message: String? = null,
            id: String? = null,
            is_collect: Boolean = false,
            is_get_contact: Int = 0,
            job_description: String? = null,
            job_position_id: String? = null,
            label: String? = null,
            phone_number: String? = null,
            position_name: String? = null,
            qq_number: String? = null,
            qq_qr_code: String? = null,
            region: String? = null,
            response_message: String? = null,
            salary: String? = null,
            salary_type: String? = null,
            tags: List<String>? = null,
            title_tag: String? = null,
            user_avatar_url: String? = null,
            wechat_number: String? = null,
            wechat_qr_code: String? = null,
            work_experience: String? = null
        ) = ChatDetailBean(
            age_restrict,
            company_logo,
            company_name,
            contact_message,
            contact_person_avatar,//头像地址
            contact_person_name,//HR昵称
            contact_type,
            created_at,
            experience_requirement,
            gender_requirement,
            greeting_message,
            id,
            is_collect,
            is_get_contact,
            job_description,
            job_position_id,
            label,
            phone_number,
            position_name,
            qq_number,
            qq_qr_code,
            region,
            response_message,
            salary,
            salary_type,
            tags,
            title_tag,
            user_avatar_url,
            wechat_number,
            wechat_qr_code,
            work_experience
        )
    }
}
