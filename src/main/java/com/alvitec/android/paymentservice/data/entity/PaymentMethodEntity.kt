/*
 * Gson maps each payment method JSON object onto this entity. toPaymentMethod then converts it
 * into the domain PaymentMethod.
 */
package com.alvitec.android.paymentservice.data.entity

import androidx.annotation.Keep
import app.shared.common.paymentservice.domain.model.PaymentMethod
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentMethodEntity(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("shortname") val shortname: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("flag") val flag: List<String>,
    @SerializedName("is_disabled") val isDisabled: Boolean = false
) {
    /**
     * Each null string becomes "". The flag list and isDisabled pass through unchanged, so flag
     * gets no empty-list fallback.
     */
    fun toPaymentMethod(): PaymentMethod =
        PaymentMethod(
            id ?: "",
            type ?: "",
            category ?: "",
            name ?: "",
            shortname ?: "",
            image ?: "",
            flag,
            isDisabled
        )
}
