package app.prayer.widget

import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import app.prayer.widget.components.WidgetDivider
import app.widget.util.setWidgetText
import com.alvitec.android.ui.R.id
import com.alvitec.android.ui.R.layout
import prayer.display2.PrayDisplay
import prayer.display2.PrayTimeByCityDisplay
import prayer.display2.PrayTimesState
import ui.theme2.DonationSpacing

/**
 * The prayer widget's top row (IslamicLandingWidget draws it above the day's times): the city and the highlighted
 * prayer's label, name and time beside the day's date once loaded, a grey bar while loading, nothing on an error.
 * Glance over the built display types, in place of the other version's decompiled drawing (PrayWidget.kt).
 */
@Composable
fun renderPrayWidgetState(highlightedPrayState: PrayTimesState) {
    Row(modifier = GlanceModifier.fillMaxWidth().padding(DonationSpacing.widgetPadding)) {
        if (highlightedPrayState == PrayTimesState.Loading) WidgetDivider()
        if (highlightedPrayState !is PrayTimeByCityDisplay) return@Row
        val day = highlightedPrayState.prayTimes.firstOrNull()
        val highlighted = day?.prays?.firstOrNull { it.state is PrayDisplay.PrayState.ActiveState.Highlighted }
        val packageName = LocalContext.current.packageName
        Column(modifier = GlanceModifier.defaultWeight()) {
            AndroidRemoteViews(RemoteViews(packageName, layout.prayer_widget_location_text).apply {
                setWidgetText(id.text_widget_location, highlightedPrayState.city, 10f)
            })
            if (highlighted != null) AndroidRemoteViews(RemoteViews(packageName, layout.prayer_widget_highlighted_next_pray_name).apply {
                setWidgetText(id.text_highlighted_pray_label, "${(highlighted.state as PrayDisplay.PrayState.ActiveState.Highlighted).reminderLabel},")
                setWidgetText(id.text_highlighted_pray_name, "${highlighted.name} ${highlighted.time}", 14f)
            })
        }
        AndroidRemoteViews(RemoteViews(packageName, layout.prayer_widget_highlighted_pray_current_date).apply {
            setWidgetText(id.text_highlighted_pray_date, day?.date.orEmpty(), 10f)
        })
    }
}
