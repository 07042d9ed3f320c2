/*
 * Gson-mapped payment guide whose text fields sit under a "value" JSON key. toPaymentGuide
 * flattens it into the app's PaymentGuide model.
 */
package com.alvitec.android.payment.service.data.entity

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import app.model.PaymentGuide

@Keep
class PaymentGuideEntity(
    @SerializedName("value")
    val value: Value
) {

    /**
     * Each null or absent text field becomes an empty string, so PaymentGuide only receives
     * non-null text.
     */
    fun toPaymentGuide() = PaymentGuide(
        atmTitle = value.atmTitle.orEmpty(),
        atmDesc = value.atmDesc.orEmpty(),
        internetBankingTitle = value.internetBankingTitle.orEmpty(),
        internetBankingDesc = value.internetBankingDesc.orEmpty(),
        mobileBankingTitle = value.mobileBankingTitle.orEmpty(),
        mobileBankingDesc = value.mobileBankingDesc.orEmpty()
    )

    /**
     * Keep stops code shrinking from removing or renaming these fields, so Gson's reflection can
     * still match the SerializedName keys.
     */
    @Keep
    class Value(
        @SerializedName("atm_title") val atmTitle: String?,
        @SerializedName("atm_desc") val atmDesc: String?,
        @SerializedName("internet_banking_title") val internetBankingTitle: String?,
        @SerializedName("internet_banking_desc") val internetBankingDesc: String?,
        @SerializedName("mobile_banking_title") val mobileBankingTitle: String?,
        @SerializedName("mobile_banking_desc") val mobileBankingDesc: String?,
    )
}
