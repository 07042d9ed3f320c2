package app.payment.ui

// Left out of the build (README): two content lambdas of ComposeLambda.kt for another version's
// types (donation2.DonationImpactComponents, DigitalWalletActionHandler and the walletactions
// dispatch functions, none of which the tree holds); nothing calls them. The lines stand here unchanged.
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import app.payment.digitalwallet.DigitalWalletActionHandler
import donation2.DonationImpactComponents
import app.donation4.UserDonationSummary
import app.payment.gopay.GopayStopLinkedSheet
import com.alvitec.android.payment.digitalwallet.DispatchFunction
import walletactions.SecondaryDispatchFunction
import walletactions.TertiaryDispatchFunction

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
