/*
 * Picks the widget body from the prayer part of the widget state and draws it inside a full-width,
 * 205dp-tall rounded box with the widget background color. Each PrayerState subtype maps to its
 * own composable. The whole WidgetState is passed on only in the prayer-time and missing-location
 * cases.
 */
package app.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import app.home.widgetstate.PrayerState
import app.home.widgetstate.WidgetState
import app.prayer.widget3.ErrorWidget
import app.prayer.widget3.IslamicLandingWidget
import app.prayer.widget3.NotLoggedInWidget
import app.prayer.widget3.showPlaceholder
import app.prayer.widget3.WidgetScreen
import ui.theme2.ColorTokens

@Composable
fun WidgetContent(widgetState: WidgetState) {
    Box(
        modifier = GlanceModifier.fillMaxWidth().height(205.dp)
            .background(ColorTokens.widgetBackground)
            .cornerRadius(22.dp),
        contentAlignment = Alignment.Center
    ) {
        // Any PrayerState subtype not listed here falls to Unit, leaving only the empty background
        // box.
        when (widgetState.prayWidgetState) {
            is PrayerState.PrayTimeState -> IslamicLandingWidget.renderWidgetState(widgetState)
            is PrayerState.InitialState -> showPlaceholder()
            is PrayerState.ErrorState -> ErrorWidget()
            is PrayerState.NotLoggedInState -> NotLoggedInWidget()
            is PrayerState.MissingLocationState -> WidgetScreen.render(widgetState)
            else -> Unit
        }
    }
}
