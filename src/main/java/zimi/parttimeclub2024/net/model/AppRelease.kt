/*
 * Carries a release version and a review flag through Android Parcels. The Parcel constructor must
 * read the fields in the same order that writeToParcel writes them.
 */
package zimi.parttimeclub2024.net.model

import android.os.Parcel
import android.os.Parcelable

data class AppRelease(
    val version: String?,
    val isReviewVersion: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        // The boolean is stored as one byte, 1 or 0, and the Parcel constructor treats any nonzero
        // byte as true.
        parcel.writeByte(if (isReviewVersion) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppRelease> {
        override fun createFromParcel(parcel: Parcel): AppRelease {
            return AppRelease(parcel)
        }

        override fun newArray(size: Int): Array<AppRelease?> {
            return arrayOfNulls(size)
        }
    }
}
