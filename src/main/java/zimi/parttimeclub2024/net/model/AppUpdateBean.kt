/*
 * Describes an offered app update, including a nested AppRelease, and can be passed through
 * Parcels. writeToParcel and the Parcel constructor must match exactly: two Ints, four nullable
 * strings, then the nested release, in that order. Changing the order on only one side breaks
 * every read that comes after it.
 */
package zimi.parttimeclub2024.net.model

import android.os.Parcel
import android.os.Parcelable

data class AppUpdateBean(
    val upgrade_way: Int,
    val app_code: Int,
    val app_version: String?,
    val app_desc: String?,
    val app_url: String?,
    val app_hot_url: String?,
    val app_release: AppRelease?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as Int,
        parcel.readValue(Int::class.java.classLoader) as Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // Read back the same way writeToParcel wrote it (writeParcelable)
        parcel.readParcelable(AppRelease::class.java.classLoader)
    ) {
    }

    /**
     * Only upgrade_way 2 counts as a forced update, so a value of 1 returns false.
     */
    fun isForceUpdate(): Boolean {
        return upgrade_way == 2
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags each value with its type, so readValue returns a boxed Int that the
        // constructor casts back.
        parcel.writeValue(upgrade_way)
        parcel.writeValue(app_code)
        parcel.writeString(app_version)
        parcel.writeString(app_desc)
        parcel.writeString(app_url)
        parcel.writeString(app_hot_url)
        parcel.writeParcelable(app_release, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppUpdateBean> {
        override fun createFromParcel(parcel: Parcel): AppUpdateBean {
            return AppUpdateBean(parcel)
        }

        override fun newArray(size: Int): Array<AppUpdateBean?> {
            return arrayOfNulls(size)
        }
    }
}
