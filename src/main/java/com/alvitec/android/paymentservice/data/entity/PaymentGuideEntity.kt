/*
 * Maps a Gson-parsed payment guide, whose fields sit under a "value" object, into the domain
 * PaymentGuide. @Keep stops shrinking from renaming the classes that Gson fills by reflection.
 */
package com.alvitec.android.paymentservice.data.entity

import androidx.annotation.Keep
import app.shared.common.paymentservice.domain.model.PaymentGuide
import com.google.gson.annotations.SerializedName

@Keep
internal class PaymentGuideEntity(
    @SerializedName("value") private val value: Value
) {
    @Keep
    internal class Value(
        @SerializedName("atm_title") val atmTitle: String?,
        @SerializedName("atm_desc") val atmDesc: String?,
        @SerializedName("internet_banking_title") val internetBankingTitle: String?,
        @SerializedName("internet_banking_desc") val internetBankingDesc: String?,
        @SerializedName("mobile_banking_title") val mobileBankingTitle: String?,
        @SerializedName("mobile_banking_desc") val mobileBankingDesc: String?
    )

    /**
     * Passes the ATM, internet banking and mobile banking titles and descriptions in constructor
     * order, turning each null into an empty string.
     */
    fun toPaymentGuide(): PaymentGuide = PaymentGuide(
        value.atmTitle ?: "",
        value.atmDesc ?: "",
        value.internetBankingTitle ?: "",
        value.internetBankingDesc ?: "",
        value.mobileBankingTitle ?: "",
        value.mobileBankingDesc ?: ""
    )
}
