/*
 * Carries a user's profile (name, address, bio, avatar URL and birthday in milliseconds or another
 * Long form) through an Android Parcel. writeToParcel writes the fields in one fixed order, and
 * CREATOR reads them back in that same order before calling the constructor, whose order differs.
 */
package com.alvitec.android.account.api.model

import android.os.Parcel
import android.os.Parcelable

data class ProfileParcel(
    val name: String,
    val address: String,
    val bio: String,
    val avatarUrl: String,
    val birthday: Long
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileParcel> = object : Parcelable.Creator<ProfileParcel> {
            override fun createFromParcel(parcel: Parcel): ProfileParcel {
                // Each readString()!! throws NullPointerException if a null string sits at that
                // position; writeToParcel only writes the non-null properties.
                val name = parcel.readString()!!
                val address = parcel.readString()!!
                // Birthday is read third because writeToParcel writes it third; reading it
                // elsewhere would shift every later field.
                val birthday = parcel.readLong()
                val bio = parcel.readString()!!
                val avatarUrl = parcel.readString()!!
                return ProfileParcel(name, address, bio, avatarUrl, birthday)
            }

            override fun newArray(size: Int): Array<ProfileParcel?> {
                return arrayOfNulls(size)
            }
        }
    }

    // hashCode and toString put birthday third, as in the parcel, not last as in the constructor.
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + address.hashCode()
        result = result * 31 + birthday.hashCode()
        result = result * 31 + bio.hashCode()
        result = result * 31 + avatarUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProfileParcel(name=$name, address=$address, birthday=$birthday, bio=$bio, avatarUrl=$avatarUrl)"
    }

    override fun describeContents(): Int {
        // Zero: the parcel holds no file descriptors or other special objects.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(address)
        out.writeLong(birthday)
        out.writeString(bio)
        out.writeString(avatarUrl)
    }
}
