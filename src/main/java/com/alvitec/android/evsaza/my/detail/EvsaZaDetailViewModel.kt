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
import report.StopDialogState
import app.campaign.report.SubmitState
import app.campaign.report.WalletBalanceDisplayState
import app.network.result.RunDay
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
class EvsaZaDetailViewModel(
    private val getScheduleDetail: GetDefaultScheduleUseCase,
    private val getWalletDisplay: GetDisplayWalletBalanceUseCase,
    private val getReasonDialogState: GetReasonDialogState,
    private val ralveZa: RalveZa,
    private val getElmeLinEntryState: GetElmeLinEntryState,
    private val trackMyEvsaZa: EvsaZaTrackerScreen,
    private val currencyFormatter: StringFormatter,
    private val resources: EvsaZaResources,
) : MviViewModel<EvsaZaDetailViewModel.ViewIntent, EvsaZaDetailViewModel.State, EvsaZaDetailViewModel.ViewEffect>(State()) {

    // Latest snackbar message waiting to be shown
    private val pendingEffect = MutableStateFlow<SnackBarEvent?>(null)

    /**
     * The when is exhaustive over the sealed ViewIntent, so a new intent does not compile until it
     * is handled here.
     */
    override fun handleIntent(intent: ViewIntent) {
        when (intent) {
            is ViewIntent.OnViewCreated -> loadScheduleDetail(intent.scheduleId)
            // Reuses the id stored by OnViewCreated. Before that it is the State default of 0.
            ViewIntent.ReloadClick -> loadScheduleDetail(state.scheduleId)
            ViewIntent.BackClick -> sendEffect(ViewEffect.NavigateBack)
            // Both dialogs are hidden together because the reason dialog is opened with
            // stopDialogState set to Visible.
            ViewIntent.DismissDialog -> updateState {
                copy(reasonDialogState = ReasonsDialogState.HideState, stopDialogState = StopDialogState.Hidden)
            }
            ViewIntent.StopClick -> loadReasonDialog()
            is ViewIntent.ReasonSubmitClick -> sendStopSchedule(intent.selectedReason)
            ViewIntent.TopUpClick -> loadConfirmStop()
            ViewIntent.ReloadPaymentClick -> loadConfirmCancel()
            ViewIntent.EditScheduleClick -> loadConfirmEdit()
            ViewIntent.OpenReasonDialog -> loadActivateEvsaZa()
            ViewIntent.ReasonSubmitDone -> loadEditEvsaZa()
            ViewIntent.ActivateClick -> loadWallet()
            ViewIntent.ConfirmStopClick -> trackConfirmStop()
            is ViewIntent.CampaignClick -> navigateToCampaignDetail(intent.campaignId)
        }
    }

    /**
     * The id is stored in the same update as Loading, so later reloads, the stop request and the
     * param builders all use this schedule.
     */
    private fun loadScheduleDetail(scheduleId: Int) {
        viewModelScope.launch {
            updateState { copy(displayState = State.DisplayState.Loading, scheduleId = scheduleId) }
            fetchEvsaZaDetail(scheduleId)
        }
    }

    /**
     * The dialog shows Loading while reasons are fetched. Only Available, Empty and Error results
     * open it. Any other result leaves reasonDialogState at Loading.
     */
    private fun loadReasonDialog() {
        viewModelScope.launch {
            updateState { copy(reasonDialogState = ReasonsDialogState.Loading) }
            when (val dialogState = getReasonDialogState()) {
                is ReasonsDialogState.AvailableState,
                is ReasonsDialogState.EmptyState,
                ReasonsDialogState.ErrorState -> showReasonDialog(dialogState)
                else -> {
                }
            }
        }
    }

    /**
     * The stop dialog is hidden whether or not the stop succeeds. The screen navigates back only
     * on success, after stopScheduleState is already Submitted.
     */
    private fun sendStopSchedule(reason: Reasons.Reason) {
        viewModelScope.launch {
            updateState { copy(stopScheduleState = SubmitState.SubmittingState) }
            val scheduleId = state.scheduleId
            val success = ralveZa(scheduleId, reason.id)
            updateState {
                copy(
                    stopScheduleState = if (success) {
                        SubmitState.SubmittedState
                    } else {
                        SubmitState.NotSubmittedState
                    },
                    stopDialogState = StopDialogState.Hidden
                )
            }
            if (success) {
                sendEffect(ViewEffect.NavigateBack)
            }
        }
    }

    /**
     * The param is built from the last loaded State. Before a successful load it holds State
     * defaults such as id 0, UNKNOWN interval and amount 0. A null runDay is sent as Monday.
     */
    private fun loadConfirmStop() {
        viewModelScope.launch {
            // amount is a Long narrowed with toInt(). Values above 2,147,483,647 wrap instead of
            // clamping, so 2,147,483,648 becomes -2,147,483,648.
            val param = ActivateEvsaZaParam(
                scheduleInterval = state.interval,
                paymentMethodID = state.paymentMethodId,
                amount = state.amount.toInt(),
                targetId = state.evsaZaTarget,
                targetType = state.type,
                targetOwnerName = state.evsaZaTitle,
                category = state.category,
                runDay = state.runDay ?: RunDay.MONDAY, // Monday when no run day is set
                runTime = state.runTime,
                isUserDataShared = state.isUserDataShared,
                runDate = state.runDate,
                viewSource = "my_transaction.auto_donation",
                action = "detail",
                scheduleId = state.scheduleId
            )
            showConfirmStop(param)
        }
    }

    private fun loadConfirmCancel() {
        viewModelScope.launch {
            // The stop dialog is hidden before the activate dialog effect is sent, so the two are
            // not on screen together.
            updateState { copy(stopDialogState = StopDialogState.Hidden) }

            val param = ActivateEvsaZaParam(
                scheduleInterval = state.interval,
                paymentMethodID = state.paymentMethodId,
                amount = state.amount.toInt(),
                targetId = state.evsaZaTarget,
                targetType = state.type,
                targetOwnerName = state.evsaZaTitle,
                category = state.category,
                runDay = state.runDay ?: RunDay.MONDAY, // Monday when no run day is set
                runTime = state.runTime,
                isUserDataShared = state.isUserDataShared,
                viewSource = "my_transaction.auto_donation",
                action = "detail",
                scheduleId = state.scheduleId,
                runDate = state.runDate,
            )
            showConfirmCancel(param)
        }
    }

    private fun loadConfirmEdit() {
        viewModelScope.launch {
            // Unlike the other two builders, this one also carries scheduleStatus.
            val param = ActivateEvsaZaParam(
                scheduleInterval = state.interval,
                targetOwnerName = state.evsaZaTitle,
                targetType = state.type,
                targetId = state.evsaZaTarget,
                amount = state.amount.toInt(),

                category = state.category,
                paymentMethodID = state.paymentMethodId,
                scheduleStatus = state.scheduleStatus,
                runDay = state.runDay ?: RunDay.MONDAY, // Monday when no run day is set
                runTime = state.runTime,
                runDate = state.runDate,
                isUserDataShared = state.isUserDataShared,

                action = "detail",
                scheduleId = state.scheduleId,
                viewSource = state.evsaZaTarget,
            )
            sendEffect(ViewEffect.ShowActivateDialog(param))
        }
    }

    /**
     * stopScheduleState is set to Submitted before leaving. An empty target id or an UNKNOWN type
     * means there is no campaign to open, so the screen closes instead.
     */
    private fun loadActivateEvsaZa() {
        viewModelScope.launch {
            updateState { copy(stopScheduleState = SubmitState.SubmittedState) }
            if (state.evsaZaTarget.isEmpty() || state.type == EvsaZaType.UNKNOWN) {
                sendEffect(ViewEffect.CloseScreen)
            } else {
                sendEffect(ViewEffect.GoToCampaign(CampaignDetailIntentParam.ScheduleDetail(state.evsaZaTarget)))
            }
        }
    }

    private fun loadWallet() {
        viewModelScope.launch {
            updateState { copy(walletDisplayState = WalletBalanceDisplayState.Loading) }
            // The balance is formatted with the same formatter used for amountFormatted.
            val walletDisplayState = getWalletDisplay(currencyFormatter)
            updateState { copy(walletDisplayState = walletDisplayState) }
        }
    }

    private fun loadEditEvsaZa() {
        viewModelScope.launch {
            updateState { copy(stopScheduleState = SubmitState.SubmittedState) }
            // forceRefresh is passed so the use case is asked for a fresh detail after an edit,
            // not a previously loaded one.
            fetchEvsaZaDetail(state.scheduleId, forceRefresh = true)
        }
    }

    /**
     * The event carries the type and target from State. The screen is then closed in every case.
     */
    private fun trackConfirmStop() {
        val analyticAction = EvsaZaTrackerScreen.Action.DetailTopUpButtonClicked(
            state.type,
            state.evsaZaTarget
        )
        trackMyEvsaZa.trackAction(analyticAction)

        sendEffect(ViewEffect.CloseScreen)
    }

    private fun navigateToCampaignDetail(targetId: String) {
        val param = CampaignDetailIntentParam.ScheduleDetail(targetId)
        sendEffect(ViewEffect.GoToCampaign(param))
    }

    /**
     * Loading is set here too, so the edit path, which does not go through loadScheduleDetail,
     * also shows it.
     */
    private suspend fun fetchEvsaZaDetail(
        scheduleId: Int,
        forceRefresh: Boolean = false
    ) {
        updateState { copy(displayState = State.DisplayState.Loading) }

        when (val scheduleDetail = getScheduleDetail(scheduleId, forceRefresh)) {
            is GetDefaultScheduleUseCase.ResultState.Error -> {
                // EMPTY, UNKNOWN and INTERNET all show Error. UNKNOWN and INTERNET also record the
                // cause in stopScheduleState. NOT_EXIST only posts a snackbar message and does not
                // change displayState. NOT_AUTHORIZED posts a message and shows Error.
                when (scheduleDetail.type) {
                    GetDefaultScheduleUseCase.GetDetailErrorType.EMPTY -> {
                        updateState { copy(displayState = State.DisplayState.Error) }
                    }

                    GetDefaultScheduleUseCase.GetDetailErrorType.UNKNOWN -> {
                        updateState {
                            copy(displayState = State.DisplayState.Error, stopScheduleState = SubmitState.UnknownErrorState)
                        }
                    }

                    GetDefaultScheduleUseCase.GetDetailErrorType.INTERNET -> {
                        updateState {
                            copy(displayState = State.DisplayState.Error, stopScheduleState = SubmitState.InternetErrorState)
                        }
                    }

                    GetDefaultScheduleUseCase.GetDetailErrorType.NOT_EXIST -> {
                        sendToastMessage(resources.toastScheduleNotExist)
                    }

                    GetDefaultScheduleUseCase.GetDetailErrorType.NOT_AUTHORIZED -> {
                        sendToastMessage(resources.toastUnauthorized)
                        updateState { copy(displayState = State.DisplayState.Error) }
                    }
                }
            }

            is GetDefaultScheduleUseCase.ResultState.Success -> {
                // The top-up entry state is fetched only after a successful load. It is stored in
                // the same update as the schedule, so the screen never shows schedule data without
                // it.
                val entryState = getElmeLinEntryState()
                // One update replaces every schedule field. stopScheduleState returns to
                // NotSubmitted, which clears a Submitted value left by the activate or edit paths.
                updateState {
                    copy(
                        displayState = State.DisplayState.Idle,
                        stopScheduleState = SubmitState.NotSubmittedState,
                        isUserDataShared = scheduleDetail.schedule.isUserDataShared,
                        scheduleStatus = ScheduleStatus.fromString(scheduleDetail.schedule.scheduleStatus),
                        evsaZaTitle = scheduleDetail.schedule.targetTitle,
                        evsaZaTarget = scheduleDetail.schedule.targetId,
                        type = scheduleDetail.schedule.donationType,
                        interval = scheduleDetail.schedule.scheduleInterval,
                        isCustomizableTime = scheduleDetail.schedule.isCustomizableTime,
                        amount = scheduleDetail.schedule.amount,
                        amountFormatted = currencyFormatter.format(scheduleDetail.schedule.amount),
                        category = scheduleDetail.schedule.category,
                        paymentMethodId = scheduleDetail.schedule.paymentMethodId,
                        paymentMethodName = scheduleDetail.schedule.paymentMethodName,
                        runDay = scheduleDetail.schedule.runDay,
                        runDate = scheduleDetail.schedule.runDate,
                        runTime = scheduleDetail.schedule.getKtbsTime(resources::useTimezoneStatement),
                        displayRunTime = scheduleDetail.schedule.getDisplayTime(resources::useTimezoneStatement),
                        campaign = scheduleDetail.schedule.campaign,
                        elmeLinEntryState = entryState
                    )
                }
            }

            // NotSet is displayed the same way as an error.
            GetDefaultScheduleUseCase.ResultState.NotSet -> updateState { copy(displayState = State.DisplayState.Error) }
        }
    }

    private fun showReasonDialog(dialogState: ReasonsDialogState) {
        updateState {
            copy(
                reasonDialogState = dialogState,
                stopDialogState = StopDialogState.Visible
            )
        }
    }

    private fun showConfirmStop(param: ActivateEvsaZaParam) {
        sendEffect(ViewEffect.ShowActivateActivity(param))
    }

    private fun showConfirmCancel(param: ActivateEvsaZaParam) {
        sendEffect(ViewEffect.ShowActivateDialog(param))
    }

    /**
     * Only the latest message is held. A second call before the first is consumed replaces it, and
     * an equal message is not emitted twice.
     */
    private fun sendToastMessage(message: String) {
        pendingEffect.value = SnackBarEvent.ShowSnackBar(message)
    }

    /**
     * The defaults describe a screen with nothing loaded: id 0, no run day, no category, zero
     * amount, and the auto top-up entry hidden.
     */
    data class State(
        val displayState: DisplayState = DisplayState.Idle,
        val walletDisplayState: WalletBalanceDisplayState = WalletBalanceDisplayState.EmptyState,
        val reasonDialogState: ReasonsDialogState = ReasonsDialogState.HideState,
        val stopDialogState: StopDialogState = StopDialogState.Hidden,
        val stopScheduleState: SubmitState = SubmitState.NotSubmittedState,

        val scheduleId: Int = 0,
        val scheduleStatus: ScheduleStatus = ScheduleStatus.UNKNOWN,
        val evsaZaTitle: String = "",
        val evsaZaTarget: String = "",
        val type: EvsaZaType = EvsaZaType.UNKNOWN,
        val interval: ScheduleInterval = ScheduleInterval.UNKNOWN,
        val runTime: KtbsTime = ReminderDefaults.defaultTime,
        val displayRunTime: String = "",
        val runDay: RunDay? = null,
        val runDate: Int? = null,
        val isCustomizableTime: Boolean = true,
        val isUserDataShared: Boolean = false,
        val amount: Long = 0L,
        val amountFormatted: String = "",
        val paymentMethodId: Int = 0,
        val paymentMethodName: String = "",
        val category: ScheduleDetail.Category? = null,
        val campaign: EvsaZaCampaign? = null,
        val elmeLinEntryState: ElmeLinEntryState = ElmeLinEntryState.HIDE_ENTRY,
    ) {
        sealed class DisplayState {
            object Loading : DisplayState()
            object Error : DisplayState()
            object Idle : DisplayState()
        }
    }

    /**
     * OnViewCreated must come first, because every other schedule action reads the scheduleId it
     * stores.
     */
    sealed interface ViewIntent {
        data class OnViewCreated(val scheduleId: Int) : ViewIntent
        data class CampaignClick(val campaignId: String) : ViewIntent
        object BackClick : ViewIntent
        object ReloadClick : ViewIntent
        object OpenReasonDialog : ViewIntent
        object DismissDialog : ViewIntent
        object StopClick : ViewIntent
        data class ReasonSubmitClick(val selectedReason: Reasons.Reason) : ViewIntent
        object ActivateClick : ViewIntent
        object TopUpClick : ViewIntent
        object ReloadPaymentClick : ViewIntent
        object EditScheduleClick : ViewIntent
        object ConfirmStopClick : ViewIntent
        object ReasonSubmitDone : ViewIntent
    }

    /**
     * One-shot effects for the screen. State changes go through updateState instead.
     */
    sealed interface ViewEffect {
        object NavigateBack : ViewEffect
        data class GoToCampaign(val campaignParam: CampaignDetailIntentParam) : ViewEffect
        data class ShowActivateDialog(val param: ActivateEvsaZaParam) : ViewEffect
        data class ShowActivateActivity(val param: ActivateEvsaZaParam) : ViewEffect
        data class ShowToast(val message: String) : ViewEffect
        object CloseScreen : ViewEffect
    }

    sealed interface SnackBarEvent {
        data class ShowSnackBar(val message: String) : SnackBarEvent
    }
}
