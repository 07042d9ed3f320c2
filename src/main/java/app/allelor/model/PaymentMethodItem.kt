package app.allelor.model

import com.alvitec.commonmodel.PaymentMethodType

/**
 * The payment method chosen on the pay sheet, from the method picker or the last one used.
 */
data class PaymentMethodItem(
    val type: PaymentMethodType,
    val id: String,
    val name: String,
    val logoUrl: String,
)
