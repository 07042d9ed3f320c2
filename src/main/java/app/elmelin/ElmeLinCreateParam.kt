/*
 * Bundles the repeat interval, amount and payment method used to create a plan.
 */
package app.elmelin

data class ElmeLinCreateParam(
    val interval: ElmeLinInterval,
    val amount: Int,
    val paymentMethodType: PaymentMethodType2,
)
