/*
 * Draws one localized header line for the help form, styled from the app's display-small
 * typography in the Material surface's content color.
 */
package help

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.alvitec.android.help.R
import ui.theme2.TypographyStyles

/** The help form's header title, "have another question", tagged for tests. */
@Composable
fun HelpHaveAnotherQuestion() {
    // The semantics modifier attaches HelpFormHeaderTitleSemantics to this node; copy() changes
    // only the color of displaySmall.
    Text(
        text = stringResource(R.string.account_help_have_another_question),
        modifier = Modifier.semantics(properties = HelpFormHeaderTitleSemantics),
        style = TypographyStyles.displaySmall.copy(color = MaterialTheme.colors.onSurface)
    )
}
