package app.payment.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.payment.digitalwallet.DigitalWalletActionHandler
import donation2.DonationImpactComponents
import app.donation4.UserDonationSummary
import app.payment.gopay.GopayStopLinkedSheet
import com.alvitec.android.payment.digitalwallet.DispatchFunction
import walletactions.SecondaryDispatchFunction
import walletactions.TertiaryDispatchFunction

// Clickable without a ripple, meant for Modifier.composed
fun noIndicationClickable(onClick: () -> Unit): @Composable Modifier.() -> Modifier = {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = { onClick() }
    )
}

/**
 * This returns the content lambda itself rather than drawing anything, so callers can pass it
 * straight to a lazy list item.
 */
fun donationSummaryItem(summary: UserDonationSummary): @Composable LazyItemScope.() -> Unit = {
    DonationImpactComponents(summary)
}

/**
 * Each dispatch function is remembered with the handler as key. Recomposition reuses the same
 * instances, and a new handler rebuilds all three.
 */
fun stopLinkedSheetContent(handler: DigitalWalletActionHandler): @Composable ColumnScope.() -> Unit = {
    GopayStopLinkedSheet(
        remember(handler) { DispatchFunction(handler) },
        remember(handler) { SecondaryDispatchFunction(handler) },
        remember(handler) { TertiaryDispatchFunction(handler) }
    )
}
