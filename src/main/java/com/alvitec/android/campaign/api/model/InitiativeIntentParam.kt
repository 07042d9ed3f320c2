/*
 * Wraps an InitiativePageIdentifier in one of two intent parameter kinds, each with a fixed label,
 * and lets it travel through a Parcel. Both kinds write only the nested identifier. On reading,
 * the label comes back from whichever subclass CREATOR rebuilds the object. The nested
 * writeParcelable/readParcelable pair restores the identifier's own Id or Slug subtype.
 */
package com.alvitec.android.campaign.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The label is passed to the superclass constructor, not declared in either data class
 * constructor. So it is left out of equals, hashCode, toString and the parcel, and only the page
 * identifier is compared and written.
 */
sealed class InitiativeIntentParam(val label: String) : Parcelable {

    data class CampaignPage(val initiativePageIdentifier: InitiativePageIdentifier) :
        InitiativeIntentParam("campaign page") {

        override val pageIdentifier: InitiativePageIdentifier
            get() = initiativePageIdentifier

        class CampaignPageCreator : Parcelable.Creator<CampaignPage> {
            override fun createFromParcel(parcel: Parcel): CampaignPage {
                // readParcelable uses this class loader to find the nested identifier's CREATOR;
                // the !! throws if a null identifier was read.
                return CampaignPage(
                    parcel.readParcelable(CampaignPage::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<CampaignPage?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CampaignPage> = CampaignPageCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // flags is passed on so the nested identifier is written under the same write flags as
            // this object.
            out.writeParcelable(initiativePageIdentifier, flags)
        }
    }

    /**
     * Same parcel layout as CampaignPage, so the two differ only by type and label.
     */
    data class DirectUrl(val initiativePageIdentifier: InitiativePageIdentifier) :
        InitiativeIntentParam("direct url") {

        class DirectUrlCreator : Parcelable.Creator<DirectUrl> {
            override fun createFromParcel(parcel: Parcel): DirectUrl {
                return DirectUrl(parcel.readParcelable(DirectUrl::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<DirectUrl?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DirectUrl> = DirectUrlCreator()
        }

        override val pageIdentifier: InitiativePageIdentifier
            get() = initiativePageIdentifier

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(initiativePageIdentifier, flags)
        }
    }

    /**
     * Each subclass implements this by returning its constructor's identifier, so callers can read
     * the page without knowing which kind they hold.
     */
    abstract val pageIdentifier: InitiativePageIdentifier

}
