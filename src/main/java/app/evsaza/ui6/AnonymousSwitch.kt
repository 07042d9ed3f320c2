/*
 * Draws one full-width row with a label and a switch for setting anonymity. The component holds no
 * state of its own. The switch shows the enabled value from the caller, and onToggle receives the
 * requested new value. The caller must feed that value back as enabled, or the switch will not
 * move.
 */
package app.evsaza.ui6

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.compose.testTag as testIdentifier
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.Card
import com.alvitec.android.evsaza.R

@Composable
internal fun AnonymousSwitch(
    enabled: Boolean,
    onToggle: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = DonationSpacing.medium, end = DonationSpacing.large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label all the width the spacer and switch do not use. This pushes
        // the switch to the row's end and lets long label text wrap instead of shrinking the
        // switch.
        Text(
            text = stringResource(id = R.string.create_set_anonymous),
            modifier = Modifier.weight(1f),
            style = TypographyStyles.bodySmall.copy(
                color = Card.labelText(MaterialTheme.colors),
            ),
        )
        Spacer(modifier = Modifier.width(DonationSpacing.medium))
        // testIdentifier is app.ui.compose.testTag imported under another name. Tests look up this
        // switch by that id.
        Switch(
            checked = enabled,
            onCheckedChange = onToggle,
            modifier = Modifier.testIdentifier("switch-is-anonymous"),
            colors = SwitchDefaults.colors(
                checkedThumbColor = ColorTokens.switchThumbChecked,
                checkedTrackColor = ColorTokens.switchTrackChecked,
                uncheckedThumbColor = Card.switchUnchecked(MaterialTheme.colors),
                uncheckedTrackColor = Card.switchUnchecked(MaterialTheme.colors),
            ),
        )
    }
}
