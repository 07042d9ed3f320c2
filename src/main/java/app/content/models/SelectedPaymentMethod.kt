package app.content.models

import com.alvitec.commonmodel.PaymentMethodType

/**
 * Equality covers all four fields, not only id.
 */
data class SelectedPaymentMethod(
    val id: String,
    val name: String,
    val type: PaymentMethodType,
    val imageUrl: String
)
