/*
 * Carries a campaign's type, id, donor count, repayment flag and wakaf settings between Android
 * components as a Parcelable. writeToParcel and CampaignDonorParamCreator must use the same field
 * order. The nested Wakaf is written inline and read back by calling its creator directly.
 */
package com.alvitec.android.campaign.api.model

import android.os.Parcel
import android.os.Parcelable
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.WakafType

data class CampaignDonorParam(
        val campaignType: CampaignType = CampaignType.REGULAR,
        val campaignId: String = "",
        val totalDonor: Int = 0,
        val isRepaymentCampaign: Boolean = false,
        val wakaf: Wakaf = Wakaf()
) : Parcelable {

    data class Wakaf(
            val type: WakafType = WakafType.NON_WAKAF,
            val minAmount: Long = 0
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                // Written with a class-name header so readParcelable in WakafCreator can resolve
                // it through Wakaf's class loader; the order type, then minAmount, must match
                // createFromParcel.
                writeParcelable(type, flags)
                writeLong(minAmount)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Wakaf> = WakafCreator()
        }

        class WakafCreator : Parcelable.Creator<Wakaf> {
            override fun createFromParcel(parcel: Parcel) = Wakaf(
                    parcel.readParcelable(Wakaf::class.java.classLoader),
                    parcel.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<Wakaf>(size)
        }
    }

    fun isInsurance() = campaignType == CampaignType.INSURANCE

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeParcelable(campaignType, flags)
            writeString(campaignId)
            writeInt(totalDonor)
            // The flag is stored as 1 or 0, and the creator turns any non-zero value back into
            // true.
            writeInt(if (isRepaymentCampaign) 1 else 0)
            // Wakaf is written inline rather than through writeParcelable, so no class header
            // comes before its fields and the creator must read it with Wakaf.CREATOR instead of
            // readParcelable.
            wakaf.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignDonorParam> = CampaignDonorParamCreator()
    }

    class CampaignDonorParamCreator : Parcelable.Creator<CampaignDonorParam> {
        /**
         * Reads in the order writeToParcel wrote: type, id, donor count, repayment int, then the
         * inline Wakaf; reordering either side shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel) = CampaignDonorParam(
                parcel.readParcelable(CampaignDonorParam::class.java.classLoader),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                Wakaf.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<CampaignDonorParam>(size)
    }
}
