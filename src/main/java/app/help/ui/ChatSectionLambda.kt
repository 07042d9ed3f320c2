/*
 * Renders a full-width header with a fixed height of 165 dp on AccentColor. It stacks a background
 * layer under a column holding the title and the description, and TopHeaderSemantics tags it with
 * the box-top-header content description.
 */
package app.help.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import theme.AccentColor

internal object ChatSectionLambda {
    @Composable
    fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(165.dp)
                .background(AccentColor)
                .semantics(properties = TopHeaderSemantics)
        ) {
            // Box draws its children in order, so HelpBackground is painted first and the column
            // lies on top of it.
            HelpBackground()
            Column {
                AccountHelpTitle()
                AccountHelpDescription()
            }
        }
    }
}
