/*
 * Builds the Glance widget layout as a full-size, horizontally padded column. The column stacks a
 * fixed-height location row, two spacers, and then the content drawn from the given WidgetState.
 * The object holds no state, so each render call places the same header above whatever the state
 * yields.
 */
package app.prayer.widget3

import app.compose2.WidgetComposables
import app.home.widgetstate.WidgetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import app.prayer.widget.components.WidgetSpacer
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.TypographyTokens

object WidgetScreen {
    @Composable
    fun render(widgetState: WidgetState) {
        Column(
            modifier = GlanceModifier.fillMaxSize().padding(horizontal = DonationSpacing.padding)
        ) {
            // A 90dp full-width row holds the choose-location text and its button.
            Row(
                modifier = GlanceModifier.fillMaxWidth().height(90.dp)
            ) {
                ChooseLocationWidget.ChooseLocationButtonContent(this)
            }

            WidgetSpacer(0.dp)

            TypographyTokens.Spacer(SizeTokens.NORMAL)

            // The state-dependent content comes last, so it always sits below the location header
            // and spacers.
            WidgetComposables.renderWidgetState(widgetState)
        }
    }
}
