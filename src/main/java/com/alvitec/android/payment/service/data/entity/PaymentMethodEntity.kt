package com.alvitec.android.payment.service.data.entity

import J8.b_2
import androidx.annotation.Keep
import com.alvitec.commonmodel.PaymentMethodType
import model.PaymentMethodCategory
import app.model.RegularPaymentMethod

@Keep
internal data class PaymentMethodEntity(
    @b_2("id")
    val id: String?,
    @b_2("type")
    val type: String?,
    @b_2("category")
    val category: String?,
    @b_2("name")
    val name: String?,
    @b_2("shortname")
    val shortname: String?,
    @b_2("image")
    val image: String?,
    @b_2("flag")
    val flag: List<String>,
    @b_2("is_disabled")
    val isDisabled: Boolean = false,
    @b_2("fee_variable")
    val feeVariable: Double?,
    @b_2("fee_fixed")
    val feeFixed: Long?,
) {

    fun toPaymentMethod() = RegularPaymentMethod(
        id = id.orEmpty(),
        type = PaymentMethodType::class.java.enumConstants
            .find { it.name.equals(type?.replace("-", "_"), ignoreCase = true) } ?: PaymentMethodType.UNKNOWN,
        category = PaymentMethodCategory::class.java.enumConstants
            .find { it.name.equals(category?.replace("-", "_"), ignoreCase = true) }
            ?: PaymentMethodCategory.OTHER,
        name = name.orEmpty(),
        shortname = shortname.orEmpty(),
        image = image.orEmpty(),
        flag = flag,
        isDisabled = isDisabled,
        feeVariable = feeVariable ?: 0.0,
        feeFixed = feeFixed ?: 0L,
    )
}
