/*
 * Turns screen events for an auto-donation schedule into state changes, analytics events and
 * navigation effects, and builds and submits the create, update or reactivate request.
 * handleIntent is the single entry point: checkbox, picker and dismiss events change state at
 * once, while amount, interval, view-created, retry, confirm and reload events launch coroutines
 * on viewModelScope. activateSchedule, updateSchedule and reactivateSchedule seed the shared
 * state, which validateDonationAmount, updateScheduleOptionForCampaign, getDetailCategory and
 * submitSchedule later read through currentState. Per-interval minimums come from remote config
 * for programs and from the campaign's schedule options for campaigns, with fixed fallbacks when
 * either is missing.
 */
package app.evsaza.ui5

import app.evsaza.state.ActivateEvsaZaState
import app.evsaza.state.NavigationEffect
import app.evsaza.state.UiEvent
import app.dalmerio.ActiveDialogs
import app.dalmerio.EvsaZaMode
import app.dalmerio.FooterState
import app.dalmerio.HeaderState
import app.dalmerio.SheetState
import app.network.result.RunDay
import app.wallet3.BalanceState
import com.alvitec.android.evsaza.success.SuccessEvsaZaParam
import app.donation2.EvsaZaCampaignType
import app.donation2.EvsaZaDetailCategory
import app.donation2.EvsaZaDetailCategory2
import app.network.result.ApiState
import app.schedule.ScheduleInterval
import app.user.usecase.GetLocalUser
import inputamount.AmountStatus
import inputamount.AmountValidationState
import evsaza.activate.EvsaZaViewModel
import evsaza.activate.ActivateEvsaZaParamMapper
import evsaza.activate.GetDisplayWalletBalanceUseCase
import evsaza.activate.ValidateOnAmountChangedUseCase
import evsaza.activate.EvsaZaResources
import evsaza.analytics.EvsaZaAnalytics
import evsaza.analytics.EvsaZaAnalytics.EvsaZaEvent
import evsaza.usecase.CancelScheduleUseCase
import evsaza.usecase.GetCategoryScheduleUseCase
import evsaza.EvsaZaMinimumAmountProvider
import app.evsaza.activate.ActivateFrom
import mvi.MviViewModel
import com.alvitec.android.evsaza.activate.data.ActivateEvsaZaIntentResult
import com.alvitec.android.evsaza.api.data.ActivateEvsaZaParam
import com.alvitec.android.evsaza.service.data.request.ActivateScheduleRequest
import com.alvitec.android.evsaza.service.data.request.ReactivateScheduleRequest
import com.alvitec.android.evsaza.service.data.request.UpdateScheduleRequest
import com.alvitec.commonmodel.evsaza.EvsaZaType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import androidx.lifecycle.viewModelScope

/**
 * Drives the screen for creating, updating and reactivating an auto-donation schedule. Each
 * UiEvent either updates state directly, launches work on viewModelScope, or sends a
 * NavigationEffect. Click events are tracked with the current mode, type and evsaZaTarget.
 */
class ActivateEvsaZaViewModel(
    val validateOnAmountChanged: ValidateOnAmountChangedUseCase,
    val getDisplayWalletBalance: GetDisplayWalletBalanceUseCase,
    val createDisplayConfirmationSheet: ActivateEvsaZaParamMapper,
    val activateEvsaZa: EvsaZaViewModel,
    val trackActivateEvsaZa: EvsaZaAnalytics,
    val getEvsaZaDetail: GetCategoryScheduleUseCase,
    val getUserSettings: GetLocalUser,
    val checkEvsaZaCampaignSchedule: CancelScheduleUseCase,
    val evsaZaConfig: EvsaZaMinimumAmountProvider,
    val ioDispatcher: CoroutineDispatcher,
    val resource: EvsaZaResources
) : MviViewModel<UiEvent, ActivateEvsaZaState, NavigationEffect>(
    initialState = ActivateEvsaZaState()
) {

    /**
     * A getter, not a stored copy, so every read returns the latest state. Methods that need one
     * consistent view copy it into a local val at their start.
     */
    private val currentState: ActivateEvsaZaState get() = state

    val latestState = MutableStateFlow<ActivateEvsaZaState?>(null)

    /**
     * Events are handled in their when branch and return at once. Launched branches run
     * independently, and a new launch never cancels an earlier one, so two quick OnAmountChanged
     * events each run their own validation.
     */
    override fun handleIntent(intent: UiEvent) {
        when(intent) {
            is UiEvent.OnAmountChanged -> {
                // Runs in its own coroutine because the work behind it may suspend.
                viewModelScope.launch {
                    amountChangedCoroutine(intent)
                }
            }

            UiEvent.OnButtonActivateClicked -> {
                viewModelScope.launch {
                    // All mapper inputs are read from one state snapshot, so the sheet shows
                    // exactly the type, amount, title, schedule fields and target that were
                    // current when the button was pressed.
                    val displayConfirmationSheet = with(currentState) {
                        createDisplayConfirmationSheet.map(ActivateEvsaZaParamMapper.Param(type, amount, evsaZaTitle, selectedTime, selectedDay, selectedDate, selectedInterval, evsaZaTarget))
                    }

                    // Showing the sheet replaces whatever bottom sheet was set before.
                    // OnDismissBottomSheet resets it to HiddenSheet.
                    updateState {
                        copy(bottomSheets = displayConfirmationSheet)
                    }
                }
            }

            is UiEvent.OnViewCreated -> {
                viewModelScope.launch {
                    // Mode setup runs before the wallet refresh in the same coroutine, so the
                    // balance loads only after any campaign schedule or program detail request has
                    // finished.
                    // Suspends until the balance flow completes.
                    viewCreatedCoroutine(intent, this@ActivateEvsaZaViewModel)
                }
            }

            is UiEvent.OnAnonymousChecked -> {
                // A synchronous update with no analytics. The flag is only sent to the server
                // later, inside the request built by submitSchedule.
                updateState {
                    copy(isAnonymous = intent.checked)
                }
            }

            is UiEvent.OnUserConsentChecked -> {
                updateState {
                    copy(isUserDataShared = intent.checked)
                }
            }

            is UiEvent.OnIntervalSelected -> {
                // The launched coroutine and the tracking call below are not ordered by any await,
                // so the event reads currentState as it stands when handleEvent is called.
                viewModelScope.launch {
                    intentReceivedThreeCoroutine(intent)
                }

                trackActivateEvsaZa.handleEvent(
                    EvsaZaEvent.IntervalChipClicked(
                        interval = intent.interval,
                        mode = currentState.mode,
                        type = currentState.type,
                        targetDonation = currentState.evsaZaTarget
                    )
                )
            }

            // Every picker click first logs the event with the current mode, type and target, then
            // opens the matching dialog. Only one dialog can be active, because activeDialogs
            // holds a single value.
            UiEvent.OnTimePickerClick -> {
                trackActivateEvsaZa.handleEvent(
                    EvsaZaEvent.TimePickerClicked(
                        mode = currentState.mode,
                        type = currentState.type,
                        targetDonation = currentState.evsaZaTarget
                    )
                )

                updateState {
                    copy(
                        activeDialogs = ActiveDialogs.TIME_PICKER
                    )
                }
            }

            UiEvent.OnDatePickerClick -> {
                trackActivateEvsaZa.handleEvent(
                    EvsaZaEvent.DatePickerClicked(
                        mode = currentState.mode,
                        type = currentState.type,
                        targetDonation = currentState.evsaZaTarget
                    )
                )

                updateState {
                    copy(
                        activeDialogs = ActiveDialogs.DATE_PICKER
                    )
                }
            }

            UiEvent.OnDayPickerClick -> {
                trackActivateEvsaZa.handleEvent(
                    EvsaZaEvent.DayPickerClicked(
                        mode = currentState.mode,
                        type = currentState.type,
                        targetDonation = currentState.evsaZaTarget
                    )
                )

                updateState {
                    copy(
                        activeDialogs = ActiveDialogs.DAY_PICKER
                    )
                }
            }

            is UiEvent.OnTimePicked -> {
                // Storing the picked value and closing the dialog happen in one update, so the UI
                // never shows the new value with the picker still open.
                updateState {
                    copy(
                        selectedTime = intent.time,
                        activeDialogs = ActiveDialogs.NO_DIALOG
                    )
                }
            }

            is UiEvent.OnDayPicked -> {
                updateState {
                    copy(
                        selectedDay = intent.day,
                        activeDialogs = ActiveDialogs.NO_DIALOG
                    )
                }
            }

            is UiEvent.OnDatePicked -> {
                updateState {
                    copy(
                        selectedDate = intent.date,
                        activeDialogs = ActiveDialogs.NO_DIALOG
                    )
                }
            }

            // Hiding the sheet also clears any open dialog, so dismissing the confirmation sheet
            // leaves no picker on screen.
            UiEvent.OnDismissBottomSheet -> {
                updateState {
                    copy(
                        bottomSheets = SheetState.HiddenSheet,
                        activeDialogs = ActiveDialogs.NO_DIALOG
                    )
                }
            }

            UiEvent.OnDismissDialog -> {
                updateState {
                    copy(activeDialogs = ActiveDialogs.NO_DIALOG)
                }
            }

            UiEvent.OnRetryLoadWalletBalance -> {
                viewModelScope.launch {
                    // Loading is set before the refresh starts, so a failed balance is replaced by
                    // a loading indicator until the flow emits again.
                    updateState {
                        copy(walletBalance = BalanceState.Loading.INSTANCE)
                    }
                    refreshWalletBalance()
                }
            }

            UiEvent.OnEvsaZaConfirmed -> {
                viewModelScope.launch {
                    evsaZaConfirmedCoroutine()
                }
            }

            // Leaves the screen without tracking and without a result, unlike
            // OnTopUpButtonClicked, which returns an intent result.
            UiEvent.OnBackPressed -> {
                sendEffect(NavigationEffect.FinishActivity)
            }

            UiEvent.OnTopUpButtonClicked -> {
                trackActivateEvsaZa.handleEvent(
                    EvsaZaEvent.TopUpClicked(
                        mode = currentState.mode,
                        type = currentState.type,
                        targetDonation = currentState.evsaZaTarget
                    )
                )

                // The current amount goes back to the caller with the top-up request. For example,
                // amount 50000 yields ShowTopUpPage(amount = 50000) before the activity finishes.
                val intentResult = ActivateEvsaZaIntentResult.ShowTopUpPage(
                    amount = currentState.amount
                )
                sendEffect(NavigationEffect.SetResultAndFinish(intentResult))
            }

            UiEvent.OnDoneButtonClicked -> {
                trackActivateEvsaZa.handleEvent(
                    EvsaZaEvent.DoneClicked(
                        mode = currentState.mode,
                        type = currentState.type,
                        targetDonation = currentState.evsaZaTarget
                    )
                )
                sendEffect(NavigationEffect.FinishActivity)
            }

            UiEvent.OnSeeMyEvsaZaClicked -> {
                trackActivateEvsaZa.handleEvent(
                    EvsaZaEvent.SeeMyEvsaZaClicked(
                        mode = currentState.mode,
                        type = currentState.type,
                        targetDonation = currentState.evsaZaTarget
                    )
                )
                sendEffect(NavigationEffect.GoToMyEvsaZa)
            }

            // Only records analytics. Closing the screen is handled elsewhere, since no effect is
            // sent here.
            UiEvent.TrackCloseButtonClicked -> {
                trackActivateEvsaZa.handleEvent(
                    EvsaZaEvent.CloseButtonClicked(
                        mode = currentState.mode,
                        type = currentState.type,
                        targetDonation = currentState.evsaZaTarget
                    )
                )
            }

            // Reuses evsaZaTarget as the program id. After an Empty detail result evsaZaTarget is
            // left as it was, so a reload asks for the same id again.
            UiEvent.ReloadDetail -> {
                viewModelScope.launch {
                    getDetailCategory(currentState.evsaZaTarget)
                }
            }
        }
    }


    /**
     * Resolves the minimum for the interval, runs the validation use case and stores the outcome
     * together with the info and error labels. For example, a campaign whose
     * minimumDonationIntervals maps WEEKLY to 20000 validates against 20000, and a missing entry
     * falls back to 1000.
     */
    suspend fun validateDonationAmount(
        amount: Long,
        selectedInterval: ScheduleInterval
    ) {
        // The snapshot is taken once, so the config lookups and the use case param see the same
        // type, category, wallet balance and mode, even though execute suspends.
        val state = currentState
        val minimumDonationInterval = when (state.type) {
            // Minimum comes from the remote config entry matching the category
            EvsaZaType.PROGRAM -> {
                when (state.selectedInterval) {
                    ScheduleInterval.WEEKLY -> {
                        // Config entries are matched by turning categoryId into an Int. Given
                        // categoryId "12" and an entry with id 12 whose weekly value is 20000, the
                        // minimum is 20000. A non-numeric categoryId or a missing list matches
                        // nothing, which gives the 15000 fallback.
                        val data = evsaZaConfig
                            .getMinimumAmounts()
                            ?.find { state.categoryId.toIntOrNull() == it.id }

                        data?.weekly ?: 15000L
                    }
                    ScheduleInterval.MONTHLY -> {
                        val data = evsaZaConfig
                            .getMinimumAmounts()
                            ?.find { state.categoryId.toIntOrNull() == it.id }

                        data?.monthly ?: 1000L
                    }
                    else -> {
                        // Intervals other than WEEKLY and MONTHLY use the entry's daily value,
                        // with a fallback of 1000.
                        val data = evsaZaConfig
                            .getMinimumAmounts()
                            ?.find { state.categoryId.toIntOrNull() == it.id }

                        data?.daily ?: 1000L
                    }
                }
            }
            // Minimum comes from the campaign's schedule options
            else -> state.minimumDonationIntervals[selectedInterval] ?: 1000L
        }

        val param = ValidateOnAmountChangedUseCase.Param(
            walletBalance = state.walletBalance,
            interval = selectedInterval,
            mode = state.mode,
            amount = amount,
            minimumDonation = minimumDonationInterval
        )

        val result = validateOnAmountChanged.execute(param)

        // The minimum text is built before the result is mapped, because three of the four
        // outcomes show it as the info label.
        val minimumAmountText = resource.getMinimumDonationText(selectedInterval, minimumDonationInterval)
        // Only InsufficientBalance fills the wallet error label. An Invalid result puts its
        // message in the info slot instead of the minimum text, and its error label stays empty.
        val (amountInfoText, amountErrorText) = when (result) {
            AmountValidationState.Valid -> minimumAmountText to ""
            is AmountValidationState.InsufficientBalance -> minimumAmountText to result.message
            is AmountValidationState.Invalid -> result.message to ""
            AmountValidationState.Empty -> minimumAmountText to ""
        }

        // The amount is stored together with its result, so amountValidationState always describes
        // the amount held in state.
        updateState {
            copy(
                amountValidationState = result,
                amount = amount,
                minimumDonationLabel = amountInfoText,
                walletErrorLabel = amountErrorText
            )
        }
    }

    /**
     * Suspends until the use case's flow completes, so callers that refresh the balance resume
     * only after the last emission. flowOn moves only the upstream work to ioDispatcher, while the
     * state updates run in the collecting coroutine's context.
     */
    suspend fun refreshWalletBalance() {
        getDisplayWalletBalance.execute(null)
            .flowOn(ioDispatcher)
            .collect { walletBalance ->
                updateState {
                    copy(walletBalance = walletBalance)
                }
            }
    }

    /**
     * Builds one request type per mode from a single state snapshot and collects the resulting
     * effects. CREATE sends the target ids and a time zone. UPDATE addresses the schedule by
     * scheduleId only. REACTIVATE sends title and scheduleId and adds utm to its request.
     */
    suspend fun submitSchedule() {
        val state = currentState
        val param = when (state.mode) {
            EvsaZaMode.CREATE -> {
                // Only one target id is sent: campaignId from evsaZaTarget for CAMPAIGN, or
                // programId from categoryId for PROGRAM. A non-numeric value becomes null.
                val campaignId = if (state.type == EvsaZaType.CAMPAIGN) state.evsaZaTarget.toLongOrNull() else null
                // For example, a CAMPAIGN with evsaZaTarget "987" sends campaignId 987 and a null
                // programId. A PROGRAM uses categoryId rather than evsaZaTarget, because
                // getDetailCategory overwrites evsaZaTarget with the category code.
                val programId = if (state.type == EvsaZaType.PROGRAM) state.categoryId.toLongOrNull() else null
                val time = state.selectedTime.formatTime()
                // Schedules are always created in the Asia/Jakarta time zone
                val timeZoneId = TimeZone.of("Asia/Jakarta").id
                val request = ActivateScheduleRequest(
                    state.selectedInterval,
                    state.amount,
                    state.selectedPaymentMethodId,
                    time,
                    state.selectedDay,
                    state.selectedDate,
                    state.isAnonymous,
                    campaignId,
                    programId,
                    timeZoneId,
                    state.isUserDataShared
                )
                // The title travels with the params alongside the request, separate from the
                // request fields.
                EvsaZaViewModel.Params.ActivateSchedule(state.evsaZaTitle, request)
            }
            EvsaZaMode.UPDATE -> {
                val request = UpdateScheduleRequest(
                    state.selectedInterval,
                    state.amount,
                    state.selectedTime.formatTime(),
                    state.selectedDay,
                    state.selectedDate,
                    state.isAnonymous,
                    state.selectedPaymentMethodId,
                    state.isUserDataShared
                )
                // Unlike CREATE, the UPDATE request carries no campaign or program id and no time
                // zone, so the existing schedule is identified only by scheduleId.
                EvsaZaViewModel.Params.UpdateSchedule(state.scheduleId, request)
            }
            EvsaZaMode.REACTIVATE -> {
                val request = ReactivateScheduleRequest(
                    state.selectedInterval,
                    state.amount,
                    state.selectedTime.formatTime(),
                    state.selectedDay,
                    state.selectedDate,
                    state.isAnonymous,
                    state.selectedPaymentMethodId,
                    state.isUserDataShared,
                    state.utm
                )
                // The REACTIVATE request's argument order differs from UPDATE's because it appends
                // utm as the last request field.
                EvsaZaViewModel.Params.ReactivateSchedule(state.evsaZaTitle, state.scheduleId, request)
            }
        }

        // Each emitted effect is handled as it arrives. Dialog and bottom sheet effects change
        // state, while the remaining effects navigate. ShowSnackBar and FinishAndShowSnackBar are
        // mapped to the same SetResultAndFinish effect.
        activateEvsaZa.execute(param)
            .flowOn(ioDispatcher)
            .collect { result ->
                when (result) {
                    is EvsaZaViewModel.Effect.SetDialog -> updateState(SecondValueStateReducer(result))
                    is EvsaZaViewModel.Effect.SetBottomSheet -> updateState(FirstValueStateReducer(result))
                    is EvsaZaViewModel.Effect.GoToSuccess -> sendEffect(NavigationEffect.GoToSuccess(SuccessEvsaZaParam(
                        result.evsaZaTitle, currentState.evsaZaTarget, currentState.mode, currentState.type, result.firstSchedule, result.isNeedTopUp)))
                    is EvsaZaViewModel.Effect.ShowSnackBar -> sendEffect(NavigationEffect.SetResultAndFinish(ActivateEvsaZaIntentResult.ShowSnackBar(result.message)))
                    is EvsaZaViewModel.Effect.FinishAndShowSnackBar -> sendEffect(NavigationEffect.SetResultAndFinish(ActivateEvsaZaIntentResult.ShowSnackBar(result.message)))
                }
            }
    }

    /**
     * The stored user setting is read before the update, so the anonymity choice and the
     * data-sharing flag start from it. The detail load for PROGRAM then resets the mode, interval
     * and header through getDetailCategory, while UNKNOWN loads nothing further.
     */
    suspend fun activateSchedule(activateFrom: ActivateFrom, params: ActivateEvsaZaParam.ActivateSchedule) {
        val isAnonymousActive = getUserSettings.execute(null).isAnonymous

        updateState {
            copy(
                activateFrom = activateFrom,
                mode = EvsaZaMode.CREATE,
                type = params.type,
                evsaZaTitle = params.evsaZaTitle,
                evsaZaTarget = params.evsaZaTargetId,
                codeProgram = params.codeProgram,
                isRequestableUserData = params.isRequestableUserData,
                isUserDataShared = isAnonymousActive,
                isAnonymous = isAnonymousActive
            )

        }

        when (params.type) {
            EvsaZaType.CAMPAIGN -> {
                updateScheduleOptionForCampaign()
            }

            EvsaZaType.PROGRAM -> {
                getDetailCategory(params.evsaZaTargetId)
            }
            EvsaZaType.UNKNOWN -> {}
        }
    }

    /**
     * Fills the form from the existing schedule. A null runDay becomes FRIDAY, and a null runDate
     * keeps the date already in state. Only CAMPAIGN loads schedule options, so a PROGRAM update
     * keeps whatever minimums state already holds.
     */
    suspend fun updateSchedule(activateFrom: ActivateFrom, params: ActivateEvsaZaParam.UpdateSchedule) {
        val isAnonymousActive = getUserSettings.execute(null).isAnonymous

        updateState {
            copy(
                activateFrom = activateFrom,
                mode = EvsaZaMode.UPDATE,
                type = params.type,
                evsaZaTarget = params.target,
                amount = params.amount,
                selectedPaymentMethodId = params.paymentMethodId,
                selectedInterval = params.interval,
                selectedDay = params.runDay ?: RunDay.FRIDAY,
                evsaZaTitle = params.title,
                selectedTime = params.runTime,
                selectedDate = params.runDate ?: selectedDate,
                scheduleId = params.scheduleId,
                isUserDataShared = isAnonymousActive,
                isAnonymous = isAnonymousActive
            )
        }
        if (params.type == EvsaZaType.CAMPAIGN) {
            updateScheduleOptionForCampaign()
        }
    }

    /**
     * Works like updateSchedule but also stores the title for the request and sets mode
     * REACTIVATE. The same FRIDAY default and kept-date fallback apply to a missing day or date.
     */
    suspend fun reactivateSchedule(activateFrom: ActivateFrom, params: ActivateEvsaZaParam.ReactivateSchedule) {
        val isAnonymousActive = getUserSettings.execute(null).isAnonymous

        updateState {
            copy(
                activateFrom = activateFrom,
                mode = EvsaZaMode.REACTIVATE,
                type = params.type,
                evsaZaTarget = params.target,
                amount = params.amount,
                scheduleId = params.scheduleId,
                evsaZaTitle = params.title,
                selectedInterval = params.interval,
                selectedTime = params.runTime,
                selectedDay = params.runDay ?: RunDay.FRIDAY,
                selectedDate = params.runDate ?: selectedDate,
                isUserDataShared = isAnonymousActive,
                isAnonymous = isAnonymousActive,
                selectedPaymentMethodId = params.paymentMethodId
            )
        }

        when (params.type) {
            EvsaZaType.CAMPAIGN -> {
                updateScheduleOptionForCampaign()
            }
            EvsaZaType.PROGRAM, EvsaZaType.UNKNOWN -> {}
        }
    }

    /**
     * Loads the campaign's schedule options for evsaZaTarget, stores the enabled intervals and
     * their minimums, and moves the selection onto an offered interval when needed.
     */
    suspend fun updateScheduleOptionForCampaign() {
        val state = currentState
        val campaignId = state.evsaZaTarget
        val resp = checkEvsaZaCampaignSchedule(
            campaignId = campaignId,
            campaignScheduleType = EvsaZaCampaignType.CHECK_CAMPAIGN_SCHEDULE_SERVICE_V2
        )

        when (resp) {
            is ApiState.SuccessState.DataState -> {
                val data = resp.data
                val availableIntervals = data.getEnabledIntervals()
                val defaultAmount = mutableMapOf<ScheduleInterval, Long>()
                // Only DAILY, WEEKLY and MONTHLY get a minimum. Any other enabled interval is
                // listed as available but has no map entry, so validation falls back to 1000 for
                // it.
                data.getEnabledIntervals().forEach { interval ->
                    when (interval) {
                        ScheduleInterval.DAILY -> defaultAmount[interval] = data.dailyInterval.minimumAmount
                        ScheduleInterval.WEEKLY -> defaultAmount[interval] = data.weeklyInterval.minimumAmount
                        ScheduleInterval.MONTHLY -> defaultAmount[interval] = data.monthlyInterval.minimumAmount
                        else -> {}
                    }
                }
                updateState {
                    copy(
                        evsaZaIntervals = availableIntervals,
                        minimumDonationIntervals = defaultAmount
                    )
                }

                // When the current selection is offered, no revalidation runs here. Otherwise,
                // with enabled intervals [DAILY, WEEKLY] and MONTHLY selected, WEEKLY becomes the
                // selection.
                if (availableIntervals.contains(currentState.selectedInterval)) return
                // Fall back to the last interval the campaign offers
                val selectedOption = availableIntervals.last()
                updateState {
                    copy(selectedInterval = selectedOption)
                }
                // The existing amount is checked again because the minimum changes with the new
                // interval.
                validateDonationAmount(
                    amount = currentState.amount,
                    selectedInterval = selectedOption
                )
            }
            is ApiState.SuccessState.EmptyState, is ApiState.ErrorState -> {
                // On an empty or failed response all three intervals are offered, but
                // minimumDonationIntervals is left unchanged, so minimums not already stored fall
                // back to 1000. Any other ApiState leaves the state untouched.
                val availableIntervals = listOf(
                    ScheduleInterval.DAILY,
                    ScheduleInterval.WEEKLY,
                    ScheduleInterval.MONTHLY
                )
                updateState {
                    copy(
                        evsaZaIntervals = availableIntervals
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Forces PROGRAM and CREATE, shows a loading header, hides the footer and resets the interval
     * to DAILY with a fixed time before the request runs. The detail response then sets the
     * interval, the default day and time, the title, and whether the time can be changed.
     */
    suspend fun getDetailCategory(programId: String) {
        updateState {
            copy(
                type = EvsaZaType.PROGRAM,
                mode = EvsaZaMode.CREATE,
                headerState = HeaderState.LoadingHeader,
                footerState = FooterState.HiddenFooter,
                selectedInterval = ScheduleInterval.DAILY,
                inputAmountState = AmountStatus.LOADING,
                categoryId = programId,
                isCustomizableTime = false
            )
        }

        var detailCategory = getEvsaZaDetail.execute(GetCategoryScheduleUseCase.Param(programId))
        detailCategory.let {
            when (it) {
                is EvsaZaDetailCategory -> {
                    // The header is shown only when both title and description are non-empty. If
                    // either is blank it is hidden, even when an icon URL exists.
                    val headerState = if (it.title.isNotEmpty() && it.desc.isNotEmpty()) {
                        HeaderState.HeaderWithIcon(
                            title = it.title,
                            iconUrl = it.iconUrl,
                            description = it.desc
                        )
                    } else {
                        HeaderState.HiddenHeader
                    }

                    val footerState = if (it.additionalInfo.isNotEmpty()) {
                        FooterState.AdditionalInfoFooter(
                            text = it.additionalInfo
                        )
                    } else {
                        FooterState.HiddenFooter
                    }
                    // After success evsaZaTarget holds categoryCode, while categoryId keeps
                    // the id passed in, so the two can differ.
                    updateState {
                        copy(
                            headerState = headerState,
                            footerState = footerState,
                            selectedInterval = it.interval,
                            selectedTime = it.defaultRunTime,
                            selectedDay = it.defaultRunDay,
                            inputAmountState = AmountStatus.DISPLAY,
                            evsaZaTarget = it.code,
                            evsaZaTitle = it.title,
                            isCustomizableTime = it.isCustomizableTime
                        )
                    }
                }
                // On an empty result the error header is shown, but the amount input still
                // switches to DISPLAY. The DAILY interval and the other values set before the
                // request stay in state.
                EvsaZaDetailCategory2.Empty -> {
                    updateState {
                        copy(
                            headerState = HeaderState.ErrorHeader,
                            footerState = FooterState.HiddenFooter,
                            inputAmountState = AmountStatus.DISPLAY,
                            isCustomizableTime = false
                        )
                    }
                }
            }
        }
    }
}
