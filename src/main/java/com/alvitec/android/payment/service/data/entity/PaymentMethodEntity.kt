/*
 * Gson-mapped payment method from the service. toPaymentMethod converts it to
 * RegularPaymentMethod, replacing nulls with defaults and matching the type and category strings
 * to enum constants.
 */
package com.alvitec.android.payment.service.data.entity

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import com.alvitec.commonmodel.PaymentMethodType
import model.PaymentMethodCategory
import app.model.RegularPaymentMethod

@Keep
data class PaymentMethodEntity(
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("shortname")
    val shortname: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("flag")
    val flag: List<String>,
    @SerializedName("is_disabled")
    val isDisabled: Boolean = false,
    @SerializedName("fee_variable")
    val feeVariable: Double?,
    @SerializedName("fee_fixed")
    val feeFixed: Long?,
) {

    /**
     * Enum lookup swaps hyphens for underscores and ignores case, so "a-b" matches a constant
     * named A_B. A null or unmatched string falls back to UNKNOWN for type and OTHER for category.
     * Missing fees become 0.0 and 0, and flag passes through unchanged.
     */
    fun toPaymentMethod() = RegularPaymentMethod(
        id = id.orEmpty(),
        paymentMethodType = PaymentMethodType::class.java.enumConstants
            .find { it.name.equals(type?.replace("-", "_"), ignoreCase = true) } ?: PaymentMethodType.UNKNOWN,
        category = PaymentMethodCategory::class.java.enumConstants
            .find { it.name.equals(category?.replace("-", "_"), ignoreCase = true) }
            ?: PaymentMethodCategory.OTHER,
        name = name.orEmpty(),
        shortname = shortname.orEmpty(),
        logo = image.orEmpty(),
        flag = flag,
        isDisabled = isDisabled,
        feeVariable = feeVariable ?: 0.0,
        feeFixed = feeFixed ?: 0L,
    )
}
