/*
 * An immutable record for one payment method, holding its account details, fees, logo, type and
 * flags; data class equality compares every one of these fields.
 */
package app.refund

import com.alvitec.commonmodel.PaymentMethodType

data class PaymentMethod(
    val id: String,
    val code: String,
    val name: String,
    val shortName: String,
    val branch: String,
    val accountHolder: String,
    val accountNumber: String,
    val isActive: Boolean,
    val variableFee: Double,
    val fixedFee: Long,
    val logoUrl: String,
    val paymentType: PaymentMethodType,
    val category: String,
    val isTopup: Boolean
)
