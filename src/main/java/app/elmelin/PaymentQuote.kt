/*
 * Combines an amount with its fee and tax for one payment method.
 */
package app.elmelin

class PaymentQuote(
    val amount: Double,
    val fee: Double,
    val tax: Double,
    val paymentMethod: PaymentMethod,
)
