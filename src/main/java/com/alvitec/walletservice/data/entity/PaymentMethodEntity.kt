/*
 * Holds a payment method as parsed from JSON with every field nullable, then converts it to the
 * non-null PaymentMethod model, substituting defaults for anything absent.
 */
package com.alvitec.walletservice.data.entity

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.alvitec.walletservice.domain.model.PaymentMethod

/**
 * Gson accepts either spelling for id, name and image, so "ID" or "Name" also fill their fields
 * and a "logo" key fills image. When writing JSON, it uses only the first name given.
 */
@Keep
data class PaymentMethodEntity(@SerializedName("id", alternate = ["ID"]) val id: String?,
                               val code: String?,
                               @SerializedName("name", alternate = ["Name"]) val name: String?,
                               val shortname: String?,
                               val branch: String?,
                               val accHolder: String?,
                               val accNbr: String?,
                               val isActive: Boolean?,
                               val variableFee: Double?,
                               val fixedFee: Long?,
                               @SerializedName("image", alternate = ["logo"]) val image: String?,
                               val paymentType: String?,
                               val category: String?,
                               val isTopup: Boolean?) {

    /**
     * Arguments are passed by position, so their order must match the PaymentMethod constructor.
     * Null strings become empty, null flags become false, and null fees become 0.0 or 0L. For
     * example, JSON with "logo":"x" and no isActive yields image "x" and isActive false.
     */
    fun toPaymentMethod() = PaymentMethod(id.orEmpty(), code.orEmpty(), name.orEmpty(), shortname.orEmpty(), branch.orEmpty(),
        accHolder.orEmpty(), accNbr.orEmpty(), isActive ?: false, variableFee ?: 0.0, fixedFee ?: 0L, image.orEmpty(),
        paymentType.orEmpty(), category.orEmpty(), isTopup ?: false)
}
