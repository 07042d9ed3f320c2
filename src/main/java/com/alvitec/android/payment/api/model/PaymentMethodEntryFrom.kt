package com.alvitec.android.payment.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Where the payment-method list was opened from: a full page or a bottom sheet. It travels by
 * name, written and read without a class header (see PaymentMethodParam).
 */
enum class PaymentMethodEntryFrom : Parcelable {
    PAGE,
    BOTTOM_SHEET;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethodEntryFrom> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodEntryFrom = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<PaymentMethodEntryFrom?> = arrayOfNulls(size)
    }
}
