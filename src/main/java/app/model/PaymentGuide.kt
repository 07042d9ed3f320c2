/*
 * Groups title and description text for ATM, internet-banking and mobile-banking payment
 * instructions.
 */
package app.model

data class PaymentGuide(
    val atmTitle: String,
    val atmDesc: String,
    val internetBankingTitle: String,
    val internetBankingDesc: String,
    val mobileBankingTitle: String,
    val mobileBankingDesc: String
)
