/*
 * Drives the status screen of an EvsaZa by turning view events into state updates, analytics
 * events and one-off effects. Resuming or retrying starts a collection of the main display status.
 * When that status is inactive, its amount is stored in state, and a nested collection compares it
 * with the wallet balance. Several handlers track analytics only when the current display status
 * is an EvsaZaDetail, but they change state either way. Snack bar messages from the activation
 * flow go to a separate state flow that holds at most one pending message.
 */
package app.evsaza.status

import androidx.lifecycle.viewModelScope
import app.evsaza.event.EvsaZaEffect
import app.evsaza.event.EvsaZaStatusState
import app.evsaza.event.EvsaZaViewEvent
import app.evsaza.event.EvsaZaViewEvent.*
import app.evsaza.stop.GetMainDisplayStatus
import app.evsaza.stop.GetReasonDialogState
import app.evsaza.stop.RalveZa
import app.campaign.report.EvsaZaDetail
import app.campaign.report.EvsaZaScreenState.InactiveDisplayState
import app.campaign.report.ReasonsDialogState.HideState
import app.campaign.report.WalletBalanceDisplayState
import app.wallet3.BalanceState.Failed
import app.wallet3.BalanceState.Loading
import app.wallet3.BalanceState.Success
import evsaza.activate.GetDisplayWalletBalanceUseCase
import com.alvitec.android.evsaza.activate.data.ActivateEvsaZaIntentResult
import com.alvitec.android.evsaza.api.data.ActivateEvsaZaParam.ActivateSchedule
import com.alvitec.android.evsaza.api.data.ActivateEvsaZaParam.UpdateEvsaZaProgram
import com.alvitec.commonmodel.evsaza.EvsaZaType
import donation.evsaza.analytics.EvsaZaAnalyticsTracker
import donation.evsaza.analytics.EvsaZaAnalyticsTracker.EvsaZaEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mvi.MviViewModel
import mvi.OnceValueHolder
import program.CodeProgram
import app.schedule.ScheduleInterval
import com.alvitec.android.evsaza.api.states.EventSource

class EvsaZaStatusViewModel(
    val getMainDisplayStatus: GetMainDisplayStatus,
    val getDisplayWalletBalance: GetDisplayWalletBalanceUseCase,
    val getReasonDialogState: GetReasonDialogState,
    val ralveZa: RalveZa,
    private val trackStatusInteraction: EvsaZaAnalyticsTracker
) : MviViewModel<EvsaZaViewEvent, EvsaZaStatusState, EvsaZaEffect>(EvsaZaStatusState()) {

    /**
     * A null value means no message is pending. The only write shown here is a compareAndSet from
     * null, so a pending message is never overwritten from this class.
     */
    val snackBarFlow = MutableStateFlow<OnceValueHolder<String>?>(null)

    /**
     * Each call launches a new collector in viewModelScope, and both OnViewResumed and
     * OnRetryClick call it, so repeated resumes add collectors rather than replacing earlier ones.
     */
    fun loadMainDisplayStatus(source: EventSource) {
        viewModelScope.launch {
            // Every emission is stored as mainDisplayState first, whatever its type. Only inactive
            // results go on to the balance check.
            getMainDisplayStatus.execute(GetMainDisplayStatus.Param(source)).collect { result ->
                updateState { copy(mainDisplayState = result) }
                if (result is InactiveDisplayState) {
                    // The amount must be in state before the balance collection starts, because
                    // every Success result below reads state.amount instead of the result.
                    updateState { copy(amount = result.amount) }

                    // This launch happens once per inactive emission, so several balance
                    // collections can be running at the same time.
                    viewModelScope.launch {
                        getDisplayWalletBalance.executeSuspend(null).collect {
                            // Loading and Failed are singletons compared by equality. Success is
                            // matched by type because it carries the balance.
                            if (it == Loading.INSTANCE) {
                                updateState { copy(walletBalanceDisplayState = WalletBalanceDisplayState.LoadingState) }
                            } else if (it == Failed.INSTANCE) {
                                updateState { copy(walletBalanceDisplayState = WalletBalanceDisplayState.FailedWalletBalanceState) }
                            } else if (it is Success) {

                                // The balance is insufficient only when it is strictly lower than
                                // the amount. For example, an amount of 50 against a balance of 30
                                // gives InactiveInsufficientState, while a balance of 50 gives
                                // InactiveSufficientState.
                                if (state.amount > it.balance) {
                                    updateState { copy(walletBalanceDisplayState = WalletBalanceDisplayState.InactiveInsufficientState) }
                                } else {
                                    updateState { copy(walletBalanceDisplayState = WalletBalanceDisplayState.InactiveSufficientState) }
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Dispatches each view event. Events carrying data are matched with is, and events without
     * data are matched by identity.
     */
    override fun handleIntent(intent: EvsaZaViewEvent) {
        when (intent) {
            is OnViewResumed -> {
                loadMainDisplayStatus(intent.source)
            }

            is OnRetryClick -> {
                loadMainDisplayStatus(intent.source)
            }

            // Repeats the balance mapping from loadMainDisplayStatus. It compares against whatever
            // amount is already in state, which is only set after an inactive display status has
            // been received.
            OnRetryWalletBalanceClick -> {
                viewModelScope.launch {
                    getDisplayWalletBalance.executeSuspend(null).collect {
                        if (it == Loading.INSTANCE) {
                            updateState { copy(walletBalanceDisplayState = WalletBalanceDisplayState.LoadingState) }
                        } else if (it == Failed.INSTANCE) {
                            updateState { copy(walletBalanceDisplayState = WalletBalanceDisplayState.FailedWalletBalanceState) }
                        } else if (it is Success) {
                            if (state.amount > it.balance) {
                                updateState { copy(walletBalanceDisplayState = WalletBalanceDisplayState.InactiveInsufficientState) }
                            } else {
                                updateState { copy(walletBalanceDisplayState = WalletBalanceDisplayState.InactiveSufficientState) }
                            }

                        }
                    }
                }
            }

            // The click is tracked only for a detail status, but the confirmation dialog is shown
            // in every case.
            OnStopButtonClick -> {
                (state.mainDisplayState as? EvsaZaDetail)?.let {
                    trackStatusInteraction.handleEvent(
                        EvsaZaEvent.StopButtonClick(it)
                    )
                }
                updateState { copy(showStopConfirmation = true) }
            }

            // Hides the reason dialog without submitting anything.
            OnCloseReasonButtonClick -> {
                updateState { copy(reasonDialogState = HideState) }
            }

            is OnSubmitReasonButtonClick -> {
                (state.mainDisplayState as? EvsaZaDetail)?.let {
                    trackStatusInteraction.handleEvent(
                        EvsaZaEvent.SubmitReasonBtnClick(
                            intent.selectedReason.code,
                            it.category
                        )
                    )
                }
                // The stop runs with the selected reason; each submit state it emits is stored and
                // acted on by ReasonResultCollector.
                viewModelScope.launch {
                    // The coroutine object receives the intent and this view model, so it can read
                    // the selected reason and update this view model's state.
                    with(OnSubmitReasonClickCoroutine(intent, this@EvsaZaStatusViewModel)) { invoke() }
                }
            }

            // Fetches the reason dialog state again. Each emission is passed to
            // ReasonDialogStateCollector together with this view model.
            OnReloadReasonButtonClick -> {
                viewModelScope.launch {
                    getReasonDialogState.execute(GetReasonDialogState.Params())
                        .collect(ReasonDialogStateCollector(this@EvsaZaStatusViewModel))
                }
            }

            // Opens top-up through a one-off effect, the same one used when an activation result
            // asks for the top-up page.
            OnTopUpButtonClick -> {
                sendEffect(EvsaZaEffect.ShowTopUpFragment)
            }

            // This handler, not the confirm handler, leads on to the reason dialog. It records
            // StopConfirmYesClick, hides the confirmation, and then loads the reason dialog state.
            OnStopDialogCancelClick -> {
                (state.mainDisplayState as? EvsaZaDetail)?.let {
                    trackStatusInteraction.handleEvent(
                        EvsaZaEvent.StopConfirmYesClick(
                            it.category
                        )
                    )
                }
                updateState { copy(showStopConfirmation = false) }
                viewModelScope.launch {
                    getReasonDialogState.execute(GetReasonDialogState.Params())
                        .collect(ReasonDialogStateCollector(this@EvsaZaStatusViewModel))
                }
            }

            OnStopDialogCloseClick -> {
                updateState { copy(showStopConfirmation = false) }
            }

            // Records StopConfirmNoClick and only closes the confirmation. No stop or reason
            // loading is started here.
            OnStopDialogConfirmClick -> {
                (state.mainDisplayState as? EvsaZaDetail)?.let {
                    trackStatusInteraction.handleEvent(
                        EvsaZaEvent.StopConfirmNoClick(
                            it.category
                        )
                    )
                }
                updateState { copy(showStopConfirmation = false) }
            }

            OnRenewButtonClick -> {
                (state.mainDisplayState as? EvsaZaDetail)?.let {
                    // Nothing happens unless the current status is an EvsaZaDetail. The
                    // update form is prefilled from that detail.
                    trackStatusInteraction.handleEvent(EvsaZaEvent.UpdateSettingsClick(it))
                    // Every field is copied unchanged from the current detail, so the activation
                    // screen opens with the program's present settings.
                    sendEffect(
                        EvsaZaEffect.GoToActivateEvsaZa(
                            UpdateEvsaZaProgram(
                                amount = it.amount,
                                interval = it.interval,
                                selectedTime = it.selectedTime,
                                category = it.category,
                                categoryTitle = it.categoryTitle,
                                description = it.description,
                                iconUrl = it.iconUrl,
                                additionalInfo = it.additionalInfo,
                                isCustomizableTime = it.isCustomizableTime
                            )
                        )
                    )
                }
            }

            is OnProgramOptionClick -> {
                // Tracking runs inside the launched coroutine, just before the effect is sent.
                viewModelScope.launch {
                    trackStatusInteraction.handleEvent(
                        EvsaZaEvent.ProgramOptionClick(
                            intent.entry,
                            intent.code
                        )
                    )

                    // A program option always activates as a program schedule with a daily
                    // interval and asks for no user data.
                    val intervalTypeValve = EvsaZaType.PROGRAM
                    val intervalValve = ScheduleInterval.DAILY
                    // program codes use dashes where the enum names use underscores
                    val codeProgramValve = CodeProgram.values().find {
                        // The code must match an enum name exactly, case included, after dashes
                        // become underscores; for example, "a-b" is compared against the name
                        // "a_b". A null code makes the comparison false for every entry, so it
                        // falls back to UNKNOWN.
                        it.name == intent.code?.replace("-", "_")
                    } ?: CodeProgram.UNKNOWN

                    sendEffect(
                        EvsaZaEffect.GoToActivateEvsaZa(
                            ActivateSchedule(
                                evsaZaTargetId = intent.categoryId,
                                evsaZaTitle = intent.categoryTitle,
                                type = intervalTypeValve,
                                isRequestableUserData = false,
                                interval = intervalValve,
                                codeProgram = codeProgramValve
                            )
                        )
                    )


                }
            }
            is OnReceivedIntentResult -> {
                // Result types other than these two are ignored. A snack bar message that arrives
                // while another is still pending is dropped, not queued.
                when(val result = intent.result){
                    is ActivateEvsaZaIntentResult.ShowSnackBar -> {
                        // only set when no message is pending
                        snackBarFlow.compareAndSet(null,OnceValueHolder(result.message))
                    }

                    is ActivateEvsaZaIntentResult.ShowTopUpPage -> {
                        sendEffect(EvsaZaEffect.ShowTopUpFragment)
                    }
                }
            }
        }
    }
}
