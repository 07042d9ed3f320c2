/*
 * Renders the detail page of an auto-donation in its active and inactive states. Both public
 * composables give StatusColumn a status title, the screen state as its EvsaZaDetail and a block
 * of actions. StatusColumn draws the shared description and detail rows, then places the actions
 * at the bottom. Each button only sends a fixed EvsaZaUiEvent through onEvent, so the page holds
 * no state and the caller decides what a click does. Test tags on the title, the alert and each
 * button let UI tests find them.
 */
package app.evsaza.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.campaign.report.EvsaZaDetail
import app.campaign.report.EvsaZaScreenState
import app.campaign.report.WalletBalanceDisplayState
import app.evsaza.event.EvsaZaUiEvent
import app.ui.theme.ButtonVariant
import app.ui.theme.DecoratedTextField
import com.alvitec.android.evsaza.R
import app.format.formatCurrency
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/**
 * The status page of a running auto-donation: its status, the schedule's details, the reminder to
 * keep the balance topped up, and the buttons to renew (change) or stop it.
 */
@Composable
internal fun ActiveDisplayContent(
    modifier: Modifier,
    screenState: EvsaZaScreenState.ActiveDisplayState,
    onEvent: (EvsaZaUiEvent) -> Unit,
) {
    // The screen state can be passed as the detail because ActiveDisplayState is itself an
    // EvsaZaDetail.
    StatusColumn(modifier, stringResource(R.string.auto_donation_status_detail_donation_active), screenState) {
        AlertText(stringResource(R.string.auto_donation_status_detail_active_alert_message_with_no_args))
        // Renew is the primary button and stop the secondary one below it.
        StatusButton(stringResource(R.string.auto_donation_status_detail_renew_button), "renew_button") {
            onEvent(EvsaZaUiEvent.RenewButtonClick)
        }
        StatusButton(stringResource(R.string.auto_donation_status_detail_stop_button), "stop_button", secondary = true) {
            onEvent(EvsaZaUiEvent.StopButtonClick)
        }
    }
}

/**
 * The status page of a paused auto-donation. Below the details it follows the wallet balance: too
 * little asks for a top-up, enough offers to renew it, a failed load offers a retry; it can be
 * stopped in every case.
 */
@Composable
internal fun InactiveDisplayContent(
    modifier: Modifier,
    screenState: EvsaZaScreenState.InactiveDisplayState,
    walletBalanceDisplayState: WalletBalanceDisplayState,
    onEvent: (EvsaZaUiEvent) -> Unit,
) {
    StatusColumn(modifier, stringResource(R.string.auto_donation_status_detail_donation_inactive), screenState) {
        // Each of the five wallet states draws a different block above the stop button: a spinner,
        // a retry, a top-up, a renew, or nothing.
        when (walletBalanceDisplayState) {
            // align(CenterHorizontally) is available because the actions block runs in
            // ColumnScope.
            WalletBalanceDisplayState.LoadingState ->
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally).testTag("wallet_balance_loading"))

            WalletBalanceDisplayState.FailedWalletBalanceState -> {
                AlertText(stringResource(R.string.auto_donation_status_detail_failed_wallet_balance_message))
                StatusButton(stringResource(R.string.auto_donation_status_detail_failed_retry_button), "wallet_retry_button", secondary = true) {
                    onEvent(EvsaZaUiEvent.RetryWalletBalanceClick)
                }
            }

            WalletBalanceDisplayState.InactiveInsufficientState -> {
                AlertText(stringResource(R.string.auto_donation_status_detail_inactive_alert_message))
                StatusButton(stringResource(R.string.auto_donation_status_detail_topup_button), "topup_button") {
                    onEvent(EvsaZaUiEvent.TopUpButtonClick)
                }
            }

            // When the balance is enough, renew is offered with no alert text above it.
            WalletBalanceDisplayState.InactiveSufficientState ->
                StatusButton(stringResource(R.string.auto_donation_status_detail_renew_button), "renew_button") {
                    onEvent(EvsaZaUiEvent.RenewButtonClick)
                }

            // When the wallet state is empty, only the stop button below is drawn.
            WalletBalanceDisplayState.EmptyState -> Unit
        }
        // The stop button sits outside the when, so it is drawn in every wallet state.
        StatusButton(stringResource(R.string.auto_donation_status_detail_stop_button), "stop_button", secondary = true) {
            onEvent(EvsaZaUiEvent.StopButtonClick)
        }
    }
}

/** The scrolling page: status title, the schedule's description and details, then [actions]. */
@Composable
private fun StatusColumn(
    modifier: Modifier,
    status: String,
    detail: EvsaZaDetail,
    actions: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) {
    // Padding comes after verticalScroll, so it scrolls with the content instead of staying fixed
    // around it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(DonationSpacing.contentPadding),
    ) {
        Text(text = status, modifier = Modifier.testTag("status_title"), style = TypographyStyles.titleMedium)
        // The description is skipped when empty, so no blank line is left under the title.
        if (detail.statusDescription.isNotEmpty()) {
            Text(text = detail.statusDescription, style = TypographyStyles.bodySmall.copy(color = ColorTokens.textSecondary))
        }
        Spacer(Modifier.height(DonationSpacing.contentPadding))
        Text(text = stringResource(R.string.auto_donation_status_detail_title), style = TypographyStyles.bodyLarge)
        StatusDetailRow(stringResource(R.string.auto_donation_status_detail_destination), detail.categoryTitle)
        StatusDetailRow(stringResource(R.string.auto_donation_status_detail_nominal), detail.amount.formatCurrency())
        StatusDetailRow(stringResource(R.string.auto_donation_status_detail_frequently), detail.frequencyLabel)
        StatusDetailRow(stringResource(R.string.auto_donation_status_detail_time), detail.selectedTime.formatTime())
        // The additional info is shown only when non-empty, the same way as the description.
        if (detail.additionalInfo.isNotEmpty()) {
            Text(text = detail.additionalInfo, style = TypographyStyles.bodySmall.copy(color = ColorTokens.textSecondary))
        }
        Spacer(Modifier.height(DonationSpacing.contentPadding))
        // The actions always come last, after a spacer the size of the content padding.
        actions()
    }
}

@Composable
private fun StatusDetailRow(key: String, value: String) {
    // The key takes its natural width; the value gets the rest of the row through weight(1f) and
    // is aligned to the end.
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = DonationSpacing.itemSpacing)) {
        Text(text = key, style = TypographyStyles.bodySmall.copy(color = ColorTokens.textSecondary))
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
    // The alert fills the width, and its bottom padding separates it from the button below.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(bottom = DonationSpacing.contentPadding).testTag("status_alert"),
        style = TypographyStyles.bodySmall.copy(color = ColorTokens.textPrimary),
    )
}

@Composable
private fun StatusButton(text: String, tag: String, secondary: Boolean = false, onClick: () -> Unit) {
    // The secondary flag picks SecondaryVariant; by default the button gets PrimaryVariant. The
    // tag makes each button findable by name.
    DecoratedTextField(
        modifier = Modifier.fillMaxWidth().padding(bottom = DonationSpacing.itemSpacing).testTag(tag),
        variant = if (secondary) ButtonVariant.SecondaryVariant() else ButtonVariant.PrimaryVariant(),
        text = text,
        onClick = onClick,
    )
}
