/*
 * Draws the activation form for a recurring top-up, and its overlays, from one State observed from
 * LiveData. The user picks a weekly or monthly interval, then a day or date through a picker
 * dialog, sees the payment detail and info text, and continues. Every action goes back as an
 * Intent through sendIntent, and the view model's next State decides what is shown. The bottom
 * sheet shows whatever PaymentState is held in State.bottomSheet, and activeDialog chooses which
 * picker or the loading spinner is drawn on top.
 */
package com.alvitec.android.wallet.ui.elmelin.activation

import app.format.DayNames
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.window.Dialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import app.ixbezo.ElmeLinInfoView
import app.ixbezo.ElmeLinScreen
import app.ixbezo.SimulationView
import app.network.result.RunDay
import app.ui.compose.Toolbar
import app.wallet.compose.KbplBottomSheetLayout
import dialog.Spinner
import elmelin.activation.ActivationScreenComposables
import button.AppButton
import app.ui.theme.ButtonState
import app.ui.theme.ButtonVariant
import com.alvitec.android.wallet.R
import com.alvitec.android.wallet.ui.elmelin.activation.ElmeLinActivationViewModel.State
import app.dalmerio.ActiveDialogs
import payment.display.DisplayState
import payment.display.PaymentState
import wallet.schedule.Interval
import app.snackbar.ShowSnackBar
import ui.theme2.Card
import ui.theme2.DonationSpacing

/**
 * Root of the screen: a bottom-sheet layout wraps a Scaffold with the toolbar and snackbar host,
 * and any active dialog is drawn over both inside the Card.
 */
@Composable
fun ElmeLinActivationScreen(
    viewModelState: LiveData<State>,
    sendIntent: (ElmeLinActivationViewModel.Intent) -> Unit,
    onBackPressed: () -> Unit,
) {
    // Until the LiveData emits, the screen renders a default State.
    val state = viewModelState.observeAsState(State())
    val uiState = state.value
    val scaffoldState = rememberScaffoldState()
    // The sheet state is re-read only when uiState.bottomSheet changes, so unrelated state updates
    // keep the same sheet state object.
    val bottomSheetState = remember(uiState.bottomSheet) { uiState.bottomSheet.state }
    // Whenever snackBarState changes, its message, action label and duration are shown through the
    // Scaffold's snackbar host.
    ShowSnackBar(uiState.snackBarState) {
        scaffoldState.snackbarHostState.showSnackbar(it.message, it.actionLabel, it.duration)
    }
    // Both lambdas are keyed on the State holder rather than its value. They are rebuilt only when
    // the holder or sendIntent changes, and they read the latest value through the holder when
    // invoked.
    val sheetContent = remember(state, sendIntent) { BottomSheetLayoutContent(sendIntent, state) }
    val scaffoldContent = remember(state, sendIntent) { ScaffoldContent(sendIntent, state) }

    Card {
        // Closing the sheet sends OnScreenLoaded, which sets the sheet back to NoneState.
        KbplBottomSheetLayout(
            bottomSheetState,
            { Column { sheetContent(this) } },
            { sendIntent(ElmeLinActivationViewModel.Intent.OnScreenLoaded) },
        ) {
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = { Toolbar(title = stringResource(R.string.auto_topup_create_title), onLeftClick = onBackPressed) },
                snackbarHost = ActivationScreenComposables.activationScreenLambda,
            ) { scaffoldContent(it) }
        }
        // The pickers close through OnActivateClicked, which clears the active dialog.
        when (uiState.activeDialog) {
            // Picking a date sends OnDatePicked with a number from 1 to 28.
            ActiveDialogs.DATE_PICKER -> DatePickerDialog(
                selectedDate = uiState.selectedDate,
                onDismiss = { sendIntent(ElmeLinActivationViewModel.Intent.OnActivateClicked) },
                onDatePicked = { sendIntent(ElmeLinActivationViewModel.Intent.OnDatePicked(it)) },
            )
            ActiveDialogs.DAY_PICKER -> DayNamePicker(
                selectedDay = uiState.selectedDay,
                onDismiss = { sendIntent(ElmeLinActivationViewModel.Intent.OnActivateClicked) },
                onDayPicked = { sendIntent(ElmeLinActivationViewModel.Intent.OnDayPicked(it)) },
            )
            // While activeDialog is LOADING a spinner covers the content; any other value draws no
            // overlay.
            ActiveDialogs.LOADING -> Spinner()
            else -> Unit
        }
    }
}

@Composable
fun ActivationForm(
    modifier: Modifier,
    state: State,
    sendIntent: (ElmeLinActivationViewModel.Intent) -> Unit,
) {
    // The column takes the full screen height, which gives the weighted spacer further down room
    // to expand.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(DonationSpacing.contentSpacing),
    ) {
        Row {
            // OnSnackBarDismissed selects the weekly interval and OnDialogDismissed the monthly one.
            AppButton(
                modifier = Modifier.testTag("weekly_chip"),
                text = stringResource(R.string.auto_topup_weekly),
                variant = chipVariant(state.selectedInterval == Interval.WEEKLY),
                onClick = {
                    sendIntent(
                        ElmeLinActivationViewModel.Intent.OnSnackBarDismissed
                    )
                },
            )
            Spacer(modifier = Modifier.width(DonationSpacing.chipSpacing))
            AppButton(
                modifier = Modifier.testTag("monthly_chip"),
                text = stringResource(R.string.auto_topup_monthly),
                variant = chipVariant(state.selectedInterval == Interval.MONTHLY),
                onClick = {
                    sendIntent(
                        ElmeLinActivationViewModel.Intent.OnDialogDismissed
                    )
                },
            )
        }
        Spacer(modifier = Modifier.height(DonationSpacing.contentSpacing))

        // Monthly shows the chosen date and weekly the chosen day. The date row sends
        // OnIntervalEditClicked and the day row sends OnInfoClicked.
        when (state.selectedInterval) {
            Interval.MONTHLY -> {
                ScheduleSelector(
                    title = stringResource(R.string.auto_topup_select_date),
                    value = state.selectedDate.toString(),
                    modifier = Modifier.testTag("date_selector"),
                ) {
                    sendIntent(ElmeLinActivationViewModel.Intent.OnIntervalEditClicked)
                }
            }
            Interval.WEEKLY -> {
                ScheduleSelector(
                    title = stringResource(R.string.auto_topup_select_day),
                    value = DayNames.dayName(state.selectedDay.ordinal),
                    modifier = Modifier.testTag("day_selector"),
                ) {
                    sendIntent(ElmeLinActivationViewModel.Intent.OnInfoClicked)
                }
            }
        }
        Spacer(modifier = Modifier.height(DonationSpacing.contentSpacing))
        // Only WEEKLY gets the weekly text; MONTHLY and any other interval get the monthly one.
        val info = when (state.selectedInterval) {
            Interval.WEEKLY -> stringResource(R.string.auto_topup_create_info_weekly)
            else                     -> stringResource(R.string.auto_topup_create_info_monthly)
        }
        Column {
            Text(text = info)
        }

        Spacer(modifier = Modifier.height(DonationSpacing.paymentSectionSpacing))
        PaymentDetailSection(
            paymentDetail = state.paymentDetail,
            onClick = { sendIntent(ElmeLinActivationViewModel.Intent.OnBottomSheetShown) },
            onRetryClick = { sendIntent(ElmeLinActivationViewModel.Intent.OnRetryClicked) },
        )
        Spacer(modifier = Modifier.height(DonationSpacing.contentSpacing))
        ElmeLinInfoView(
            content = state.info,
            isExpanded = state.expandInfoAtFirst,
        )
        // Pushes the activation button to the bottom of the screen
        Spacer(modifier = Modifier.weight(1f))

        AppButton(
            modifier = Modifier
                .padding(top = DonationSpacing.contentSpacing)
                .fillMaxWidth(),
            variant = ButtonVariant.PrimaryVariant(),
            state = if (state.paymentDetail is DisplayState.DisplayEWallet ||
                state.paymentDetail is DisplayState.DisplayDirectDebit
            ) {
                ButtonState.ENABLE
            } else {
                ButtonState.DISABLED
            },
            text = stringResource(R.string.auto_topup_activation_button),
        ) {
            sendIntent(ElmeLinActivationViewModel.Intent.OnContinueClicked)
        }
    }
}

/**
 * Chooses the bottom-sheet body from a PaymentState. Only the confirmation view receives the terms
 * and submit callbacks.
 */
@Composable
fun ActivationStateContent(
    bottomSheet: PaymentState,
    onClose: () -> Unit,
    onTermsClick: () -> Unit,
    onSubmit: () -> Unit,
) {
    // The when covers every PaymentState case. The fee simulation uses only onClose.
    when (bottomSheet) {
        is PaymentState.ConfirmationState -> ElmeLinScreen(bottomSheet, onClose, onTermsClick, onSubmit)
        is PaymentState.SimulationState -> SimulationView(bottomSheet, onClose)
        // NoneState draws an empty sheet body.
        PaymentState.NoneState -> Unit
    }
}

/**
 * With selectedInterval WEEKLY, the weekly chip gets the primary style and the monthly chip the
 * secondary one, and the reverse for MONTHLY.
 */
private fun chipVariant(selected: Boolean): ButtonVariant =
    if (selected) ButtonVariant.PrimaryVariant() else ButtonVariant.SecondaryVariant()

/** A titled row showing the chosen date or day; a click opens its picker. */
@Composable
private fun ScheduleSelector(title: String, value: String, modifier: Modifier, onClick: () -> Unit) {
    Column(modifier = modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Text(text = title)
        Text(text = value)
    }
}

/**
 * The payment amount and fee from [paymentDetail]; a click opens the fee simulation. DisplayNone
 * (the fee could not be loaded) offers a retry, DisplayHidden shows nothing.
 */
@Composable
private fun PaymentDetailSection(paymentDetail: DisplayState, onClick: () -> Unit, onRetryClick: () -> Unit) {
    when (paymentDetail) {
        is DisplayState.DisplayEWallet -> Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
            Text(text = paymentDetail.amount)
            Text(text = stringResource(R.string.auto_topup_admin_fee_label, paymentDetail.adminFee))
            Text(text = paymentDetail.warningNotice)
        }
        is DisplayState.DisplayDirectDebit -> Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
            // For direct debit only the amount is shown, with no admin fee or warning line.
            Text(text = paymentDetail.amount)
        }
        DisplayState.DisplayNone -> Row {
            Text(text = stringResource(R.string.auto_topup_error_load))
            TextButton(onClick = onRetryClick) { Text(text = stringResource(R.string.auto_topup_retry_button)) }
        }
        DisplayState.DisplayHidden -> Unit
    }
}

/** The monthly date picker: one choice per date. */
@Composable
private fun DatePickerDialog(selectedDate: Int, onDismiss: () -> Unit, onDatePicked: (Int) -> Unit) {
    // A back press or a tap outside calls onDismiss. Picking a date does not close the dialog
    // here; it stays until the state's activeDialog changes.
    Dialog(onDismissRequest = onDismiss) {
        Surface {
            Column(modifier = Modifier.padding(DonationSpacing.contentSpacing)) {
                Text(text = stringResource(R.string.auto_topup_select_date))
                (1..28).chunked(7).forEach { week ->
                    Row {
                        // Each row is one chunk of seven from 1..28, giving four rows: 1–7, 8–14,
                        // 15–21 and 22–28. Dates 29 to 31 are not offered.
                        week.forEach { date ->
                            TextButton(onClick = { onDatePicked(date) }) {
                                // The selected date is wrapped in brackets, e.g. with selectedDate
                                // 15 the button reads "[15]". A selectedDate outside 1..28 marks
                                // no button.
                                Text(text = if (date == selectedDate) "[$date]" else "$date")
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The weekly day picker: one choice per day of the week. */
@Composable
private fun DayNamePicker(selectedDay: RunDay, onDismiss: () -> Unit, onDayPicked: (RunDay) -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Surface {
            Column(modifier = Modifier.padding(DonationSpacing.contentSpacing)) {
                Text(text = stringResource(R.string.auto_topup_select_day))
                // Buttons follow RunDay declaration order, and the selected day is shown in
                // brackets the same way as the dates.
                RunDay.values().forEach { day ->
                    TextButton(onClick = { onDayPicked(day) }) {
                        val name = DayNames.dayName(day.ordinal)
                        Text(text = if (day == selectedDay) "[$name]" else name)
                    }
                }
            }
        }
    }
}
