/*
 * Draws one auto-donation schedule from the view model's LiveData and turns each tap into a
 * ViewIntent passed to onEvent. Apart from the sheet state, the scroll state and one remembered
 * submit handler, the page holds no state of its own. MyEvsaZaDetailPage picks a body from
 * displayState. ScheduleDetailContent lays out the rows and buttons, and WalletActions picks the
 * action for a paused schedule from the wallet balance state. A paused schedule sends
 * LoadWalletBalance when it appears, and the answer comes back through the same LiveData into
 * WalletActions. DetailRow, AlertText and DetailButton give the rows and buttons a shared look and
 * test tags.
 */
package com.alvitec.android.evsaza.my.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import app.campaign.report.WalletBalanceDisplayState
import app.evsaza.status.AnimateShowHideBottomSheet
import app.evsaza.ui.ProgramErrorState
import app.evsaza.ui.ProgramLoadingState
import app.format.DayNames
import app.schedule.ScheduleInterval
import app.schedule.ScheduleStatus
import app.ui.compose.Toolbar
import app.ui.theme.ButtonVariant
import app.ui.theme.DecoratedTextField
import com.alvitec.android.evsaza.R
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.DetailUiState
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.ViewIntent
import ralveza.reason.StopReasonContent
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/**
 * One auto-donation schedule: the title bar, then its loading, error or detail view, with the
 * stop-reason sheet over it while [DetailUiState.reasonDialogState] is not hidden.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyEvsaZaDetailPage(viewModelState: LiveData<DetailUiState>, onEvent: (ViewIntent) -> Unit) {
    // Until the LiveData emits, the page shows the default DetailUiState. Its displayState is
    // Success and its status is UNKNOWN, so the detail layout is drawn with empty strings, no
    // balance is requested and WalletActions sees EmptyState and draws nothing.
    val state by viewModelState.observeAsState(DetailUiState())
    // With skipHalfExpanded the sheet moves straight between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    AnimateShowHideBottomSheet(state.reasonDialogState, sheetState)

    // In the sheet, close sends DismissDialog and retry sends StopClick, which fetches the reasons
    // again. The submit handler is remembered per onEvent, so it is rebuilt only when that
    // callback changes.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        sheetContent = {
            StopReasonContent(
                reasonDialogState = state.reasonDialogState,
                ralveZaState = state.submitState,
                onSubmitReasonClick = remember(onEvent) { MapToHandlerAdapter(onEvent) },
                onCloseButtonClick = { onEvent(ViewIntent.DismissDialog) },
                onRetryButtonClick = { onEvent(ViewIntent.StopClick) },
            )
        },
    ) {
        Column(Modifier.fillMaxSize()) {
            // Back sends BackClick, and the view model answers it with a NavigateBack effect.
            Toolbar(title = stringResource(R.string.my_auto_donation), onLeftClick = { onEvent(ViewIntent.BackClick) })
            // This when covers all three DisplayState objects. ReloadClick from the error view
            // reloads the scheduleId already stored in the state.
            when (state.displayState) {
                DetailUiState.DisplayState.Loading -> ProgramLoadingState()
                DetailUiState.DisplayState.Error -> ProgramErrorState(onRetry = { onEvent(ViewIntent.ReloadClick) })
                DetailUiState.DisplayState.Success -> ScheduleDetailContent(state, onEvent)
            }
        }
    }
}

/**
 * A running schedule can be rescheduled or stopped. A paused one asks for its wallet balance
 * when shown: too little offers a top-up, enough offers to activate it again, a failed load a
 * retry.
 */
@Composable
private fun ScheduleDetailContent(state: DetailUiState, onEvent: (ViewIntent) -> Unit) {
    // Only ACTIVE counts as running. Every other status, UNKNOWN included, gets the inactive title
    // and the wallet actions.
    val isActive = state.scheduleStatus == ScheduleStatus.ACTIVE
    // Only a loaded schedule (its status known) that is not running asks for the balance, each time
    // its detail is shown (so again after a reload, e.g. when the user comes back from a top-up).
    val needsBalance = !isActive && state.scheduleStatus != ScheduleStatus.UNKNOWN
    // The keys restart the effect when either value changes. If the same id goes from ACTIVE to
    // paused, the balance is asked for again. If it goes back to ACTIVE, the effect reruns but
    // sends nothing.
    LaunchedEffect(state.scheduleId, needsBalance) {
        if (needsBalance) onEvent(ViewIntent.LoadWalletBalance)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(DonationSpacing.contentPadding)
            .testTag("schedule_detail"),
    ) {
        Text(
            text = stringResource(
                if (isActive) R.string.auto_donation_status_detail_donation_active else R.string.auto_donation_status_detail_donation_inactive
            ),
            modifier = Modifier.testTag("status_title"),
            style = TypographyStyles.titleMedium,
        )
        Spacer(Modifier.height(DonationSpacing.contentPadding))
        Text(text = stringResource(R.string.auto_donation_status_detail_title), style = TypographyStyles.bodyLarge)
        // The destination row is clickable only when a target id is loaded, so CampaignClick is
        // never sent with an empty id.
        DetailRow(
            stringResource(R.string.auto_donation_status_detail_destination),
            state.evsaZaTitle,
            Modifier.clickable(enabled = state.evsaZaTarget.isNotEmpty()) { onEvent(ViewIntent.CampaignClick(state.evsaZaTarget)) },
        )
        // The amount and run time arrive already formatted by the view model, so these rows show
        // the strings as they are.
        DetailRow(stringResource(R.string.auto_donation_status_detail_nominal), state.displayAmount)
        DetailRow(stringResource(R.string.auto_donation_status_detail_frequently), frequencyText(state))
        DetailRow(stringResource(R.string.auto_donation_status_detail_time), state.displayRunTime)
        DetailRow(stringResource(R.string.my_payment_method), state.paymentMethodName)
        Spacer(Modifier.height(DonationSpacing.contentPadding))
        // A running schedule offers editing. Any other status hands the buttons to WalletActions
        // instead.
        if (isActive) {
            DetailButton(stringResource(R.string.create_set_schedule_title), "edit_button") { onEvent(ViewIntent.EditScheduleClick) }
        } else {
            WalletActions(state.walletDisplayState, onEvent)
        }
        // The stop button is shown for every status and opens the stop-reason flow through
        // StopClick.
        DetailButton(stringResource(R.string.auto_donation_status_detail_stop_button), "stop_button", secondary = true) {
            onEvent(ViewIntent.StopClick)
        }
    }
}

@Composable
private fun ColumnScope.WalletActions(walletState: WalletBalanceDisplayState, onEvent: (ViewIntent) -> Unit) {
    // The receiver is ColumnScope so the spinner can use align to center itself in the parent
    // column.
    when (walletState) {
        WalletBalanceDisplayState.LoadingState ->
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).testTag("wallet_balance_loading"))

        // On a failed balance load, the retry sends LoadWalletBalance again, and the state passes
        // back through LoadingState.
        WalletBalanceDisplayState.FailedWalletBalanceState -> {
            AlertText(stringResource(R.string.auto_donation_status_detail_failed_wallet_balance_message))
            DetailButton(stringResource(R.string.auto_donation_status_detail_failed_retry_button), "wallet_retry_button", secondary = true) {
                onEvent(ViewIntent.LoadWalletBalance)
            }
        }

        // Too little balance offers a top-up. The view model tracks TopUpButtonClick and then
        // closes the screen.
        WalletBalanceDisplayState.InactiveInsufficientState -> {
            AlertText(stringResource(R.string.auto_donation_status_detail_inactive_alert_message))
            DetailButton(stringResource(R.string.auto_donation_status_detail_topup_button), "topup_button") {
                onEvent(ViewIntent.TopUpButtonClick)
            }
        }

        // Enough balance offers to activate the schedule again. RenewButtonClick opens the
        // activate dialog.
        WalletBalanceDisplayState.InactiveSufficientState ->
            DetailButton(stringResource(R.string.auto_donation_status_detail_renew_button), "renew_button") {
                onEvent(ViewIntent.RenewButtonClick)
            }

        // EmptyState, which is the default before any balance request, draws nothing.
        WalletBalanceDisplayState.EmptyState -> Unit
    }
}

/** "Daily", or the weekly day or monthly date after the interval's name. */
@Composable
private fun frequencyText(state: DetailUiState): String {
    // Any interval other than the three known ones, such as UNKNOWN, gives an empty label.
    val interval = when (state.interval) {
        ScheduleInterval.DAILY -> stringResource(R.string.create_schedule_daily)
        ScheduleInterval.WEEKLY -> stringResource(R.string.create_schedule_weekly)
        ScheduleInterval.MONTHLY -> stringResource(R.string.create_schedule_monthly)
        else -> ""
    }
    val day = when (state.interval) {
        // A weekly schedule with no runDay, or a monthly one with no runDate, gives a null day,
        // and the day is left out.
        ScheduleInterval.WEEKLY -> state.runDay?.let { DayNames.dayName(it.ordinal) }
        ScheduleInterval.MONTHLY -> state.runDate?.toString()
        else -> null
    }
    // The empty label becomes null so listOfNotNull drops it. Example: MONTHLY with runDate 15
    // gives the monthly label followed by ", 15". DAILY gives the label alone. UNKNOWN with no day
    // gives an empty string.
    return listOfNotNull(interval.ifEmpty { null }, day).joinToString(", ")
}

@Composable
private fun DetailRow(key: String, value: String, modifier: Modifier = Modifier) {
    // Any modifier passed in, such as the clickable on the destination row, is placed before the
    // full width and padding, so the whole row is the tap target.
    Row(modifier = modifier.fillMaxWidth().padding(vertical = DonationSpacing.itemSpacing)) {
        Text(text = key, style = TypographyStyles.bodySmall.copy(color = ColorTokens.textSecondary))
        // weight(1f) gives the value all the width left after the key, and TextAlign.End keeps it
        // against the right edge even when it wraps.
        Text(
            text = value,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End,
            style = TypographyStyles.bodySmall.copy(color = ColorTokens.textPrimary),
        )
    }
}

@Composable
private fun AlertText(text: String) {
    // Both wallet alerts use the same status_alert tag, so a test tells them apart by their text.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(bottom = DonationSpacing.contentPadding).testTag("status_alert"),
        style = TypographyStyles.bodySmall.copy(color = ColorTokens.textPrimary),
    )
}

@Composable
private fun DetailButton(text: String, tag: String, secondary: Boolean = false, onClick: () -> Unit) {
    // Each action button is a DecoratedTextField. secondary picks the variant, and it defaults to
    // the primary style. The tag lets tests find each button.
    DecoratedTextField(
        modifier = Modifier.fillMaxWidth().padding(bottom = DonationSpacing.itemSpacing).testTag(tag),
        variant = if (secondary) ButtonVariant.SecondaryVariant() else ButtonVariant.PrimaryVariant(),
        text = text,
        onClick = onClick,
    )
}
