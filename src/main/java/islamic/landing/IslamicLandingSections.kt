/*
 * Draws the error state for the Islamic corner section. It shows the error icon, a title specific
 * to this section, a subtitle shared with home errors, and a retry button. The composable keeps no
 * state of its own, so each recomposition simply reads the strings again.
 */
package islamic.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.doa.FeedAction
import com.alvitec.android.home.R
import com.alvitec.android.home.feature.islamic.IslamicLandingUiEventHandler
import com.alvitec.kbpl.R as KbplR
import components.ErrorStateWithButton
import components.ErrorStateWithTitle
import ui.theme2.DonationSpacing

@Composable
fun ErrorContent(onUIEvent: IslamicLandingUiEventHandler) {
    // The button does not retry anything itself. It forwards FeedAction.OnRetryAll through
    // onUIEvent, and whoever supplies the handler decides what happens. The "error button" tag
    // lets UI tests find and click it.
    ErrorStateWithTitle(
        modifier = Modifier.padding(DonationSpacing.medium),
        icon = KbplR.drawable.empty_state_error,
        title = stringResource(R.string.islamic_corner_section_error_title),
        subtitle = stringResource(R.string.home_error_subtitle),
        action = { ErrorStateWithButton(modifier = Modifier.testTag("error button"), onClick = { onUIEvent(FeedAction.OnRetryAll) }) }
    )
}
