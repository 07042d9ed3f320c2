/*
 * Pairs one PaymentMethod category with the channels listed under it; each channel has its own
 * fees, provider id, icon URL, minimum amount and channelCategory value.
 */
package com.alvitec.android.insurance.service.domain.model

import androidx.annotation.Keep
import app.insurance2.PaymentMethod

@Keep
data class InsurancePaymentMethod(
    val category: PaymentMethod,
    val channels: List<Channels>
) {

    @Keep
    data class Channels(
        val id: String,
        val code: String,
        val name: String,
        val imgUrl: String,
        val percentageFee: Double,
        val fixedFee: Long,
        val providerId: String,
        val channelCategory: PaymentMethod,
        val minAmount: Long
    )
}
