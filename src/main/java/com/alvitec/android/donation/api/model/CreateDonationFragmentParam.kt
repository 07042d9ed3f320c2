/*
 * Bundles the arguments for opening the donation screen and carries them across a Parcel by hand.
 * writeToParcel and createFromParcel must handle the fields in exactly the same order, nesting
 * Campaign, Wakaf and CreateDonationSource by calling their own writers and CREATOR readers
 * directly.
 */
package com.alvitec.android.donation.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.alvitec.commonmodel.CampaignType

@Keep
data class CreateDonationFragmentParam(
    val source: CreateDonationSource,
    val campaign: Campaign,
    val isOrg: Boolean,
    val campaignCategoryId: String,
    val campaignCategoryName: String,
    val requestUserData: Boolean,
    val pickAmountNominal: Long = 0L,
    val feePercentage: Float,
    val wakaf: Wakaf? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Written inline rather than with writeParcelable, so no class name goes into the parcel
        // and the reader must call this type's CREATOR at the same position.
        source.writeToParcel(out, flags)
        campaign.writeToParcel(out, flags)
        // Booleans travel as ints; any non-zero value reads back as true.
        out.writeInt(if (isOrg) 1 else 0)
        out.writeString(campaignCategoryId)
        out.writeString(campaignCategoryName)
        out.writeInt(if (requestUserData) 1 else 0)
        out.writeLong(pickAmountNominal)
        out.writeFloat(feePercentage)
        // Presence flag for the optional Wakaf: 0 means null and no Wakaf fields follow; 1 is
        // followed by its six values.
        if (wakaf != null) {
            out.writeInt(1)
            wakaf.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CreateDonationFragmentParam> {
        override fun createFromParcel(parcel: Parcel): CreateDonationFragmentParam {
            return CreateDonationFragmentParam(
                CreateDonationSource.CREATOR.createFromParcel(parcel),
                Campaign.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readFloat(),
                if (parcel.readInt() == 0) null else Wakaf.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CreateDonationFragmentParam?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Campaign details, parcelled as its type followed by five strings.
     */
    data class Campaign(
        val type: CampaignType,
        val id: String,
        val title: String,
        val imageUrl: String,
        val zenlavioId: String,
        val zenlavioName: String,
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeParcelable records the type's class, which is why the reader passes a class
            // loader to rebuild it.
            out.writeParcelable(type, flags)
            out.writeString(id)
            out.writeString(title)
            out.writeString(imageUrl)
            out.writeString(zenlavioId)
            out.writeString(zenlavioName)
        }

        companion object CREATOR: Parcelable.Creator<Campaign> {
            override fun createFromParcel(parcel: Parcel): Campaign {
                return Campaign(
                    parcel.readParcelable<CampaignType>(Campaign::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                parcel.readString()!!,
                    parcel.readString()!!,

                )
            }

            override fun newArray(size: Int): Array<Campaign?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Optional wakaf data, read and written as a label, a minimum amount and four strings, in that
     * order.
     */
    data class Wakaf(
        val typeLabel: String,
        val minAmount: Long,
        val inputFullName: String,
        val inputEmail: String,
        val inputPhoneNumber: String,
        val onBehalfOf: String
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(typeLabel)
            out.writeLong(minAmount)
            out.writeString(inputFullName)
            out.writeString(inputEmail)
            out.writeString(inputPhoneNumber)
            out.writeString(onBehalfOf)
        }

        companion object CREATOR: Parcelable.Creator<Wakaf> {
            override fun createFromParcel(parcel: Parcel): Wakaf {
                // Must read the Long second, matching writeToParcel, or every following string
                // would be misread.
                return Wakaf(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Wakaf?> {
                return arrayOfNulls(size)
            }
        }
    }
}
