/*
 * Carries a campaign and wakaf amount settings between Android components as a Parcelable, writing
 * fields in a fixed order that each CREATOR reads back in the same order. The outer writeToParcel
 * writes the nested Campaign's fields first, so the outer CREATOR must call Campaign.CREATOR
 * before it reads its own flag, label and minimum.
 */
package com.alvitec.android.donation.api.model

import android.os.Parcel
import android.os.Parcelable
import com.alvitec.commonmodel.CampaignType

data class PickAmountParam(
    val campaign: Campaign = Campaign(),
    val isRepaymentCampaign: Boolean = false,
    val wakafTypeLabel: String = "",
    val wakafMinAmount: Long = 0,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        campaign.writeToParcel(this, flags)
        // The flag travels as 1 or 0, and any nonzero value read back means true.
        writeInt(if (isRepaymentCampaign) 1 else 0)
        writeString(wakafTypeLabel)
        writeLong(wakafMinAmount)
    }

    companion object CREATOR : Parcelable.Creator<PickAmountParam> {
        /**
         * Arguments follow write order; each readString result is asserted non-null, matching the
         * non-null String fields that were written.
         */
        override fun createFromParcel(parcel: Parcel) = PickAmountParam(
            Campaign.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readLong(),
        )

        override fun newArray(size: Int): Array<PickAmountParam?> = arrayOfNulls(size)
    }

    data class Campaign(
        val type: CampaignType = CampaignType.REGULAR,
        val id: String = "",
        val title: String = "",
        val imageUrl: String = "",
        val zenlavioName: String = "",
        val zenlavioId: String = "",
        val categoryName: String = "",
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Order must match Campaign.CREATOR: type first, then id, title, imageUrl, zenlavioName,
         * zenlavioId and categoryName.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // The CampaignType is written as a nested Parcelable and read back with this class's
            // class loader.
            writeParcelable(type, flags)
            writeString(id)
            writeString(title)
            writeString(imageUrl)
            writeString(zenlavioName)
            writeString(zenlavioId)
            writeString(categoryName)
        }

        companion object CREATOR : Parcelable.Creator<Campaign> {
            override fun createFromParcel(parcel: Parcel) = Campaign(
                parcel.readParcelable<CampaignType>(Campaign::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<Campaign?> = arrayOfNulls(size)
        }
    }
}
