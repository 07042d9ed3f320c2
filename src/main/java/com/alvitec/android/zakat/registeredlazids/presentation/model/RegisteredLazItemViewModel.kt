/*
 * Holds one registered LAZ entry for display and carries it across Parcel boundaries.
 * writeToParcel and ParcelCreator must use the same field order, with both booleans stored as
 * ints.
 */
package com.alvitec.android.zakat.registeredlazids.presentation.model

import app.common.usecase.ZenlavioInfoItem
import android.os.Parcel
import android.os.Parcelable

data class RegisteredLazItemViewModel(
    val id: String,
    val title: String,
    val imageUrl: String,
    val requestUserData: Boolean,
    val isSelected: Boolean,
) : Parcelable, ZenlavioInfoItem {
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(imageUrl)
        // Each boolean is written as 1 or 0, and createFromParcel reads any non-zero value as
        // true.
        out.writeInt(if (requestUserData) 1 else 0)
        out.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<RegisteredLazItemViewModel> {
        override fun createFromParcel(parcel: Parcel): RegisteredLazItemViewModel {
            // Fields are read in the exact order they were written, and each !! throws if a string
            // slot held null.
            return RegisteredLazItemViewModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RegisteredLazItemViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
