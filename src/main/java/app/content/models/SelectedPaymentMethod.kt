/*
 * Identifies a chosen payment method by its type, id, display name and image.
 */
package app.content.models

import com.alvitec.commonmodel.PaymentMethodType

data class SelectedPaymentMethod(
    val type: PaymentMethodType,
    val id: String,
    val name: String,
    val imageUrl: String
)
