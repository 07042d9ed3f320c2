/*
 * One payment method with its type, category and display fields, a disabled switch, and a fee
 * split into a variable Double part and a fixed Long part.
 */
package app.model

import com.alvitec.commonmodel.PaymentMethodType
import model.PaymentMethodCategory

data class RegularPaymentMethod(
    val id: String,
    val paymentMethodType: PaymentMethodType,
    val category: PaymentMethodCategory,
    val name: String,
    val shortname: String,
    val logo: String,
    val flag: List<String>,
    val isDisabled: Boolean,
    val feeVariable: Double,
    val feeFixed: Long
)
