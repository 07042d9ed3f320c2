/*
 * Renders the Islamic landing widget from one WidgetState: the highlighted prayer state, optional
 * prayer times, a spacer block and then whatever WidgetComposables.renderWidgetState draws for the
 * same state. The whole padded column is a single click target that runs
 * NavigateToIslamicLandingAction.
 */
package app.prayer.widget3

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import app.prayer.widget.PrayTimeDisplay
import app.prayer.widget.renderPrayWidgetState
import app.home.widgetstate.WidgetState
import app.compose2.WidgetComposables
import app.prayer.widget.components.WidgetSpacer
import com.alvitec.android.ui.widget.usecases.NavigateToIslamicLandingAction
import prayer.display2.PrayTimeByCityDisplay
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.TypographyTokens

internal object IslamicLandingWidget {
    @Composable
    fun renderWidgetState(widgetState: WidgetState) {
        val columnModifier = GlanceModifier
            .fillMaxSize()
            .padding(horizontal = DonationSpacing.containerPadding)
        Column(modifier = columnModifier.clickable(actionRunCallback<NavigateToIslamicLandingAction>())) {

            renderPrayWidgetState(widgetState.highlightedPrayState)
            // Prayer times appear only when the highlighted state is a PrayTimeByCityDisplay; for
            // any other subtype only renderPrayWidgetState's output is shown above the spacers.
            if (widgetState.highlightedPrayState is PrayTimeByCityDisplay) {
                PrayTimeDisplay(widgetState.prayTimeDisplayState)

            }

            TypographyTokens.Spacer(SizeTokens.NORMAL)
            // A zero-sized WidgetSpacer between two NORMAL spacers sets the gap before the lower
            // section.
            WidgetSpacer(0.dp)

            TypographyTokens.Spacer(SizeTokens.NORMAL)
            WidgetComposables.renderWidgetState(widgetState)
        }
    }
}
