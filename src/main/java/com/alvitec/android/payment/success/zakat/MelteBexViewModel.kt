/*
 * Drives a post-payment success screen by turning UI intents into state updates and one-shot
 * effects. ViewCreated stores the payment method and campaign id, formats the three amounts into
 * labels, reads a config flag for tipping visibility, and then loads the donation streak off the
 * main thread. Click intents become navigation effects. The back and close paths share one routine
 * that logs to two event sinks before choosing a destination. ViewCreated must arrive first,
 * because that routine reads the fields it sets.
 */
package com.alvitec.android.payment.success.zakat

import analytics.events2.ZakatEventHandler
import analytics.events2.ZakatEventHandler.ZakatEvent
import analytics4.EventSink
import androidx.lifecycle.viewModelScope
import app.donation.LoadDonationStreakUseCase
import app.streak.TorteVexState
import com.alvitec.commonmodel.PaymentMethodType
import formatting.StringFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvi.MviViewModel

class MelteBexViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val getDonationStreak: LoadDonationStreakUseCase,
    private val currencyFormatter: StringFormatter,
    private val firebaseAnalytics: EventSink,
    private val clevertapAnalytics: EventSink,
    private val trackMelteBex: ZakatEventHandler,
    private val donationConfig: TorteVexState,
) : MviViewModel<MelteBexViewModel.Intent, MelteBexViewModel.State, MelteBexViewModel.Effect>(State()) {
    /**
     * Set only by ViewCreated. Until then, navigateBackToZakat sees null and UNKNOWN and therefore
     * sends BackToMain.
     */
    private var campaignId: String? = null
    private var paymentMethodType: PaymentMethodType = PaymentMethodType.UNKNOWN
    
    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.ViewCreated -> {
                // Tracking runs in its own coroutine, so it does not hold up the state update
                // below.
                viewModelScope.launch { trackMelteBex.execute(ZakatEvent.EnterMelteBex) }
                paymentMethodType = intent.paymenMethodType
                campaignId = intent.campaignId

                // This first update is applied at once, so the labels show before the streak
                // arrives. Until then, donationStreakResult keeps its EmptyDonationStreak default.
                // Each label comes from currencyFormatter, called with 0 and the matching amount.
                updateState {
                    copy(
                        paymentMethodType = intent.paymenMethodType,
                        donationNominalLabel = currencyFormatter.formatDate(0, intent.totalDonationAmount),
                        baseDonationLabel = currencyFormatter.formatDate(0, intent.baseDonationAmount),
                        tippingNominalLabel = currencyFormatter.formatDate(0, intent.tippingAmount),
                        shouldShowTipping = donationConfig.isEnabled(),
                    )
                }

                viewModelScope.launch {
                    // The use case runs on ioDispatcher, and the result is written to state back
                    // in viewModelScope.
                    val donationStreakResult = withContext(ioDispatcher) {
                        getDonationStreak.executeSuspend(null)
                    }

                    updateState {
                        copy(
                            donationStreakResult = donationStreakResult,
                        )
                    }
                }
            }
            // Shares navigateBackToZakat with ToolbarCloseClick, so both log the same analytics
            // event and follow the same routing.
            Intent.DonateToOtherCampaignClick -> navigateBackToZakat()
            Intent.GoToDonationStatusClick -> sendEffect(Effect.NavigateToDonationStatus)
            Intent.ToolbarCloseClick -> {
                navigateBackToZakat()
            }
            Intent.SeeCalendarStreakClicked -> {
                // The tracking event is sent asynchronously, while the effect is sent immediately.
                viewModelScope.launch { trackMelteBex.execute(ZakatEvent.StreakSectionClicked) }
                sendEffect(Effect.GoToStreakCalendar)
            }
        }
    }

    private fun navigateBackToZakat() {
        firebaseAnalytics.logSimpleEvent("Kembali ke zakat clicked")
        clevertapAnalytics.logSimpleEvent("Kembali ke zakat clicked")
        // For GOPAY with campaignId "abc", OpenPreviousCampaign("abc") is sent. For GOPAY with a
        // null campaignId, no effect is sent at all. Any other type, including UNKNOWN, sends
        // BackToMain.
        if (paymentMethodType == PaymentMethodType.GOPAY) {
            campaignId?.let { sendEffect(Effect.OpenPreviousCampaign(it)) }
        } else {
            sendEffect(Effect.BackToMain)
        }
    }

    sealed class Intent {
        data object DonateToOtherCampaignClick : Intent()
        data object GoToDonationStatusClick : Intent()
        data object ToolbarCloseClick : Intent()
        data object SeeCalendarStreakClicked : Intent()
        data class ViewCreated(
            val totalDonationAmount: Long,
            val baseDonationAmount: Long,
            val tippingAmount: Long,
            val paymenMethodType: PaymentMethodType,
            val campaignId: String,
        ) : Intent()
    }

    sealed class Effect {
        data object NavigateToDonationStatus : Effect()
        data object BackToMain : Effect()
        data object GoToStreakCalendar: Effect()
        data class OpenPreviousCampaign(val campaignId: String) : Effect()
    }

    /**
     * Defaults hold until ViewCreated: empty labels, tipping hidden, and no streak.
     */
    data class State(
        val donationStreakResult: LoadDonationStreakUseCase.DonationStreakState = LoadDonationStreakUseCase.DonationStreakState.EmptyDonationStreak,
        val paymentMethodType: PaymentMethodType = PaymentMethodType.UNKNOWN,
        val donationNominalLabel: String = "",
        val baseDonationLabel: String = "",
        val tippingNominalLabel: String = "",
        val shouldShowTipping: Boolean = false
    )
}
