/*
 * Marks which screen started donation creation, and parcels each constant by its name.
 */
package com.alvitec.android.donation.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class CreateDonationSource: Parcelable {
    CAMPAIGN_DETAIL,
    CAMPAIGN_RAB;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Storing the name ties the parcel to the constant names, so renaming one breaks reading
        // of parcels already written.
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CreateDonationSource> {
        override fun createFromParcel(parcel: Parcel): CreateDonationSource {
            // valueOf throws IllegalArgumentException if the stored name matches no constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CreateDonationSource?> {
            return arrayOfNulls(size)
        }
    }
}
