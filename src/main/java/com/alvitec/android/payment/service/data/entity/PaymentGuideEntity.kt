package com.alvitec.android.payment.service.data.entity

import J8.b_2
import androidx.annotation.Keep
import app.model.PaymentGuide

@Keep
internal class PaymentGuideEntity(
    @b_2("value")
    val value: Value
) {

    /**
     * Each missing title or description becomes an empty string, so a partial guide still maps and
     * PaymentGuide never gets null.
     */
    fun toPaymentGuide() = PaymentGuide(
        atmTitle = value.atmTitle.orEmpty(),
        atmDesc = value.atmDesc.orEmpty(),
        internetBankingTitle = value.internetBankingTitle.orEmpty(),
        internetBankingDesc = value.internetBankingDesc.orEmpty(),
        mobileBankingTitle = value.mobileBankingTitle.orEmpty(),
        mobileBankingDesc = value.mobileBankingDesc.orEmpty()
    )

    @Keep
    class Value(
        @b_2("atm_title") val atmTitle: String?,
        @b_2("atm_desc") val atmDesc: String?,
        @b_2("internet_banking_title") val internetBankingTitle: String?,
        @b_2("internet_banking_desc") val internetBankingDesc: String?,
        @b_2("mobile_banking_title") val mobileBankingTitle: String?,
        @b_2("mobile_banking_desc") val mobileBankingDesc: String?,
    )
}
