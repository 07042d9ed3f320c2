/*
 * Holds what a Midtrans web payment flow needs as a Parcelable: the page URL, the payment method,
 * the success URL and the donation it belongs to. Strings and the Long are written by position,
 * and both model types go through writeParcelable, so the Parcel constructor must read in the same
 * order.
 */
package com.alvitec.android.payment.api.model

import android.os.Parcel
import android.os.Parcelable
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType

data class MidtransWebIntentParam(
    val url: String,
    val paymentMethodType: PaymentMethodType,
    val successUrl: String,
    val donationId: Long,
    val donationType: DonationType
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable<PaymentMethodType>(MidtransWebIntentParam::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readParcelable<DonationType>(MidtransWebIntentParam::class.java.classLoader)!!
    )

    /**
     * Builds an instance when no page URL is known yet, with url set to the empty string.
     */
    constructor(
        paymentMethodType: PaymentMethodType,
        successUrl: String,
        donationId: Long,
        donationType: DonationType
    ): this("", paymentMethodType, successUrl, donationId, donationType)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeParcelable(paymentMethodType, flags)
        out.writeString(successUrl)
        out.writeLong(donationId)
        out.writeParcelable(donationType, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static creator field used for unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<MidtransWebIntentParam> {
        override fun createFromParcel(parcel: Parcel): MidtransWebIntentParam {
            return MidtransWebIntentParam(parcel)
        }

        override fun newArray(size: Int): Array<MidtransWebIntentParam?> {
            return arrayOfNulls(size)
        }
    }
}
