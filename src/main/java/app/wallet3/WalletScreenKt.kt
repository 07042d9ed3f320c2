/*
 * Renders a fixed-height bordered wallet card. WalletScreen wraps WalletBody in a background
 * Surface, and WalletBody draws a leading icon, then picks one of three contents from
 * walletDisplay.balanceState. Failed shows a tappable retry row, Loading shows skeleton bars, and
 * Success shows the formatted balance with a top-up button labelled from topUpStatus. Every
 * variant begins with the same donation title and small spacer, so the title keeps its position as
 * the state changes. Callbacks are handed down unchanged, and the card keeps no state of its own.
 */
package app.wallet3

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alvitec.kbpl.R
import com.alvitec.kbpl.compose.R as ComposeR
import app.format.Formats
import app.wallet.WalletStatus
import app.modifier.skeleton
import app.ui.theme.ButtonSize
import app.ui.theme.ButtonVariant
import app.ui.theme.TextFieldContent
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.borderColor

/**
 * Entry point that only supplies the theme background behind WalletBody and forwards both
 * callbacks to it.
 */
@Composable
fun WalletScreen(
    walletDisplay: WalletDisplay,
    onTopUpClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    Surface(
        color = MaterialTheme.colors.background,
        content = {
            WalletBody(
                walletDisplay = walletDisplay,
                onTopUpClick = onTopUpClick,
                onRetryClick = onRetryClick,
            )
        },
    )
}

/**
 * Shared by all three card variants so the title text, style and semantics stay identical in each.
 */
@Composable
fun WalletDonationTitle() {
    Text(
        text = stringResource(ComposeR.string.wallet_donation),
        modifier = Modifier.semantics(properties = WalletDonationTitleSemantics),
        style = TypographyStyles.labelSmall.copy(color = ColorTokens.onSurface),
    )
}

/**
 * Declared on RowScope so the weighted spacer below can push the top-up button to the row's end.
 */
@Composable
private fun RowScope.BalanceSection(
    balance: Long,
    status: WalletStatus,
    onClick: () -> Unit,
) {
    Column {
        WalletDonationTitle()
        Spacer(modifier = Modifier.size(DonationSpacing.small))
        Text(
            text = Formats.formatCurrency(balance),
            modifier = Modifier.semantics(properties = WalletBalanceSemantics),
            style = TypographyStyles.bodyLarge,
        )
    }
    // Weight 1f takes all width left over after the balance column and the button, so the button
    // sits flush right.
    Spacer(
        modifier = Modifier.weight(1f),
    )
    TextFieldContent.DecoratedTextField(
        modifier = Modifier.semantics(properties = TopUpButtonSemantics),
        text =
            when (status) {
                WalletStatus.AVAILABLE -> stringResource(ComposeR.string.wallet_status_available)
                WalletStatus.PENDING -> stringResource(ComposeR.string.wallet_status_pending)
            },
        variant = ButtonVariant.Primary().copy(size = ButtonSize.Small),
        onClick = onClick,
    )
}

/**
 * The leading icon and spacer are already drawn by WalletBody, so this only fills the space after
 * them.
 */
@Composable
private fun RetryContent(onRetryClick: () -> Unit) {
    Column {
        WalletDonationTitle()
        Spacer(modifier = Modifier.size(DonationSpacing.small))
        // The click handler is on the whole row, so a tap on either the text or the icon triggers
        // onRetryClick.
        Row(
            modifier = Modifier.clickable { onRetryClick() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(ComposeR.string.retry),
                modifier = Modifier.semantics(properties = WalletRetryTextSemantics),
                style = TypographyStyles.bodyMedium.copy(color = ColorTokens.error),
            )
            Spacer(
                modifier = Modifier.size(DonationSpacing.medium),
            )
            // Content description is null because the icon is identified through its semantics
            // modifier instead; the Unspecified tint keeps the drawable's own colours.
            Icon(
                painter = painterResource(R.drawable.ic_rotate_right_filled),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(16.dp)
                        .semantics(properties = WalletRetryIconSemantics),
                tint = Color.Unspecified,
            )
        }
    }
}

// Placeholder bars shown while the balance is loading.
@Composable
private fun RowScope.LoadingSkeleton() {
    Column {
        WalletDonationTitle()
        Spacer(modifier = Modifier.size(DonationSpacing.small))
        Box(
            modifier =
                Modifier
                    .width(135.dp)
                    .height(20.dp)
                    .skeleton(),
        )
    }
    Spacer(
        modifier = Modifier.weight(1f),
    )
    // Stands in for the top-up button, sitting at the row's end after the weighted spacer, as in
    // BalanceSection.
    Box(
        modifier =
            Modifier
                .width(54.dp)
                .height(20.dp)
                .skeleton(),
    )
}

@Composable
internal fun WalletBody(
    walletDisplay: WalletDisplay,
    onTopUpClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    // The 58dp height is fixed, so switching between loading, failed and success does not change
    // the card's size.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(58.dp)
                .border(1.dp, MaterialTheme.colors.borderColor, RoundedCornerShape(4.dp))
                .padding(
                    horizontal = DonationSpacing.cardPaddingHorizontal,
                    vertical = DonationSpacing.cardPaddingVertical,
                ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_kado_love),
            contentDescription = null,
            modifier = Modifier.semantics(properties = WalletKadoIconSemantics),
            tint = Color.Unspecified,
        )
        Spacer(modifier = Modifier.size(DonationSpacing.medium))
        // Binding the subject to state lets the Success branch read state.balance through a smart
        // cast.
        when (val state = walletDisplay.balanceState) {
            // Failed and Loading are matched by equality with their INSTANCE values, while Success
            // is matched by type because it carries a balance.
            BalanceState.Failed.INSTANCE ->
                RetryContent(
                    onRetryClick = onRetryClick,
                )
            BalanceState.Loading.INSTANCE -> LoadingSkeleton()
            is BalanceState.Success -> {
                // The balance comes from the Success state, but the button label comes from
                // walletDisplay.topUpStatus, so the two are read from separate fields.
                BalanceSection(
                    balance = state.balance,
                    status = walletDisplay.topUpStatus,
                    onClick = onTopUpClick,
                )
            }
        }
    }
}
