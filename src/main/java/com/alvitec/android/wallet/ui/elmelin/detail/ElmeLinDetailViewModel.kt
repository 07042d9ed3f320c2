/*
 * Holds the state of the plan detail screen and handles the intents of the flow that stops a plan.
 * Display items from getElmeLinDisplay go into State.displayState. A
 * SetPendingStopDialogDescription item is kept apart in stopConfirmationText and shown later in
 * the confirmation dialog. A stop submission needs a loaded TopUpDetail, and it marks
 * submitStopState as busy while the stop call runs. It then closes the dialog and either emits a
 * snackbar on failure or sends an effect on success. Back presses close an open dialog before
 * sending the leave effect.
 */
package com.alvitec.android.wallet.ui.elmelin.detail

import analytics.events.ElmelinTracker
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import mvi.MviViewModel
import elmelin.state.SingletonHolders
import elmelin.state.StopDisplayState
import topup.state.InstanceHolders
import topup.state.SetPendingStopDialogDescription
import topup.state.SnackbarEvent
import topup.state.StopEvent
import topup.state.StopReasonEvent
import topup.state.TopUpEvent
import wallet.elmelin.GetAutoTopDetailDisplay
import wallet.elmelin.GetElmeLinStopReason
import wallet.elmelin.StopElmeLin

class ElmeLinDetailViewModel(
    private val getElmeLinDisplay: GetAutoTopDetailDisplay,
    private val getStopReason: GetElmeLinStopReason,
    private val stopElmeLin: StopElmeLin,
    private val trackElmeLin: ElmelinTracker,
    private val ioDispatcher: CoroutineDispatcher,
) : MviViewModel<StopReasonEvent, ElmeLinDetailViewModel.State, InstanceHolders>(ElmeLinDetailViewModel.State()) {

    /**
     * Every field starts at its idle value: no dialog open, stop display dismissed and no
     * submission running.
     */
    data class State(
        val displayState: TopUpEvent = TopUpEvent.OpenHistory,
        val stopDisplayState: StopDisplayState = StopDisplayState.Dismissed,
        val submitStopState: SingletonHolders = SingletonHolders.NoOpHolder.INSTANCE,
        val activeDialogState: StopEvent = StopEvent.StopDismissed
    )

    /**
     * Has no replay or buffer, so emit waits for active collectors, and a snackbar emitted while
     * nothing collects is lost.
     */
    val snackbarEvents = MutableSharedFlow<SnackbarEvent>()

    /**
     * Keeps the last stop description from the display flow, and StopOtherSelected reads it when
     * it opens the confirmation dialog.
     */
    var stopConfirmationText: String = ""

    /**
     * Observe display of elmelin info and keep it in the state.
     */
    internal suspend fun loadElmeLinDisplay() {
        // flowOn moves only the upstream work to ioDispatcher, so state updates run in the
        // caller's context, and the caller stays suspended until the flow completes.
        getElmeLinDisplay.executeSuspend(null).flowOn(ioDispatcher)
            .collect { display ->
                // The plan's stop description comes after its detail and feeds the stop dialog.
                if (display is SetPendingStopDialogDescription) stopConfirmationText = display.description
                else updateState { copy(displayState = display as TopUpEvent) }
            }
    }

    override fun handleIntent(intent: StopReasonEvent) {
        when (intent) {
            StopReasonEvent.StopRetryClick -> {
                // Each retry starts a new collection of the display flow in viewModelScope.
                viewModelScope.launch { loadElmeLinDisplay() }
            }
            StopReasonEvent.StopOtherSelected -> {
                trackElmeLin.trackEvent(
                    ElmelinTracker.ElmelinEvent.DetailEvent.StopClicked
                )
                updateState { copy(activeDialogState = StopEvent.StopConfirmation(stopConfirmationText)) }
            }
            StopReasonEvent.StopBackClick -> {
                // With a dialog open, the first back press only closes it, and a second back press
                // sends the leave effect.
                if (state.activeDialogState != StopEvent.StopDismissed) {
                    // If stop dialog is shown
                    // hide it first
                    updateState { copy(activeDialogState = StopEvent.StopDismissed) }
                } else sendEffect(InstanceHolders.EmptyHolder.INSTANCE)
            }
            StopReasonEvent.StopDialogHidden -> updateState { copy(activeDialogState = StopEvent.StopDismissed) }
            is StopReasonEvent.SubmitStopBtnClick -> viewModelScope.launch {
                trackElmeLin.trackEvent(
                    ElmelinTracker.ElmelinEvent.DetailEvent.StopConfirmed(
                        reasonCode = intent.selectedReason.code
                    )
                )
                // While displayState is not yet a TopUpDetail, such as the default OpenHistory,
                // the submit is tracked but then stops here with the dialog still open.
                val elmeLinDisplay = (state.displayState as? TopUpEvent.TopUpDetail) ?: return@launch
                // DefaultHolder marks a submission as running until the result arrives.
                updateState { copy(submitStopState = SingletonHolders.DefaultHolder.INSTANCE) }
                val stopResult = stopElmeLin.executeSuspend(
                    StopElmeLin.Param(
                        planReferenceId = elmeLinDisplay.referenceId,
                        reasonCode = intent.selectedReason.code
                    )
                )
                // Goes back to NoOpHolder whether the stop failed or succeeded.
                updateState { copy(submitStopState = SingletonHolders.NoOpHolder.INSTANCE) }
                updateState { copy(activeDialogState = StopEvent.StopDismissed) }
                when (stopResult) {
                    is StopElmeLin.StopElmeLinResult.Failed ->
                        snackbarEvents.emit(SnackbarEvent.ShowSnackbar(stopResult.errorMessage))
                    StopElmeLin.StopElmeLinResult.Success ->
                        sendEffect(InstanceHolders.DefaultHolder.INSTANCE)
                }
            }
            StopReasonEvent.StopReasonSkipped -> {
                viewModelScope.launch {
                    // Unlike StopDialogShown, this collection has no flowOn, so the use case runs
                    // on the viewModelScope dispatcher.
                    getStopReason.executeSuspend(null).collect { stopState ->
                        updateState { copy(stopDisplayState = stopState) }
                    }
                }
            }
            StopReasonEvent.StopCloseClick -> {
                viewModelScope.launch { loadElmeLinDisplay() }
            }
            StopReasonEvent.StopDescriptionEdited -> updateState { copy(activeDialogState = StopEvent.StopDismissed) }
            StopReasonEvent.StopSubmitDone -> updateState { copy(activeDialogState = StopEvent.StopDismissed) }
            StopReasonEvent.StopDialogShown -> {
                viewModelScope.launch {
                    // The dialog state changes at once, before any stop reason has loaded.
                    updateState { copy(activeDialogState = StopEvent.StopConfirmed) }
                    getStopReason.executeSuspend(null)
                        .flowOn(ioDispatcher)
                        .collect { stopState ->
                            updateState { copy(stopDisplayState = stopState) }
                        }
                }
            }
        }
    }
}
