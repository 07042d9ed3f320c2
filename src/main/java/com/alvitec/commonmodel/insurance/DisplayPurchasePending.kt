package com.alvitec.commonmodel.insurance

/** An insurance purchase waiting for payment, as a banner shows it. */
data class DisplayPurchasePending(
    val transactionId: String,
    val insuranceImageUrl: String,
    val amountWithSymbol: String,
) {
    companion object {
        /** No pending purchase: the empty transaction id hides the banner. */
        val EMPTY = DisplayPurchasePending(transactionId = "", insuranceImageUrl = "", amountWithSymbol = "")
    }
}
