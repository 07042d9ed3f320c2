/*
 * Holds a reusable content lambda for the help button, meant for a Row-scoped slot such as a
 * button's content. Because it is a RowScope extension, Modifier.weight(1f) is available on the
 * label. That makes the text take all width left after the 24dp icon, the spacer and the 16dp
 * chevron, which pushes the chevron to the far end.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alvitec.android.payment.R
import com.alvitec.kbpl.R as KbplR
import ui.theme2.SizeTokens
import ui.theme2.SizedSpacer
import ui.theme2.TypographyStyles

/**
 * Marked JvmField so Java callers read it as a static field. Both icons pass null content
 * descriptions, so accessibility services announce only the label.
 */
object ButtonComposables {
    // Help button row: FAQ icon, label filling the remaining width, chevron.
    @JvmField
    val HelpButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            painterResource(KbplR.drawable.ic_help_faq_outline),
            null,
            Modifier.size(24.dp),
            Color.i
        )
        SizedSpacer(SizeTokens.NORMAL)
        Text(
            stringResource(R.string.help_button),
            Modifier.weight(1f),
            style = TypographyStyles.buttonStyle.copy(color = MaterialTheme.colors.onSecondary)
        )
        Icon(
            painterResource(KbplR.drawable.ic_chevron_right_outline),
            null,
            Modifier.size(16.dp),
            Color.i
        )
    }
}
