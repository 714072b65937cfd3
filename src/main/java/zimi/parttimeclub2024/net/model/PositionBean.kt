/*
 * Holds one job position and lets it be passed through an Android Parcel and sorted by id.
 * writeToParcel writes the twelve fields in declaration order. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two must change together.
 */
package zimi.parttimeclub2024.net.model

import android.os.Parcel
import android.os.Parcelable

data class PositionBean(
    val company_name: String?,
    val contact_person_avatar: String?,
    val contact_person_name: String?,
    val id: String?,
    val job_position_id: String?,
    val label: String?,
    val position_name: String?,
    val region: String?,
    val salary: String?,
    val salary_type: String?,
    val tags: List<String>?,
    val title_tag: String?
): Parcelable, Comparable<PositionBean> {
    /**
     * The read order must match writeToParcel exactly. tags is read as a string list and every
     * other field as a string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString()
    ) {
    }

    override fun toString(): String {
        // Returns the position name, or "-" when it is null.
        return position_name ?: "-"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(company_name)
        parcel.writeString(contact_person_avatar)
        parcel.writeString(contact_person_name)
        parcel.writeString(id)
        parcel.writeString(job_position_id)
        parcel.writeString(label)
        parcel.writeString(position_name)
        parcel.writeString(region)
        parcel.writeString(salary)
        parcel.writeString(salary_type)
        parcel.writeStringList(tags)
        parcel.writeString(title_tag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PositionBean> {
        override fun createFromParcel(parcel: Parcel): PositionBean {
            return PositionBean(parcel)
        }

        override fun newArray(size: Int): Array<PositionBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun compareTo(other: PositionBean): Int {
        // Ids are compared as numbers, with a null id treated as 0, so "9" sorts before "10". An
        // id that is not a number makes toInt throw NumberFormatException.
        val id1 = id?.toInt() ?: 0
        val id2 = other.id?.toInt() ?: 0
        return id1.compareTo(id2)
    }
}
