/*
 * List item model holding only a minimum amount string.
 */
package app.payment.item

data class WakafInfoPaymentItemViewModel(
    val minAmount: String
) : ItemViewModel {}
