/*
 * Runs the pick-amount screen as an MVI view model. The view sends PickAmountIntent values,
 * handleIntent routes each one to a handler, and handlers replace the single State or emit
 * one-shot PickAmountEffect values for navigation. Most handlers run in viewModelScope coroutines,
 * so intents finish asynchronously and can interleave. For insurance campaigns, each resume
 * refetches the pending purchase. A pending-purchase click then reads that stored purchase to send
 * a tracking event and open payment instructions.
 */
package donation.pickamount

import androidx.lifecycle.viewModelScope
import app.auth.CampaignInfo
import app.content.models.SelectedPaymentMethod
import app.content.models.UserDetail
import com.alvitec.android.donation.api.model.PickAmountParam
import com.alvitec.android.payment.api.model.PaymentInstructionParam
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.PaymentMethodType
import com.alvitec.commonmodel.insurance.DisplayPurchasePending
import donation3.DonationValidator
import donation3.GetPickAmounts
import formatting.StringFormatter
import insurance.usecase.membership.PurchasePendingUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import mvi.MviViewModel
import insurancetracking.TrackInsurance
import user.usecase.GetUserProfile
import user.usecase.GetUserSession
import user.usecase.PaymentMethodUseCase
import user.usecase.SaveUserIdAction

/**
 * Starts from a default State(): Loading display, an empty nominal input, no amounts, a hidden
 * input field, a disabled button and zero selected.
 */
class PickAmountViewModel(
    internal val getPickAmounts: GetPickAmounts,
    internal val getLastPaymentMethod: GetUserSession,
    internal val setLastPaymentMethod: PaymentMethodUseCase,
    internal val validateDonationNominal: DonationValidator,
    internal val setLastDonationAmount: SaveUserIdAction,
    internal val getLastDonationAmount: GetUserProfile,
    internal val getPurchasePending: PurchasePendingUseCase,
    private val getCurrentUser: app.user.usecase.GetUserSession,
    private val trackInsurance: TrackInsurance,
    private val campaignConfig: CampaignInfo,
    internal val currencyFormatter: StringFormatter,
    internal val ioDispatcher: CoroutineDispatcher
) : MviViewModel<
        PickAmountViewModel.PickAmountIntent,
        PickAmountViewModel.State,
        PickAmountViewModel.PickAmountEffect
        >(State()) {

    // Every user or lifecycle action reaches the view model as one of these values through
    // handleIntent.
    sealed interface PickAmountIntent {
        data class ViewCreated(val pickAmountParam: PickAmountParam) : PickAmountIntent
        data object ViewResumed : PickAmountIntent
        data class OnAmountChanged(val amount: Long) : PickAmountIntent
        data class OnAmountSelected(val amount: Long, val amountLabel: String) :
            PickAmountIntent

        data class OnPaymentSelected(
            val paymentMethodId: String,
            val paymentMethodName: String,
            val paymentMethodLogo: String,
            val paymentMethodType: PaymentMethodType
        ) : PickAmountIntent

        data class OnButtonContinuePaymentClicked(val amount: Long) : PickAmountIntent
        data object PurchasePendingClick : PickAmountIntent
    }

    // State is immutable and is only replaced as a whole. Fields such as amountSelected and
    // periodSelected are read later to build navigation effects.
    data class State(
        val displayState: DisplayState = DisplayState.Loading,
        val inputState: InputState = InputState.NominalIsEmpty,
        val amounts: List<PickAmountItemViewModel> = emptyList(),
        val displayPurchasePending: DisplayPurchasePending = DisplayPurchasePending.EMPTY,
        val pickAmountParam: PickAmountParam = PickAmountParam(),
        val isShowInputField: Boolean = false,
        val isEnableButton: Boolean = false,
        val amountSelected: Long = 0L,
        val periodSelected: String = ""
    ) {
        sealed class DisplayState {
            data object Loading : DisplayState()
            data object Content : DisplayState()
            data object Error : DisplayState()
            data object Empty : DisplayState()
        }

        /**
         * Each value is one outcome of checking a typed nominal, from empty through out-of-range
         * to valid.
         */
        sealed class InputState {
            data object NominalIsEmpty : InputState()
            data object NominalIsNotInThousand : InputState()
            data object NominalBelowMinimum : InputState()
            data object NominalAboveMaximum : InputState()
            data object NominalValid : InputState()
        }
    }

    // Effects are one-time events for the view, separate from State, so navigation fires once
    // rather than on every state render.
    sealed interface PickAmountEffect {
        data class SetAmount(val amount: Long) : PickAmountEffect
        data class OnAmountSelected(val amount: Long) : PickAmountEffect
        data class ShowPaymentList(val amount: Long, val period: String) : PickAmountEffect
        data class OpenPaymentInstruction(val paymentInstructionParam: PaymentInstructionParam.Insurance) :
            PickAmountEffect
    }

    // Most intents run in viewModelScope; PurchasePendingClick too, since reading the current user
    // suspends.
    override fun handleIntent(intent: PickAmountIntent) {
        // The branches cover all seven intents, so adding an intent forces a new branch here.
        when (intent) {
            is PickAmountIntent.ViewCreated ->
                viewModelScope.launch { viewCreated(intent) }
            is PickAmountIntent.OnAmountChanged ->
                viewModelScope.launch { onAmountChanged(intent) }
            is PickAmountIntent.OnAmountSelected ->
                viewModelScope.launch { onAmountSelected(intent) }
            is PickAmountIntent.OnPaymentSelected ->
                viewModelScope.launch { onPaymentSelected(intent) }
            is PickAmountIntent.OnButtonContinuePaymentClicked -> {
                // The state update runs synchronously before the coroutine starts, so
                // onButtonContinuePaymentClicked reads state with this amount already applied.
                updateState { ChangeAmountUpdate(intent).invoke(this) }
                viewModelScope.launch { onButtonContinuePaymentClicked(intent) }
            }
            PickAmountIntent.PurchasePendingClick -> viewModelScope.launch {
                // The result is cast to UserDetail, and any other returned type makes the cast
                // throw inside this coroutine.
                val user = getCurrentUser.execute(null) as UserDetail
                // The pending purchase is read once, so the tracking event and the payment
                // instruction use the same amount and transaction. The campaign fields below are
                // still read from state each time.
                val purchasePending = state.run { displayPurchasePending }

                val insuranceTrackerEvent = TrackInsurance.Event.InsuranceRegistrationEvent(
                    userId = user.id.toString(),
                    amount = purchasePending.amountWithSymbol,
                    campaignId = state.pickAmountParam.campaign.id,
                    campaignTitle = state.pickAmountParam.campaign.title,
                    zenlavioName = state.pickAmountParam.campaign.zenlavioName
                )

                // Tracking is sent before the effect, so the event is recorded even if navigation
                // does not happen.
                trackInsurance.track(insuranceTrackerEvent)

                // The instruction uses the pending purchase's transactionId and marks the payment
                // as REGISTRATION.
                val paymentInstruction = PaymentInstructionParam.Insurance(
                    transactionId = purchasePending.transactionId,
                    campaign = PaymentInstructionParam.Insurance.Campaign(
                        id = state.pickAmountParam.campaign.id,
                        name = state.pickAmountParam.campaign.title,
                        imageUrl = state.pickAmountParam.campaign.imageUrl
                    ),
                    paymentType = PaymentInstructionParam.Insurance.PaymentType.REGISTRATION
                )

                sendEffect(PickAmountEffect.OpenPaymentInstruction(paymentInstruction))
            }
            PickAmountIntent.ViewResumed -> {
                // Runs on every resume, so a pending insurance purchase is refreshed when the user
                // comes back to the screen.
                checkInsuranceCampaign()
            }
        }
    }

    // Insurance campaigns and users without a saved payment method always go through the payment list.
    internal suspend fun loadLastPaymentMethod() {
        // Both conditions must hold. A paused config with a non-insurance campaign gives false,
        // and so does an insurance campaign when isPaused() is false.
        val isCampaignInsurance =
            campaignConfig.isPaused() && state.pickAmountParam.campaign.type == CampaignType.INSURANCE
        val lastPaymentMethod: SelectedPaymentMethod =
            getLastPaymentMethod.execute(null) as SelectedPaymentMethod
        // For example, a saved method with an empty id and amountSelected 50000 sends
        // ShowPaymentList(50000, periodSelected).
        if (isCampaignInsurance || lastPaymentMethod.id.isEmpty()) {
            sendEffect(
                PickAmountEffect.ShowPaymentList(
                    amount = state.amountSelected,
                    period = state.periodSelected
                )
            )
        } else {
            // With a saved method, the amount goes straight on without the payment list, and
            // periodSelected is not passed along.
            sendEffect(PickAmountEffect.OnAmountSelected(state.amountSelected))
        }
    }

    fun checkInsuranceCampaign() {
        // Other campaign types do nothing. Each call launches its own fetch, so quick repeated
        // resumes can start overlapping fetches.
        if (state.pickAmountParam.campaign.type == CampaignType.INSURANCE) {
            viewModelScope.launch { fetchPurchaseDetail() }
        }
    }
}
