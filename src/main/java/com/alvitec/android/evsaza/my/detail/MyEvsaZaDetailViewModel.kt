/*
 * Drives the detail screen of one auto-donation schedule: handleIntent sends each screen intent
 * either to an updateState change of DetailUiState or to a one-shot ViewEffect through sendEffect.
 * Loading starts with ViewCreated, which stores the schedule id and fetches the detail, and a
 * successful fetch copies every schedule field into state. The renew, reactivate and edit paths
 * later read those fields back to build ActivateEvsaZaParam values. Stopping takes two steps:
 * StopClick fetches reasons and opens the dialog, then ReasonSubmitClick sends the stop request
 * with the chosen reason. Each flow launches its own coroutine on viewModelScope, so two quick
 * intents run as independent coroutines.
 */
package com.alvitec.android.evsaza.my.detail

import evsaza.activate.EvsaZaResources
import evsaza.activate.GetDisplayWalletBalanceUseCase
import androidx.lifecycle.viewModelScope
import elmelin.ElmeLinEntryState
import com.alvitec.android.evsaza.api.data.ActivateEvsaZaParam
import com.alvitec.android.evsaza.my.EvsaZaTrackerScreen
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.commonmodel.KtbsTime
import com.alvitec.commonmodel.evsaza.EvsaZaType
import app.donation2.EvsaZaCampaign
import app.donation2.Reasons
import app.donation2.ScheduleDetail
import formatting.StringFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mvi.MviViewModel
import app.evsaza.ReminderDefaults
import app.campaign.report.ReasonsDialogState
import app.campaign.report.StopDialogState
import app.campaign.report.SubmitState
import app.campaign.report.WalletBalanceDisplayState
import app.network.result.ApiState
import app.network.result.RunDay
import app.wallet3.BalanceState
import com.alvitec.android.evsaza.R
import app.schedule.ScheduleInterval
import app.schedule.ScheduleStatus
import app.evsaza.stop.GetReasonDialogState
import app.evsaza.stop.RalveZa
import topup.GetElmeLinEntryState
import evsaza.usecase.GetDefaultScheduleUseCase

/**
 * ViewModel for one auto-donation schedule. It loads the schedule by id into State, runs the
 * stop-reason dialog and the stop request, and builds ActivateEvsaZaParam from State for the
 * activate dialog or activity.
 */
class MyEvsaZaDetailViewModel(
    private val getScheduleDetail: GetDefaultScheduleUseCase,
    private val getWalletDisplay: GetDisplayWalletBalanceUseCase,
    private val getReasonDialogState: GetReasonDialogState,
    private val ralveZa: RalveZa,
    private val getElmeLinEntryState: GetElmeLinEntryState,
    private val trackMyEvsaZa: EvsaZaTrackerScreen,
    private val currencyFormatter: StringFormatter,
    private val resources: EvsaZaResources,
) : MviViewModel<MyEvsaZaDetailViewModel.ViewIntent, MyEvsaZaDetailViewModel.DetailUiState, MyEvsaZaDetailViewModel.ViewEffect>(DetailUiState()) {

    // Latest snackbar message waiting to be shown
    private val pendingEffect = MutableStateFlow<SnackBarEvent?>(null)

    /**
     * Each intent goes to one private handler, and the when covers the sealed ViewIntent, so a new
     * ViewIntent subtype needs its own branch here.
     */
    override fun handleIntent(intent: ViewIntent) {
        when (intent) {
            is ViewIntent.ViewCreated -> loadScheduleDetail(intent.scheduleId)
            // Reuses the id stored by ViewCreated. Before that it is the State default of 0.
            ViewIntent.ReloadClick -> loadScheduleDetail(state.scheduleId)
            // Back navigation needs no state change, so it is sent straight as an effect.
            ViewIntent.BackClick -> sendEffect(ViewEffect.NavigateBack)
            // Both dialog fields are reset in one copy, so the reason list and the stop dialog
            // close together. Every other field, including submitState, is kept.
            ViewIntent.DismissDialog -> updateState {
                copy(reasonDialogState = ReasonsDialogState.HideState, stopDialogState = StopDialogState.Hidden)
            }
            // Opens the reason dialog in Loading first, then fills it from the reasons flow in
            // loadReasonDialog.
            ViewIntent.StopClick -> loadReasonDialog()
            is ViewIntent.ReasonSubmitClick -> sendStopSchedule(intent.selectedReason)
            ViewIntent.TopUpClick -> loadActivateActivity()
            ViewIntent.RenewButtonClick -> loadRenewDialog()
            ViewIntent.EditScheduleClick -> loadConfirmEdit()
            // This intent runs loadActivateEvsaZa, which marks submitState as Submitted and then
            // opens the campaign or closes the screen.
            ViewIntent.OpenReasonDialog -> loadActivateEvsaZa()
            // Marks the submit as done, then fetches the stored schedule again so the screen shows
            // the edited values.
            ViewIntent.ReasonSubmitDone -> loadEditEvsaZa()
            ViewIntent.LoadWalletBalance -> loadWallet()
            // Records the analytics action and then closes the screen, both synchronously.
            ViewIntent.TopUpButtonClick -> trackTopUpButtonClick()
            is ViewIntent.CampaignClick -> navigateToCampaignDetail(intent.campaignId)
        }
    }

    /**
     * The id is written into state inside the same update that sets Loading, so a later Reload,
     * stop or param builder reads this id even if the fetch fails.
     */
    private fun loadScheduleDetail(scheduleId: Int) {
        viewModelScope.launch {
            updateState { copy(displayState = DetailUiState.DisplayState.Loading, scheduleId = scheduleId) }
            fetchEvsaZaDetail(scheduleId)
        }
    }

    /**
     * The dialog shows Loading while reasons are fetched. Only ShowReasons and Error results
     * open it. Any other result leaves reasonDialogState at Loading.
     */
    private fun loadReasonDialog() {
        // Loading is set before the collect starts, so the dialog shows progress at once rather
        // than waiting for the first emission.
        viewModelScope.launch {
            updateState { copy(reasonDialogState = ReasonsDialogState.LoadingReasonState) }
            // Each emission of the reasons flow is handled in turn, and the coroutine ends when
            // the flow completes.
            getReasonDialogState.execute(GetReasonDialogState.Params()).collect { dialogState ->
                when (dialogState) {
                    is ReasonsDialogState.ShowReasonsState,
                    ReasonsDialogState.ErrorState -> showReasonDialog(dialogState)
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * The stop dialog is hidden whether or not the stop succeeds. The screen navigates back only
     * on success, after submitState is already Submitted.
     */
    private fun sendStopSchedule(reason: Reasons.Reason) {
        viewModelScope.launch {
            updateState { copy(submitState = SubmitState.SubmittingState) }
            // The id and donationType are read once, when the request is built, so a state change
            // during the request does not alter what is stopped.
            val scheduleId = state.scheduleId
            ralveZa.execute(RalveZa.Param(state.donationType, scheduleId, reason)).collect { result ->
                if (result == SubmitState.SubmittingState) return@collect
                updateState {
                    copy(
                        submitState = result,
                        stopDialogState = StopDialogState.Hidden
                    )
                }
                // The toast effect is sent before NavigateBack, so the message is queued ahead of
                // the navigation.
                if (result is SubmitState.SubmittedState) {
                    sendEffect(ViewEffect.ShowToast(result.message))
                    sendEffect(ViewEffect.NavigateBack)
                } else if (result is SubmitState.SubmitErrorState) {
                    // On error the screen stays open and only a toast is shown. submitState keeps
                    // the error value.
                    sendToastMessage(result.message)
                }
            }
        }
    }

    /**
     * The param is built from the last loaded state. Before a successful load it holds its
     * defaults such as id 0, UNKNOWN interval and amount 0.
     */
    private fun loadActivateActivity() {
        // A null campaign gives isRequestableUserData false. For example, a schedule loaded
        // without a campaign reactivates with user data not requestable.
        viewModelScope.launch {
            val param = ActivateEvsaZaParam.ReactivateSchedule(
                status = state.scheduleStatus,
                interval = state.interval,
                paymentMethodId = state.paymentMethodId,
                amount = state.amount,
                target = state.evsaZaTarget,
                type = state.donationType,
                title = state.evsaZaTitle,
                runDay = state.runDay,
                runTime = state.runTime,
                isUserDataShared = state.isUserDataShared,
                isCustomizableTime = state.customizableTime,
                isRequestableUserData = state.campaign?.requestUserData ?: false,
                runDate = state.runDate,
                scheduleId = state.scheduleId
            )
            // Opens the activate flow as a full activity, unlike loadRenewDialog, which sends the
            // same kind of param as a dialog effect.
            showActivateActivity(param)
        }
    }

    private fun loadRenewDialog() {
        viewModelScope.launch {
            // The stop dialog is hidden before the renew dialog is requested, so the two never
            // show at once. The param that follows matches the one in loadActivateActivity.
            updateState { copy(stopDialogState = StopDialogState.Hidden) }

            val param = ActivateEvsaZaParam.ReactivateSchedule(
                status = state.scheduleStatus,
                interval = state.interval,
                paymentMethodId = state.paymentMethodId,
                amount = state.amount,
                target = state.evsaZaTarget,
                type = state.donationType,
                title = state.evsaZaTitle,
                runDay = state.runDay,
                runTime = state.runTime,
                isUserDataShared = state.isUserDataShared,
                isCustomizableTime = state.customizableTime,
                isRequestableUserData = state.campaign?.requestUserData ?: false,
                scheduleId = state.scheduleId,
                runDate = state.runDate,
            )
            showActivateDialog(param)
        }
    }

    /**
     * No state is changed here. Only the dialog effect is sent.
     */
    private fun loadConfirmEdit() {
        viewModelScope.launch {
            // Unlike the other two builders, this one updates the schedule instead of reactivating it.
            val param = ActivateEvsaZaParam.UpdateSchedule(
                interval = state.interval,
                title = state.evsaZaTitle,
                type = state.donationType,
                target = state.evsaZaTarget,
                amount = state.amount,

                paymentMethodId = state.paymentMethodId,
                status = state.scheduleStatus,
                runDay = state.runDay,
                runTime = state.runTime,
                runDate = state.runDate,
                isUserDataShared = state.isUserDataShared,
                isCustomizableTime = state.customizableTime,
                isRequestableUserData = state.campaign?.requestUserData ?: false,

                scheduleId = state.scheduleId,
            )
            sendEffect(ViewEffect.ShowActivateDialog(param))
        }
    }

    /**
     * submitState is set to Submitted before leaving. An empty target id or an UNKNOWN type
     * means there is no campaign to open, so the screen closes instead.
     */
    private fun loadActivateEvsaZa() {
        viewModelScope.launch {
            updateState { copy(submitState = SubmitState.SubmittedState("")) }
            if (state.evsaZaTarget.isEmpty() || state.donationType == EvsaZaType.UNKNOWN) {
                sendEffect(ViewEffect.CloseScreen)
            } else {
                // The schedule's target id is passed as the campaign id of ScheduleDetail, so a
                // schedule with target "X" opens campaign detail for "X".
                sendEffect(ViewEffect.GoToCampaign(CampaignDetailIntentParam.ScheduleDetail(state.evsaZaTarget)))
            }
        }
    }

    private fun loadWallet() {
        viewModelScope.launch {
            // Loading is shown while the balance is fetched. Every emitted balance then replaces
            // it.
            updateState { copy(walletDisplayState = WalletBalanceDisplayState.LoadingState) }
            // The use case takes a null param. Failed maps to SetIdleStatusUpdate, and any
            // BalanceState other than Success or Failed maps to ResetStatusUpdate.
            getWalletDisplay.execute(null).collect { balance ->
                when (balance) {
                    // Equal values count as not enough: amount 50000 and balance 50000 selects
                    // SetWalletIdleState.
                    is BalanceState.Success ->
                        updateState(if (state.amount >= balance.balance) SetWalletIdleState else SetWalletErrorState)
                    is BalanceState.Failed -> updateState(SetIdleStatusUpdate)
                    else -> updateState(ResetStatusUpdate)
                }
            }
        }
    }

    private fun loadEditEvsaZa() {
        viewModelScope.launch {
            // Submitted is set first. A successful refetch then sets NotSubmitted, while a failed
            // one applies ScheduleDetailFailureUpdate instead.
            updateState { copy(submitState = SubmitState.SubmittedState("")) }
            fetchEvsaZaDetail(state.scheduleId)
        }
    }

    /**
     * Runs without a coroutine, so the tracking call finishes before CloseScreen is sent.
     */
    private fun trackTopUpButtonClick() {
        val analyticAction = EvsaZaTrackerScreen.Action.DetailTopUpButtonClicked(
            state.donationType,
            state.evsaZaTarget
        )
        // The action carries the type and target from the last loaded state. Before a load these
        // are UNKNOWN and the empty string.
        trackMyEvsaZa.trackAction(analyticAction)

        sendEffect(ViewEffect.CloseScreen)
    }

    /**
     * Uses the id carried by the intent rather than state.evsaZaTarget, so any campaign id the
     * screen sends can be opened.
     */
    private fun navigateToCampaignDetail(targetId: String) {
        val param = CampaignDetailIntentParam.ScheduleDetail(targetId)
        sendEffect(ViewEffect.GoToCampaign(param))
    }

    /**
     * Shared by the initial load, reload and post-edit refresh. It must run inside a coroutine
     * because the use case call suspends.
     */
    private suspend fun fetchEvsaZaDetail(
        scheduleId: Int
    ) {
        // Loading is set again so that callers which did not set it, such as loadEditEvsaZa, still
        // show progress.
        updateState { copy(displayState = DetailUiState.DisplayState.Loading) }

        // Only a DataState success is treated as a loaded schedule. Every other ApiState falls to
        // the failure branch.
        when (val scheduleDetail = getScheduleDetail.execute(GetDefaultScheduleUseCase.Params(scheduleId))) {
            is ApiState.SuccessState.DataState<*> -> {
                // DataState is matched with a star projection, so its data is cast to
                // ScheduleDetail here before any field is read.
                val schedule = scheduleDetail.data as ScheduleDetail
                // The entry state is read again on each successful load, so a reload refreshes it
                // together with the schedule.
                val entryState = getElmeLinEntryState()
                // SEDEKAH_SUBUH schedules show a fixed string in place of the run time.
                val runTimeText = if (schedule.evsaZaTarget != "SEDEKAH_SUBUH") {
                    // Other targets show their own run time, formatted with formatTime.
                    schedule.runTime.formatTime()
                } else {
                    resources.resourceProvider.getString(R.string.sedekah_subuh_display_time)
                }
                // One update replaces every schedule field. submitState returns to
                // NotSubmitted, which clears a Submitted value left by the activate or edit paths.
                updateState {
                    // displayRunTime joins the time text, one space and the time_wib_no_param
                    // string. displayAmount is built from the raw amount through
                    // currencyFormatter, with 0 as its first argument.
                    copy(
                        displayState = DetailUiState.DisplayState.Success,
                        submitState = SubmitState.NotSubmittedState,
                        isUserDataShared = schedule.isUserDataShared,
                        scheduleStatus = schedule.status,
                        evsaZaTitle = schedule.evsaZaTitle,
                        evsaZaTarget = schedule.evsaZaTarget,
                        donationType = schedule.type,
                        interval = schedule.interval,
                        customizableTime = schedule.isCustomizableTime,
                        amount = schedule.amount,
                        displayAmount = currencyFormatter.formatDate(0, schedule.amount),
                        category = schedule.category,
                        paymentMethodId = schedule.paymentMethod.id,
                        paymentMethodName = schedule.paymentMethod.name,
                        runDay = schedule.runDay,
                        runDate = schedule.runDate,
                        runTime = schedule.runTime,
                        displayRunTime = "$runTimeText ${resources.resourceProvider.getString(R.string.time_wib_no_param)}",
                        campaign = schedule.campaign,
                        elmeLinEntryState = entryState
                    )
                }
            }

            // An error or a success without data is displayed as an error.
            else -> updateState(ScheduleDetailFailureUpdate(scheduleId))
        }
    }

    /**
     * The stop dialog becomes Visible for both ShowReasons and Error, so an error result is shown
     * inside the open dialog.
     */
    private fun showReasonDialog(dialogState: ReasonsDialogState) {
        updateState {
            copy(
                reasonDialogState = dialogState,
                stopDialogState = StopDialogState.Visible
            )
        }
    }

    /**
     * Thin wrapper that emits the activity effect for an already built param.
     */
    private fun showActivateActivity(param: ActivateEvsaZaParam) {
        sendEffect(ViewEffect.ShowActivateActivity(param))
    }

    /**
     * Thin wrapper that emits the dialog effect for an already built param.
     */
    private fun showActivateDialog(param: ActivateEvsaZaParam) {
        sendEffect(ViewEffect.ShowActivateDialog(param))
    }

    /**
     * The message is sent to the screen as a one-shot toast effect.
     */
    private fun sendToastMessage(message: String) {
        sendEffect(ViewEffect.ShowToast(message))
    }

    /**
     * The defaults describe a schedule that is not loaded yet. displayState starts at Success, so
     * before ViewCreated the screen shows empty fields rather than a spinner.
     */
    data class DetailUiState(
        val displayState: DisplayState = DisplayState.Success,
        val walletDisplayState: WalletBalanceDisplayState = WalletBalanceDisplayState.EmptyState,
        val reasonDialogState: ReasonsDialogState = ReasonsDialogState.HideState,
        val stopDialogState: StopDialogState = StopDialogState.Hidden,
        val submitState: SubmitState = SubmitState.NotSubmittedState,

        val scheduleId: Int = 0,
        val scheduleStatus: ScheduleStatus = ScheduleStatus.UNKNOWN,
        val evsaZaTitle: String = "",
        val evsaZaTarget: String = "",
        val donationType: EvsaZaType = EvsaZaType.UNKNOWN,
        val interval: ScheduleInterval = ScheduleInterval.UNKNOWN,
        val runTime: KtbsTime = ReminderDefaults.defaultTime,
        val displayRunTime: String = "",
        val runDay: RunDay? = null,
        val runDate: Int? = null,
        val customizableTime: Boolean = true,
        val isUserDataShared: Boolean = false,
        val amount: Long = 0L,
        val displayAmount: String = "",
        val paymentMethodId: Int = 0,
        val paymentMethodName: String = "",
        val category: ScheduleDetail.Category? = null,
        val campaign: EvsaZaCampaign? = null,
        val elmeLinEntryState: ElmeLinEntryState = ElmeLinEntryState.HIDE_ENTRY,
    ) {
        /**
         * Loading is set by each fetch, Success by a loaded schedule, and Error through the
         * failure update.
         */
        sealed class DisplayState {
            object Loading : DisplayState()
            object Error : DisplayState()
            object Success : DisplayState()
        }
    }

    /**
     * ViewCreated must come first, because every other schedule action reads the scheduleId it
     * stores.
     */
    sealed interface ViewIntent {
        /**
         * Carries the id that every later schedule action reads from state.
         */
        data class ViewCreated(val scheduleId: Int) : ViewIntent
        /**
         * The campaign id goes straight into CampaignDetailIntentParam.ScheduleDetail, without
         * checking it against the loaded schedule.
         */
        data class CampaignClick(val campaignId: String) : ViewIntent
        object BackClick : ViewIntent
        object ReloadClick : ViewIntent
        object OpenReasonDialog : ViewIntent
        object DismissDialog : ViewIntent
        object StopClick : ViewIntent
        /**
         * Carries the reason picked from the loaded list, and it is sent unchanged in
         * RalveZa.Param.
         */
        data class ReasonSubmitClick(val selectedReason: Reasons.Reason) : ViewIntent
        object LoadWalletBalance : ViewIntent
        object TopUpClick : ViewIntent
        object RenewButtonClick : ViewIntent
        object EditScheduleClick : ViewIntent
        object TopUpButtonClick : ViewIntent
        object ReasonSubmitDone : ViewIntent
    }

    /**
     * One-shot outputs sent through sendEffect. Unlike DetailUiState, they are not kept after the
     * screen handles them.
     */
    sealed interface ViewEffect {
        object NavigateBack : ViewEffect
        data class GoToCampaign(val campaignParam: CampaignDetailIntentParam) : ViewEffect
        /**
         * Sent by both the renew path, with ReactivateSchedule, and the edit path, with
         * UpdateSchedule.
         */
        data class ShowActivateDialog(val param: ActivateEvsaZaParam) : ViewEffect
        data class ShowActivateActivity(val param: ActivateEvsaZaParam) : ViewEffect
        data class ShowToast(val message: String) : ViewEffect
        /**
         * Kept separate from NavigateBack. CloseScreen is sent by the top-up button and the
         * campaign-less activate path, while NavigateBack is sent by back click and a successful
         * stop.
         */
        object CloseScreen : ViewEffect
    }

    /**
     * Type held by pendingEffect. ShowSnackBar is its only case and carries the message text.
     */
    sealed interface SnackBarEvent {
        data class ShowSnackBar(val message: String) : SnackBarEvent
    }
}
