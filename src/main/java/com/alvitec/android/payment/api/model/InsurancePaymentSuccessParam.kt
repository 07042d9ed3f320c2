/*
 * Carries the outcome of an insurance payment as a Parcelable so it can be passed between Android
 * components. writeToParcel writes the ten strings in declaration order and then the nested
 * Campaign inline. The Parcel constructor reads them back in that same order. Fields are matched
 * by position alone, so the writer and the reader must change together. Every field has a default,
 * so an instance can be built with no arguments.
 */
package com.alvitec.android.payment.api.model

import android.os.Parcel
import android.os.Parcelable

data class InsurancePaymentSuccessParam(
    val idempotencyKey: String = "",
    val total: String = "",
    val amount: String = "",
    val fee: String = "",
    val channelImgUrl: String = "",
    val channelName: String = "",
    val status: String = "",
    val paidAt: String? = null,
    val createdAt: String = "",
    val period: String = "",
    val campaign: Campaign = Campaign()
)  : Parcelable {
    /**
     * Every string except paidAt has a non-null type, so it is never written as null and each !!
     * read holds. paidAt is read without !!, so a written null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        Campaign.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(idempotencyKey)
        out.writeString(total)
        out.writeString(amount)
        out.writeString(fee)
        out.writeString(channelImgUrl)
        out.writeString(channelName)
        out.writeString(status)
        out.writeString(paidAt)
        out.writeString(createdAt)
        out.writeString(period)
        // Campaign is written inline with no class marker, so the reader must call
        // Campaign.CREATOR directly rather than readParcelable.
        campaign.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsurancePaymentSuccessParam> = object : Parcelable.Creator<InsurancePaymentSuccessParam> {
            override fun createFromParcel(parcel: Parcel) = InsurancePaymentSuccessParam(parcel)

            override fun newArray(size: Int): Array<InsurancePaymentSuccessParam?> = arrayOfNulls(size)
        }
    }

    data class Campaign(
        val id: String = "",
        val title: String = ""
    ): Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Campaign> = object : Parcelable.Creator<Campaign> {
                override fun createFromParcel(parcel: Parcel) = Campaign(parcel)

                override fun newArray(size: Int): Array<Campaign?> = arrayOfNulls(size)
            }
        }
    }
}
