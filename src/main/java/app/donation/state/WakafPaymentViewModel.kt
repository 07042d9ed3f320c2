/*
 * Acts as the MVI view model for the wakaf confirmation sheet and starts from a default State. A
 * ViewCreated event replaces that state with what CreateDonationStateReducer builds from the
 * fragment's param. The dismiss and payment-button events each map to exactly one Effect, which
 * the fragment handles. Every other DonationEvent is ignored.
 */
package app.donation.state

import donation.event.DonationEvent
import formatting.StringFormatter
import mvi.MviViewModel

class WakafPaymentViewModel(
    val currencyFormatter: StringFormatter
) : MviViewModel<DonationEvent, WakafPaymentViewModel.State, WakafPaymentViewModel.Effect>(WakafPaymentViewModel.State()) {

    /**
     * All fields stay at empty strings, zero and false until a ViewCreated event arrives.
     */
    data class State(
        val pickAmountNominal: String = "",
        val pickAmountValue: Long = 0,
        val wakafMinAmount: Long = 0,
        val wakafTypeLabel: String = "",
        val wakafInputFullName: String = "",
        val wakafInputEmail: String = "",
        val wakafInputPhoneNumber: String = "",
        val wakafOnBehalfOf: String = "",
        val zenlavioName: String = "",
        val campaignTitle: String = "",
        val isEligibleECertificateWakaf: Boolean = false
    )

    /**
     * The fragment checks both of these objects, so adding a new effect also requires a branch in
     * WakafPaymentFragment.handleEffect.
     */
    sealed interface Effect {
        data object OnDismissWakafConfirmationBottomSheet : Effect
        data object OnButtonPaymentClicked : Effect
    }

    override fun handleIntent(intent: DonationEvent) {
        when (intent) {
            is DonationEvent.ViewCreated -> {
                val param = intent.createDonationFragmentParam
                // The same param is passed as both the second and third reducer arguments.
                updateState(CreateDonationStateReducer(this, param, param))
            }
            DonationEvent.DismissWakafConfirmationBottomSheet -> {
                sendEffect(Effect.OnDismissWakafConfirmationBottomSheet)
            }
            DonationEvent.ButtonPaymentClicked -> {
                sendEffect(Effect.OnButtonPaymentClicked)
            }
            else -> {
                // Other intents are ignored
            }
        }
    }
}
