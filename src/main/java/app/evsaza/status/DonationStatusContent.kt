/*
 * Picks the body of the detail screen from its data: an active state renders ActiveDisplayContent,
 * an inactive state renders InactiveDisplayContent along with the wallet balance state, and any
 * other value renders nothing. It is built with its data and callback, then invoked with the
 * scaffold's padding.
 */
package app.evsaza.status

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.evsaza.event.EvsaZaUiEvent
import app.evsaza.ui.ActiveDisplayContent
import app.evsaza.ui.InactiveDisplayContent
import app.campaign.report.EvsaZaScreenState
import app.campaign.report.EvsaZaDetail as DisplayData
import app.campaign.report.WalletBalanceDisplayState

internal class DonationStatusContent(
    private val screenState: DisplayData,
    private val onEvent: (EvsaZaUiEvent) -> Unit,
    private val sheetState: WalletBalanceDisplayState
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The smart casts work because screenState is a private val. A value that is neither
        // subtype falls through, so the padding goes unused.
        if (screenState is EvsaZaScreenState.ActiveDisplayState) {
            ActiveDisplayContent(
                modifier = Modifier.padding(paddingValues),
                screenState = screenState,
                onEvent = onEvent
            )
        } else if (screenState is EvsaZaScreenState.InactiveDisplayState) {
            InactiveDisplayContent(
                modifier = Modifier.padding(paddingValues),
                screenState = screenState,
                walletBalanceDisplayState = sheetState,
                onEvent = onEvent
            )
        }
    }
}
