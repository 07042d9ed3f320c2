/*
 * Turns a payment method record whose type is a free-form string into a SelectedPaymentMethod,
 * resolving that string to a PaymentMethodType constant.
 */
package app.content

import app.content.models.SelectedPaymentMethod
import com.alvitec.commonmodel.PaymentMethodType

class PaymentMethodEntity(
    val id: String,
    val name: String,
    val type: String,
    val image: String
) {
    fun toPaymentMethod() = SelectedPaymentMethod(
        // Match the enum by name, reading '-' as '_'
        PaymentMethodType.values().find {
            // The comparison ignores case, so "e-wallet" is compared as "e_wallet" against each
            // constant name; if nothing matches, the result is UNKNOWN.
            it.name.equals(type.replace("-", "_"), true)
        } ?: PaymentMethodType.UNKNOWN,
        id,
        name,
        image
    )
}
