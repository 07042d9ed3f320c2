/*
 * Builds a full-size, vertically scrolling column from an ActiveDisplayState and a message. From
 * top to bottom it shows a status header, a detail title, the state's details, a blue alert and a
 * pair of action buttons. User actions leave only through onSelect: the primary button sends
 * EvsaZaUiEvent.Renew and the secondary sends EvsaZaUiEvent.Stop, so the caller owns every state
 * change.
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
import app.campaign.report.ActiveDisplayState
import com.alvitec.android.evsaza.R
import ui.theme2.TypographyStyles
import app.compose.lambdas.LocalColorScheme
import app.compose.lambdas.TextComposable

@Composable
internal fun ActiveScreenContent(
    modifier: Modifier = Modifier,
    screenState: ActiveDisplayState,
    message: String,
    onSelect: (EvsaZaUiEvent) -> Unit,
) {
    // The caller's modifier comes first in the chain, so it applies outside the fill, background,
    // scroll and test tag added here. The "active_screen" tag lets UI tests find this layout.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalColorScheme.current.surface)
            .verticalScroll(rememberScrollState())
            .testTag("active_screen"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(32.dp))

        ActiveStatusHeader()

        Spacer(Modifier.height(16.dp))

        // Only this title is centred, through the column scope's align. The other children keep
        // the column's Start alignment.
        TextComposable(
            text = stringResource(R.string.auto_donation_status_detail_title),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterHorizontally),
            color = LocalColorScheme.current.onSecondary,
            style = TypographyStyles.bodyLarge
        )
        DisplayDataDetails(
            status = screenState,
        )
        // The message is shown exactly as passed in, with the blue highlight.
        AlertMessage(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            highlightColor = ColorPalette.BLUE,
            message = message,
        )

        Spacer(Modifier.height(16.dp))

        // Renew and Stop both go through the same onSelect callback, so the caller tells them
        // apart by event type alone.
        ActionButtons(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            onPrimaryClick = { onSelect(EvsaZaUiEvent.Renew) },
            onSecondaryClick = { onSelect(EvsaZaUiEvent.Stop) },
        )

        Spacer(Modifier.height(16.dp))
    }
}
