/*
 * Draws the heading row of the wakaf confirmation detail sheet: a title text and a close icon,
 * each tagged through its own semantics object for tests and accessibility. The caller supplies an
 * IntentForwarder, and tapping the icon sends the dismiss event through it, so whoever owns the
 * sheet state decides whether it hides.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.donation.state.IntentForwarder
import com.alvitec.android.donation.R.string
import com.alvitec.kbpl.R.drawable
import androidx.compose.ui.graphics.Color
import donation.event.DonationEvent
import ui.theme2.Card
import ui.theme2.SizeTokens
import ui.theme2.TypographyStyles
import ui.theme2.TypographyTokens

object WakafConfirmationDetailScreen {

    @Composable
    fun Content(
        sendIntent: IntentForwarder,
    ) {
        Column(modifier = Modifier) {
            TypographyTokens(size = SizeTokens.MEDIUM)
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // weight(1f) gives the title all the width the 16 dp icon leaves, which keeps the
                // icon at the row's end; its color comes from Card.textColor over the current
                // Material color scheme.
                Text(
                    text = stringResource(string.wakaf_confirmation_detail_title),
                    modifier = Modifier
                        .weight(1f)
                        .semantics(properties = WakafConfirmationTitleSemantics),
                    style = TypographyStyles.title.copy(
                        color = Card.textColor(
                            MaterialTheme.colorScheme
                        )
                    ),
                )
                // contentDescription is null here because WakafCloseIconSemantics sets it on the
                // node, and Color.Unspecified applies no tint, so the drawable keeps its own
                // colors.
                Icon(
                    painter = painterResource(id = drawable.ic_close_cross_light_outline),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .clickable {
                            // Closing only forwards the dismiss event to sendIntent. Content changes no
                            // visibility state itself.
                            sendIntent(
                                DonationEvent.DismissWakafConfirmationBottomSheet
                            )
                        }.semantics(properties = WakafCloseIconSemantics),
                    tint = Color.Unspecified,
                )
            }
        }
    }

}
