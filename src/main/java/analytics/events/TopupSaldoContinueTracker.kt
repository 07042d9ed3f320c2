/*
 * Logs the Topup saldo lanjutkan event when a TopupSaldoContinue arrives. It translates the
 * event's page source and top-up option into fixed strings and adds the amount, the payment method
 * and the user id. Unlike ElmelinTracker and TopupRefundTracker, it ignores a null event instead
 * of throwing.
 */
package analytics.events

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import app.di.component.PaymentDetails
import app.user.repository.PaymentRepository
import payment2.TopUpOption

class TopupSaldoContinueTracker(
    private val cleverTapAnalytics: EventSink,
    private val userRepository: PaymentRepository
) : SuspendInvoker<TopupSaldoContinueTracker.TopupSaldoEvent, Unit>() {

    override suspend fun execute(params: TopupSaldoContinueTracker.TopupSaldoEvent?) = trackEvent(params)

    fun trackEvent(event: TopupSaldoEvent?) {
        // null has no branch and falls into else, so nothing is logged and no exception is thrown.
        when (event) {
            is TopupSaldoEvent.TopupSaldoContinue -> {

                // This when is exhaustive over PaymentPageSource with no else, so a new source
                // must be mapped here before the code compiles.
                val targetPage = when (event.from) {
                    PaymentDetails.PaymentPageSource.HomePage -> "homepage_screen"
                    PaymentDetails.PaymentPageSource.WalletHistoryPage -> "wallet_history_screen"
                    PaymentDetails.PaymentPageSource.DonasiOtomatisPage -> "donasi_otomatis_inactive_screen"
                    PaymentDetails.PaymentPageSource.ZakatPage -> "pay_zakat_Screen"
                    // Both sheet sources send an empty screen_name.
                    PaymentDetails.PaymentPageSource.DonatePageSheet -> ""
                    PaymentDetails.PaymentPageSource.WalletHomeSheet -> ""
                }

                // ElmeLin is matched by type because it carries data; ManualTopUp is a single
                // object.
                val topupType = when (event.topUpType) {
                    is TopUpOption.ElmeLin -> "elmelin"
                    TopUpOption.ManualTopUp -> "onetime"
                }

                // Every value is a String. amount goes through toString, so 25000 becomes "25000"
                // and a null amount becomes "null". A null payment method id or name is sent as an
                // empty string.
                cleverTapAnalytics.logEvent(
                    "Topup saldo lanjutkan",
                    mapOf(
                        "screen_name" to targetPage,
                        "amount" to event.amount.toString(),
                        "topup_type" to topupType,
                        "payment_methods_id" to (event.paymentMethodId ?: ""),
                        "payment_methods_name" to (event.paymentMethodName ?: ""),
                        "user_id" to userRepository.getSession().id
                    )
                )
            }

            else -> {
                //null or unknown
            }
        }

    }

    /**
     * TopupSaldoContinue is a plain class, not a data class, so two events with the same fields
     * are not equal.
     */
    sealed class TopupSaldoEvent {
        class TopupSaldoContinue(
            val from : PaymentDetails.PaymentPageSource,
            val topUpType: TopUpOption,
            val amount : Long?,
            val paymentMethodId: String?,
            val paymentMethodName: String?
        ) : TopupSaldoEvent()
    }

}
