/*
 * Packs the values needed for the LinkAja payment hand-off into a Parcel. The constructor reads
 * them in exactly the order that writeToParcel writes them.
 */
package com.alvitec.android.payment.api.model

import android.os.Parcel
import android.os.Parcelable
import com.alvitec.commonmodel.DonationType

/**
 * Parcelable data class to open LinkAja App (web intent) for payment purpose
 */
data class LinkAjaWebIntentParam(
    val paymentCheckoutUrl: String,
    val paymentToken: String,
    val directUrl: String,
    val donationId: Long,
    val donationType: DonationType
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readParcelable<DonationType>(LinkAjaWebIntentParam::class.java.classLoader)!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(paymentCheckoutUrl)
        out.writeString(paymentToken)
        out.writeString(directUrl)
        out.writeLong(donationId)
        // writeParcelable records the DonationType class, which the reader resolves through this
        // class's loader. The non-null field type is what makes the !! on read hold.
        out.writeParcelable(donationType, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<LinkAjaWebIntentParam> {
        override fun createFromParcel(parcel: Parcel): LinkAjaWebIntentParam {
            return LinkAjaWebIntentParam(parcel)
        }

        override fun newArray(size: Int): Array<LinkAjaWebIntentParam?> {
            return arrayOfNulls(size)
        }
    }
}
