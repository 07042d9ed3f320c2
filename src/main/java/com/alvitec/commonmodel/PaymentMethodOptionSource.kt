package com.alvitec.commonmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the payment-method list is opened for: paying a donation, or topping up the wallet.
 */
@Parcelize
enum class PaymentMethodOptionSource : Parcelable {
    DONATION,
    TOP_UP,
}
