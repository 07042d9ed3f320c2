/*
 * Holds display strings for a top-up's nominal and admin fee.
 */
package app.payment.item

data class TopUpPaymentDetailItemViewModel(
    val topUpNominal: String,
    val adminLabel: String,
    val adminBank: String
) : ItemViewModel
