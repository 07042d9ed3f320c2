/*
 * Renders a form screen as Compose UI driven by one ActivateEvsaZaState. EvsaZaRoute observes the
 * LiveData and splits the state into screen, amount and schedule slices. It passes these, with the
 * bottom-sheet state, to EvsaZaContent, which nests a bottom-sheet layout, a scaffold and the
 * picker dialogs. The sections below only read their slice and report user actions as UiEvent
 * values through a single onEvent callback. Header, footer, dialog and sheet are each picked by a
 * when over a state type, and the hidden states draw nothing.
 */
package app.evsaza.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.LiveData
import app.evsaza.state.UiEvent
import program.CodeProgram
import app.evsaza.state.ActivateEvsaZaState
import app.dalmerio.ActivateScreenContent
import app.dalmerio.EvsaZaMode
import app.dalmerio.FooterState
import app.dalmerio.HeaderState
import app.dalmerio.InputAmountScreenContent
import app.schedule.ScheduleInterval as IntervalState
import app.dalmerio.ScheduleContent
import app.dalmerio.SheetState
import app.dalmerio.EvsaZaMode as SubmitButtonType
import app.dalmerio.ActiveDialogs
import app.evsaza.state.UiEffect
import app.evsaza.ui6.AnonymousSwitch
import app.evsaza.ui6.ActivationDialog
import app.evsaza.ui6.CategoryHeader
import app.evsaza.ui6.HeaderError as CategoryHeaderError
import app.evsaza.ui6.HeaderShimmer as CategoryHeaderLoading
import app.evsaza.ui6.ConsentCheckbox
import app.evsaza.ui6.IntervalWarning
import app.evsaza.ui6.Footer
import app.evsaza.ui6.ScheduleSection
import app.evsaza.ui6.WalletBalanceScreen
import app.network.result.RunDay
import app.ui.compose.DatePickerDialog
import app.ui.compose.TimePickerDialog
import app.ui.compose.DayNamePicker
import app.ui.compose.Spinner
import app.ui.compose.Toolbar
import app.wallet.compose.KbplBottomSheetLayout
import app.ui.theme.ButtonState
import app.ui.theme.DecoratedTextField
import com.alvitec.android.evsaza.R
import com.alvitec.commonmodel.KtbsTime
import com.alvitec.commonmodel.evsaza.EvsaZaType
import inputamount.InputAmountSection
import kotlinx.coroutines.flow.MutableStateFlow
import app.payment.dialog.SwitchingFunction
import app.evsaza.ReminderDefaults
import ui.theme2.Card
import ui.theme2.DonationSpacing

/**
 * Adapts the LiveData-backed state to EvsaZaContent's parameters, and onEffect is forwarded to it
 * as onEvent.
 */
@Composable
fun EvsaZaRoute(
    stateLiveData: LiveData<ActivateEvsaZaState>,
    latestState: MutableStateFlow<ActivateEvsaZaState?>,
    onEffect: (UiEvent) -> Unit
) {
    // Until the LiveData holds a value, a default ActivateEvsaZaState() is rendered.
    val state = stateLiveData.observeAsState(ActivateEvsaZaState())
    // Each slice is keyed on state.value, so a new derivedStateOf is built whenever the observed
    // state object changes. Here SwitchingFunction(3, state) is called inside it and its result is
    // cast to ActivateScreenContent.
    val derivedScreenState = remember(state.value) {
        derivedStateOf { SwitchingFunction(3, state)() as ActivateScreenContent }
    }
    // The amount-input and schedule slices are rebuilt from the whole state in the same way.
    val remember2 = remember(state.value) {
        derivedStateOf { InputAmountScreenContent(state.value) }
    }
    val remember3 = remember(state.value) {
        derivedStateOf { ScheduleContent(state.value) }
    }
    // Reading .value during composition subscribes this function to the three derived states, so a
    // new slice recomposes the content.
    val screenState = derivedScreenState.value
    val inputAmountState = remember2.value
    val collectScheduleState = remember3.value
    // These three values are read straight from the state with no derived slice, and evsaZaTarget
    // is handed on under the name campaignUrl.
    val codeProgram = state.value.codeProgram
    val campaignUrl = state.value.evsaZaTarget
    val collectBottomSheetState = state.value.bottomSheets

    // The view model's latestState holds no screen effect, so none is passed on beside the
    // separately derived state slices.
    EvsaZaContent(
        screenState,
        inputAmountState,
        collectScheduleState,
        codeProgram,
        campaignUrl,
        collectBottomSheetState,
        null,
        onEffect
    )
}

/**
 * The Material3 opt-in is needed for rememberModalBottomSheetState, while the Scaffold used below
 * is the Material 2 one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EvsaZaContent(
    screenState: ActivateScreenContent,
    inputAmountState: InputAmountScreenContent,
    collectScheduleState: ScheduleContent,
    codeProgram: CodeProgram,
    campaignUrl: String,
    activeDialogs: SheetState,
    composeEffect: UiEffect?,
    onEvent: (UiEvent) -> Unit
) {
    // Sheet state of a Material3 modal bottom sheet, remembered across recompositions, and used
    // within this function only by the effect below.
    val snackBarHostState = rememberModalBottomSheetState()
    // Keyed on composeEffect, so the effect restarts whenever a different effect object arrives. A
    // null effect does nothing, and hide() suspends until the hide animation ends.
    LaunchedEffect(key1 = composeEffect) {
        if (composeEffect != null) {
            snackBarHostState.hide()
        }
    }

    Card {
        // The confirmation sheet over a scaffold of the toolbar (none for campaigns), the snackbar
        // host and the form; the picker that screenState.dialogs names is drawn after it.
        KbplBottomSheetLayout(
            activeDialogs.state,
            { BottomSheetContent(activeDialogs, onEvent) },
            { onEvent(UiEvent.OnDismissBottomSheet) }
        ) {
            // A fresh ScaffoldState is remembered here, and the padding the scaffold reports for
            // its bars goes to PaddedContent along with all three slices.
            Scaffold(
                scaffoldState = rememberScaffoldState(),
                topBar = {
                    if (screenState.type != EvsaZaType.CAMPAIGN) {
                        // Back navigation is not handled here: the toolbar's left click only
                        // becomes OnBackPressed for the event handler.
                        Toolbar(title = screenState.evsaZaTitle, onLeftClick = { onEvent(UiEvent.OnBackPressed) })
                    }
                },
                snackbarHost = EvsaZaComposables.snackbarHost,
            ) { padding ->
                PaddedContent(padding, screenState, collectScheduleState, inputAmountState, codeProgram, campaignUrl, onEvent)
            }
            // Which picker appears comes from screenState.dialogs, while the selected time, day
            // and date from the schedule slice make each picker open on the current choice.
            TimeSelector(
                screenState.dialogs,
                screenState.type,
                collectScheduleState.selectedTime,
                collectScheduleState.selectedDay,
                collectScheduleState.selectedDate,
                onEvent
            )
        }
    }
}

@Composable
fun TitleSection(state: HeaderState, onRetry: () -> Unit) {
    // Each visible header is followed by a sectionSpacing gap, while HiddenHeader emits nothing,
    // so no empty gap is left at the top of the form.
    when (state) {
        HeaderState.HiddenHeader -> Unit
        HeaderState.ErrorHeader -> {
            // The retry callback comes from the caller; EvsaZaForm turns it into ReloadDetail.
            CategoryHeaderError(
                modifier = Modifier.padding(horizontal = DonationSpacing.contentPadding),
                onRetry = onRetry
            )
            Spacer(modifier = Modifier.height(DonationSpacing.sectionSpacing))
        }

        HeaderState.LoadingHeader -> {
            CategoryHeaderLoading(modifier = Modifier.padding(horizontal = DonationSpacing.contentPadding))
            Spacer(modifier = Modifier.height(DonationSpacing.sectionSpacing))
        }

        is HeaderState.HeaderWithIcon -> {
            // Title, icon URL and description are taken directly from the HeaderWithIcon instance.
            CategoryHeader(
                modifier = Modifier.padding(horizontal = DonationSpacing.contentPadding),
                title = state.title,
                image = state.iconUrl,
                description = state.description
            )
            Spacer(modifier = Modifier.height(DonationSpacing.sectionSpacing))
        }
    }
}

@Composable
fun EvsaZaRow(
    state: FooterState
) {
    // Follows the same pattern as TitleSection: AdditionalInfoFooter shows its text with a
    // trailing sectionSpacing gap, and HiddenFooter draws nothing.
    when (state) {
        FooterState.HiddenFooter -> Unit
        is FooterState.AdditionalInfoFooter -> {
            Footer(
                content = state.text,
                modifier = Modifier.padding(horizontal = DonationSpacing.contentPadding)
            )
            Spacer(modifier = Modifier.height(DonationSpacing.sectionSpacing))
        }
    }
}

@Composable
fun TimeSelector(
    type: ActiveDialogs,
    evsaZaType: EvsaZaType,
    selectedTime: KtbsTime,
    selectedDay: RunDay,
    selectedDate: Int,
    onEvent: (UiEvent) -> Unit
) {
    // One close handler is shared by every picker. It sends OnDismissDialog, which clears the
    // current dialog.
    val closeAction = { onEvent(UiEvent.OnDismissDialog) }

    // LOADING shows a Spinner with no callbacks, and any dialog not listed renders nothing.
    when (type) {
        // The spinner cannot be dismissed from here, so it stays until the dialog state leaves
        // LOADING.
        ActiveDialogs.LOADING -> Spinner()
        ActiveDialogs.TIME_PICKER -> {
            // The offered times depend on evsaZaType, not on the selected mode.
            TimePickerDialog(
                availableTime = ReminderDefaults.generateAvailableTimes(evsaZaType),
                selectedTime = selectedTime,
                onCloseAction = closeAction,
                onTimeSelected = { onEvent(UiEvent.OnTimePicked(it)) }
            )
        }

        // The chosen day or date goes back as OnDayPicked or OnDatePicked, and closing the dialog
        // afterwards is left to the event handler.
        ActiveDialogs.DAY_PICKER -> DayNamePicker(
            selectedDay = selectedDay,
            onDaySelected = { onEvent(UiEvent.OnDayPicked(it)) },
            onCloseAction = closeAction
        )

        ActiveDialogs.DATE_PICKER -> DatePickerDialog(
            onCloseAction = closeAction,
            selectedDate = selectedDate,
            onDateSelected = { onEvent(UiEvent.OnDatePicked(it)) }
        )

        else -> Unit
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SubmitButton(
    type: SubmitButtonType,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The label depends on the constant's declaration position. Ordinals 0 and 2 share the
    // activate label and ordinal 1 gets the save label. Any other ordinal throws
    // NoWhenBranchMatchedException, so reordering or adding SubmitButtonType constants changes the
    // result.
    val text = when (type.ordinal) {
        0, 2 -> stringResource(R.string.create_button_activate_donation)
        1 -> stringResource(R.string.update_save_button)
        else -> throw NoWhenBranchMatchedException()
    }
    Spacer(modifier = Modifier.height(DonationSpacing.contentPadding))
    // ButtonState is derived from enabled. Setting testTagsAsResourceId exposes test tags in this
    // subtree as resource IDs, which is what the ExperimentalComposeUiApi opt-in covers.
    DecoratedTextField(
        modifier = Modifier
            .padding(horizontal = DonationSpacing.contentPadding)
            .fillMaxWidth()
            .semantics { testTagsAsResourceId = true },
        state = if (enabled) ButtonState.ENABLE else ButtonState.DISABLED,
        text = text,
        onClick = onClick
    )
    Spacer(modifier = Modifier.height(DonationSpacing.contentPadding))
}

/**
 * Lays out the scrolling form top to bottom, with the schedule and campaign blocks appearing only
 * when their flags allow.
 */
@Composable
fun EvsaZaForm(
    modifier: Modifier,
    screenState: ActivateScreenContent,
    collectScheduleState: ScheduleContent,
    inputAmountState: InputAmountScreenContent,
    codeProgram: CodeProgram,
    campaignUrl: String,
    onEvent: (UiEvent) -> Unit
) {
    // Scroll state for the column, remembered so the scroll offset survives recomposition.
    val horizontalArrangement = rememberScrollState()
    // The title of the amount field follows the amount slice's selected interval; CUSTOM and
    // UNKNOWN get an empty title.
    val interval = when (inputAmountState.selectedInterval) {
        IntervalState.DAILY -> stringResource(R.string.create_amount_label_daily)
        IntervalState.WEEKLY -> stringResource(R.string.create_amount_label_weekly)
        IntervalState.MONTHLY -> stringResource(R.string.create_amount_label_monthly)
        IntervalState.CUSTOM, IntervalState.UNKNOWN -> ""
    }

    // The whole form scrolls as one column, so a child that also scrolls vertically would be
    // measured with unbounded height, which Compose rejects.
    Column(
        modifier = modifier
            .verticalScroll(horizontalArrangement)
            .fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.height(DonationSpacing.sectionSpacing))
        // Title
        TitleSection(
            state = screenState.headerState,
            onRetry = { onEvent(UiEvent.ReloadDetail) }
        )

        // The schedule block, its optional warning and the trailing gap appear only when
        // isCustomizableTime is true. The intervals list is passed alongside the full schedule
        // slice.
        if (collectScheduleState.isCustomizableTime) {
            ScheduleSection(
                scheduleContent = collectScheduleState,
                codeProgram = codeProgram,
                evsaZaTarget = campaignUrl,
                sendIntent = onEvent,
                evsaZaIntervals = collectScheduleState.intervals,
            )
            // The warning uses the schedule slice's selectedInterval, which is read separately
            // from the amount slice's interval used for the title above.
            if (collectScheduleState.showWarningTime) {
                Spacer(modifier = Modifier.height(DonationSpacing.contentPadding))
                IntervalWarning(collectScheduleState.selectedInterval)
            }
            Spacer(modifier = Modifier.height(DonationSpacing.sectionSpacing))
        }

        // Typed amounts are not held locally: each change is sent as OnAmountChanged, and the
        // field shows whatever amount the next state carries.
        InputAmountSection(
            amount = inputAmountState.amount,
            amountValidationState = inputAmountState.amountValidationState,
            inputAmountState = inputAmountState.inputAmountState,
            title = interval,
            minimumDonation = inputAmountState.minimumDonationLabel,
            onValueChange = { onEvent(UiEvent.OnAmountChanged(it)) }
        )

        // Tapping the failed wallet balance loads it again.
        WalletBalanceScreen(
            walletBalanceState = inputAmountState.walletBalanceState,
            walletBalanceErrorLabel = inputAmountState.walletErrorLabel,
            onRetryClick = { onEvent(UiEvent.OnRetryLoadWalletBalance) }
        )

        // Anonymity and consent controls appear only for campaigns, the same type that gets no
        // toolbar in EvsaZaContent.
        if (screenState.type == EvsaZaType.CAMPAIGN) {
            AnonymousSwitch(
                enabled = screenState.isAnonymous,
                onToggle = { onEvent(UiEvent.OnAnonymousChecked(it)) }
            )
            // Consent is asked only when isRequestableUserData is set. The string resource's
            // placeholder is filled with evsaZaTitle, and the checked state comes from
            // isUserDataShared rather than local state.
            if (screenState.isRequestableUserData) {
                ConsentCheckbox(
                    modifier = Modifier.padding(horizontal = DonationSpacing.contentPadding),
                    text = stringResource(
                        R.string.create_user_consent,
                        screenState.evsaZaTitle
                    ),
                    checked = screenState.isUserDataShared,
                    onCheckedChange = { onEvent(UiEvent.OnUserConsentChecked(it)) }
                )
            }
        }

        Spacer(modifier = Modifier.height(DonationSpacing.sectionSpacing))
        // The footer is driven by the screen's footer state.
        EvsaZaRow(
            state = screenState.footerState
        )
    }
}

@Composable
fun ConfirmationSection(state: SheetState, onEvent: (UiEvent) -> Unit) {
    when (state) {
        SheetState.HiddenSheet -> Unit
        is SheetState.ConfirmationSheet -> {
            // Closing sends OnDismissBottomSheet before TrackCloseButtonClicked, so the handler
            // sees the dismissal first. Confirming sends only OnEvsaZaConfirmed and leaves closing
            // the sheet to the handler.
            ActivationDialog(
                state = state,
                onButtonCloseClick = { onEvent(UiEvent.OnDismissBottomSheet); onEvent(UiEvent.TrackCloseButtonClicked) },
                onButtonConfirmClick = { onEvent(UiEvent.OnEvsaZaConfirmed) }
            )
        }
    }
}
