/*
 * Shows a section as a locker empty state, centered in a padded box filled with the theme's
 * surface color. The state's action is a button that carries the given description and click
 * handler.
 */
package app.ui.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.compose.lambdas.LocalColorScheme
import ui.theme2.DonationSpacing
import app.ui.compose.ErrorStates

object SectionComposables {
    @JvmStatic
    @Composable
    fun SectionContent(modifier: Modifier, index: Int, title: String, subtitle: String, description: String, onClick: () -> Unit) {
        // padding comes before background, so the surface color fills only the area inside the
        // medium spacing.
        val backgroundModifier = modifier.padding(DonationSpacing.medium)
            .background(LocalColorScheme.current.surface, RectangleShape)
        
        Box(modifier = backgroundModifier, contentAlignment = Alignment.Center) {
            val action = EmptyButton(description, onClick) as (Composer, Int) -> Unit
            ErrorStates.LockerEmptyState(Modifier, index, title, subtitle, action, currentComposer, 0, 0)
        }
    }
}
