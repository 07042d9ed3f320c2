/*
 * Builds a full-size, vertically scrolling column for the inactive case from two inputs. A
 * WalletBalanceDisplayState drives the status block at the top, and an InactiveDisplayState drives
 * the details below the title. Events from the status block and from both buttons reach the caller
 * through the one onSelect callback. The layout has no alert message.
 */
package app.evsaza.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.evsaza.event.EvsaZaUiEvent
import app.campaign.report.InactiveDisplayState
import app.campaign.report.WalletBalanceDisplayState
import com.alvitec.android.evsaza.R
import ui.theme2.TypographyStyles
import app.compose.lambdas.LocalColorScheme
import app.compose.lambdas.TextComposable

@Composable
internal fun InactiveScreenContent(
    modifier: Modifier = Modifier,
    screenState: WalletBalanceDisplayState,
    onSelect: (EvsaZaUiEvent) -> Unit,
    donationState: InactiveDisplayState,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalColorScheme.current.surface)
            .verticalScroll(rememberScrollState())
            .testTag("inactive_screen"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(32.dp))
        // The status block gets onSelect directly, so any event it raises goes to the same handler
        // as the buttons below.
        EvsaZaStatusContent(screenState, onSelect)
        Spacer(Modifier.height(16.dp))
        // This title has no align modifier, so it follows the column's Start alignment.
        TextComposable(
            text = stringResource(R.string.auto_donation_status_detail_title),
            modifier = Modifier
                .padding(horizontal = 16.dp),
            color = LocalColorScheme.current.onSecondary,
            style = TypographyStyles.bodyLarge
        )
        DisplayDataDetails(
            status = donationState,
        )

        // The primary click sends Start, where the active screen sends Renew. The secondary click
        // sends Stop on both screens.
        ActionButtons(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            onPrimaryClick = { onSelect(EvsaZaUiEvent.Start) },
            onSecondaryClick = { onSelect(EvsaZaUiEvent.Stop) },
        )

        Spacer(Modifier.height(16.dp))
    }
}
