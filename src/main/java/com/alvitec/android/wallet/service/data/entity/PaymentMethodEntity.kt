/*
 * Turns a nullable payment-method response into a PaymentMethod whose fields are never null:
 * strings default to empty, flags to false and fees to zero. SerializedName alternates let Gson
 * accept either key spelling for id, name and image, where image may also arrive as logo.
 */
package com.alvitec.android.wallet.service.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.refund.PaymentMethod
import com.alvitec.commonmodel.PaymentMethodType

@Keep
data class PaymentMethodEntity(
    @SerializedName(value = "id", alternate = ["ID"])
    val id: String?,
    val code: String?,
    @SerializedName(value = "name", alternate = ["Name"])
    val name: String?,
    val shortname: String?,
    val branch: String?,
    val accHolder: String?,
    val accNbr: String?,
    val isActive: Boolean?,
    val variableFee: Double?,
    val fixedFee: Long?,
    @SerializedName(value = "image", alternate = ["logo"])
    val image: String?,
    val paymentType: String?,
    val category: String?,
    val isTopup: Boolean?
) {

    /**
     * paymentType is matched against the PaymentMethodType names, ignoring case, after dashes
     * become underscores, so "direct-debit" is compared as "direct_debit". A null paymentType
     * makes the compared value null, so no name matches; both that and an unknown value give
     * UNKNOWN.
     */
    fun toPaymentMethod(): PaymentMethod {
        return PaymentMethod(
            id = id.orEmpty(),
            code = code.orEmpty(),
            name = name.orEmpty(),
            shortName = shortname.orEmpty(),
            branch = branch.orEmpty(),
            accountHolder = accHolder.orEmpty(),
            accountNumber = accNbr.orEmpty(),
            isActive = isActive ?: false,
            variableFee = variableFee ?: 0.0,
            fixedFee = fixedFee ?: 0L,
            logoUrl = image.orEmpty(),
            // Payment types use dashes where the enum names use underscores
            paymentType = PaymentMethodType.values().firstOrNull { it.name.equals(paymentType?.replace("-", "_"), ignoreCase = true) } ?: PaymentMethodType.UNKNOWN,
            category = category.orEmpty(),
            isTopup = isTopup ?: false
        )
    }
}
