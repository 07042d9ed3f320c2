/*
 * Compose building blocks for a status screen with active, inactive, loading and error views, plus
 * a wallet-balance section. Each piece is stateless: data arrives as display-state parameters, and
 * each user action leaves either as a plain callback or as an EvsaZaUiEvent passed to onEvent.
 * WalletBalanceSection switches on WalletBalanceDisplayState and, for the two balance results,
 * hands off to WalletBalanceInactiveContent, which uses walletBalanceMessage to pick its title and
 * alert text. Loading and error views draw placeholder shapes through shimmer, and test tags plus
 * the semantics lambdas from sibling files mark nodes for UI tests.
 */
package app.evsaza.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.animation.shimmer
import app.evsaza.event.EvsaZaUiEvent
import app.evsaza.state.EvsaZaDetailDisplayData
import app.evsaza.state.EvsaZaStatusDisplayState
import app.campaign.report.WalletBalanceDisplayState
import app.ui.button.AppButton
import app.ui.theme.ButtonVariant
import app.ui.compose.rememberAnnotatedText
import app.ui.compose.shimmerHighlight
import app.ui.theme.AppTheme
import app.ui.theme.Palette
import app.ui.theme.Spacing
import ui.theme2.TypographyStyles
import app.ui.theme.borderColor
import app.ui.theme.primaryText
import app.ui.theme.secondaryText
import app.ui.theme.warningBackground
import com.alvitec.android.evsaza.R
import com.alvitec.kbpl.R as KbplIconsR
import com.alvitec.kbpl.resource.R as KbplR

/**
 * Placeholder header made of spacers: a 120dp square clipped by a 60dp corner radius, which makes
 * a circle, then a text-line bar, then an 8dp divider strip. With visible = false the shimmer gets
 * a null highlight instead of shimmerHighlight(), so the shapes are drawn without a highlight.
 * EvsaZaStatusError uses it this way as a fixed header.
 */
@Composable
fun LoadingImage(
    visible: Boolean = true
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(
            modifier = Modifier
                .semantics(properties = LoadingHeaderSemantics)
                .width(120.dp)
                .height(120.dp)
                .align(Alignment.CenterHorizontally)
                .shimmer(
                    shape = RoundedCornerShape(60.dp),
                    highlight = if (visible) shimmerHighlight() else null
                )
        )
        Spacer(modifier = Modifier.size(16.dp))
        // The padding comes after height and before shimmer, so the bar keeps its full-width 16dp
        // slot but the shimmer covers only the width minus 72dp on each side, 144dp in total.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .padding(horizontal = 72.dp)
                .align(Alignment.CenterHorizontally)
                .shimmer(
                    shape = RoundedCornerShape(4.dp),
                    highlight = if (visible) shimmerHighlight() else null
                )
        )
        Spacer(modifier = Modifier.size(16.dp))
        // size(8.dp) after fillMaxWidth only settles the height, because the width is already
        // fixed to the maximum; the result is a full-width 8dp strip in the background colour that
        // separates sections.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(8.dp)
                .background(MaterialTheme.colors.background)
        )
    }
}

/**
 * Active-state entry point. It resolves the alert text here, outside AppTheme, and passes it with
 * the state and the event callback to ActiveStatusContent.
 */
@Composable
fun EvsaZaStatusActive(
    modifier: Modifier,
    activeDisplayState: EvsaZaStatusDisplayState.Active,
    onEvent: (EvsaZaUiEvent) -> Unit
) {
    val walletBalance = activeDisplayState.walletBalance
    // A non-empty walletBalance is formatted into the with-args message; an empty one falls back
    // to the no-args message, so the placeholder is never filled with an empty value.
    val alertMessage = if (walletBalance.isNotEmpty()) {
        stringResource(R.string.auto_donation_status_detail_active_alert_message_with_args, walletBalance)
    } else {
        stringResource(R.string.auto_donation_status_detail_active_alert_message_with_no_args)
    }
    AppTheme {
        ActiveStatusContent(modifier, activeDisplayState, alertMessage, onEvent)
    }
}

/**
 * Info banner whose alertColor sets both the background and the icon tint; BLUE is the default.
 * The text goes through rememberAnnotatedText and carries WalletBalanceAlertSemantics for tests.
 */
@Composable
fun AlertMessage(
    modifier: Modifier,
    alertColor: AlertColor = AlertColor.BLUE,
    textAlertWallet: String
) {
    // Neither this when nor the tint when has an else branch, so AlertColor has exactly these two
    // cases, and any new case needs a branch in both places.
    val backgroundColor = when (alertColor) {
        AlertColor.BLUE -> MaterialTheme.colors.primary
        AlertColor.YELLOW -> MaterialTheme.colors.warningBackground
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(4.dp))
            .padding(12.dp)
    ) {
        val iconTint = when (alertColor) {
            AlertColor.BLUE -> ColorFilter.tint(Palette.Blue)
            AlertColor.YELLOW -> ColorFilter.tint(Palette.Yellow)
        }
        Image(
            painter = painterResource(KbplR.drawable.ic_info_light_filled),
            contentDescription = "image alert",
            modifier = Modifier.size(16.dp),
            colorFilter = iconTint
        )
        Spacer(modifier = Modifier.size(6.dp))
        Text(
            text = rememberAnnotatedText(textAlertWallet),
            modifier = Modifier.semantics(properties = WalletBalanceAlertSemantics),
            color = MaterialTheme.colors.onSecondary,
            style = TypographyStyles.bodySmall
        )
    }
}

/**
 * Two stacked 40dp buttons, the primary renew above the outlined stop, 12dp apart. Clicks go
 * straight to the caller's lambdas, and the test tags let UI tests find each button.
 */
@Composable
fun ActionButtons(
    modifier: Modifier,
    onRenewClick: () -> Unit,
    onStopClick: () -> Unit
) {
    Column(modifier = modifier.fillMaxWidth()) {
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .testTag("renew_button"),
            variant = ButtonVariant.Primary(),
            text = stringResource(R.string.auto_donation_status_detail_renew_button),
            onClick = onRenewClick
        )
        Spacer(modifier = Modifier.size(12.dp))
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .testTag("stop_button"),
            variant = ButtonVariant.Outlined(0),
            text = stringResource(R.string.auto_donation_status_detail_stop_button),
            onClick = onStopClick
        )
    }
}

/**
 * Bordered card of four label/value rows spaced 8dp apart.
 */
@Composable
fun DetailCard(
    displayData: EvsaZaDetailDisplayData
) {
    // The order padding, border, padding matters: the first 16dp is a margin outside the 1dp
    // border with 6dp corners, and the second 16dp is inner spacing between the border and the
    // rows.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .border(1.dp, MaterialTheme.colors.borderColor, RoundedCornerShape(6.dp))
            .padding(16.dp)
    ) {
        DetailRow(stringResource(R.string.auto_donation_status_detail_destination), displayData.destination)
        Spacer(modifier = Modifier.size(8.dp))
        DetailRow(stringResource(R.string.auto_donation_status_detail_nominal), displayData.nominal)
        Spacer(modifier = Modifier.size(8.dp))
        DetailRow(stringResource(R.string.auto_donation_status_detail_frequently), displayData.frequency)
        Spacer(modifier = Modifier.size(8.dp))
        DetailRow(stringResource(R.string.auto_donation_status_detail_time), displayData.time)
    }
}

/**
 * The key text takes only its natural width; the value has weight(1f), so it fills the rest of the
 * row and is end-aligned. A long value therefore wraps inside the leftover space instead of
 * pushing the key out.
 */
@Composable
fun DetailRow(
    key: String,
    value: String
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = key,
            color = MaterialTheme.colors.secondaryText,
            textAlign = TextAlign.Start,
            style = TypographyStyles.bodySmall
        )
        Text(
            text = value,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.primaryText,
            textAlign = TextAlign.End,
            style = TypographyStyles.bodySmall.copy(fontWeight = FontWeight.SemiBold)
        )
    }
}

/**
 * Full error view: a static placeholder header, the title, a bordered box with the failure message
 * and a retry control, then a blue alert with the no-args message.
 */
@Composable
fun EvsaZaStatusError(
    onRetry: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.secondaryVariant)
            .padding(vertical = 32.dp)
    ) {
        LoadingImage(visible = false)
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            text = stringResource(R.string.auto_donation_status_detail_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colors.onSecondary,
            style = TypographyStyles.titleMedium
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .border(1.dp, MaterialTheme.colors.borderColor, RoundedCornerShape(6.dp))
                .padding(16.dp)
        ) {
            Text(
                text = stringResource(R.string.auto_donation_status_detail_failed_connection_message),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = MaterialTheme.colors.onSecondary,
                style = TypographyStyles.bodySmall
            )
            Spacer(modifier = Modifier.size(4.dp))
            // The whole Row is clickable, so tapping either the retry text or the rotate icon
            // calls onRetry.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable(onClick = onRetry)
            ) {
                Text(
                    text = stringResource(R.string.auto_donation_status_detail_failed_retry_button),
                    color = Palette.Blue,
                    style = TypographyStyles.labelMedium
                )
                Spacer(modifier = Modifier.size(4.dp))
                Image(
                    painter = painterResource(KbplIconsR.drawable.ic_rotate_right_filled),
                    contentDescription = "image rotate",
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.CenterVertically)
                )
            }
        }
        AlertMessage(
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlertWallet = stringResource(R.string.auto_donation_status_detail_active_alert_message_with_no_args)
        )
    }
}

/**
 * Inactive view shown for a resolved wallet balance. Title and alert text both come from
 * walletBalanceMessage: Sufficient picks the first string of each pair and Insufficient the
 * second. Any other state would yield empty strings; in this code it is only reached from
 * WalletBalanceSection for those two states.
 */
@Composable
fun WalletBalanceInactiveContent(
    walletBalanceDisplayState: WalletBalanceDisplayState,
    onEvent: (EvsaZaUiEvent) -> Unit
) {
    val title = walletBalanceMessage(
        walletBalanceDisplayState,
        stringResource(R.string.auto_donation_status_detail_donation_reactive_soon),
        stringResource(R.string.auto_donation_status_detail_donation_inactive)
    )
    val alertMessage = walletBalanceMessage(
        walletBalanceDisplayState,
        stringResource(R.string.auto_donation_status_inactive_sufficient_balance_alert_message),
        stringResource(R.string.auto_donation_status_inactive_insufficient_balance_alert_message)
    )
    // Order: image, centered title, yellow alert, an optional top-up button, then the 8dp divider
    // strip.
    Column(modifier = Modifier.fillMaxWidth()) {
        Image(
            painter = painterResource(R.drawable.ilcon_donation_status_inactive),
            contentDescription = "image auto donation",
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = Spacing.Space3)
                .semantics(properties = InactiveHeaderSemantics),
            color = MaterialTheme.colors.primaryText,
            textAlign = TextAlign.Center,
            style = TypographyStyles.titleLarge
        )
        Spacer(modifier = Modifier.size(16.dp))
        AlertMessage(
            modifier = Modifier.padding(horizontal = 16.dp),
            alertColor = AlertColor.YELLOW,
            textAlertWallet = alertMessage
        )
        Spacer(modifier = Modifier.size(16.dp))
        // Only an insufficient balance offers a top-up
        if (walletBalanceDisplayState is WalletBalanceDisplayState.Insufficient) {
            // The button sends EvsaZaUiEvent.OnTopUpClick through onEvent instead of taking its
            // own click lambda. The trailing 16dp spacer sits inside the if, so the gap appears
            // only with the button.
            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(40.dp)
                    .testTag("top_up_button"),
                variant = ButtonVariant.Secondary(),
                text = stringResource(R.string.auto_donation_status_detail_topup_button),
                onClick = { onEvent(EvsaZaUiEvent.OnTopUpClick) }
            )
            Spacer(modifier = Modifier.size(16.dp))
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(8.dp)
                .background(MaterialTheme.colors.background)
        )
    }
}

/**
 * Inactive-state entry point. It wraps the content in AppTheme and forwards its arguments to
 * InactiveStatusContent in a different order, with the wallet balance state before onEvent and the
 * inactive state last.
 */
@Composable
fun EvsaZaStatusInactive(
    modifier: Modifier,
    inactiveDisplayState: EvsaZaStatusDisplayState.Inactive,
    walletBalanceDisplayState: WalletBalanceDisplayState,
    onEvent: (EvsaZaUiEvent) -> Unit
) {
    AppTheme {
        InactiveStatusContent(modifier, walletBalanceDisplayState, onEvent, inactiveDisplayState)
    }
}

/**
 * Skeleton of the loaded screen. It shows the shimmering header, a title bar, a two-column grid of
 * LoadingGridContent items, a full-width 40dp button bar and an 80 by 28dp pill, each highlighted
 * with shimmerHighlight().
 */
@Composable
fun EvsaZaStatusLoading() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.secondaryVariant)
            .padding(vertical = 32.dp)
            .testTag("loading_screen")
    ) {
        LoadingImage()
        Spacer(modifier = Modifier.size(16.dp))
        // The padding sits inside the fixed 206dp width, so the shimmer covers 206 − 2 × 16 =
        // 174dp, offset 16dp from the start.
        Spacer(
            modifier = Modifier
                .width(206.dp)
                .height(16.dp)
                .padding(horizontal = 16.dp)
                .shimmer(shape = RoundedCornerShape(4.dp), highlight = shimmerHighlight())
        )
        // The grid uses the same padding, border, padding order as DetailCard, so the placeholder
        // lines up with the real card; items are spaced 16dp apart both ways.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .padding(16.dp)
                .border(1.dp, MaterialTheme.colors.borderColor, RoundedCornerShape(6.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            content = LoadingGridContent
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(horizontal = 16.dp)
                .shimmer(shape = RoundedCornerShape(4.dp), highlight = shimmerHighlight())
        )
        Spacer(modifier = Modifier.size(16.dp))
        Spacer(
            modifier = Modifier
                .width(80.dp)
                .height(28.dp)
                .align(Alignment.CenterHorizontally)
                .shimmer(shape = RoundedCornerShape(28.dp), highlight = shimmerHighlight())
        )
    }
}

/**
 * Inline wallet-balance failure: a message, a retry row that calls onRetry, then a divider strip.
 * The column and the retry row carry their own semantics for tests.
 */
@Composable
fun WalletBalanceError(
    onRetry: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(properties = WalletBalanceErrorSemantics)
    ) {
        Text(
            text = stringResource(R.string.auto_donation_status_detail_failed_wallet_balance_message),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.colors.onSecondary,
            style = TypographyStyles.bodySmall
        )
        Spacer(modifier = Modifier.size(4.dp))
        Row(
            modifier = Modifier
                .semantics(properties = WalletBalanceRetrySemantics)
                .align(Alignment.CenterHorizontally)
                .clickable(onClick = onRetry)
        ) {
            Text(
                text = stringResource(R.string.auto_donation_status_detail_failed_retry_button),
                color = Palette.Blue,
                style = TypographyStyles.labelMedium
            )
            Spacer(modifier = Modifier.size(4.dp))
            Image(
                painter = painterResource(KbplIconsR.drawable.ic_rotate_right_filled),
                contentDescription = "image rotate",
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.CenterVertically)
            )
        }
        // The top padding is applied before size and background, so the coloured 8dp strip sits
        // Spacing.Space3 below the retry row and the padded gap is left uncoloured.
        Spacer(
            modifier = Modifier
                .padding(top = Spacing.Space3)
                .fillMaxWidth()
                .size(8.dp)
                .background(MaterialTheme.colors.background)
        )
    }
}

/**
 * Static header for the active state: image, centered title, 16dp gap and the 8dp divider strip.
 */
@Composable
fun ActiveHeader() {
    Column(modifier = Modifier.fillMaxWidth()) {
        Image(
            painter = painterResource(R.drawable.ic_auto_donation_status),
            contentDescription = "image auto donation",
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            text = stringResource(R.string.auto_donation_status_detail_donation_active),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.colors.primaryText,
            style = TypographyStyles.titleLarge
        )
        Spacer(modifier = Modifier.size(16.dp))
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(8.dp)
                .background(MaterialTheme.colors.background)
        )
    }
}

/**
 * Maps each wallet balance state to its view. Idle draws nothing, Loading shows the shimmering
 * placeholder, and Failed shows a retry that sends OnRetryWalletBalanceClick. Sufficient and
 * Insufficient both go to WalletBalanceInactiveContent, which then tells them apart.
 */
@Composable
fun WalletBalanceSection(
    walletBalanceDisplayState: WalletBalanceDisplayState,
    onEvent: (EvsaZaUiEvent) -> Unit
) {
    when (walletBalanceDisplayState) {
        WalletBalanceDisplayState.Idle -> {}
        WalletBalanceDisplayState.Loading -> LoadingImage()
        WalletBalanceDisplayState.Failed -> WalletBalanceError(
            onRetry = { onEvent(EvsaZaUiEvent.OnRetryWalletBalanceClick) }
        )
        WalletBalanceDisplayState.Sufficient -> WalletBalanceInactiveContent(walletBalanceDisplayState, onEvent)
        WalletBalanceDisplayState.Insufficient -> WalletBalanceInactiveContent(walletBalanceDisplayState, onEvent)
    }
}

/**
 * Pure helper that picks between two texts. For example, Insufficient returns insufficientText.
 * Loading, Idle and Failed all return an empty string. The when has no else, so a new
 * WalletBalanceDisplayState case must be mapped here before this compiles.
 */
fun walletBalanceMessage(
    walletBalanceDisplayState: WalletBalanceDisplayState,
    sufficientText: String,
    insufficientText: String
): String = when (walletBalanceDisplayState) {
    WalletBalanceDisplayState.Sufficient -> sufficientText
    WalletBalanceDisplayState.Insufficient -> insufficientText
    WalletBalanceDisplayState.Loading,
    WalletBalanceDisplayState.Idle,
    WalletBalanceDisplayState.Failed -> ""
}
