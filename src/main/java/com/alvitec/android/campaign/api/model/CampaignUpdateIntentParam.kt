/*
 * Bundles a campaign's id, title, zenlavioId and short URL so they can be passed between Android
 * components as a Parcelable. writeToParcel stores the four strings in a fixed order, and the
 * creator rebuilds the object by reading them back the same way.
 */
package com.alvitec.android.campaign.api.model

import android.os.Parcel
import android.os.Parcelable

data class CampaignUpdateIntentParam(
    val campaignId: String,
    val campaignTitle: String,
    val zenlavioId: String,
    val shortUrl: String
): Parcelable {

    override fun describeContents() = 0

    /**
     * Parcel values carry no names, so any change to this order must be mirrored in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(campaignId)
            writeString(campaignTitle)
            writeString(zenlavioId)
            writeString(shortUrl)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CampaignUpdateIntentParam> = CampaignUpdateIntentParamCreator()
    }

    class CampaignUpdateIntentParamCreator : Parcelable.Creator<CampaignUpdateIntentParam> {
        override fun createFromParcel(parcel: Parcel): CampaignUpdateIntentParam {
            // Arguments map by position to campaignId, campaignTitle, zenlavioId and shortUrl,
            // matching writeToParcel.
            return CampaignUpdateIntentParam(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Lets the framework allocate typed arrays, for example when a list of these objects is
         * unparcelled; each slot starts as null.
         */
        override fun newArray(size: Int): Array<out CampaignUpdateIntentParam?> {
            return arrayOfNulls(size)
        }
    }
}
