/*
 * Carries the basic explore screen's category, sort, filter and entry-point choices between
 * components as a Parcelable. Fields are read back in exactly the order writeToParcel writes them.
 */
package com.alvitec.android.explore.basic

import android.os.Parcel
import android.os.Parcelable
import prefs.ExploreFrom

data class BasicDonationParam(
    val categoryId: String?,
    val categoryName: String?,
    val sortOption: String?,
    val filterOptions: List<String>,
    val exploreFrom: ExploreFrom
): Parcelable {
    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(categoryId)
        out.writeString(categoryName)
        out.writeString(sortOption)
        out.writeStringList(filterOptions)
        // The enum is stored by constant name, so renaming a constant breaks reading parcels
        // written under the old name.
        out.writeString(exploreFrom.name)
    }

    companion object CREATOR: Parcelable.Creator<BasicDonationParam> {
        override fun createFromParcel(parcel: Parcel): BasicDonationParam {
            return BasicDonationParam(
                categoryId = parcel.readString(),
                categoryName = parcel.readString(),
                sortOption = parcel.readString(),
                filterOptions = parcel.createStringArrayList(),
                exploreFrom = ExploreFrom.valueOf(parcel.readString() as String)
            )
        }

        override fun newArray(size: Int): Array<BasicDonationParam?> {
            return arrayOfNulls(size)
        }
    }
}
