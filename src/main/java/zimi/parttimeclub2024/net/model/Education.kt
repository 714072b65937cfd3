/*
 * Holds four education fields, any of which may be null.
 */
package zimi.parttimeclub2024.net.model

data class Education(
    val degree: String?,
    val graduation_date: String?,
    val major: String?,
    val school_name: String?
) {
    /**
     * A null field prints as the text null, since string templates render it that way.
     */
    override fun toString(): String {
        return "Education(degree=$degree, graduation_date=$graduation_date, major=$major, school_name=$school_name)"
    }
}
