/*
 * Chooses how to pay: a GoPay account by method and account id, or auto debit with a return URL.
 */
package app.elmelin

sealed interface PaymentMethodType2 {
    data class GoPay(
        val paymentMethodId: Int,
        val accountId: String,
    ) : PaymentMethodType2

    data class AutoDebit(
        val returnUrl: String,
    ) : PaymentMethodType2
}
